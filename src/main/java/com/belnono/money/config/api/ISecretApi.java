/*
 * Retrofit declaration for fetching an EncryptInfoModel. The caller builds the RequestBody, which
 * is posted unchanged, and the reply comes wrapped in ResponseBean.
 */
package com.belnono.money.config.api;

import com.belnono.base.network.security.model.EncryptInfoModel;
import com.belnono.money.config.api.bean.ResponseBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ISecretApi {

    /** The API encryption keys and rules for this device (the path SecurityRuleFactory pre-registers). */
    @POST("/config/frontend")
    Call<ResponseBean<EncryptInfoModel>> secretConfigFrontend(@Body RequestBody body);
}
