/*
 * Creates a new SmartGlideImageLoader, the XPopup library's Glide-based image loader, each time it
 * is invoked.
 */
package com.cyvenor.hebe.ui.actor

import com.lxj.xpopup.util.SmartGlideImageLoader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ActorDetailActivityImageLoader2 : () -> SmartGlideImageLoader, Lambda<SmartGlideImageLoader>(0) {
    override fun invoke(): SmartGlideImageLoader = SmartGlideImageLoader()
}
