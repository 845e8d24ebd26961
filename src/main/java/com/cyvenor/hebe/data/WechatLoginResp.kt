/*
 * Holds login response fields. Absent keys leave wxInfo and user null, and token and bindTicket
 * empty.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WechatLoginResp(
  val wxInfo: WxInfoBean? = null,
  val user: UserBean? = null,
  val token: String? = "",
  val bindTicket: String? = ""
)
