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
            // Deletions are let through as before.
            if (start == end) return null
            // The typed text is placed between dstart and dend, so the value checked is the text
            // the field would hold after the edit.
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                    dest.subSequence(dend, dest.length)).toInt()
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
