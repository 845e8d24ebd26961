package com.cyvenor.hebe.utilities

import android.text.InputFilter
import android.text.Spanned
import com.cyvenor.hebe.core.view.toast

class RangeInputFilter(private var min: Int, private var max: Int,private  val toastTip:String) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // The typed text is appended after the whole existing text, ignoring dstart and dend,
            // so a mid-field insert or replacement is checked as if typed at the end.
            val input = (dest.toString() + source).toInt()
            if (isInRange(min, max, input)) return null
        } catch (nfe: Exception) {
            nfe.printStackTrace()
        }
        // A non-numeric or overflowing value lands here too, so any unparsable input shows the tip
        // and is rejected.
        toast(toastTip)
        return ""
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // The bounds may be given in either order, e.g. (10, 1) accepts 1 to 10.
        return if (b > a) c in a..b else c in b..a
    }

}
