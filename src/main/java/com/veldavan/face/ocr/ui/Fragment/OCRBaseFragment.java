/*
 * Gives every OCR page one stored root view: onCreateView inflates the layout the subclass names,
 * keeps it in mRootView and returns it. Later lookups and the cast to OCRActivity then go through
 * that root and the host Activity.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldavan.face.ocr.ui.OCRActivity;

/**
 * Base of the OCR pages: inflates getLayoutID() into mRootView.
 */
public abstract class OCRBaseFragment extends Fragment {

    public View mRootView;

    public abstract int getLayoutID();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself.
        mRootView = inflater.inflate(getLayoutID(), container, false);
        return mRootView;
    }

    /** A view of this page, or null before the page is created or when the layout lacks it. */
    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    public OCRActivity getOCRActivity() {
        // The cast is unchecked, so a page hosted by any other Activity throws ClassCastException
        // here.
        return (OCRActivity) getActivity();
    }
}
