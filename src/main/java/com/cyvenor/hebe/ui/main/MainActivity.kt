/*
 * Main screen: if no user is logged in it opens sign-in and closes itself, otherwise it sets up a
 * five-page tab pager and acts on any launch extras. Setup also requests the latest app version
 * and may show an update dialog. That dialog downloads the APK, shows its progress and passes the
 * file to the installer. An optional update is recorded in Preference under its version name, so
 * each one is offered only once.
 */
package com.cyvenor.hebe.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyvenor.hebe.core.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.cyvenor.hebe.core.extension.compareVersion
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.AdBean
import com.cyvenor.hebe.data.AppVersionInfo
import com.cyvenor.hebe.databinding.ActivityMainBinding
import com.cyvenor.hebe.report.event.AppEvent
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.ui.scheme.AppStatus
import com.cyvenor.hebe.ui.scheme.UriParser
import com.cyvenor.hebe.utilities.MainIndicatorHelper
import com.cyvenor.hebe.utilities.Router
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val binding by binding(ActivityMainBinding::inflate)

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is true from creation until onDestroy clears it, and onDestroy also reports an
        // app_exit event.
        AppStatus.alive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        AppStatus.alive = false
        AppEvent().apply {
            setAction("app_exit")
        }.report()
    }

    override fun setStatusBarLightMode() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Finishing after starting sign-in removes this screen from the back stack, so Back cannot
     * reach the tabs without a login.
     */
    override fun initData() {
        if (!UserInfoManager.isLogged) {
            startActivity<SignInActivity>()
            finish()
        } else {
            setupFragments()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setupFragments reads the activity's intent, so without this call the extras of the first
        // launch would be processed again.
        setIntent(intent)
        if (!UserInfoManager.isLogged) {
            startActivity<SignInActivity>()
            finish()
        } else {
            setupFragments()
        }
    }

    private fun setupFragments() {
        launchAndCollect(
            { viewModel.getLatestVersion() },
            { onSuccess { it?.let { handleAppUpdate(it) } } }
        )

        // Swiping is off, so pages change only through the indicator or setCurrentTab. The limit
        // of 5 keeps neighbouring pages alive, and the pager opens on index 2.
        binding.viewPager.apply {
            adapter = MainTabAdapter(this@MainActivity)
            isUserInputEnabled = false
            offscreenPageLimit = 5
            MainIndicatorHelper().bind(this@MainActivity, this, binding.indicator)
            currentItem = 2
        }

        // A scheme launch takes priority, and then the tab and ad extras are ignored.
        intent?.extras?.let {
            if (it.getBoolean("fromScheme")) {
                val uri = it.getString("uri").let { address -> Uri.parse(address) }
                UriParser.doParse(true, this, uri)
            } else {
                // A missing tab extra gives -1, and any value outside 0..4 is dropped, so the
                // pager stays on index 2.
                it.getInt(KEY_TAB, -1)
                    .takeIf { tab -> tab in 0 until 5 }
                    ?.let { tab -> setCurrentTab(tab) }
                it.getParcelable<AdBean>("ad")
                    ?.let {
                        Router.jump(this, it.jumpKind, it.newsId, it.linkUrl)
                    }
            }
        }
    }

    /**
     * Only a positive compareVersion result against the local version goes on. An optional version
     * already stored as true in Preference is skipped, but a forced update is shown on every
     * setup.
     */
    private fun handleAppUpdate(versionInfo: AppVersionInfo) {
        if (!versionInfo.isValid()) return
        val versionName = versionInfo.version!!
        val compareResult = versionName.compareVersion(viewModel.getLocalVersion())
        if (compareResult <= 0) return
        if (!versionInfo.force && Preference.getValue(versionName, false)) return

        NewVersionDialog.showNewVersionDialog(this, versionInfo.force, versionInfo.updateTitle,
            versionInfo.updateContent, versionInfo.version) {
            // For a forced update Cancel does nothing, so the dialog stays open.
            onNegativeAction = {
                if (!versionInfo.force) {
                    Preference.putValue(versionName, true)
                    dismiss()
                }
            }
            // The dialog's actions are disabled first, so a second tap cannot start another
            // download while this flow is collected.
            onPositiveAction = {
                disableAction()
                lifecycleScope.launch {
                    viewModel.downloadApkFile(
                        versionInfo.downloadUrl!!,
                        versionInfo.size,
                        versionInfo.md5!!
                    ).collect {
                        when (it) {
                            is MainViewModel.DownloadResult.Error -> {
                                toast(it.message)
                                // A failed forced update closes the screen, while a failed
                                // optional one only closes the dialog.
                                if (versionInfo.force) {
                                    finish()
                                } else {
                                    dismiss()
                                }
                            }
                            is MainViewModel.DownloadResult.Progress -> {
                                updateProgress(it.percent)
                            }
                            is MainViewModel.DownloadResult.Success -> {
                                viewModel.startInstaller(it.file)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
        // Remember that an optional update to this version was already offered
        if (!versionInfo.force) Preference.putValue(versionName, true)
    }

    /**
     * The pager jumps without animation, and the index should be within the adapter's pages.
     */
    fun setCurrentTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }

    override fun initView() {}

    companion object {
        /**
         * Extra key whose int value picks the starting tab in setupFragments.
         */
        const val KEY_TAB = "tab"
    }
}
