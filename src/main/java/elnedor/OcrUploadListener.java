/*
 * Reacts to the controller's photo upload. A finish with all files uploaded submits by file name.
 * An upload error either ends the flow on an invalid access key or falls back to submitting the
 * image inline.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.upload.FileUploadManager;

/**
 *  OCR照片上传监听
 */
public class OcrUploadListener implements FileUploadManager.IUploadListener {

    public final ElneDorController ocrController;

    public OcrUploadListener(ElneDorController ocrController) {
        this.ocrController = ocrController;
    }

    @Override
    public void onErrorMessage(String[] strings) {
        if (strings != null){
            RecordService.getInstance().recordEvent(2,"uploadFilesError", strings);
        }
    }

    @Override
    public boolean onUploadError(int index, String id, String fileName, String errorMsg) {
        // Retrying cannot help with an invalid key, so the flow exits; the boolean returned here
        // and below goes back to FileUploadManager.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errorMsg)) {
            ocrController.exitWithResult("");
            return true;
        }
        RecordService.getInstance().recordEvent(4,"ossUploadFileError", new String[]{"idx", "" + index, "fileName", fileName, "errMsg", errorMsg});

        ocrController.submitIdentify(true, ocrController.isFrontStage());
        return false;
    }

    @Override
    public boolean onUploadSuccess(int index, String id, String fileName) {
        return false;
    }

    @Override
    public void onFinish(int total, int success, String fileName, String[] result) {
        // A partial success submits nothing here; failed files are handled in onUploadError.
        if (success == total) {
            ocrController.submitIdentify(false, ocrController.isFrontStage());
        }

    }
}
