/*
 * Applies setDivider(5, true) to whichever decoration it receives, nothing else.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.DefaultDecoration

internal object RecommendActorsDivider : (DefaultDecoration) -> Unit {
	override fun invoke(decoration: DefaultDecoration) {
		decoration.setDivider(5, true)
	}
}
