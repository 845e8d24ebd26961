/*
 * Routes an incoming deep-link Uri to the screen named by its host, reading a tab, id, url, title,
 * type or keyword from its query parameters. doParse first drops any Uri whose scheme does not
 * match. If the caller says the app is not alive, it hands the whole Uri string to SplashActivity
 * instead of routing. Otherwise one private helper per host builds the target activity's extras
 * and starts it.
 */
package com.cyvenor.hebe.ui.scheme

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.cyvenor.hebe.core.extension.decode
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.core.extension.toIntSafety
import com.cyvenor.hebe.core.extension.toLongSafety
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity
import com.cyvenor.hebe.ui.search.SearchResultActivity
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultActivity
import com.cyvenor.hebe.ui.search.combination.CombinationSearchResultActivity
import com.cyvenor.hebe.ui.search.film.FilmSearchResultActivity
import com.cyvenor.hebe.ui.search.news.NewsSearchResultActivity
import com.cyvenor.hebe.ui.splash.SplashActivity
import com.cyvenor.hebe.ui.web.WebActivity

object UriParser {

    fun doParse(alive: Boolean, host: FragmentActivity, uri: Uri) {

        // check scheme
        if (!SchemeChecker.isHebeScheme(uri)) {
            return
        }
        // When not alive, no host dispatch happens here and the Uri is passed on unparsed, as a
        // string.
        if (!alive) {
            host.startActivity<SplashActivity>(
                SchemeConstants.KEY_FROM_SCHEME to true,
                SchemeConstants.KEY_URI to uri.toString()
            )
            return
        }

        when (uri.host) {
            SchemeConstants.HOST_HOME -> toHome(host, uri)
            SchemeConstants.HOST_FILM -> toFilm(host, uri)
            SchemeConstants.HOST_ACTOR -> toActor(host, uri)
            SchemeConstants.HOST_WEBVIEW -> toWebView(host, uri)
            SchemeConstants.HOST_SEARCH -> toSearch(host, uri)
            else -> {}
        }
    }

    private fun toHome(host: Activity, uri: Uri) {
        // A missing tab parameter yields null, which is still put under the tab key; how a
        // non-numeric value converts depends on toIntSafety.
        val tab = uri.getQueryParameter(SchemeConstants.KEY_TAB)?.toIntSafety()
        host.startActivity<MainActivity>(SchemeConstants.KEY_TAB to tab)
    }

    private fun toActor(host: Activity, uri: Uri) {
        val actorId = uri.getQueryParameter(SchemeConstants.KEY_ID)?.toLongSafety()
        // The extra key is the literal actorId rather than a SchemeConstants key.
        host.startActivity<ActorDetailActivity>("actorId" to actorId)
    }

    private fun toFilm(host: Activity, uri: Uri) {
        // Film links open AnnunciateDetailsActivity with the id under key_id and key_side_genre
        // fixed at 1; a missing id gives null.
        val filmId = uri.getQueryParameter(SchemeConstants.KEY_ID)?.toLongSafety()
        host.startActivity<AnnunciateDetailsActivity>(
            "key_id" to filmId,
            "key_side_genre" to 1
        )
    }

    private fun toWebView(host: Activity, uri: Uri) {
        // The url and title pass through decode before reaching openWeb, and either is null when
        // its parameter is absent.
        val encodeUrl = uri.getQueryParameter(SchemeConstants.KEY_URL)?.decode()
        val encodeTitle = uri.getQueryParameter(SchemeConstants.KEY_TITLE)?.decode()
        WebActivity.openWeb(host, encodeUrl, encodeTitle)
    }

    private fun toSearch(host: Activity, uri: Uri) {
        val type = uri.getQueryParameter(SchemeConstants.KEY_TYPE)
        val keyword = uri.getQueryParameter(SchemeConstants.KEY_KEYWORD)
        // Film and actor searches started from a link always get from = 1, while news and combined
        // searches get no from extra.
        val from = 1
        when (type) {
            SchemeConstants.SEARCH_TYPE_FILM -> {
                host.startActivity<FilmSearchResultActivity>(
                    SearchResultActivity.KEY_KEYWORD to keyword,
                    SearchResultActivity.KEY_FORM to from
                )
            }
            SchemeConstants.SEARCH_TYPE_ACTOR -> {
                host.startActivity<ActorSearchResultActivity>(
                    SearchResultActivity.KEY_KEYWORD to keyword,
                    SearchResultActivity.KEY_FORM to from
                )
            }
            SchemeConstants.SEARCH_TYPE_NEWS -> {
                host.startActivity<NewsSearchResultActivity>(SearchResultActivity.KEY_KEYWORD to keyword)
            }
            else -> {
                host.startActivity<CombinationSearchResultActivity>(SearchResultActivity.KEY_KEYWORD to keyword)
            }
        }
    }
}
