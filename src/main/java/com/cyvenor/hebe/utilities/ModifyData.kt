/*
 * Tracks an edited value, keeping remote URLs apart from local values and recording whether the
 * local value changed. assign sends strings starting with "http" to remoteValue and anything else
 * through setLocalValue, while an empty string clears both. resetModify clears only the comparison
 * base.
 */
package com.cyvenor.hebe.utilities

import android.text.TextUtils

/**
 * 陈旧数据对象封装
 * 例如需要修改的数据
 * 将原先的数据缓存，防止操作后无变化
 */
class ModifyData(val key: String, valu: String) {

    // 原始数据
    var valu: String = valu

    // 远程数据地址
    var remoteValue = ""
        private set

    // 本地数据地址
    var localValue: String = valu
        private set

    // 临时数据
    private var tempValue: String = valu

    // 是否修改过数据
    var haveModified = false

    private fun setLocalValue(value: String) {
        // With valu "x", assign("a") sets haveModified true, then assign("a") again sets it back
        // to false.
        haveModified = TextUtils.equals(tempValue, value).not()
        tempValue = value
        localValue = value
    }

    /**
     * 清空
     */
    fun clear() {
        remoteValue = ""
        setLocalValue("")
    }

    /**
     * 赋值
     */
    fun assign(value: String) {
        if (value.isEmpty()) {
            remoteValue = ""
            setLocalValue("")
            return
        }

        if (value.startsWith("http")) remoteValue = value
        else setLocalValue(value)
    }

    /**
     * 重置
     */
    fun resetModify() {
        tempValue = ""
    }
}
