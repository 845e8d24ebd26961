/*
 * Applies a successful OCR response on the controller's handler thread. It stamps the side onto
 * the response, hides loading, and either passes the front's name and number to the listener or
 * marks the back done. When OSS is off it hands the raw image to the listener, then reports result
 * 1000 to the fragment and logs the cost.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

/**
 * ocr结果处理
 */
public class OcrResultRunnable implements Runnable {

    public final ElneDorController controller;
    public final boolean isFront;
    public final long startTime;
    public final OCRInfo ocrInfo;

    public OcrResultRunnable(ElneDorController controller, boolean isFront, long startTime, OCRInfo ocrInfo) {
        this.controller = controller;
        this.isFront = isFront;
        this.startTime = startTime;
        this.ocrInfo = ocrInfo;
    }


    @Override
    public void run() {

        // The side given at submit time overwrites whatever the response carried, and the local
        // below reads it back.
        ocrInfo.isFront = isFront;
        controller.setLoading(false);
        boolean isFront = ocrInfo != null ? ocrInfo.isFront : true;
        if (isFront) {
            IOcrResultCallback listener = DTFOcrFacade.ocrListener;
            if (listener != null) {
                listener.updateOcrInfo(ocrInfo.name, ocrInfo.num);
            }
        } else {
            // Only the back flag is set here; frontCompleted is set by ocrCallback.updateOcrInfo
            // after validation.
            controller.backCompleted = true;
        }

        // With OSS the image was already uploaded, so the bytes are passed on only when OSS is
        // off.
        if (!controller.isUsingOss()) {
            IOcrResultCallback listener = DTFOcrFacade.ocrListener;
            if (listener != null) {
                if (isFront) {
                    listener.updateFrontBitmap(controller.imageBytes);
                } else {
                    listener.updateBackBitmap(controller.imageBytes);
                }
            }
        }
        if (controller.contentFragment != null) {
            ErrorModel error = new ErrorModel("1000");
            controller.contentFragment.onIdentityResult(ocrInfo, error);
        }
        RecordService.getInstance().recordEvent(2, "", new String[]{"status", "success", "resultCode,", "1000", "cost", String.valueOf((System.currentTimeMillis() - startTime))});
    }
}
