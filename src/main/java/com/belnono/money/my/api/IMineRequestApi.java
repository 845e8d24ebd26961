/*
 * Retrofit interface for three GET endpoints under /uc/api, each returning a Call of ResponseBean.
 * MineRequestApi builds its proxy from this interface.
 */
package com.belnono.money.my.api;

import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.my.api.bean.EBankStatusBean;
import com.belnono.money.my.api.bean.UCPasswordStatus;
import com.belnono.money.my.api.bean.UserBaseInfo;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IMineRequestApi {
    /**
     * The fully qualified name of the implementing class, held as a string.
     */
    String bundle = "com.belnono.money.my.MineRequestApi";

    @Headers("apiType:uc_endpoint")
    @GET("/uc/api/info")
    Call<ResponseBean<UserBaseInfo>> getUserBaseInfo(@Query(IMineConstant.Request.Info_Type) String infoType);

    @Headers("apiType:uc_endpoint")
    @GET("/uc/api/account/status")
    Call<ResponseBean<EBankStatusBean>> getEBankStatus(@Query(IMineConstant.Request.Channel_Flag) String channelFlag);

    /**
     * Unlike the two methods above, this one carries no apiType header.
     */
    @GET("/uc/api/password/status")
    Call<ResponseBean<UCPasswordStatus>> getPasswordStatus();
}
