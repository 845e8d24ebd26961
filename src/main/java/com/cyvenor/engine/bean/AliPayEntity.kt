package com.cyvenor.engine.bean

import com.cyvenor.engine.i.IPayEntity

/**
 * @describe : 支付宝支付参数
 */
data class AliPayEntity(
        val orderInfo: String//订单信息
) : IPayEntity
