/*
 * Holds server error codes as public static strings, so a response code can be compared with them;
 * the comment above each field gives its meaning.
 */
package com.belnono.money.config.api.error;

public class ErrorCode {

    //付款码支付条码校验异常
    public static String PAY_MATCH_FAIL = "A0210";
    //密码错误
    public static String PAY_COUNT_ERROR = "A0211";
    //短信验证码校验异常
    public static String VERIFY_CODE_ERROR = "A0240";
    //登录超时
    public static String LOGIN_TIMEOUT = "A0311";
    //请求过期
    public static String ORDER_TIME_OUT = "A0443";
    //输入错误次数过多,请明日再试
    public static String PHONE_LOGINPASSWORD_COUNT_OVER = "01.100012";
    //系统维护
    public static String SYSEM_MAINTENANCE = "2018";
    //银行卡验证码错误
    public static String BANK_VERIFY_CODE_ERROR = "T7624";
}
