/*
 * Contract for handling failed responses, with or without a parsed ResponseBean, and for testing
 * whether an error code string belongs to a rule.
 */
package com.belnono.money.config.api;

import com.belnono.money.config.api.bean.ResponseBean;

import retrofit2.Response;

public interface IErrorApi {

    void handlerResponseError(ResponseBean data, Response response);

    void handlerResponseError(Response response);

    boolean isRuleErrorCode(String code);
}
