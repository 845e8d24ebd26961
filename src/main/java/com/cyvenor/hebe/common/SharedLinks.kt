/*
 * Builds shareable web page URLs for a company, actor, project or news item by appending a path
 * and the id to ENV.h5Domain.
 */
package com.cyvenor.hebe.common

object SharedLinks {
    fun company(id: String): String {
        return ENV.h5Domain + "company/" + id
    }

    fun actor(id: String): String {
        return ENV.h5Domain + "actors/" + id
    }

    fun annunciate(id: String): String {
        return ENV.h5Domain + "projects/" + id
    }

    fun news(id: String): String {
        return ENV.h5Domain + "news/" + id
    }
}
