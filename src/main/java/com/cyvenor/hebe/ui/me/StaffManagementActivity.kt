/*
 * Shows a paged list of employees and lets the user delete one through a confirmation popup.
 * initData connects the page layout's refresh and load-more callback to
 * viewModel.employeeDatasets, adds each page to the list and stores the last item's id in
 * viewModel.lastId for the next request. initView sets up the row types and the delete click,
 * which calls viewModel.delEmploy and removes the row only after that call succeeds. onResume and
 * onPause start and stop a page report for this screen.
 */
package com.cyvenor.hebe.ui.me

import androidx.activity.viewModels
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadCircleImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.EmployeeBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.ActivityStaffManagementBinding
import com.cyvenor.hebe.databinding.ItemEmployBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.view.popup.DeleteEmployeePop
import com.cyvenor.hebe.viewmodels.StaffManagementViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class StaffManagementActivity : Hilt_StaffManagementActivity() {
    private val binding by binding(ActivityStaffManagementBinding::inflate)
    private val viewModel by viewModels<StaffManagementViewModel>()
    private var pageEvent: PageEvent? = null
    override fun initView() {
        binding.rv.divider {
            setDivider(8, true)
        }.setup {
            addType<EmployeeBean>(R.layout.item_employ)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                // A footer row's model is a NoMoreFooter rather than an EmployeeBean, so it is
                // skipped before getModel casts it.
                if (itemViewType == R.layout.item_no_more_footer) {
                    return@onBind
                }
                val mData = getModel<EmployeeBean>()
                getBinding<ItemEmployBinding>().run {
                    ivAvatar.loadCircleImage(mData.avatar)
                    tvName.text = mData.userName
                    tvPhone.text = mData.mobile
                }
            }
            onClick(R.id.tv_delete) {
                customPop {
                    DeleteEmployeePop(
                        this,
                        getModel<EmployeeBean>(),
                        ensure = { pop ->
                            launchWithLoadingAndCollect({
                                // The id comes from the clicked row's own model, so the request
                                // matches the row that is removed on success.
                                viewModel.delEmploy(getModel<EmployeeBean>().id)
                            }) {
                                onSuccess {
                                    // The backing list is changed before the adapter is notified,
                                    // so list and view stay in step; on failure neither happens
                                    // and the popup stays open.
                                    mutable.removeAt(layoutPosition)
                                    notifyItemRemoved(layoutPosition)
                                    pop.dismiss()
                                }
                            }

                        }
                    )
                }
            }
        }

    }

    override fun initData() {
        binding.page.onRefresh {
            launchAndCollect({
                // isRefreshing is true for pull-to-refresh and false for load-more, which lets the
                // view model choose between the first page and the next one.
                viewModel.employeeDatasets(isRefreshing)
            }) {
                onSuccess { list ->
                    addData(list) {
                        // addData uses this result to decide whether more pages can still be
                        // loaded.
                        list.hasMore()
                    }
                    binding.rv.bindingAdapter.clearFooter(true)
                    // The last id serves as the cursor for the next load-more request.
                    viewModel.lastId = list.lastId()
                }
                onEmpty {
                    toEmpty(adapter = binding.rv.bindingAdapter)
                }
                onFailed { _, _ ->
                    toFailed()
                }
                onError {
                    toError()
                }
            }
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // A new PageEvent is created on each resume, so every visit is reported on its own, and
        // onPause stops only the current one.
        pageEvent = PageEvent("staff_manage")
        pageEvent!!.pageStart()
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.let {
            it.pageStop()
        }
    }
}
