// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml), which no Maven registry serves: only what this app calls.
// Sends the file in one PUT to the object's address (see CosXmlSimpleService) with the config's headers and the
// session token; the result (kept until a listener is set) carries that address as accessUrl.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private final String url;
    private CosXmlResultListener listener;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean done;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
        this.url = service.getObjectUrl(bucket, cosPath);
    }

    void start() {
        Request.Builder builder;
        try {
            File file = new File(srcPath);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            builder = new Request.Builder().url(url)
                    .put(RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream")));
            for (Map.Entry<String, String> h : service.getConfig().getCommonHeaders().entrySet()) builder.header(h.getKey(), h.getValue());
            QCloudLifecycleCredentials credentials = service.getCredentialProvider().getCredentials();
            // Only the session token is sent here and the request carries no signature, unlike the
            // COS SDK, which signs every request with an Authorization header built from the
            // secret key.
            if (credentials.getToken() != null) builder.header("x-cos-security-token", credentials.getToken());
        } catch (Exception e) {
            finish(null, new CosXmlClientException(e.getMessage(), e), null);
            return;
        }
        service.getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(null, new CosXmlClientException(e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        COSXMLUploadTaskResult ok = new COSXMLUploadTaskResult();
                        ok.accessUrl = url;
                        finish(ok, null, null);
                    } else {
                        finish(null, null, new CosXmlServiceException(r.code(), r.message()));
                    }
                }
            }
        });
    }

    private void finish(COSXMLUploadTaskResult ok, CosXmlClientException client, CosXmlServiceException server) {
        CosXmlResultListener l;
        synchronized (this) {
            result = ok;
            clientException = client;
            serviceException = server;
            done = true;
            l = listener;
        }
        if (l != null) deliver(l);
    }

    private void deliver(CosXmlResultListener l) {
        if (result != null) l.onSuccess(request, result);
        else l.onFail(request, clientException, serviceException);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean finished;
        synchronized (this) {
            this.listener = listener;
            finished = done;
        }
        if (finished) deliver(listener);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String accessUrl;
    }
}
