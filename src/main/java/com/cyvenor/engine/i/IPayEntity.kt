package com.cyvenor.engine.i

/**
 * @describe : 支付接口参数
 */
interface IPayEntity
