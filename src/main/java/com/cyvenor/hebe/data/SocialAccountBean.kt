/*
 * Holds four social-account handles and converts them to and from one line of text, in which each
 * non-empty handle follows its label and entries are joined by "//". toSerialStr builds that line
 * and createBy parses it back.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SocialAccountBean(
    val sina: String = "",
    val littleRedBook: String = "",
    val tiktok: String = "",
    val other: String = "",
) : Serializable {

    fun isEmpty(): Boolean = sina.isEmpty() && littleRedBook.isEmpty() && tiktok.isEmpty() && other.isEmpty()

    /**
     * Non-empty fields are appended in a fixed order, and the sina entry has no leading separator,
     * so with sina empty the result starts with "//"; e.g. only tiktok "b" gives "//抖音:b".
     */
    fun toSerialStr(): String {
        val sb = StringBuffer()

        if(sina.isNotEmpty()) sb.append("新浪微博:"+sina)
        if(littleRedBook.isNotEmpty()) sb.append("//小红书:"+littleRedBook)
        if(tiktok.isNotEmpty()) sb.append("//抖音:"+tiktok)
        if(other.isNotEmpty()) sb.append("//其他:"+other)

        return sb.toString()
    }

    companion object {
        fun createBy(valueStr: String):SocialAccountBean {
            var sina = ""
            var littleRedBook = ""
            var tiktok = ""
            var other = ""

            // Splitting "新浪微博:a//抖音:b" gives two segments, which set sina to "a" and tiktok to
            // "b"; an empty segment from a leading "//" matches no label.
            val list = valueStr.split("//")
            list.forEach {
                // With the empty-string fallback, a segment without this label leaves sina
                // unchanged. If a label repeats, the last non-empty match wins.
                val sinaMatch = it.substringAfter("新浪微博:","")
                if(sinaMatch.isNotEmpty()) sina = sinaMatch

                val littleRedBookMatch = it.substringAfter("小红书:","")
                if(littleRedBookMatch.isNotEmpty()) littleRedBook = littleRedBookMatch

                val tiktokMatch = it.substringAfter("抖音:","")
                if(tiktokMatch.isNotEmpty()) tiktok = tiktokMatch

                val otherMatch = it.substringAfter("其他:","")
                if(otherMatch.isNotEmpty()) other = otherMatch
            }

            return SocialAccountBean(sina, littleRedBook, tiktok, other)
        }
    }
}
