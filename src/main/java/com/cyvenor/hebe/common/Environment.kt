package com.cyvenor.hebe.common

/**
 * 环境配置
 *
 * @param apiDomain 基础服务的网络请求接口的域名
 *
 */
enum class Environment(val apiDomain: String, val h5Domain: String, val imageDomain: String) {

    /**
     * apiDomain has no trailing slash while h5Domain and imageDomain do; callers append paths
     * accordingly. The system properties hebe.apiDomain, hebe.h5Domain and hebe.imageDomain point
     * them at another server (the backend stand-in in stubs/backend).
     */
    RELEASE(
        System.getProperty("hebe.apiDomain", "https://api.service.example"),
        System.getProperty("hebe.h5Domain", "https://web.service.example/"),
        System.getProperty("hebe.imageDomain", "https://images.service.example/")
    ),


    DEBUG(
        "http://api.service.example",
        "http://web.service.example/",
        "http://images.service.example/"
    ),

    DEV(
        "http://10.201.13.94:8080",
        "http://web.service.example/",
        "https://images.service.example/"
    )
}
