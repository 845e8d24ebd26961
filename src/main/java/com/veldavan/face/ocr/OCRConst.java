/*
 * Holds the string codes and the three OCRStage steps shared by the document-recognition classes.
 * Each stage stores a text value equal to its own identifier, and toString returns that value, so
 * a stage prints the same as its constant name.
 */
package com.veldavan.face.ocr;

public class OCRConst {

    public static final String RECOGNIZED_SUCCESS = "1000";
    public static final String OCR_INFO_VALID = "ocr_info_valid";
    public static final String OCR_CERT_NO_INVALID = "ocr_cert_no_invalid";
    public static final String OCR_CERT_NAME_INVALID = "ocr_cert_name_invalid";
    public static final String FRONT_NOT_COMPLETED = "front_not_completed";
    public static final String BACK_NOT_COMPLETED = "back_not_completed";

    public enum OCRStage {
        DTFOCRVerifyFront("DTFOCRVerifyFront"),
        DTFOCRVerifyBack("DTFOCRVerifyBack"),
        DTFOCRVerifyTransition("DTFOCRVerifyTransition");

        public final String name;

        OCRStage(String value) {
            name = value;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
