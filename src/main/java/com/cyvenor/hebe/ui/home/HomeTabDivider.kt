/*
 * Applies setDivider(12, true) to whichever decoration it receives, nothing else.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.DefaultDecoration

internal object HomeTabDivider : (DefaultDecoration) -> Unit {
	override fun invoke(decoration: DefaultDecoration) {
		decoration.setDivider(12, true)
	}
}
