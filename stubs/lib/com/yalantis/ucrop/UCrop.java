// Stand-in for uCrop's UCrop (LuckSiege fork, com.yalantis.ucrop), which no Maven registry serves: only what this app calls.
// Starts UCropActivity, which centre-crops to the aspect ratio and answers with the extras PictureSelector reads.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_DATA_SOURCE = "com.yalantis.ucrop.DataSource";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_OUTPUT_DIR = "com.yalantis.ucrop.OutputDir";
    static final String EXTRA_SKIP_MIME = "com.yalantis.ucrop.SkipCropMimeType";
    static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
    static final String EXTRA_DARK_STATUS_BAR = "com.yalantis.ucrop.DarkStatusBarBlack";
    static final String EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
    static final String EXTRA_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    static final String EXTRA_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    static final String EXTRA_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    static final String EXTRA_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    static final String EXTRA_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final int RESULT_ERROR = 96;

    static UCropImageEngine imageEngine;
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        extras.putStringArrayList(EXTRA_DATA_SOURCE, dataSource);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(extras), requestCode);
    }

    // Settings for the interactive crop UI (controls, frame, grid, scaling, drag) are kept but have no effect:
    // this stand-in crops without user interaction.
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) { bundle.putBoolean("HideBottomControls", hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("FreeStyleCrop", enabled); }
        public void setShowCropFrame(boolean show) { bundle.putBoolean("ShowCropFrame", show); }
        public void setShowCropGrid(boolean show) { bundle.putBoolean("ShowCropGrid", show); }
        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean("CircleDimmedLayer", circle); }
        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean("DragSmoothToCenter", smooth); }
        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean("ForbidCropGifWebp", forbid); }
        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean("ForbidSkipMultipleCrop", forbid); }
        public void setMaxScaleMultiplier(float max) { bundle.putFloat("MaxScaleMultiplier", max); }
        public void setToolbarWidgetColor(int color) { bundle.putInt("ToolbarWidgetColor", color); }
        public void setCropOutputPathDir(String dir) { bundle.putString(EXTRA_OUTPUT_DIR, dir); }
        public void setSkipCropMimeType(String... mimeTypes) { bundle.putStringArray(EXTRA_SKIP_MIME, mimeTypes); }
        public void isDarkStatusBarBlack(boolean dark) { bundle.putBoolean(EXTRA_DARK_STATUS_BAR, dark); }
        public void setStatusBarColor(int color) { bundle.putInt(EXTRA_STATUS_BAR_COLOR, color); }
        /**
         * The toolbar colour only paints the preview background in this stub's UCropActivity,
         * which has no toolbar; uCrop uses it to colour the crop screen's toolbar.
         */
        public void setToolbarColor(int color) { bundle.putInt(EXTRA_TOOLBAR_COLOR, color); }

        /**
         * The ratio is the one option that takes effect here: UCropActivity cuts the largest
         * centred x:y window with no user adjustment, while uCrop only opens its movable crop
         * frame at that ratio.
         */
        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_X, x);
            bundle.putFloat(EXTRA_ASPECT_Y, y);
        }
    }
}
