/*
 * Builds multipart upload requests for local files, file lists or raw bytes and sends them through
 * the Retrofit service returned by FileUploadApi.getInstance(). Every upload first calls
 * generatingTypeMap to fill the text fields the chosen type needs, then attaches one or more parts
 * under the form name "files" with URL-encoded file names. The single-path and byte-array
 * upLoadFile overloads answer through their own callback, which retries a failed call and maps the
 * response onto ConfigCallBack. The other overloads hand ConfigCallBack to enqueue directly. The
 * retry count lives in the temp field of the shared singleton.
 */
package com.belnono.common.config.network;

import android.text.TextUtils;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.IFileUploadApi;
import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.config.api.bean.UploadFileBean;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUpLoadManager {
    /**
     * Lazily created by getInstance, which is synchronized so that concurrent first calls still
     * create only one manager.
     */
    private static FileUpLoadManager sFileUploadManager;
    /**
     * Number of retries after the first failed attempt: temp reaches 1, 2 and 3 while still within
     * it, so a call is sent at most four times before onFailure reports the error.
     */
    private static final int tryCount = 3;
    /**
     * Failure counter for the retry callbacks; it lives on the singleton, so each single-file or
     * byte upload resets it to 0 and onFailure increments it.
     */
    private int temp = 0;

    public static synchronized FileUpLoadManager getInstance() {
        if (sFileUploadManager == null) {
            sFileUploadManager = new FileUpLoadManager();
        }
        return sFileUploadManager;
    }


    /**
     * @param bodyMap key value 必填值
     */
    public void generatingTypeMap(IFileUploadApi.Type type, Map<String, RequestBody> bodyMap) {
        // A null type or map adds nothing, so the request carries only its file parts.
        if (null == type || null == bodyMap) {
            return;
        }
        // R_W and R_XW add the same three fields, and XR_XW also adds needView set to "1"; any
        // other type adds nothing. Each value goes through createPartFromString, so it is sent as
        // a text/plain part.
        switch (type) {
            case R_W:
                putRequestBodyMap(bodyMap, "appId", createPartFromString("YOUR_APP_ID"));
                putRequestBodyMap(bodyMap, "pwd", createPartFromString("YOUR_UPLOAD_PASSWORD"));
                putRequestBodyMap(bodyMap, "invoker", createPartFromString(""));
                break;
            case R_XW:
                putRequestBodyMap(bodyMap, "appId", createPartFromString("YOUR_APP_ID"));
                putRequestBodyMap(bodyMap, "pwd", createPartFromString("YOUR_UPLOAD_PASSWORD"));
                putRequestBodyMap(bodyMap, "invoker", createPartFromString(""));
                break;
            case XR_XW:
                putRequestBodyMap(bodyMap, "appId", createPartFromString("YOUR_APP_ID"));
                putRequestBodyMap(bodyMap, "pwd", createPartFromString("YOUR_UPLOAD_PASSWORD"));
                putRequestBodyMap(bodyMap, "invoker", createPartFromString(""));
                putRequestBodyMap(bodyMap, "needView", createPartFromString("1"));
                break;
        }
    }

    public void upLoadFile(IFileUploadApi.Type type, String filePath, ConfigCallBack<UploadFileBean> configCallBack) {
        // Resets the shared failure counter so this upload gets its full set of retries.
        temp = 0;
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part parts = null;
        try {
            // The name is URL-encoded as UTF-8, so "my photo.png" is sent as "my+photo.png". UTF-8
            // is required on every Java platform, so the catch is not expected to run; if it did,
            // parts would stay null.
            parts = MultipartBody.Part.createFormData("files", java.net.URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A fresh map per upload keeps the type fields of one call out of another.
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        generatingTypeMap(type, map);
        // getInstance may rebuild the service when the configured file host has changed, so the
        // request goes to the current host.
        FileUploadApi.getInstance().uploadFile(map, parts).enqueue(new Callback<ResponseBean<UploadFileBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<UploadFileBean>> call, Response<ResponseBean<UploadFileBean>> response) {
                ResponseBean<UploadFileBean> data = response.body();
                // A null body means Retrofit produced no parsed body, as for a non-2xx HTTP
                // status. That case goes to onFailure with the HTTP code rather than to onError.
                if (data != null) {
                    // The server code is compared as the string "200". Any other value is logged,
                    // passed to the shared error handler and sent to onError with the server's
                    // message and code.
                    if ("200".equals(data.getCode())) {
                        UploadFileBean uploadFileBean = data.getData();
                        if (null != configCallBack) {
                            configCallBack.onSuccess(uploadFileBean);
                        }
                    } else {
                        LogEx.e("ConfigCallBack", "data.Code-->" + data.getCode());
                        ConfigApiManager.ErrorApi().handlerResponseError(data, response);
                        if (null != configCallBack) {
                            configCallBack.onError(data.getMsg(), data.getCode());
                        }
                    }
                } else {
                    LogEx.e("ConfigCallBack", "response.code-->" + response.code());
                    ConfigApiManager.ErrorApi().handlerResponseError(response);
                    if (null != configCallBack) {
                        configCallBack.onFailure(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<UploadFileBean>> call, Throwable t) {
                // Counts this failure before deciding: with tryCount 3, failures one to three
                // retry and the fourth is reported.
                temp++;
                if (tryCount >= temp) {
                    //当前请求已被执行，克隆后重新请求
                    if (call.isExecuted()) {
                        try {
                            call.clone().enqueue(this);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                } else {
                    t.printStackTrace();
                    if (null != configCallBack) {
                        // The request host is prefixed to the network-error text; if the host
                        // cannot be read, the text is sent alone.
                        String serverUrl = "";
                        try {
                            serverUrl = call.request().url().host();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // NETWORK_CODE marks this as a transport failure, apart from the
                        // HTTP-status failures reported in onResponse.
                        configCallBack.onFailure(ConfigCallBack.NETWORK_CODE, serverUrl + "服务网络异常！");
                    }
                }

            }
        });
    }

    public void upLoadFile(IFileUploadApi.Type type, byte[] byteArray, String fileName, ConfigCallBack<UploadFileBean> configCallBack) {
        temp = 0;
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), byteArray);
        MultipartBody.Part parts = null;
        try {
            // ".jpg" is always appended, so fileName "avatar" becomes "avatar.jpg"; callers should
            // pass the name without an extension.
            parts = MultipartBody.Part.createFormData("files", java.net.URLEncoder.encode(fileName + ".jpg", "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        generatingTypeMap(type, map);
        FileUploadApi.getInstance().uploadFile(map, parts).enqueue(new Callback<ResponseBean<UploadFileBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<UploadFileBean>> call, Response<ResponseBean<UploadFileBean>> response) {
                ResponseBean<UploadFileBean> data = response.body();
                if (data != null) {
                    if ("200".equals(data.getCode())) {
                        UploadFileBean uploadFileBean = data.getData();
                        if (null != configCallBack) {
                            configCallBack.onSuccess(uploadFileBean);
                        }
                    } else {
                        LogEx.e("ConfigCallBack", "data.Code-->" + data.getCode());
                        ConfigApiManager.ErrorApi().handlerResponseError(data, response);
                        if (null != configCallBack) {
                            configCallBack.onError(data.getMsg(), data.getCode());
                        }
                    }
                } else {
                    LogEx.e("ConfigCallBack", "response.code-->" + response.code());
                    ConfigApiManager.ErrorApi().handlerResponseError(response);
                    if (null != configCallBack) {
                        configCallBack.onFailure(response.code(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<UploadFileBean>> call, Throwable t) {
                // Same retry rule as the path overload: failures one to three enqueue a clone, and
                // the fourth reports NETWORK_CODE.
                temp++;
                if (tryCount >= temp) {
                    //当前请求已被执行，克隆后重新请求
                    if (call.isExecuted()) {
                        try {
                            call.clone().enqueue(this);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                } else {
                    t.printStackTrace();
                    if (null != configCallBack) {
                        String serverUrl = "";
                        try {
                            serverUrl = call.request().url().host();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        configCallBack.onFailure(ConfigCallBack.NETWORK_CODE, serverUrl + "服务网络异常！");
                    }
                }

            }
        });
    }

    /**
     * Sends all paths in one request, each as its own "files" part. A null or empty list returns
     * without calling the callback at all.
     */
    public void upLoadFile(IFileUploadApi.Type type, List<String> fileList, ConfigCallBack<UploadFileBean> configCallBack) {
        if (null != fileList && fileList.size() > 0) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                File file = new File(fileList.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = null;
                try {
                    part = MultipartBody.Part.createFormData("files", java.net.URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Parts are added in list order, so the server receives the files in the order
                // given.
                parts.add(part);
            }

            Map<String, RequestBody> map = new HashMap<String, RequestBody>();
            // The type fields are built once for the whole batch, not once per file.
            generatingTypeMap(type, map);
            /**
             * 上传图片
             */
            FileUploadApi.getInstance().uploadFilesMultipartBodyParts(map, parts).enqueue(configCallBack);
        }
    }

    /**
     * 上传单个文件
     */
    public void uploadFile(IFileUploadApi.Type type, File filePath, ConfigCallBack<UploadFileBean> configCallBack) {
        // Unlike upLoadFile, this does not retry or reset temp; ConfigCallBack goes straight to
        // enqueue and does its own response handling.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), filePath);
        MultipartBody.Part part = null;
        try {
            part = MultipartBody.Part.createFormData("files", java.net.URLEncoder.encode(filePath.getName(), "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        generatingTypeMap(type, map);
        /**
         * 上传图片
         */
        FileUploadApi.getInstance().uploadFile(map, part).enqueue(configCallBack);
    }

    public void uploadFile(IFileUploadApi.Type type, File filePath, ConfigCallBack<UploadFileBean> configCallBack, String mediaType) {
        // The caller chooses the media type. MediaType.parse returns null for a string it cannot
        // parse, and the body is then sent without a content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), filePath);
        MultipartBody.Part part = null;
        try {
            part = MultipartBody.Part.createFormData("files", java.net.URLEncoder.encode(filePath.getName(), "UTF-8"), requestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        generatingTypeMap(type, map);
        /**
         * 上传图片
         */
        FileUploadApi.getInstance().uploadFile(map, part).enqueue(configCallBack);
    }

    /**
     * File-object version of the path-list upload: the same parts, the same single request and the
     * same silent return on a null or empty list.
     */
    public void uploadFile(IFileUploadApi.Type type, List<File> fileList, ConfigCallBack<UploadFileBean> configCallBack) {
        if (null != fileList && fileList.size() > 0) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                File file = fileList.get(i);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = null;
                try {
                    part = MultipartBody.Part.createFormData("files", java.net.URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                parts.add(part);
            }

            Map<String, RequestBody> map = new HashMap<String, RequestBody>();
            generatingTypeMap(type, map);
            /**
             * 上传图片
             */
            FileUploadApi.getInstance().uploadFilesMultipartBodyParts(map, parts).enqueue(configCallBack);
        }
    }


    /**
     * Skips an empty key or a null body, so callers can pass optional fields without checking them
     * first.
     */
    public static void putRequestBodyMap(Map map, String key, RequestBody requestBody) {
        if (!TextUtils.isEmpty(key) && null != requestBody) {
            map.put(key, requestBody);
        }
    }


    /**
     * 公共参数接口转换
     */
    public static RequestBody createPartFromString(String value) {
        // Null becomes an empty string, so a missing value still sends the field, just with no
        // content.
        if (null == value) {
            value = "";
        }
        return RequestBody.create(
                MediaType.parse("text/plain"), value);
    }

}
