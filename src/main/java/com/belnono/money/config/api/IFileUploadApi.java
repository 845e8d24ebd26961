/*
 * Retrofit declarations that post files to one upload path in three shapes: one part, a list of
 * parts, or a finished multipart body. In the first two, the options map becomes extra form parts,
 * one per entry, named by its key. Every reply is wrapped in ResponseBean with an UploadFileBean
 * payload.
 */
package com.belnono.money.config.api;

import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.config.api.bean.UploadFileBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Tag;

public interface IFileUploadApi {

    /** Upload channel: decides the form fields FileUpLoadManager adds. */
    enum Type {
        R_W, R_XW, XR_XW
    }

    /**
     * Sends the options as form fields next to a single file part.
     */
    @Multipart
    @POST("/file/upload")
    Call<ResponseBean<UploadFileBean>> uploadFile(@PartMap Map<String, RequestBody> options, @Part MultipartBody.Part file);

    /**
     * Same as uploadFile, but sends any number of file parts in one request.
     */
    @Multipart
    @POST("/file/upload")
    Call<ResponseBean<UploadFileBean>> uploadFilesMultipartBodyParts(@PartMap Map<String, RequestBody> options, @Part List<MultipartBody.Part> files);

    /** The body is sent as built (it carries its own form fields); options only tag the request. */
    @POST("/file/upload")
    Call<ResponseBean<UploadFileBean>> uploadFilesMultipartBody(@Tag Map<String, RequestBody> options, @Body MultipartBody files);
}
