/*
 * Holds one bridge message: its callback and response ids, its payload and its handler name.
 */
package com.ee.hebe.web

data class Message (
    var callbackId: String? = null,
    var responseId: String? = null,
    var responseData: String? = null,
    var data: String? = null,
    var handlerName: String? = null
)
