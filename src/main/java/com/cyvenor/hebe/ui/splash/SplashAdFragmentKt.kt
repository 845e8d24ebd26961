/*
 * Argument key under which SplashAdFragment reads its AdBean.
 */
package com.cyvenor.hebe.ui.splash

const val SPLASH_AD_BEAN = "ad_bean"
