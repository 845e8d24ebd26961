/*
 * Shows the card slot and reports taps. setCardPhoto swaps between the taken photo and a default
 * card image. setOnClickListener binds card taps and the requirements link to one IClickListener.
 * The default image is the custom one from OCRCustomConfigUtil when set, otherwise a built-in
 * mipmap chosen by side. The camera icon shows only while no photo is set.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;

import elnedor.OcrBaseLayout;

/**
 * The card slot (layout dtf_ocr_section_layout_photo): image ocr_take_photo_img_content (tap to take the photo),
 * camera icon ocr_do_take_picture shown while empty, and the requirements link dtf_ocr_take_request.
 */
public class OcrCardPhotoView extends OcrBaseLayout implements IDTOCRContentFragment.ICardPhotoView {

    /** The photo shown, null while the slot shows the default card image. */
    public Bitmap photo;

    public OcrCardPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_photo;
    }

    /** isFront picks the default image; a null bitmap empties the slot. */
    @Override
    public void setCardPhoto(boolean isFront, Bitmap bitmap) {
        // Stored even when the image view is missing, so photo always reflects the last call.
        photo = bitmap;
        View img = findViewById(R.id.ocr_take_photo_img_content);
        if (img instanceof ImageView) {
            if (bitmap != null) {
                ((ImageView) img).setImageBitmap(bitmap);
            } else {
                // A custom default wins over the built-in image, and both are chosen by isFront.
                Drawable custom = isFront ? OCRCustomConfigUtil.getOCRFrontDefaultBitmap() : OCRCustomConfigUtil.getOCRBackDefaultBitmap();
                if (custom != null) {
                    ((ImageView) img).setImageDrawable(custom);
                } else {
                    ((ImageView) img).setImageResource(isFront ? R.mipmap.dtf_ocr_idcard_front_default : R.mipmap.dtf_ocr_idcad_back_default);
                }
            }
        }
        View take = findViewById(R.id.ocr_do_take_picture);
        if (take != null) {
            take.setVisibility(bitmap == null ? VISIBLE : GONE);
        }
    }

    @Override
    public void setOnClickListener(final IClickListener iClickListener) {
        // One listener is shared by the image and the camera icon, so both lead to onCardClick.
        OnClickListener card = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // iClickListener is not checked for null, so a null argument throws on the first
                // tap.
                iClickListener.onCardClick();
            }
        };
        // Without the image view, the whole slot becomes the tap target.
        View img = findViewById(R.id.ocr_take_photo_img_content);
        (img != null ? img : this).setOnClickListener(card);
        View take = findViewById(R.id.ocr_do_take_picture);
        if (take != null) {
            take.setOnClickListener(card);
        }
        // The requirements link gets its own listener, so tapping it calls onRequireClick and
        // never onCardClick.
        View require = findViewById(R.id.dtf_ocr_take_request);
        if (require != null) {
            require.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickListener.onRequireClick();
                }
            });
        }
    }
}
