/*
 * Wraps the caller's callback for one identify request, built with the zimId, the request map and
 * a start time. On either outcome it first records an ocrIdentifyResponse event with the elapsed
 * milliseconds, then forwards the same arguments. The wrapped callback may be null, in which case
 * only the record is made.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;

import java.util.Map;

/**
 * Callback of one OCR identify request: records the outcome and its duration, then hands it to the caller's callback.
 */
public class OcrRequestCallback extends APICallback<OCRInfo> {

    public final String zimId;
    /**
     * A System.currentTimeMillis value, since cost is computed against that clock; a value from
     * another clock would give a meaningless cost.
     */
    public final long startTime;
    /**
     * Only its isFront entry is read, but the map must be non-null because both outcomes call
     * request.get.
     */
    public final Map<String, Object> request;
    public final APICallback<OCRInfo> callback;

    public OcrRequestCallback(String zimId, long startTime, Map<String, Object> request, APICallback<OCRInfo> callback) {
        this.zimId = zimId;
        this.startTime = startTime;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(OCRInfo result) {
        // A missing isFront entry is recorded as the text null, since String.valueOf writes null
        // that way.
        RecordService.getInstance().recordEvent(2, "ocrIdentifyResponse", "zimId", zimId, "isFront", String.valueOf(request.get("isFront")),
                "status", "success", "cost", String.valueOf(System.currentTimeMillis() - startTime));
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(String resultCode, String content, String errorType) {
        // The error record also carries the result code and content. It is written before
        // forwarding, so it exists even if the callback throws.
        RecordService.getInstance().recordEvent(4, "ocrIdentifyResponse", "zimId", zimId, "isFront", String.valueOf(request.get("isFront")),
                "status", errorType, "resultCode", resultCode, "content", content, "cost", String.valueOf(System.currentTimeMillis() - startTime));
        if (callback != null) {
            callback.onError(resultCode, content, errorType);
        }
    }
}
