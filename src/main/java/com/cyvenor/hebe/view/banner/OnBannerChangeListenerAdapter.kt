/*
 * Empty implementations of the banner's page-change callbacks, so a subclass overrides only the
 * ones it needs.
 */
package com.cyvenor.hebe.view.banner

import com.youth.banner.listener.OnPageChangeListener

/**
 * Banner page listener whose callbacks do nothing unless overridden.
 */
abstract class OnBannerChangeListenerAdapter : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
