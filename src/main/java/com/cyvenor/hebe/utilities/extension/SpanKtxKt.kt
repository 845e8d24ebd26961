/*
 * Builds upload tip texts by appending string resources with addSpan and colouring alternate
 * pieces red, and holds converters for image URLs and sex codes. Each tip property is a getter, so
 * it rebuilds its CharSequence and rereads resources on every access. Image paths that are
 * non-empty and lack "http" get IMAGE_DOMAIN prefixed, and other paths pass through unchanged. Sex
 * values map both ways between the localized male and female strings and the codes 1 and 2.
 */
package com.cyvenor.hebe.utilities.extension

import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.IMAGE_DOMAIN
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.stringOf

/**
 * 图片上传Tips
 */
val photoTipSpan: CharSequence
  get() = stringOf(R.string.photo_select_tip1).addSpan(
    stringOf(R.string.photo_select_tip2),
    ColorSpan(colorOf(R.color.red_ee483c))
  ).addSpan(
    stringOf(R.string.photo_select_tip3)
  ).addSpan(
    stringOf(R.string.photo_select_tip4),
    ColorSpan(colorOf(R.color.red_ee483c))
  )

/**
 * 长图上传Tips
 */
val longTipSpan: CharSequence
  get() = stringOf(R.string.long_photo_select_tip1).addSpan(
    stringOf(R.string.photo_select_tip2),
    ColorSpan(colorOf(R.color.red_ee483c))
  ).addSpan(
    stringOf(R.string.photo_select_tip3)
  ).addSpan(
    stringOf(R.string.photo_select_tip4),
    ColorSpan(colorOf(R.color.red_ee483c))
  )

/**
 * The cover tip reuses the red photo_select_tip2 after cover_tip, then appends the cover limit in
 * red.
 */
val artistCoverTipSpan: CharSequence
  get() = stringOf(R.string.cover_tip).addSpan(
    stringOf(R.string.photo_select_tip2),
    ColorSpan(colorOf(R.color.red_ee483c))
  ).addSpan(
    stringOf(R.string.cover_limit_tip)
  ).addSpan(
    stringOf(R.string.cover_limit),
    ColorSpan(colorOf(R.color.red_ee483c))
  )

/**
 * Lead text followed only by the red photo_select_tip2 segment.
 */
val artistOtherTipSpan: CharSequence
  get() = stringOf(R.string.other_tip).addSpan(
    stringOf(R.string.photo_select_tip2),
    ColorSpan(colorOf(R.color.red_ee483c))
  )

val excitingCharactersTipSpan: CharSequence
  get() = stringOf(R.string.exciting_characters_tip).addSpan(
    stringOf(R.string.photo_select_tip2),
    ColorSpan(colorOf(R.color.red_ee483c))
  )

/**
 * 视频上传Tips
 */
val artistVideoTipSpan: CharSequence
  get() = stringOf(R.string.video_select_tip1).addSpan(
    stringOf(R.string.video_select_tip2),
    ColorSpan(colorOf(R.color.red_ee483c))
  ).addSpan(
    stringOf(R.string.video_select_tip3)
  ).addSpan(
    stringOf(R.string.video_select_tip4),
    ColorSpan(colorOf(R.color.red_ee483c))
  ).addSpan(
    stringOf(R.string.video_select_tip5)
  ).addSpan(
    stringOf(R.string.video_select_tip6),
    ColorSpan(colorOf(R.color.red_ee483c))
  ).addSpan(
    stringOf(R.string.video_select_tip7)
  )

/**
 * 图片地址拼接
 */
val String.toImageUrl: String
  get() = if (this.isNotEmpty() && !this.contains("http")) IMAGE_DOMAIN + this else this

/**
 * 性别转换  男=1,女=2,其他=-1
 */
val String.toSexSign: Int
  get() = when (this) {
    // Matching is against the localized resource text, so the input must equal it in the current
    // locale; anything else gives -1.
    stringOf(R.string.male) -> 1
    stringOf(R.string.female) -> 2
    else -> -1
  }

fun Int.getToSex(): String =
  when (this) {
    1 -> stringOf(R.string.male)
    // Every code other than 1, including -1 from toSexSign, yields the female string.
    2 -> stringOf(R.string.female)
    else -> stringOf(R.string.female)
  }
