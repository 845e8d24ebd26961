/*
 * Applies one page of loaded artists in four steps. It appends the page to the refresh layout,
 * clears the grid's footers, stores the page's lastId on the view model, and, for userType 0,
 * shows or hides the add button depending on whether the grid holds any items.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId

/**
 * desc   : 加载成功处理器
 */
internal class ArtistsLoadedHandler(
    private val refreshLayout: PageRefreshLayout,
    private val activity: MyArtistsActivity
) : (List<ActorInfoBean>) -> Unit
{
    override fun invoke(artistsList: List<ActorInfoBean>)
    {
        refreshLayout.addData(artistsList) { artistsList.hasMore() }
        activity.binding.rvArtists.bindingAdapter.clearFooter(true)

        activity.viewModel.lastId = artistsList.lastId()

        // userType 为 0 时, 列表为空才显示'添加艺人'按钮
        if (UserInfoManager.userInfo?.userType == 0)
        {
            // A null model list counts as empty, so in that case the add button becomes visible.
            activity.binding.tvAdd.visibility =
                if (activity.binding.rvArtists.models?.isNotEmpty() == true) View.GONE else View.VISIBLE
        }
    }
}
