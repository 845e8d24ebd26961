/*
 * Drives the step markers and prompt text for a liveness check built on the Detector action types.
 * detectionTypeInit picks num distinct actions at random into mDetectionSteps. viewsInit finds the
 * views and shows one to three markers. changeType then writes the prompt for the current action
 * and highlights the marker at that action's index. checkFaceTooLarge swaps the prompt for a
 * too-large warning and back, using the prompt cached by changeType; viewsInit must run before
 * changeType, and detectionTypeInit before any highlighting.
 */
package com.belnono.face.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.megvii.livenessdetection.Detector;
import com.belnono.base.lib.BaseApplication;
import com.belnono.pay.R;

import java.util.ArrayList;
import java.util.Collections;

public class IFaceDetection {

    private LinearLayout face_step_content;

    private TextView face_one_step;
    private TextView face_two_step;
    private TextView face_three_step;

    private TextView face_scan_tips;

    /**
     * Number of action steps, from 1 to 3. It sizes mDetectionSteps and decides how many markers
     * viewsInit shows.
     */
    private int num = 3;

    String detectionNameStr;

    private Context mContext;
    private View rootView;

    public IFaceDetection(Context context, View rootView) {
        mContext = context;
        this.rootView = rootView;
    }

    public IFaceDetection(Context context, View rootView, int stepCount) {
        mContext = context;
        this.rootView = rootView;
        // Clamps the requested count into the range 1 to 3: a stepCount of 2 stays 2, 5 becomes 3,
        // and 0 or a negative value becomes 1.
        if(stepCount >= 1 && stepCount <= 3) {
            num = stepCount;
        } else if (stepCount > 3) {
            num = 3;
        } else if(stepCount < 1){
            num = 1;
        } else {
            num = 3;
        }
    }

    public void viewsInit() {
        face_step_content = rootView.findViewById(R.id.face_step_content);
        face_scan_tips = rootView.findViewById(R.id.face_scan_tips);
        tv_face_top_tip = rootView.findViewById(R.id.tv_face_top_tip);
        face_one_step = rootView.findViewById(R.id.face_one_step);
        face_two_step = rootView.findViewById(R.id.face_two_step);
        face_three_step = rootView.findViewById(R.id.face_three_step);

        // A num of 1 shows only the first marker and 2 shows the first two; 3 falls through to the
        // final branch, which shows all three.
        if(num == 1) {
            face_one_step.setVisibility(View.VISIBLE);
            face_two_step.setVisibility(View.GONE);
            face_three_step.setVisibility(View.GONE);
        } else if(num == 2) {
            face_one_step.setVisibility(View.VISIBLE);
            face_two_step.setVisibility(View.VISIBLE);
            face_three_step.setVisibility(View.GONE);
        } else if(num == 2) {
            face_one_step.setVisibility(View.VISIBLE);
            face_two_step.setVisibility(View.VISIBLE);
            face_three_step.setVisibility(View.VISIBLE);
        } else {
            face_one_step.setVisibility(View.VISIBLE);
            face_two_step.setVisibility(View.VISIBLE);
            face_three_step.setVisibility(View.VISIBLE);
        }
    }

    public void changeType(Detector.DetectionType type, long timeStamp) {
        // getDetectionName returns null for types outside its switch. That leaves the prompt empty
        // and detectionNameStr null, so checkFaceTooLarge then does nothing.
        face_scan_tips.setText(getDetectionName(type));
        detectionNameStr = getDetectionName(type);

        updateStepUI(type);
    }

    public void checkFaceTooLarge(boolean faceTooLarge) {
        // Nothing happens until changeType has cached a prompt and viewsInit has found the tips
        // view.
        if(detectionNameStr != null && face_scan_tips != null) {
            // Compares the shown text with the warning so that each change rewrites the prompt
            // once. Becoming too large shows the warning, and no longer being too large restores
            // detectionNameStr; repeated calls in the same state change nothing.
            if (faceTooLarge && !face_scan_tips.getText().toString().equals(mContext.getString(R.string.mangli_face_too_large))) {
                face_scan_tips.setText(R.string.mangli_face_too_large);
            } else if (!faceTooLarge && face_scan_tips.getText().toString().equals(mContext.getString(R.string.mangli_face_too_large))) {
                face_scan_tips.setText(detectionNameStr);
            }
        }
    }

    /**
     * Maps each of the six action types to its prompt string resource; any other type gives null.
     */
    private String getDetectionName(Detector.DetectionType type) {

        String typeStr = null;
        switch (type) {
            case POS_PITCH:
                typeStr = mContext.getString(R.string.mangli_meglive_pitch);
                break;
            case POS_YAW:
                typeStr = mContext.getString(R.string.mangli_meglive_yaw);
                break;
            case MOUTH:
                typeStr = mContext.getString(R.string.mangli_meglive_mouth_open_closed);
                break;
            case BLINK:
                typeStr = mContext.getString(R.string.mangli_meglive_eye_open_closed);
                break;
            case POS_YAW_LEFT:
                typeStr = mContext.getString(R.string.mangli_meglive_pos_yaw_left);
                break;
            case POS_YAW_RIGHT:
                typeStr = mContext.getString(R.string.mangli_meglive_pos_yaw_right);
                break;
            default:
        }
        return typeStr;
    }

    private void updateStepUI(Detector.DetectionType type) {
        // Before detectionTypeInit, mDetectionSteps is null and the markers keep their current
        // backgrounds.
        if (mDetectionSteps != null && mDetectionSteps.size() > 0) {
            if (type != null) {
                // The marker at the type's index is set to selected and the others to normal. For
                // example, steps [MOUTH, BLINK, POS_YAW] with type BLINK give index 1, which
                // highlights the second marker. A type that is not in the list gives -1 and sets
                // all three to normal.
                int index = mDetectionSteps.indexOf(type);
                if (0 == index) {
                    face_one_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_selected));
                    face_two_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                    face_three_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                } else if (1 == index) {
                    face_one_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                    face_two_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_selected));
                    face_three_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                } else if (2 == index) {
                    face_one_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                    face_two_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                    face_three_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_selected));
                } else {
                    face_one_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                    face_two_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                    face_three_step.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
                }
            }
        }
    }

    private TextView tv_face_top_tip;

    public int mCurShowIndex = -1;
    /**
     * Filled by detectionTypeInit in random order. Its order decides which marker each action
     * lights.
     */
    public ArrayList<Detector.DetectionType> mDetectionSteps;

    public void detectionTypeInit() {
        ArrayList<Detector.DetectionType> steps = new ArrayList<>();
        steps.add(Detector.DetectionType.BLINK);
        steps.add(Detector.DetectionType.MOUTH);
        steps.add(Detector.DetectionType.POS_PITCH);
        steps.add(Detector.DetectionType.POS_YAW);
        steps.add(Detector.DetectionType.POS_YAW_LEFT);
        steps.add(Detector.DetectionType.POS_YAW_RIGHT);

        /**
         * 打乱顺序，取前num个不重复的步骤放进mDetectionSteps用于活体检测
         */
        Collections.shuffle(steps);
        // num is at most 3 and the list holds six types, so steps.get(i) stays in range for every
        // allowed num.
        mDetectionSteps = new ArrayList<>(num);
        for (int i = 0; i < num; i++) {
            mDetectionSteps.add(steps.get(i));
        }
    }

    public void onDestroy() {
        // Drops the view and context references, so no method that reads them may be called
        // afterwards.
        rootView = null;
        mContext = null;
    }
}
