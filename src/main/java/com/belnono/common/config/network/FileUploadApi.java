/*
 * Supplies the Retrofit upload service that FileUpLoadManager uses. Once network init has
 * succeeded, the service points at the file host from the fetched config; otherwise it points at
 * the build-type file host. getInstance works out the base URL and derives a Retrofit with that
 * URL from the shared factory. It rebuilds the service proxy only when the URL differs from the
 * one the proxy was made with. The instance methods delegate to that static proxy and return null
 * until getInstance has run.
 */
package com.belnono.common.config.network;

import android.text.TextUtils;

import com.belnono.base.network.retrofit.RetrofitFactory;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.IFileUploadApi;
import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.config.api.bean.UploadFileBean;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description :文件上传
 */
public class FileUploadApi implements IFileUploadApi {

    /**
     * Retrofit rebuilt on each getInstance call; mInstance below is recreated when its base URL changes.
     */
    private static Retrofit retrofit;
    private static IFileUploadApi mInstance;
    /**
     * Base URL that mInstance was created for; each getInstance call compares against it to decide
     * whether to rebuild.
     */
    private static HttpUrl mInstanceBaseUrl;
    private static RetrofitFactory retrofitFactory;


    public static IFileUploadApi getInstance() {
        if (null == retrofitFactory) {
            retrofitFactory = RetrofitFactory.getInstance();
        }
        // Used when init has not succeeded or the config lists no usable file host.
        HttpUrl httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getFileUploadHost());
        if (NetWorkInitialTools.isInitSuccess() && null != ConfigManager.getInstance().getConfigBean()
                && null != ConfigManager.getInstance().getConfigBean().getHost()) {
            List<String> filehostList = ConfigManager.getInstance().getConfigBean().getHost().getFile();
            if (null != filehostList&&filehostList.size()>0) {
                // Only the first listed file host is used.
                String hostOn = ConfigManager.getInstance().getConfigBean().getHost().getFile().get(0);
                if (!TextUtils.isEmpty(hostOn)) {
                    List<String> posts = HttpUrl.get(hostOn).pathSegments();
                    if (null != posts&&posts.size()>0) {
                        /**
                         * 保证叠加时合法
                         */
                        if ("".equals(posts.get(posts.size() - 1))) {
                            httpUrl = HttpUrl.get(hostOn);
                        } else {
                            httpUrl = HttpUrl.get(hostOn + "/");
                        }

                    } else {
                        httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getFileUploadHost());
                    }

                }
            }
        }

        // Reuses the factory's Retrofit when the base URL already matches; otherwise it builds a
        // copy with the new URL.
        if (!httpUrl.equals(retrofitFactory.getRetrofit().baseUrl())) {
            retrofit = retrofitFactory.getRetrofit().newBuilder().baseUrl(httpUrl).build();
        } else {
            retrofit = retrofitFactory.getRetrofit();
        }
        // The proxy is built on the first call and rebuilt whenever the base URL changes.
        if (null == mInstance || !retrofit.baseUrl().equals(mInstanceBaseUrl)) {
            mInstance = retrofit.create(IFileUploadApi.class);
            mInstanceBaseUrl = retrofit.baseUrl();
        }
        return mInstance;
    }

    @Override
    public Call<ResponseBean<UploadFileBean>> uploadFile(Map<String, RequestBody> options, MultipartBody.Part file) {
        // mInstance is set only by getInstance, so these methods return null until that has run
        // once.
        if (null != mInstance) {
            return mInstance.uploadFile(options, file);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<UploadFileBean>> uploadFilesMultipartBodyParts(Map<String, RequestBody> options, List<MultipartBody.Part> files) {
        if (null != mInstance) {
            return mInstance.uploadFilesMultipartBodyParts(options, files);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<UploadFileBean>> uploadFilesMultipartBody(Map<String, RequestBody> options, MultipartBody files) {
        if (null != mInstance) {
            return mInstance.uploadFilesMultipartBody(options, files);
        }
        return null;
    }
}
