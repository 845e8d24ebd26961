// Stand-in for the device-bound ZIM recognition service behind BizRequestProxy (com.veldavan.face.network), which
// cannot be had: only zimOCRIdentify, answered locally. It cannot read text from images, so the OCRInfo it returns
// holds only what the request itself tells: the side (from "side"/"isFront"); name and num stay empty for the user
// to fill in on the info page. It refuses (SERVER, "3001") a request whose image is neither decodable nor on OSS.
package com.veldavan.face.network;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.network.model.OCRInfo;

import java.util.Map;

public class BizRequestProxy {

    private static final BizRequestProxy INSTANCE = new BizRequestProxy();

    public static BizRequestProxy getInstance() {
        return INSTANCE;
    }

    /** Answers synchronously on the calling thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void zimOCRIdentify(Map<String, Object> request, APICallback callback) {
        JSONObject data = JSON.parseObject((String) request.get("data"));
        String image = data != null ? data.getString("dataContext") : null;
        if (TextUtils.isEmpty(image)) {
            image = (String) request.get("ocrBitmap64");
        }
        String ossFileName = (String) request.get("ossFileName");
        boolean onOss = TextUtils.isEmpty(image) && !TextUtils.isEmpty(ossFileName);
        if (!onOss && !decodable(image)) {
            callback.onError("3001", "image is not a decodable picture", "SERVER");
            return;
        }
        OCRInfo info = new OCRInfo();
        info.isFront = data != null && data.containsKey("side") ? "face".equals(data.getString("side")) : Boolean.TRUE.equals(request.get("isFront"));
        info.name = "";
        info.num = "";
        callback.onSuccess(info);
    }

    private static boolean decodable(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return false;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            return options.outWidth > 0 && options.outHeight > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
