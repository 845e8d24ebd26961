/*
 * Renders the "me" tab: a profile header, role-dependent grids of shortcut labels, an optional
 * horizontal label row and a settings list. initView wires click targets and configures the
 * recyclers once, and initData registers the page's refresh handler, which loads user info through
 * MeTabInitDataCallbacks. Those callbacks call back into initLabel and initHorLabelRv to fill the
 * views, and can set firstLoaded. Switching role and every resume after the first load trigger the
 * same refresh, so all data flows through that single handler. Page-view reporting starts and
 * stops with the fragment's visibility.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.MineLabelEntity
import com.cyvenor.hebe.data.RoleBasedEntity
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.databinding.FragmentTabMeBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.company.CompanyListActivity
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.keyboardPop
import com.cyvenor.hebe.view.popup.SwitchRolePop
import com.cyvenor.hebe.viewmodels.MeTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MeTabFragment : Hilt_MeTabFragment(R.layout.fragment_tab_me) {

    /**
     * These lists live on the companion object, so every fragment instance shares the same entity
     * objects, and isRead values written by initLabel stay on them between refreshes.
     */
    companion object {
        /**
         * All entries in this list carry 2 as their third argument, just as the broker list uses 1
         * and the personal list uses 3. Element order matters: initLabel reaches the received-CV
         * entry at lastIndex - 1 and the received-card entry via last().
         */
        val ROLE_BASED_PRODUCER = listOf(
            RoleBasedEntity(R.drawable.label_collect, R.string.my_collection, 2),
            RoleBasedEntity(R.drawable.label_annunciate, R.string.my_annunciate, 2),
            RoleBasedEntity(R.drawable.label_received_cv, R.string.received_cv, 2),
            RoleBasedEntity(R.drawable.label_received_card, R.string.received_card, 2)
        )

        /**
         * initLabel marks only last(), the received-card entry, as read or unread in this list.
         */
        val ROLE_BASED_BROKER = listOf(
            RoleBasedEntity(R.drawable.label_collect, R.string.my_collection, 1),
            RoleBasedEntity(R.drawable.label_artist, R.string.my_artist, 1),
            RoleBasedEntity(R.drawable.label_received_card, R.string.received_card, 1)
        )

        /**
         * Bound to the uncertified grid when initLabel gets type 0. Its isRead flags are never
         * updated here.
         */
        val ROLE_BASED_PERSONAL = listOf(
            RoleBasedEntity(R.drawable.label_collect, R.string.my_collection, 3),
            RoleBasedEntity(R.drawable.label_personal_user, R.string.my_resume, 3),
            RoleBasedEntity(R.drawable.label_received_card, R.string.received_card, 3),
            RoleBasedEntity(R.drawable.label_authorized, R.string.enterprise_auth, 3)
        )

        /**
         * Shown only when initHorLabelRv receives userType 2.
         */
        val HOR_LABELS = listOf(
            MineLabelEntity(R.drawable.mine_label_invite_code, R.string.invitation_code),
            MineLabelEntity(R.drawable.mine_label_staff_management, R.string.staff_management),
            MineLabelEntity(R.drawable.mine_label_annunciate, R.string.annunciate_management),
            MineLabelEntity(R.drawable.mine_label_artist_management, R.string.artist_management)
        )

        val SETTING_INFOS = listOf(
            MineLabelEntity(R.drawable.mine_guide, R.string.guide),
            MineLabelEntity(R.drawable.mine_feedback, R.string.feedback),
            MineLabelEntity(R.drawable.mine_prove, R.string.qualification_proof),
            MineLabelEntity(R.drawable.mine_about_us, R.string.about_us),
        )
    }

    internal val binding by binding(FragmentTabMeBinding::bind)

    internal val viewModel by viewModels<MeTabViewModel>()

    override fun initView() {
        binding.ivSetting.clickLimit {
            startActivity<SettingActivity>()
        }
        binding.listHeader.banner.isVisible = false
        binding.listHeader.joinedNoticeLl.isVisible = true
        binding.listHeader.joinedNoticeLl.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
        binding.listHeader.joinedCompany.clickLimit {
            startActivity<CompanyListActivity>()
            // The click is reported after the company list is started, with the localized
            // joined-company string as content.
            ClickEvent().setElementId("click_mod")
                .setElementContent(stringOf(R.string.joined_company)).report()
        }
        binding.listHeader.notice.clickLimit {
            // Runs jumpToTakeNotice inside a lifecycle coroutine, which waits until the fragment
            // is at least created.
            lifecycleScope.launchWhenCreated {
                jumpToTakeNotice()
            }
        }
        initInfoRv()
        initRoleBased()
        binding.ivAvatar.clickLimit {
            startActivity<AccountManageActivity>()
        }
        binding.tvName.clickLimit {
            startActivity<ReceivedCVActivity>()
        }
        binding.layoutCertified.ivSwitch.clickLimit {
            ctx.keyboardPop {
                // If the role switch succeeds, refreshing the page re-runs the onRefresh handler
                // registered in initData, so the header and labels are rebuilt for the new role.
                SwitchRolePop(this, UserInfoManager.switchRole()) {
                    launchWithLoadingAndCollect({ viewModel.switchRoles() }) {
                        onSuccess { binding.page.refresh() }
                    }
                }
            }
        }
    }

    override fun initData() {
        // The handler is registered first and refresh() then fires it once for the initial load.
        // Later refresh() calls from onResume and role switching reuse the same handler.
        binding.page.onRefresh {
            launchAndCollect({ loadUserInfo() }, MeTabInitDataCallbacks(this, this@MeTabFragment))
        }.refresh()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        // A resume refreshes only once firstLoaded is true. The initial load comes from initData
        // instead.
        if (firstLoaded) {
            binding.page.refresh()
        }
    }


    /** The base's first-load flag, open to the init-data callbacks. */
    internal var firstLoaded: Boolean
        get() = isFirstLoaded
        set(value) { isFirstLoaded = value }

    /**
     * A type of 0 selects the uncertified layout. Any other value shows the certified layout, and
     * type 1 picks the plain certified badge while every other non-zero type picks the admin
     * badge.
     */
    internal fun initLabel(type: Int, userBean: UserBean) {
        when (type) {
            0 -> { // 个人
                binding.layoutUncertified.rvPersonalUser.apply {
                    isVisible = true
                    models = ROLE_BASED_PERSONAL
                }
                binding.ivCertified.isVisible = false
                binding.ivUncertified.isVisible = true
                binding.tvCompany.isVisible = false
                binding.tvPhone.run {
                    isVisible = true
                    text = userBean.mobile
                }
                binding.layoutCertified.cvCertifiedContianer.isVisible = false
            }
            else -> { // 已认证
                binding.layoutCertified.run {
                    tvRole.text = userBean.role

                    rvRoleBased.models =
                        when (userBean.roleType) {
                            1 -> { // 经纪人标签列表
                                ROLE_BASED_BROKER.apply {
                                    // A label counts as read when there are no new cards. For
                                    // example, newCardNum 0 gives true, so no unread mark, and 2
                                    // gives false.
                                    last().isRead = userBean.newCardNum <= 0
                                }
                            }
                            else -> { // 制片人标签列表（含收到的简历）
                                ROLE_BASED_PRODUCER.apply {
                                    // The producer list has four entries, so lastIndex is 3 and
                                    // this index is 2, the received-CV entry. newResumeNum 5 sets
                                    // isRead false.
                                    this[this.lastIndex - 1].isRead = userBean.newResumeNum <= 0
                                    last().isRead = userBean.newCardNum <= 0
                                }
                            }
                        }

                    cvCertifiedContianer.isVisible = true
                }
                binding.layoutUncertified.rvPersonalUser.isVisible = false
                binding.ivCertified.run {
                    isVisible = true
                    loadImage(
                        when (type) {
                            1 -> R.drawable.certified_sign
                            else -> R.drawable.certified_admin_sign
                        }
                    )
                }
                binding.tvCompany.run {
                    isVisible = true
                    text = userBean.companyName
                }
                binding.tvPhone.run {
                    isVisible = true
                    text = userBean.mobile
                }
                binding.ivUncertified.isVisible = false

            }
        }
    }
    private fun initInfoRv() {
        // Dividers are 1 unit thick, with the boolean option passed as true, and InfoDividerStyle
        // configures the rest of the divider.
        binding.rvInfo.divider {
            setDivider(1, true)
            InfoDividerStyle(this)
        }.setup {
            addType<MineLabelEntity>(R.layout.item_mine_info)
            onBind(InfoBinder)
            // Clicks are caught on the R.id.item view inside each row, not on the whole holder.
            onClick(R.id.item, InfoRowClick(this@MeTabFragment))
        }.models = SETTING_INFOS
    }

    private fun initRoleBased() {
        // Three columns for the personal labels, four for the certified ones.
        binding.layoutUncertified.rvPersonalUser.grid(3).divider {
            // Only the personal grid gets a 10-unit divider. The certified grid below has none.
            setDivider(10, true)
        }.setup {
            addType<RoleBasedEntity>(R.layout.item_mine_person)
            // The binder shows unread items with the read mark; clicks go by title.
            onBind(RoleBasedPersonBinder)
            onClick(R.id.mlv_role_based, RoleBasedClickHandler(this@MeTabFragment))
        }
        // The certified grid binds and handles clicks through different classes from the personal
        // grid, even though both use the same item type and click id.
        binding.layoutCertified.rvRoleBased.grid(4).setup {
            addType<RoleBasedEntity>(R.layout.item_mine_certified)
            onBind(RoleBasedCertifiedBinder)
            onClick(R.id.mlv_role_based, RoleBasedItemClick(this@MeTabFragment))
        }
    }

    internal fun initHorLabelRv(userType: Int, userBean: UserBean) {
        // For any userType other than 2 the row is only hidden. This branch never makes it visible
        // again.
        if (2 != userType) {
            binding.rvHorLabel.isVisible = false
        } else {
            // The adapter is configured with the current userBean on every call, then the fixed
            // HOR_LABELS list is assigned.
            binding.rvHorLabel.setup(HorLabelRvSetup(userBean, this)).models = HOR_LABELS
        }
    }

    /**
     * Holds the most recent page event so onInvisible can stop it. It stays null until the first
     * onVisible.
     */
    private var pageEvent: PageEvent? = null
    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible, a new "my" page event is created, stored and
        // started, replacing the previous reference.
        PageEvent("my").also { pageEvent = it }.pageStart()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops only the latest stored event, and does nothing if the fragment has never been
        // visible.
        pageEvent?.pageStop()
    }
}
