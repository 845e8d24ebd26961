package com.cyvenor.hebe.core.net.log

/**
 * 日志等级,请根据需求进行选择
 *
 *
 * NONE 无任何输出<br></br>
 * BASIC 请求/响应行<br></br>
 * HEADERS 请求/响应行 + 头<br></br>
 * BODY 请求/响应行 + 头 + 体
 */
enum class Level {
    /**
     * Levels are cumulative in declaration order; each one logs everything the one before it logs.
     */
    NONE,
    BASIC,
    HEADERS,
    BODY
}
