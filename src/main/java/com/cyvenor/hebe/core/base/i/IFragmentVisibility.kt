/*
 * Fragment visibility callbacks that separate the first visible event from later ones.
 */
package com.cyvenor.hebe.core.base.i

interface IFragmentVisibility {

    fun onVisibleFirst() {}

    fun onVisibleExceptFirst() {}

    fun isVisibleToUser(): Boolean

    fun onVisible() {}
    fun onInvisible() {}

}
