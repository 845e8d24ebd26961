// Stand-in for uCrop's crop screen (LuckSiege fork, com.yalantis.ucrop), which no Maven registry serves.
// No interactive UI: shows the source, centre-crops each image to the requested aspect ratio, writes it and
// answers with the extras PictureSelector reads (one image: output Uri + size/offset/ratio; several: a JSON array).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

public class UCropActivity extends Activity {
    private static final int MAX_SIZE = 2048;
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final JSONArray results = new JSONArray();
    private final ArrayList<Uri> sources = new ArrayList<>();
    private final ArrayList<Uri> targets = new ArrayList<>();
    private Bundle extras;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        if (extras.containsKey(UCrop.EXTRA_STATUS_BAR_COLOR)) getWindow().setStatusBarColor(extras.getInt(UCrop.EXTRA_STATUS_BAR_COLOR));
        if (extras.getBoolean(UCrop.EXTRA_DARK_STATUS_BAR)) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ImageView preview = new ImageView(this);
        preview.setBackgroundColor(extras.getInt(UCrop.EXTRA_TOOLBAR_COLOR, Color.BLACK));
        setContentView(preview);

        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> data = extras.getStringArrayList(UCrop.EXTRA_DATA_SOURCE);
        if (data != null && data.size() > 1) {
            String dir = extras.getString(UCrop.EXTRA_OUTPUT_DIR, getCacheDir().getAbsolutePath());
            for (int i = 0; i < data.size(); i++) {
                sources.add(toUri(data.get(i)));
                targets.add(Uri.fromFile(new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg")));
            }
        } else {
            sources.add(input);
            targets.add(output);
        }
        if (UCrop.imageEngine != null) UCrop.imageEngine.loadImage(this, input.toString(), preview);
        next();
    }

    @Override
    protected void onDestroy() {
        io.shutdown();
        super.onDestroy();
    }

    private static Uri toUri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private void next() {
        if (index == sources.size()) {
            finishWith();
            return;
        }
        Uri source = sources.get(index);
        if (isSkipped(source)) {
            results.put(new JSONObject());
            index++;
            next();
        } else if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, source, MAX_SIZE, MAX_SIZE, bitmap -> io.execute(() -> cropAndSave(bitmap)));
        } else {
            io.execute(() -> cropAndSave(null));
        }
    }

    private boolean isSkipped(Uri uri) {
        String[] skip = extras.getStringArray(UCrop.EXTRA_SKIP_MIME);
        if (skip == null) return false;
        String mime = getContentResolver().getType(uri);
        if (mime == null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return mime != null && Arrays.asList(skip).contains(mime);
    }

    private void cropAndSave(Bitmap bitmap) {
        try {
            Uri source = sources.get(index), target = targets.get(index);
            if (bitmap == null) bitmap = decode(source);
            int w = bitmap.getWidth(), h = bitmap.getHeight(), cw = w, ch = h;
            float ax = extras.getFloat(UCrop.EXTRA_ASPECT_X), ay = extras.getFloat(UCrop.EXTRA_ASPECT_Y);
            // uCrop lets the user move and scale the crop frame, but here the window is fixed at
            // the largest centred ax:ay area. For example, a 4000x3000 image at 1:1 has w*ay=4000
            // > h*ax=3000, so cw=3000, ch=3000, x=500 and y=0.
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) cw = Math.max(1, Math.round(h * ax / ay));
                else ch = Math.max(1, Math.round(w * ay / ax));
            }
            int x = (w - cw) / 2, y = (h - ch) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cw, ch);
            boolean png = String.valueOf(target.getPath()).toLowerCase().endsWith(".png");
            try (OutputStream out = "file".equals(target.getScheme()) ? new FileOutputStream(target.getPath()) : getContentResolver().openOutputStream(target)) {
                cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            results.put(new JSONObject().put("outPutPath", target.getPath()).put("imageWidth", cw).put("imageHeight", ch)
                    .put("offsetX", x).put("offsetY", y).put("aspectRatio", (double) cw / ch));
            runOnUiThread(() -> { index++; next(); });
        } catch (Exception e) {
            runOnUiThread(() -> {
                setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
                finish();
            });
        }
    }

    /**
     * EXIF orientation is not read, so a photo is cropped as its pixels are stored, whereas uCrop
     * rotates the bitmap by its EXIF tag before cropping.
     */
    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) { BitmapFactory.decodeStream(in, null, options); }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IllegalArgumentException("cannot decode " + uri);
            return bitmap;
        }
    }

    private void finishWith() {
        Intent result = new Intent();
        if (sources.size() > 1) {
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, results.toString());
        } else {
            JSONObject r = results.optJSONObject(0);
            if (r != null && r.has("outPutPath")) {
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, targets.get(0))
                        .putExtra(UCrop.EXTRA_IMAGE_WIDTH, r.optInt("imageWidth"))
                        .putExtra(UCrop.EXTRA_IMAGE_HEIGHT, r.optInt("imageHeight"))
                        .putExtra(UCrop.EXTRA_OFFSET_X, r.optInt("offsetX"))
                        .putExtra(UCrop.EXTRA_OFFSET_Y, r.optInt("offsetY"))
                        .putExtra(UCrop.EXTRA_CROP_ASPECT_RATIO, (float) r.optDouble("aspectRatio"));
            }
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
