/*
 * Lets helpers ask whether the front side is the current one, and end the flow with a result code.
 */
package elnedor;

/**
 * The OCR flow as seen by its helpers (upload listener, result and error callbacks).
 */
public interface OcrStageHandler {

    boolean isFrontStage();

    void exitWithResult(String resultCode);
}
