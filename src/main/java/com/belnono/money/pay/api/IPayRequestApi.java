/*
 * Declares the payment server's endpoints as a Retrofit interface; each method returns an
 * unexecuted Call whose ResponseBean wraps the typed payload, and nothing is sent until the caller
 * runs execute() or enqueue(). The GET methods pass their inputs as query strings. The POST
 * methods take an already serialised okhttp RequestBody, and most of them also take a timeOut
 * query value. Every method except getTradePayTypes carries the static apiType:mgpay_remote
 * header, which Retrofit adds to the outgoing request.
 */
package com.belnono.money.pay.api;

import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.pay.api.bean.AuthTokenBean;
import com.belnono.money.pay.api.bean.CashVerifyBean;
import com.belnono.money.pay.api.bean.PayCodeBean;
import com.belnono.money.pay.api.bean.PayPreOrderBean;
import com.belnono.money.pay.api.bean.PayStatusBean;
import com.belnono.money.pay.api.bean.PayVerifyBean;
import com.belnono.money.pay.api.bean.UserAccountInfo;
import com.belnono.money.pay.api.bean.WithdrawFeeBean;
import com.belnono.money.pay.api.bean.WithdrawMsgBean;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

import okhttp3.RequestBody;

public interface IPayRequestApi {

    /**
     * Fully qualified name of the PayApi class, whose instance PayApiManager returns as this
     * interface.
     */
    String bundle = "com.belnono.money.pay.PayApi";

    /**
     * The only endpoint here without the apiType header, so its request goes out without that
     * marker.
     */
    @GET("/trade/pay/payTypes")
    Call<ResponseBean<String>> getTradePayTypes(@Query("payOrderNo") String payOrderNo);

    @Headers("apiType:mgpay_remote")
    @GET("/trade/pay/preInfo")
    Call<ResponseBean<PayPreOrderBean>> getTradePayPreInfo(@Query("payOrderNo") String payOrderNo);

    /**
     * Retrofit turns each map entry into a query parameter and rejects null keys or values; keys
     * can be taken from IPayConstant.Request.
     */
    @Headers("apiType:mgpay_remote")
    @GET("/trade/pay/query")
    Call<ResponseBean<PayStatusBean>> tradePayQuery(@QueryMap Map<String, String> params);

    @Headers("apiType:mgpay_remote")
    @GET("/trade/wallet/withdraw/fee/get")
    Call<ResponseBean<WithdrawFeeBean>> withdrawFeeGet(@Query("amount") String amount, @Query("accountType") String accountType);

    @Headers("apiType:mgpay_remote")
    @GET("/account/wallet/user/info")
    Call<ResponseBean<UserAccountInfo>> getAccountUserInfo();

    @Headers("apiType:mgpay_remote")
    @GET("/trade/pay/sms/query")
    Call<ResponseBean<String>> tradePaySmsQuery(@QueryMap Map<String, String> params);

//------------------------------POST-------------------------------------

    @Headers("apiType:mgpay_remote")
    @POST("/trade/pay/verify/sms/send")
    Call<ResponseBean<PayCodeBean>> tradePaySmsSend(@Body RequestBody requestBody, @Query(IPayConstant.Time_Out) String timOut);

    /**
     * The body must already be serialised by the caller; the timeout travels as the query
     * parameter named by IPayConstant.Time_Out, not inside the body.
     */
    @Headers("apiType:mgpay_remote")
    @POST("/trade/pay/verify/sms/confirm")
    Call<ResponseBean<PayVerifyBean>> tradePaySmsVerify(@Body RequestBody requestBody, @Query(IPayConstant.Time_Out) String timOut);

    @Headers("apiType:mgpay_remote")
    @POST("/trade/pay/verify/password/confirm")
    Call<ResponseBean<PayVerifyBean>> tradePayPasswordVerify(@Body RequestBody requestBody, @Query(IPayConstant.Time_Out) String timOut);

    @Headers("apiType:mgpay_remote")
    @POST("/trade/wallet/recharge/create")
    Call<ResponseBean<String>> rechargeCreate(@Body RequestBody requestBody, @Query(IPayConstant.Time_Out) String timOut);

    @Headers("apiType:mgpay_remote")
    @POST("/trade/merchant/pay/create")
    Call<ResponseBean<String>> merchantPayCreate(@Body RequestBody requestBody, @Query(IPayConstant.Time_Out) String timOut);

    @Headers("apiType:mgpay_remote")
    @POST("/trade/wallet/withdraw/msg")
    Call<ResponseBean<WithdrawMsgBean>> withdrawMsg(@Body RequestBody body, @Query(IPayConstant.Time_Out) String timOut);

    @Headers("apiType:mgpay_remote")
    @POST("/trade/wallet/withdraw/verify")
    Call<ResponseBean<CashVerifyBean>> withdrawVerify(@Body RequestBody body, @Query(IPayConstant.Time_Out) String timOut);

    /**
     * The passport token endpoints take no timeOut parameter, unlike the trade POST calls.
     */
    @Headers("apiType:mgpay_remote")
    @POST("/passport/token")
    Call<ResponseBean<AuthTokenBean>> getAuthToken(@Body RequestBody requestBody);

    @Headers("apiType:mgpay_remote")
    @POST("/passport/logoff")
    Call<ResponseBean<String>> authLogout();

    @Headers("apiType:mgpay_remote")
    @POST("/passport/refreshToken")
    Call<ResponseBean<String>> refreshToken(@Body RequestBody body);
}
