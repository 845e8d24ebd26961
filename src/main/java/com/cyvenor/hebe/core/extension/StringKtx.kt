/*
 * String helpers: pattern checks for phone and ID numbers, date shortening, URL coding, lenient
 * number parsing, HTML wrapping, an MD5 hex digest, dotted version comparison, and attaching a
 * drawable icon through image spans. Most conversions catch exceptions and return the input
 * unchanged, or zero, instead of throwing. As a result, callers cannot tell a failure from a real
 * result: "0" and "abc" both give 0 from toIntSafety.
 */
package com.cyvenor.hebe.core.extension

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

/**
 * 是否为有效手机号
 */
val String.isValidPhoneNumber: Boolean get() {
    // The pattern is compiled on every access. matches() must cover the whole string, so leading
    // or trailing spaces make it false.
    val regex = "^1(3\\d|4[579]|5[0-35-9]|6[2567]|7[013-8]|8\\d|9[189])\\d{8}$"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 是否为有效身份证号
 */
fun String.isValidIdCardNum() =
    Pattern.compile("^(?:\\d{17}[0-9xX]|[1-9]\\d{5}(?:19|20)\\d{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[1-2]\\d|3[0-1])\\d{3}[0-9xX])$")
        .matcher(this).matches()

/**
 * Parses with DEFAULT_FORMAT and reformats with YMD_FORMAT. A null parse result or any exception
 * returns the original string.
 */
fun String.toShortTime() = try {
    val date = DefaultDateFormat.DEFAULT_FORMAT.parse(this)
    date?.let { DefaultDateFormat.YMD_FORMAT.format(it) } ?: this
}catch (_:Exception){
    this
}

/**
 * 添加双引号
 */
fun String.toDoubleQuotes(): String {
    return "\"$this\""
}

/**
 * Malformed escapes such as "%zz" throw inside URLDecoder, and the original string is returned
 * instead.
 */
fun String.decode() = try { URLDecoder.decode(this, "UTF-8") }catch (_:Exception){ this }

fun String.encode() = try { URLEncoder.encode(this, "UTF-8") }catch (_:Exception){ this }

/**
 * Empty, non-numeric or overflowing input gives 0; e.g. "2147483648" exceeds Int and yields 0.
 */
fun String.toIntSafety() = try { this.toInt() }catch (_:Exception){ 0 }

fun String.toLongSafety() = try { this.toLong() }catch (_:Exception){ 0L }

/**
 * The string is inserted without escaping, so any markup it contains is rendered as HTML.
 */
fun String.toHtmlText() =
    "<!DOCTYPE html><html><head><style>body{font-size:15px;line-height:1.8;text-align:justify;background-color:#ffffff;}</style></head><body><p>$this</p></body></html>"

val spannableFactory: Spannable.Factory = Spannable.Factory.getInstance()

fun CharSequence.appendIcon(
    gravity: Int,
    drawable: Drawable,
    isMargin: Boolean = true,
    width: Int = drawable.intrinsicWidth,
    height: Int = drawable.intrinsicHeight
): CharSequence {
    val iconReplaceStr = if (isMargin) "  " else " " // 用空格占位，会被替换成图标，其实占了两个位置，设置的图标在第一个位置，所以会有一个空格的偏移
    val result = SpannableStringBuilder()
    // Bounds are set before any span is built, because the image span draws at these bounds; they
    // default to the drawable's intrinsic size.
    drawable.setBounds(0, 0, width, height)

    // Only Gravity.START puts the icon before the text; every other gravity value appends it
    // after.
    if (gravity == Gravity.START) {
        val spannable = spannableFactory.newSpannable(iconReplaceStr)
        // ImageSpan.ALIGN_CENTER needs API 29 (Q). Older versions use CenteredImageSpan, and if
        // that throws, the placeholder spaces stay without an icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            spannable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            try {
                spannable.setSpan(CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }catch (e: Exception) {
            }
        }

        result.append(spannable).append(this)
    } else {
        result.append(this)

        val spannable = spannableFactory.newSpannable(iconReplaceStr)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            spannable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            try {
                spannable.setSpan(CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }catch (e: Exception) {
            }
        }

        result.append(spannable)
    }
    return result
}

/**
 * 比较版本号，小于返回-1，相等返回0，大于返回1
 */
fun String.compareVersion(version : String?): Int{
    // Equal strings give 0, and a null version counts as lower, giving 1.
    if(this == version) return 0
    if(version == null) return 1
    val versionThis = this.trim().split(".")
    val versionOther = version.trim().split(".")
    // Segments are compared only up to the shorter count. Numeric segments compare by difference;
    // if either segment is non-numeric, they compare lexically. For example, "1.10" vs "1.9" gives
    // 10 - 9 > 0, so the result is 1.
    val limitCount = versionThis.count().coerceAtMost(versionOther.count())
    var legal = 0
    for(i in 0.until(limitCount)){
        legal = try{
            versionThis[i].toInt() - versionOther[i].toInt()
        }catch (e: NumberFormatException){
            versionThis[i].compareTo(versionOther[i])
        }
        if(legal != 0) break
    }
    // When the shared segments are equal, the extra segments decide. A positive numeric extra on
    // this side gives 1, and one on the other side gives -1. Blank or zero extras are ignored, so
    // "1.2.0" equals "1.2". A non-numeric extra counts as greater.
    return if(legal == 0){
        if(versionThis.count() > limitCount){
            try{
                for(i in limitCount.until(versionThis.count())){
                    if(versionThis[i].isNotBlank() && versionThis[i].toInt() > 0) return 1
                }
            }catch (e: NumberFormatException){
                return 1
            }
        }
        try{
            for(i in limitCount.until(versionOther.count())){
                if(versionOther[i].isNotBlank() && versionOther[i].toInt() > 0) return -1
            }
        }catch (e: NumberFormatException){
            return -1
        }
        0
    }else if(legal > 0) 1
    else -1
}

/**
 * md5
 */
fun String.md5(): String {
    val string = this
    return try {
        // 得到一个信息摘要器
        val digest = MessageDigest.getInstance("MD5")
        // Kotlin's toByteArray() encodes as UTF-8 by default.
        val result = digest.digest(string.toByteArray())
        val buffer = StringBuilder(result.size * 2)
        // 把没一个byte做一个与运算 & 0xff
        for (b in result) {
            // 与运算
            val number = b.toInt() and 0xff
            val str = Integer.toHexString(number)
            // Single-digit hex values are padded so each byte takes two characters; e.g. 0x0a
            // becomes "0a". The result is 32 lowercase hex characters.
            if (str.length == 1) {
                buffer.append("0")
            }
            buffer.append(str)
        }
        // 标准的md5加密后的结果
        buffer.toString()
    } catch (e: NoSuchAlgorithmException) {
        // If the digest is unavailable, the input string is returned unchanged instead of a hash.
        e.printStackTrace()
        string
    }catch (e: UnsupportedEncodingException){
        e.printStackTrace()
        string
    }
}
