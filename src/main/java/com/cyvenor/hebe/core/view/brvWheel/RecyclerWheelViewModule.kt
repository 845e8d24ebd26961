/*
 * Makes a RecyclerView act as a wheel picker. A LinearSnapHelper settles each scroll on the
 * nearest item, and each idle scroll state reports the snapped position if it changed. Padding
 * derived from the ScaleLayoutManager's slot geometry lets the end items reach the centre slot,
 * and it is recomputed when a layout changes the item size. Modules are tracked weakly per list,
 * so a new launch detaches the listeners of the module that was there before.
 */
package com.cyvenor.hebe.core.view.brvWheel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Turns a list with a [ScaleLayoutManager] into a wheel: it snaps an item into the centre slot and
 * reports that item's position when scrolling stops.
 */
class RecyclerWheelViewModule(private val rv: RecyclerView) {

    private var listener: ((position: Int) -> Unit)? = null
    private var selected = RecyclerView.NO_POSITION
    private val snapHelper = LinearSnapHelper()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) pick()
        }
    }

    private var paddedSize = 0

    /**
     * Starts the wheel again once the list is laid out with another item size (posted: a layout
     * asked for within a layout is dropped).
     */
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val size = (rv.layoutManager as? ScaleLayoutManager)?.itemSize ?: 0
        // paddedSize holds the last size handled. start changes the padding, which triggers
        // another layout but leaves itemSize unchanged, so that layout does not restart the wheel
        // again.
        if (size > 0 && size != paddedSize) { paddedSize = size; rv.post { start() } }
    }

    fun setOnSelectChangeListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Starts the wheel on the list's first item; a list set up again drops its former module.
     */
    fun launch() {
        // put returns the module stored earlier for this list. Its listeners are removed so that
        // two modules do not both pick and report.
        modules.put(rv, WeakReference(this))?.get()?.let { rv.removeOnScrollListener(it.scrollListener); rv.removeOnLayoutChangeListener(it.layoutListener) }
        // SnapHelper.attachToRecyclerView throws if the list already has a fling listener, as it
        // does after an earlier launch, so the listener is cleared first.
        rv.onFlingListener = null
        snapHelper.attachToRecyclerView(rv)
        rv.addOnScrollListener(scrollListener)
        rv.addOnLayoutChangeListener(layoutListener)
        rv.post { start() }
    }

    /**
     * Pads the list's sides so that its first and last items can reach the centre slot, and starts
     * on the first item.
     */
    private fun start() {
        val lm = rv.layoutManager as? ScaleLayoutManager
        val size = lm?.itemSize ?: 0
        if (lm != null && size > 0) {
            // Example: visibleCount 5, centerPosition 1, itemSize 100 gives 100 px of start
            // padding and 300 px of end padding. With that padding, item 0 rests in slot 1 and the
            // last item can scroll up to slot 1.
            val start = lm.centerPosition * size
            val end = (lm.visibleCount - 1 - lm.centerPosition) * size
            if (lm.orientation == LinearLayoutManager.HORIZONTAL) rv.setPadding(start, rv.paddingTop, end, rv.paddingBottom)
            else rv.setPadding(rv.paddingLeft, start, rv.paddingRight, end)
            rv.clipToPadding = false
        }
        rv.scrollToPosition(0)
        // pick is posted so it runs after the layout caused by scrollToPosition, when a snap view
        // can be found. Because selected starts at NO_POSITION, any position found is reported.
        rv.post { pick() }
    }

    private fun pick() {
        val lm = rv.layoutManager ?: return
        val position = snapHelper.findSnapView(lm)?.let { lm.getPosition(it) } ?: return
        // Further idle states on the same item report nothing.
        if (position != selected) {
            selected = position
            listener?.invoke(position)
        }
    }

    private companion object {
        val modules = WeakHashMap<RecyclerView, WeakReference<RecyclerWheelViewModule>>()
    }
}
