/*
 * Shows the user's own annunciate list in a paged RecyclerView and lets them open, edit, take
 * offline or delete each entry. initData wires the page's refresh callback to viewModel.myProject,
 * which appends each page and stores the last id on the view model. onResume re-runs that refresh
 * once a first load has completed, and it starts page-time reporting, which onPause stops. In
 * initView each row binds an AnnunciateBean, and a long press reveals an option layer. The model's
 * showLayer flag and the currentLayer index together track which row's layer is open, and
 * scrolling or tapping the layer hides it again.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.anno.annunciateStatus
import com.cyvenor.hebe.common.anno.isPreview
import com.cyvenor.hebe.common.anno.toAnnunciateOffline
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.data.DramaType
import com.cyvenor.hebe.data.FilmType
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.databinding.ActivityMyAnnunciateBinding
import com.cyvenor.hebe.databinding.ItemMyAnnunciateBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.view.popup.DeleteConfirmPop
import com.cyvenor.hebe.viewmodels.MyAnnunciateViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description:我的通告
 */
@AndroidEntryPoint(BaseActivity::class)
class MyAnnunciateActivity : Hilt_MyAnnunciateActivity() {

    companion object {
        /**
         * Payload key passed to notifyItemChanged so that onPayload redraws only the option layer
         * instead of rebinding the whole row.
         */
        private const val PAYLOAD_LAYER = "payload_layer"
    }

    private val binding by binding(ActivityMyAnnunciateBinding::inflate)

    private val viewModel by viewModels<MyAnnunciateViewModel>()

    /**
     * A new event is created and started on each onResume and stopped in onPause, so every visible
     * period is timed separately.
     */
    private var pageEvent: PageEvent? = null

    // Position of the item whose option layer is shown, -1 when none
    private var currentLayer = -1

