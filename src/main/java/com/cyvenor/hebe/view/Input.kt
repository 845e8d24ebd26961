/*
 * A labelled text field built from an inflated layout. It has a prefix label, an optional required
 * mark, the edit text, a clear button shown only while there is text, and a hidden send-code
 * button. setSendSmsCodeClickListener reveals that button. startCountdownTime then locks it for 60
 * seconds, and while the countdown field is set, setSendSmsCodeEnabled is ignored. Text changes go
 * to the single listener set by setTextChangeListener.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.cyvenor.hebe.R
import com.cyvenor.hebe.databinding.ViewInputBinding

/**
 * Labelled text field with a clear button and, once [setSendSmsCodeClickListener] is set, a
 * send-sms-code button with a countdown.
 */
class Input @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Receives the text after every change.
     */
    fun interface TextChangeListener {
        fun onTextChange(edit: Editable)
    }

    /**
     * An option of a selector input.
     */
    interface ISelectorItem {
        fun name(): String
        fun id(): Int
    }

    val binding = ViewInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var textChangeListener: TextChangeListener? = null
    private var countdown: CountDownTimer? = null

    val text: String
        get() = binding.editText.text.toString()

    var hint: CharSequence?
        get() = binding.editText.hint
        set(value) {
            binding.editText.hint = value
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Input)
        // The hint is set only when the attribute is present, so the layout's own hint stays
        // otherwise.
        a.getString(R.styleable.Input_hebe_input_hint)?.let { hint = it }
        binding.prefix.text = a.getString(R.styleable.Input_hebe_input_prefix)
        binding.require.visibility = if (a.getBoolean(R.styleable.Input_hebe_input_require, false)) VISIBLE else GONE
        a.recycle()
        binding.getSmsCode.visibility = GONE
        binding.clear.visibility = GONE
        // Clearing the text triggers the watcher below, which hides the clear button again.
        binding.clear.setOnClickListener { binding.editText.text = null }
        binding.editText.doAfterTextChanged {
            binding.clear.visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
            if (it != null) textChangeListener?.onTextChange(it)
        }
    }

    fun setText(text: String?) {
        binding.editText.setText(text)
    }

    fun setInputLength(length: Int) {
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setTextChangeListener(listener: TextChangeListener) {
        textChangeListener = listener
    }

    fun setSendSmsCodeClickListener(listener: () -> Unit) {
        binding.getSmsCode.visibility = VISIBLE
        binding.getSmsCodeText.setText(R.string.get_sms_code)
        binding.getSmsCode.setOnClickListener { listener() }
    }

    fun setSendSmsCodeEnabled(enabled: Boolean) {
        // While a countdown runs, the button stays disabled whatever is passed.
        if (countdown != null) return
        binding.getSmsCode.isEnabled = enabled
        binding.getSmsCodeText.isEnabled = enabled
    }

    /**
     * Disables the send button for 60 seconds, showing the seconds left.
     */
    fun startCountdownTime() {
        // A running countdown is cancelled first, so only one timer updates the label.
        countdown?.cancel()
        binding.getSmsCode.isEnabled = false
        binding.getSmsCodeText.isEnabled = false
        countdown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59,400 ms left shows as 60s, and 1 ms shows as 1s.
                binding.getSmsCodeText.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                // Cleared before calling setSendSmsCodeEnabled, whose guard would otherwise ignore
                // the call.
                countdown = null
                binding.getSmsCodeText.setText(R.string.get_sms_code)
                setSendSmsCodeEnabled(true)
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it no longer updates this view. Clearing the field also lets the
        // button be enabled again after the view is reattached.
        countdown?.cancel()
        countdown = null
    }
}
