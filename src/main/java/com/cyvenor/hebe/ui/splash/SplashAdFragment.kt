/*
 * Shows a splash ad with a three-second skip countdown and hands control back to the hosting
 * SplashActivity. initView draws the image and wires the jump and skip buttons. initData starts a
 * one-second Interval whose ticks update the label and, on the third tick, enter the app. The
 * Interval is cancelled in onDestroy so ticks stop once the fragment is gone.
 */
package com.cyvenor.hebe.ui.splash

import android.view.View
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.load
import com.cyvenor.hebe.core.interval.Interval
import com.cyvenor.hebe.data.AdBean
import com.cyvenor.hebe.databinding.FragmentSplashAdBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseFragment::class)
class SplashAdFragment : Hilt_SplashAdFragment(R.layout.fragment_splash_ad) {

  private val binding: FragmentSplashAdBinding by binding(FragmentSplashAdBinding::bind)

  /**
   * Read once from the arguments under SPLASH_AD_BEAN. When it is absent it is null, which hides
   * the jump button and loads a null image.
   */
  private val data: AdBean? by lazy(LazyThreadSafetyMode.NONE) {
    arguments?.getParcelable(SPLASH_AD_BEAN)
  }

  val interval by lazy {
    Interval(1, TimeUnit.SECONDS)
  }

  override fun initView() {
    binding.countdown.text = String.format(getString(R.string.skip_format), 3)
    binding.adImage.load(data?.image)
    binding.llJump.visibility = if (data?.jumpKind == 1 || data?.jumpKind == 2) View.VISIBLE else View.GONE
    binding.llJump.clickLimit {
      (activity as? SplashActivity)?.enterWithAd(data)
    }
    binding.countdown.clickLimit {
      (activity as? SplashActivity)?.enterWithDelay(0L)
    }
  }

  override fun initData() {
    // Tick count 1 shows 2 and count 3 shows 0 and enters the app; coerceAtLeast keeps any later
    // tick from showing a negative number.
    interval.subscribe { count ->
      binding.countdown.text = String.format(getString(R.string.skip_format), (3 - count).coerceAtLeast(0))
      if (count == 3L) {
        (activity as? SplashActivity)?.enterWithDelay(0L)
      }
    }.start()
  }

  override fun onDestroy() {
    super.onDestroy()
    interval.cancel()
  }
}
