/*
 * Plain holder pairing two strings with a mutable fileId, which defaults to zero.
 */
package org.cyvenor.upload.bean

data class SignUpdateBean(val data: String, val tag: String, var fileId: Long = 0L)
