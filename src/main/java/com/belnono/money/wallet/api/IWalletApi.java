/*
 * Declares the Retrofit endpoints of the wallet service. There are three form-encoded POSTs for
 * withdrawal, payment and the bill list, each sending arbitrary form fields plus a timeOut query
 * parameter, and three GETs for balance, sign message and sign verification. Because each path
 * begins with a slash, Retrofit resolves it from the host root and drops any path in the base URL.
 */
package com.belnono.money.wallet.api;

import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.wallet.api.bean.ChangeBalanceBean;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

public interface IWalletApi {

    @FormUrlEncoded
    @POST("/wallet/api/change/withdraw")
    public Call<ResponseBean<String>> walletChangeWithdraw(@FieldMap Map<String, Object> params, @Query("timeOut") String timeOut);

    @FormUrlEncoded
    @POST("/wallet/api/change/pay")
    public Call<ResponseBean<String>> walletChangePay(@FieldMap Map<String, Object> params, @Query("timeOut") String timeOut);

    @FormUrlEncoded
    @POST("/wallet/api/billList")
    public Call<ResponseBean<String>> walletBillList(@FieldMap Map<String, Object> params, @Query("timeOut") String timeOut);

    @GET("/wallet/api/change/balance/query")
    public Call<ResponseBean<ChangeBalanceBean>> getWalletChangeBalanceQuery();

    @GET("/wallet/api/sign/msg")
    public Call<ResponseBean<String>> signMsg();

    @GET("/wallet/api/sign/verify")
    public Call<ResponseBean<String>> verify(@Query("msgCode") String msgCode);

}
