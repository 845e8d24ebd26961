/*
 * Wraps a search input with a clear button and a plain text view for display-only mode; the mode
 * is chosen once from XML attributes at construction. Typing runs afterTextChanged, which shows or
 * hides the clear button, draws the text bolder while it is non-empty and reports non-empty text
 * to the SearchActionListener. The keyboard's search action reports the current text separately. A
 * nested Drawable paints a narrow vertical cursor bar for the input.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.getApp
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewSearchBinding
import java.lang.reflect.Field

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var searchActionListener: SearchActionListener? = null

    private val binding by binding(this, ViewSearchBinding::inflate)
    /**
     * Read only in init; changing it later has no effect because the visibility switch runs once.
     */
    private var onlyDisplay:Boolean = false
    private var searchHint:String ?= null

    init {
        // The attributes are read before binding.apply so the mode and hint are known when the
        // views are configured; recycle releases the TypedArray.
        context.obtainStyledAttributes(attrs,R.styleable.SearchView).apply {
            onlyDisplay = getBoolean(R.styleable.SearchView_only_display,false)
            searchHint = getString(R.styleable.SearchView_android_hint)
            recycle()
        }
        binding.apply {
            clear.setOnClickListener {
                // Clearing fires afterTextChanged with empty text, which hides this button but
                // does not call onTextChange.
                searchInput.text = null
            }
            customCursor()
            searchInput.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Empty text is never reported to the listener, so it sees edits only while
                    // some text remains.
                    if(text.toString().isNotEmpty()){
                        clear.visibility = VISIBLE
                        searchActionListener?.onTextChange(text.toString())
                        // FILL_AND_STROKE with a 0.7 stroke thickens the glyphs as a fake bold;
                        // switching back to FILL stops the stroke from being drawn, so its width
                        // needs no reset.
                        searchInput.paint.style = Paint.Style.FILL_AND_STROKE
                        searchInput.paint.strokeWidth = 0.7f
                    }else{
                        clear.visibility = GONE
                        searchInput.paint.style = Paint.Style.FILL
                    }
                }
            })
            // Returning true consumes only the search action; any other IME action keeps its
            // default handling.
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchActionListener?.onSearchAction(getText().toString())
                    true
                }else {
                    false
                }
            }
            // Qualified because inside binding.apply the bare name resolves to the binding's
            // onlyDisplay view, not this Boolean.
            if(this@SearchView.onlyDisplay){
                searchInput.visibility = GONE
                onlyDisplay.visibility = VISIBLE
                onlyDisplay.text = searchHint
            }else{
                onlyDisplay.visibility = GONE
                searchInput.visibility = VISIBLE
                searchInput.hint = searchHint
            }
        }
    }

    private fun customCursor() {
        val cursorHeight = getDp(14)
        val cursorWidth = getDp(0.5F).toInt()
        val cursorDrawable = CustomCursorDrawable(cursorHeight, cursorWidth)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.searchInput.setTextCursorDrawable(cursorDrawable)
        } else {
            try {
                val f: Field
                f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.setAccessible(true)
                f.set(binding.searchInput, cursorDrawable)
            } catch (ignored: Exception) {
            }
        }
    }

    fun getText(): Editable?{
        return binding.searchInput.text
    }

    /**
     * Never intercepts, so touches always reach the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    interface SearchActionListener{
        fun onSearchAction(text:String)
        fun onTextChange(text:String)
    }

    fun setSearchActionListener(listener:SearchActionListener){
        this.searchActionListener = listener
    }

    /**
     * Sets only the input's hint; in display-only mode the shown text keeps the hint read from the
     * attributes.
     */
    fun setHint(charSequence:CharSequence){
        binding.searchInput.hint = charSequence
    }

    class CustomCursorDrawable(
        private val cursorHeight: Int,
        private val cursorWidth: Int
    ) : Drawable() {

        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            // The bar is centred vertically in the bounds: with top 0, bottom 60 and cursorHeight
            // 14, centerY is 30 and the bar spans 23 to 37, starting at bounds.left and
            // cursorWidth wide.
            val centerY = (bounds.top + bounds.bottom) / 2f
            // The colour is resolved from the application context on every draw.
            paint.color = getApp().getColor(R.color.red_ee483c)
            paint.style = Paint.Style.FILL

            // 绘制光标
            canvas.drawRect(
                bounds.left.toFloat(),
                centerY - cursorHeight / 2f,
                bounds.left + cursorWidth.toFloat(),
                centerY + cursorHeight / 2f,
                paint
            )
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

}
