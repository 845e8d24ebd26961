/*
 * Builds the parameters for one OCR identify call and passes them to BizRequestProxy. The map
 * holds the zimId, uploaded file name, side, Base64 image, the caller's callback and an
 * OcrRequestCallback wrapper. Under data it also holds a JSON string with the image, its type and
 * its side.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.BizRequestProxy;
import com.veldavan.face.network.model.OCRInfo;

import java.util.HashMap;
import java.util.Map;

/**
 *  提交OCR请求
 */
public class OcrIdentifyRequest {

    /**
     * 提交OCR拍照结果
     */
    public static void submitOcrIdentify(String zimId, String ossFileNames, boolean isFront, String base64OcrBitmap64, APICallback<OCRInfo> callback) {
        long startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<String, Object>();
        // 关联的zimId
        map.put("", zimId);
        // oss上的文件名
        map.put("ossFileName", ossFileNames);
        // 当前拍摄的是否为正面
        map.put("isFront", isFront);
        // 上传的OCR图片，使用Base64编码。
        map.put("ocrBitmap64", base64OcrBitmap64);

        // 设置外部回调，可以没有。
        if ( callback != null ) {
            map.put("zimOcrIdentifyCallback", callback);
        }

        // 内部回调封装
        OcrRequestCallback ocrServiceCallback = new OcrRequestCallback(zimId,startTime,map,callback);
        // zimOCRIdentify receives this wrapper, which keeps the start time, the map and the
        // caller's callback, rather than the caller's callback itself.
        map.put("callback", ocrServiceCallback);

        // 拼接提交服务器的数据
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dataContext", base64OcrBitmap64);
        jsonObject.put("dataType", "BASE64_JPG");
        jsonObject.put("", zimId);
        // The side is sent as face for the front and back otherwise.
        jsonObject.put("side",isFront ? "face" : "back");

        String ocrData = jsonObject.toJSONString();
        map.put("data", ocrData);

        // 执行网络请求
        BizRequestProxy.getInstance().zimOCRIdentify(map, (APICallback)map.get("callback"));
    }

}
