/*
 * A vertical radio group that setup fills with one FilterItem per string, then checks the first
 * item. Each item reports its position through the index listener when clicked. checkByIndex
 * selects an item by position without calling that listener.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

/**
 * 筛选框
 *
 */
class FilterGroup(context: Context?, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    private var onCheckedIndexChangeListener:((i:Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    private var dataset: List<String>? = null

    fun setOnCheckedIndexChangeListener(listener:(i:Int) -> Unit){
        this.onCheckedIndexChangeListener = listener
    }

    fun setup(dataset: List<String>) {

        this.dataset = dataset
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.LEFT
        // Every row gets a generated id because RadioGroup.check selects children by id. Calling
        // setup again appends rows after the existing ones instead of replacing them.
        dataset.forEachIndexed { i, it ->
            val filterItem = FilterItem(context).apply {
                text = it
            }
            filterItem.id = View.generateViewId()
            filterItem.setOnClickListener {
                onCheckedIndexChangeListener?.invoke(i)
            }
            addView(filterItem, layoutParams)
        }

        // setup needs a non-empty list, because with no children getChildAt(0) returns null.
        check(getChildAt(0).id)
    }

    fun checkByIndex(index: Int){
        check(getChildAt(index).id)
    }
}