    override fun initView() {
        binding.rv.divider {
            setDivider(12, true)
        }.setup {
            addType<AnnunciateBean>(R.layout.item_my_annunciate)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            // Only the first payload is examined, and only PAYLOAD_LAYER changes anything, so
            // other payload values leave the row as it is.
            onPayload {
                when (it[0]) {
                    PAYLOAD_LAYER -> {
                        val itemBinding =
                            getBinding<ItemMyAnnunciateBinding>()
                        val item = getModel<AnnunciateBean>()
                        if (item.showLayer) {
                            itemBinding.clOptionLayer.visibility = View.VISIBLE
                            // Image and text come from the fields the long-press handler set, so
                            // the button matches whichever action, offline or delete, that row
                            // offers.
                            itemBinding.ivOption.loadImage(item.layerBtnRes)
                            itemBinding.tvOption.text = item.layerBtnText
                        } else {
                            itemBinding.clOptionLayer.visibility = View.GONE
                        }
                    }
                }


            }
            onBind {
                // The footer row has no AnnunciateBean model or item binding, so it returns before
                // getModel or getBinding would be called for it.
                if (itemViewType == R.layout.item_no_more_footer) return@onBind

                val item = getModel<AnnunciateBean>()
                val itemBinding =
                    getBinding<ItemMyAnnunciateBinding>()
                // Full rebinds restore the layer from showLayer, so a recycled view does not keep
                // the visibility of the row it showed before.
                itemBinding.clOptionLayer.visibility = if (item.showLayer) View.VISIBLE else View.GONE

                itemBinding.tvName.text = item.dramaName
                itemBinding.tvCompany.text = "制作公司：${item.productCompany}"
                itemBinding.tvDeadline.text = "截止时间：${item.recruitDeadline}"
                itemBinding.tvTag.text = FilmType.getString(item.dramaSubject)
                itemBinding.tvTimeLocation.text = "${item.getStartTime()}  |  ${item.filmAddr}"
                itemBinding.tvPeriod.text = "拍摄周期：${item.filmPeriod}天"
                // The icon resource is chosen from all three status values together by
                // annunciateStatus, not from any single one.
                itemBinding.ivStatus.setImageResource(
                    annunciateStatus(
                        item.auditStatus,
                        item.recruitStatus,
                        item.publishStatus
                    )
                )
                itemBinding.ivCover.loadRoundCornerImage(item.cover, 4.dp)
                itemBinding.ivType.loadImage(DramaType.getTypeResId(item.dramaType))
                // Only state 2 disables the modify button and greys its text. States 4 and 5 label
                // the look button with the check string, and states 1, 3 and 6 label it with
                // preview.
                when (item.displayAnnunciateState) {
                    1 -> {
                        itemBinding.tvLook.text = stringOf(R.string.preview)
                        itemBinding.tvAmend.text = stringOf(R.string.modify)
                        itemBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                        itemBinding.tvAmend.isEnabled = true
                    }

                    2 -> {
                        itemBinding.tvLook.text = stringOf(R.string.preview)
                        itemBinding.tvAmend.text = stringOf(R.string.modify)
                        itemBinding.tvAmend.setTextColor(colorOf(R.color.gray_c7c7c7))
                        itemBinding.tvAmend.isEnabled = false
                    }

                    3 -> {
                        itemBinding.tvLook.text = stringOf(R.string.preview)
                        itemBinding.tvAmend.text = stringOf(R.string.modify)
                        itemBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                        itemBinding.tvAmend.isEnabled = true
                    }

                    4 -> {
                        itemBinding.tvLook.text = stringOf(R.string.check)
                        itemBinding.tvAmend.text = stringOf(R.string.modify)
                        itemBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                        itemBinding.tvAmend.isEnabled = true
                    }

                    5 -> {
                        itemBinding.tvLook.text = stringOf(R.string.check)
                        itemBinding.tvAmend.text = stringOf(R.string.modify)
                        itemBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                        itemBinding.tvAmend.isEnabled = true
                    }

                    6 -> {
                        itemBinding.tvLook.text = stringOf(R.string.preview)
                        itemBinding.tvAmend.text = stringOf(R.string.modify)
                        itemBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                        itemBinding.tvAmend.isEnabled = true
                    }
                }


            }
            // Opens the detail screen with the item id, whether publishStatus counts as preview,
            // and key_side_genre 2. A click on the row container sends the same extras.
            onClick(R.id.tv_look) {
                val item = getModel<AnnunciateBean>()
                val context: Context = this@MyAnnunciateActivity
                val pairs = arrayOf<Pair<String, Any>>(
                    "key_id" to item.id,
                    "key_is_preview" to item.publishStatus.isPreview(),
                    "key_side_genre" to 2
                )
                val intent = Intent(context, AnnunciateDetailsActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)

            }
            // The edit screen receives only the item id, under the key key_annunciate_bean.
            onClick(R.id.tv_amend) {
                val item = getModel<AnnunciateBean>()
                val context: Context = this@MyAnnunciateActivity
                val pairs = arrayOf<Pair<String, Any>>(
                    "key_annunciate_bean" to item.id
                )
                val intent = Intent(context, PublishAnnunciateActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }

            onClick(R.id.container) {
                val item = getModel<AnnunciateBean>()
                val context: Context = this@MyAnnunciateActivity
                val pairs = arrayOf<Pair<String, Any>>(
                    "key_id" to item.id,
                    "key_is_preview" to item.publishStatus.isPreview(),
                    "key_side_genre" to 2
                )
                val intent = Intent(context, AnnunciateDetailsActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }

            // Long press picks the layer's action from the statuses: offline when
            // toAnnunciateOffline accepts them, otherwise delete.
            onLongClick(R.id.container) {
                val item = getModel<AnnunciateBean>()
                if (toAnnunciateOffline(item.auditStatus,
                        item.recruitStatus,
                        item.publishStatus
                    )
                ) {
                    item.layerBtnText = stringOf(R.string.offline)
                    item.layerBtnRes = R.drawable.dialog_offline
                } else {
                    item.layerBtnText = stringOf(R.string.delete)
                    item.layerBtnRes = R.drawable.dialog_delete
                }

                item.showLayer = true
                // The previously open layer is closed first. The bounds and type checks keep a
                // stale index from reaching getModel after rows were removed or the list was
                // refreshed. Example: a layer is open at 3 and row 5 is long-pressed; row 3 gets
                // showLayer false and a payload update, currentLayer becomes 5, and row 5 is
                // redrawn. When the open row itself is long-pressed again, the same model is
                // flagged false here, so its layer closes.
                if (currentLayer != -1 && currentLayer < binding.rv.mutable.size &&
                    binding.rv.mutable[currentLayer] is AnnunciateBean
                ) {
                    val preItem = getModel<AnnunciateBean>(currentLayer)
                    preItem.showLayer = false
                    notifyItemChanged(currentLayer, PAYLOAD_LAYER)
                }

                currentLayer = layoutPosition
                notifyItemChanged(layoutPosition, PAYLOAD_LAYER)
            }

            // Tapping the layer area itself dismisses it without running any action.
            onClick(R.id.cl_option_layer) {
                val item = getModel<AnnunciateBean>()
                item.showLayer = false
                currentLayer = -1
                notifyItemChanged(layoutPosition, PAYLOAD_LAYER)
            }


            // The action is decided again from the current statuses rather than from the label, so
            // it matches what the long press showed as long as the statuses have not changed.
            onClick(R.id.cl_option) {
                val item = getModel<AnnunciateBean>()

                if (toAnnunciateOffline(item.auditStatus,
                        item.recruitStatus,
                        item.publishStatus
                    )
                ) {

                    launchWithLoadingAndCollect(request = {
                        viewModel.offline(item.id)
                    }) {
                        onSuccess {
                            // The statuses are updated locally instead of reloading the list.
                            // notifyItemChanged without a payload reruns onBind, so the status
                            // icon and buttons are drawn again from the new values.
                            item.auditStatus = 4
                            item.publishStatus = 7

                            item.showLayer = false
                            currentLayer = -1
                            notifyItemChanged(layoutPosition)
                        }
                    }


                } else {
                    // Delete needs confirmation: the popup shows the drama name, and the request
                    // is sent only from its confirm callback.
                    this@MyAnnunciateActivity.customPop {
                        DeleteConfirmPop(this, item.dramaName) {
                            launchWithLoadingAndCollect(request = {
                                viewModel.delete(item.id)
                            }) {
                                onSuccess {
                                    currentLayer = -1
                                    // layoutPosition is read when the request succeeds. The model
                                    // is removed from mutable before notifyItemRemoved so the
                                    // adapter's data and its views stay the same size.
                                    mutable.removeAt(layoutPosition)
                                    notifyItemRemoved(layoutPosition)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any scroll-state change, including the start of a drag, hides the open layer. The bounds
        // and type checks run before the cast so that a footer or a removed position is never
        // cast.
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (currentLayer != -1 && currentLayer < binding.rv.mutable.size) {
                    if (binding.rv.mutable[currentLayer] is AnnunciateBean) {
                        val item = binding.rv.mutable[currentLayer] as AnnunciateBean
                        item.showLayer = false
                        binding.rv.bindingAdapter.notifyItemChanged(currentLayer, PAYLOAD_LAYER)
                        currentLayer = -1
                    }
                }
            }
        })

        // Reports the publish_crew click, then opens the publish screen with no extras, unlike the
        // edit path, which passes an id.
        binding.tvAdd.clickLimit {
            ClickEvent().setElementId("publish_crew").report()
            val context: Context = this@MyAnnunciateActivity
            val intent = Intent(context, PublishAnnunciateActivity::class.java)
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The same callback serves both pull-to-refresh and load-more. isRefreshing tells
        // myProject which case it is, so it can start over or continue from the stored lastId.
        binding.page.onRefresh {
            launchAndCollect(request = {
                viewModel.myProject(isRefreshing)
            }) {
                onSuccess {
                    // addData replaces the list on refresh and appends when loading more. The
                    // lambda's hasMore result decides whether loading further pages stays enabled.
                    addData(it) {
                        it.hasMore()
                    }

                    // Footers are cleared after every successful page, so a footer never stays in
                    // the middle of newly appended rows.
                    binding.rv.bindingAdapter.clearFooter(true)
                    viewModel.lastId = it.lastId()
                }
                // An empty result shows the state view with the no-annunciate tip, bound to this
                // list's adapter.
                onEmpty {
                    toEmpty(StateTag(stringOf(R.string.no_annunciate_tip)), adapter = binding.rv.bindingAdapter)
                }
                onFailed { errorCode, errorMsg ->
                    toFailed()
                }
                onError {
                    toError()
                }
                // Set whatever the outcome, so that onResume refreshes only after the first
                // request has finished.
                onComplete {
                    isFirstLoaded = true
                }
            }
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume isFirstLoaded is still false, so this does not repeat the load
        // started by showLoading. Later resumes, such as returning from the detail or publish
        // screens, reload the list.
        if (isFirstLoaded) {
            binding.page.refresh()
        }
        pageEvent = PageEvent("my_crew").apply {
            pageStart()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the timing that onResume started for this visible period.
        pageEvent?.pageStop()
    }
}
