/*
 * Lists the casts of one project with their received and alternative CV counts, and opens a cast's
 * CV screen when a row is tapped. The project id and drama title come from the launching intent.
 * initView sets up the list rows and the click handling. initData attaches a refresh handler that
 * loads the cast list through the view model and starts it at once with a loading state. Once a
 * first load has completed, every later resume refreshes the list again.
 */
package com.cyvenor.hebe.ui.me

import androidx.activity.viewModels
import androidx.core.view.isInvisible
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.databinding.ActivityReceivedCvItemBinding
import com.cyvenor.hebe.databinding.ItemReceivedCvItemBinding
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.ReceivedCVItemViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(BaseActivity::class)
class ReceivedCVItemActivity : Hilt_ReceivedCVItemActivity() {

    companion object {
        const val PROJECT_ID = "project_id"
        const val DRAMA_NAME = "dramaName"
        const val CAST_NAME = "cast_name"
        const val CAST_ID = "cast_id"
    }

    private val binding: ActivityReceivedCvItemBinding by binding(ActivityReceivedCvItemBinding::inflate)

    private val viewModel by viewModels<ReceivedCVItemViewModel>()

    /**
     * Falls back to 0 when the intent carries no project id, and that 0 is then passed to the cast
     * list request.
     */
    private val projectId: Long by lazy(LazyThreadSafetyMode.NONE) {
        intent.getLongExtra(PROJECT_ID, 0)
    }

    /**
     * A missing name leaves the toolbar title empty instead of null.
     */
    private val dramaName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(DRAMA_NAME) ?: ""
    }

    override fun initView() {
        binding.tbTool.setTitleText(dramaName)
        binding.rv.divider {
            setDivider(8, true)
        }.setup {
            addType<CastBean>(R.layout.item_received_cv_item)
            onBind {
                val data = getModel<CastBean>()
                getBinding<ItemReceivedCvItemBinding>().apply {
                    tvName.text = data.castName
                    tvBiography.text = data.castBiography
                    tvReceived.text = "收到简历：${data.resumeNum}"
                    tvAlternative.text = "备选：${data.selectNum}"
                    // The red dot marks casts whose CVs have not been read yet
                    vRedDot.isInvisible = data.isRead()
                }
            }
            onClick(R.id.item) {
                val model = getModel<CastBean>()
                with(this@ReceivedCVItemActivity) {
                    // The unread count is worked out here rather than read from the model; for
                    // example, 10 resumes with 4 read sends an unread_num of 6.
                    startActivity<CastCVActivity>(
                        "unread_num" to (model.resumeNum - model.readNum),
                        "read_num" to model.readNum,
                        "select_num" to model.selectNum,
                        PROJECT_ID to projectId,
                        CAST_ID to model.id,
                        CAST_NAME to model.castName,
                    )
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            // Each refresh runs the request and routes the result to one page state: rows on
            // success, an empty tip, a failure view or an error view.
            launchAndCollect({
                viewModel.castList(projectId)
            }) {
                onSuccess {
                    addData(it)
                }
                onEmpty {
                    toEmpty(StateTag(stringOf(R.string.no_cv_tip)))
                }
                onFailed { _, _ -> toFailed() }
                onError { toError() }
                // The flag is set whatever the outcome, so even a failed first load turns on
                // refreshing on resume.
                onComplete { isFirstLoaded = true }
            }
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // During the first resume the initial load has not completed yet, so this check keeps it
        // from starting a second refresh.
        if (isFirstLoaded) {
            binding.page.refresh()
        }
    }
}
