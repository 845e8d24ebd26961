/*
 * Moshi-annotated data record holding actor, company, sender and user fields, with id supplied for
 * IId; CardBeanJsonAdapter reads and writes it.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardBean(
  val actorCover: String,
  val actorId: Long,
  val actorName: String,
  val avatar: String,
  val companyId: Long,
  val companyName: String,
  val createTime: String,
  val fromUid: Long,
  override val id: Long,
  val mobile: String,
  var opStatus: Int,
  val userName: String,
  val overdueStatus: Int = 0
) : IId {
  /**
   * Any overdueStatus other than 1, including the default 0, reads as not overdue.
   */
  val isOverdue: Boolean get() = overdueStatus == 1
}
