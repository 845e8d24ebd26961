/*
 * Dispatches navigation by a kind code. For kind 1, jump calls jumpById, which opens
 * NewsDetailActivity with an intent carrying a URL built from NEWS_DETAIL_URL_PREFIX plus the id,
 * along with the title, description and share flag. For kind 2, jumpByLink hands the link to
 * WebActivity.openWeb. A null context or null link, or any other kind including null, does
 * nothing.
 */
package com.cyvenor.hebe.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvenor.hebe.common.NEWS_DETAIL_URL_PREFIX
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.ui.news.NewsDetailActivity
import com.cyvenor.hebe.ui.web.WebActivity

object Router {
    /**
     * kind 1: open the news detail page by id; kind 2: open the link in a web page.
     */
    fun jump(
        ctx:Context?,
        kind:Int?,
        id:Long?=0,
        link:String?="",
        title:String?="",
        desc:String?="",
        canShare:Boolean=true

    ){
        when(kind){
            1 ->{
                jumpById(ctx, id,title,desc,canShare)
            }
            2 -> jumpByLink(ctx, link)
        }
    }

    fun jumpById(
        ctx:Context?,
        newsId:Long?,
        title:String?="",
        desc:String?="",
        canShare:Boolean=true

    ){

        ctx?.also {
            val params = arrayOf("key_url" to NEWS_DETAIL_URL_PREFIX + newsId,
                "key_ID" to newsId,
                "key_title" to title,
                "key_desc" to desc,
                "key_share" to canShare)
            val intent = Intent(ctx, NewsDetailActivity::class.java)
            if (params.isNotEmpty()) {
                intent.withArguments(* params)
            }
            // A non-Activity context such as the application has no task of its own, so the intent
            // goes through newTask before it is started.
            if (ctx !is Activity) {
                intent.newTask()
            }

            ctx.startActivity(intent)
        }


    }

    fun jumpByLink(ctx:Context?,link:String?){
        ctx?.also {
            link?.also {
                WebActivity.openWeb(ctx,link,"")
            }

        }

    }
}
