package com.cyvenor.engine.i

/**
 * @describe : 授权接口参数
 */
interface IAuthEntity
