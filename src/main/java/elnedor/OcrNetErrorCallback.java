/*
 * Handles the buttons of the network-timeout dialog raised in submitIdentify. OK reruns
 * startOCRIdentify on the controller's current bitmap, while cancel logs the choice and exits
 * through exitWithResult.
 */
package elnedor;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;

/**
 *  ocr 识别过程中网络错误弹窗的回调
 */
public class OcrNetErrorCallback implements IDTUICallBack.MessageBoxCallBack {

    public final ElneDorController controller;
    public final String errorCode;

    public OcrNetErrorCallback(ElneDorController controller, String resultCodeShow) {
        this.controller = controller;
        this.errorCode = resultCodeShow;
    }

    @Override
    public void onOK() {
        if (controller.ocrCallback != null) {
            // The retry restarts from encoding and uploading, not just the request.
            controller.ocrCallback.startOCRIdentify(controller.bitmap);
        }
    }

    @Override
    public void onCancel() {
        RecordService.getInstance().recordEvent(2,"ocrNetError", new String[]{"status", "user cancel on net error"});
        controller.exitWithResult(!"".equals(errorCode)?"":"");
    }
}
