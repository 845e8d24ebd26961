/*
 * Launches MyArtistsActivity from the fragment; RoleBasedClickHandler hands it to
 * checkRealNameAuth for the résumé row.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.extension.startActivity

// 内容:打开我的简历页(MyArtistsActivity)
internal class MyArtistsOpener(private val fragment: MeTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity<MyArtistsActivity>()
    }
}
