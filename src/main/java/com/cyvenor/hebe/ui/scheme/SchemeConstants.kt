/*
 * Names the scheme, hosts, search types and query keys that UriParser compares incoming Uris
 * against as exact strings, so changing a value changes which Uris route where.
 */
package com.cyvenor.hebe.ui.scheme

class SchemeConstants {

    companion object {
        const val SCHEME = "eehebe"

        // host
        const val HOST_HOME = "home"
        const val HOST_FILM = "film"
        const val HOST_ACTOR = "actor"
        const val HOST_WEBVIEW = "webview"
        const val HOST_SEARCH = "search"

        // search type
        const val SEARCH_TYPE_FILM = "film"
        const val SEARCH_TYPE_ACTOR = "actor"
        const val SEARCH_TYPE_NEWS = "news"

        // key
        const val KEY_FROM_SCHEME = "fromScheme"
        const val KEY_URI = "uri"
        const val KEY_TAB = "tab"
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
        const val KEY_KEYWORD = "keyword"
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
    }
}
