/*
 * Supplies the actor detail screen's view binding by inflating it from whatever LayoutInflater the
 * caller passes in.
 */
package com.cyvenor.hebe.ui.actor

import android.view.LayoutInflater
import com.cyvenor.hebe.databinding.ActivityActorDetailBinding

internal object ActorDetailActivityBinding2 : (LayoutInflater) -> ActivityActorDetailBinding {
    override fun invoke(p1: LayoutInflater): ActivityActorDetailBinding =
        ActivityActorDetailBinding.inflate(p1)
}
