/*
 * Shows a bottom popup with wheel columns for picking a year, a year-month or a full date, and
 * reports the pick through timeBack. onCreate picks the visible columns from format, builds a
 * WheelTime in the container and wires the cancel and complete buttons. It then calls initWheel,
 * which sets the date range, the first selection and the styling. Wheel changes update the
 * tvFloatInfo preview, and tapping complete sends three strings and dismisses. TAIL_TIME is used
 * both as the returned marker for the tail pick and as the selectedTime that reopens the wheel on
 * it.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.format2DateString
import com.cyvenor.hebe.core.extension.parseString2Calendar
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.wheel.ISelectTimeCallback
import com.cyvenor.hebe.databinding.PopInfoTimeBinding
import com.cyvenor.hebe.view.anno.TimePickerFormat
import com.cyvenor.hebe.view.timepicker.WheelTime
import java.util.Calendar

/**
 * Explain:
 * @param format 时间格式
 * @param startRange 是否限制起始时间点  根据format类型
 *          YMDFormat 起始为2010.1.1 ; YMFormat 为2010.1  YFormat为2010
 * @param tail 尾时间 可以为当前或自定义的一个标志时间
 */
class InfoTimePop(
    ctx: Context,
    private val title: String,
    private val format: TimePickerFormat,
    private val startRange: Boolean = true,
    private val tail: String = "",
    private val startTime: Calendar? = null,
    private val selectedTime: String = "",
    private val cutOff: Boolean = false,
    /**
     * @param 当地选择回调之前 与@TAIL_TIME 中的time相等，则表示空数据
     */
    private val timeBack: (String, String, String) -> Unit,
) :
    BottomPopupView(ctx) {

    private val binding: PopInfoTimeBinding by binding(PopInfoTimeBinding::bind)

    override fun getImplLayoutId(): Int = R.layout.pop_info_time

    companion object {
        const val TAIL_TIME = "0001-01-01"
    }

    override fun onCreate() {
        super.onCreate()
        // Flags for the year, month and day columns in that order: YFormat shows only the year,
        // YMFormat adds the month, and both date formats show all three.
        val type = when (format) {
            is TimePickerFormat.YFormat -> arrayOf(true, false, false)
            is TimePickerFormat.YMFormat -> arrayOf(true, true, false)
            is TimePickerFormat.YMDFormat -> arrayOf(true, true, true)
            is TimePickerFormat.YMDStrFormat -> arrayOf(true, true, true)
        }
        val wheelTime = WheelTime(binding.llContainer, type, Gravity.CENTER)
        binding.tvFloatTitle.text = title
        binding.tvCancel.clickLimit { dismiss() }
        binding.tvComplete.clickLimit {
            // type[2] tells fetchTime whether the day column is in use.
            val time = wheelTime.fetchTime(type[2])
            // -1 is the tail case: the callback then gets TAIL_TIME for both dates and the tail
            // label as the display text.
            if (time != -1L) {
                // Returns the same instant three ways: as a full year-month-day string, in the
                // pattern of the chosen format, and in the format's unit pattern.
                timeBack(
                    time.format2DateString(TimePickerFormat.YMDFormat().value), // 以YMDFormat格式返回特定数据
                    time.format2DateString(format.value),
                    time.format2DateString(format.unit),
                )
            } else {
                timeBack(TAIL_TIME, TAIL_TIME, tail)
            }
            dismiss()
        }
        //时间选择器
        initWheel(wheelTime)
        // Must run after initWheel, so the preview shows the first selection rather than an unset
        // wheel.
        binding.tvFloatInfo.text = wheelTime.fetchTime().format2DateString(format.value)
    }

    private fun initWheel(wheelTime: WheelTime) {
        val calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        // This calendar becomes the end bound when cutOff is on.
        calendar.timeInMillis = System.currentTimeMillis()
        /*起始时间*/
        if (startRange) {
            val startCalendar = Calendar.getInstance()
            // Month 0 is January, so the earliest choice is 1 January 2010.
            startCalendar.set(2010, 0, 1)
            wheelTime.setRangDate(startCalendar, null)
        }
        /*末端时间，默认当前时间*/
        if (cutOff) {
            // With cutOff the current time is the end bound, and the 2010 start bound is kept
            // when startRange is also on.
            val startCalendar = if (startRange) Calendar.getInstance().apply { set(2010, 0, 1) } else null
            wheelTime.setRangDate(startCalendar, calendar)
        }

        // The first selection comes from selectedTime if given, otherwise from startTime,
        // otherwise from today.
        if (selectedTime.isEmpty()) {
            if (startTime != null) {
                wheelTime.setPicker(startTime[Calendar.YEAR], startTime[Calendar.MONTH], startTime[Calendar.DAY_OF_MONTH], tail)
            } else {
                wheelTime.setPicker(year, month, day, tail)
            }
        } else if (selectedTime == TAIL_TIME) {
            // A stored TAIL_TIME reopens the wheel at year 1 together with the tail value, not at
            // a real date.
            wheelTime.setPicker(1, 1, 1, tail)
        } else {
            // selectedTime must be in the YMDFormat pattern, the same pattern the first callback
            // string uses.
            val date = parseString2Calendar(selectedTime, TimePickerFormat.YMDFormat().value)
            wheelTime.setPicker(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH], tail)
        }

        //设置样式↓
        wheelTime.setTextColorOut(context.getColor(R.color.gray_999999))
        wheelTime.setTextColorCenter(context.getColor(R.color.black_232830))
        wheelTime.setDividerColor(context.getColor(R.color.color_e6e6e6))
        wheelTime.setLabelColor(context.getColor(R.color.red_ee483c))
        wheelTime.isCenterLabel(false)
        wheelTime.setItemsVisible(3)
        wheelTime.setCyclic(true)
        // The font is loaded from the assets folder on each onCreate; a missing file throws here.
        val typeface = Typeface.createFromAsset(context.assets, "DINOT-Bold.ttf")
        wheelTime.setTypeFace(typeface)
        wheelTime.setLineSpacingMultiplier(3F)
        wheelTime.setLabels(stringOf(R.string.year), stringOf(R.string.month), stringOf(R.string.day))
        wheelTime.setSelectChangeCallback(object : ISelectTimeCallback {
            override fun onTimeSelectChanged(year: String, month: String, day: String, isTail: Boolean) {
                // For the tail entry the year string is shown as it is, with no date formatting.
                if (isTail) {
                    binding.tvFloatInfo.text = year
                } else {
                    val date = Calendar.getInstance()
                    // The wheel gives one-based months, so "3" becomes Calendar month 2, which is
                    // March.
                    date.set(year.toInt(), month.toInt() - 1, day.toInt())
                    val time = date.timeInMillis.format2DateString(format.value)
                    binding.tvFloatInfo.text = time
                }
            }
        })
    }
}
