/*
 * Carries WeChat pay order fields as strings that default to empty. isAvailable checks them, and
 * toReq copies them into the SDK's PayReq, so callers should check an entity before building the
 * request.
 */
package com.cyvenor.engine.bean

import com.cyvenor.engine.i.IPayEntity
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * @describe : 微信支付参数
 */
data class WxPayEntity(
    var appId: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var nonceStr: String = "",
    var timeStamp: String = "",
    var packageValue: String = "",
    var sign: String = "",
    var extData: String = ""
) : IPayEntity {

    /**
     * extData is not checked, so an entity counts as available when its other seven fields are
     * non-empty, even if extData is empty.
     */
    val isAvailable: Boolean
        get() = appId.isNotEmpty()
                && partnerId.isNotEmpty()
                && prepayId.isNotEmpty()
                && nonceStr.isNotEmpty()
                && timeStamp.isNotEmpty()
                && packageValue.isNotEmpty()
                && sign.isNotEmpty()

    /**
     * The getter builds a new PayReq on every read, so changes to the var fields after one read
     * show up only in later reads.
     */
    val toReq: PayReq
        get() = PayReq().apply {
            this.appId = this@WxPayEntity.appId
            this.partnerId = this@WxPayEntity.partnerId
            this.prepayId = this@WxPayEntity.prepayId
            this.nonceStr = this@WxPayEntity.nonceStr
            this.timeStamp = this@WxPayEntity.timeStamp
            packageValue = this@WxPayEntity.packageValue
            this.sign = this@WxPayEntity.sign
            this.extData = this@WxPayEntity.extData
        }
}
