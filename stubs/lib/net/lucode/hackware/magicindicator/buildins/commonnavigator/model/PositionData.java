// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which no Maven registry serves: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title (mLeft/mRight) and of its text or content (mContentLeft/mContentRight), in navigator pixels. */
public class PositionData {
    /**
     * No top or bottom fields, unlike the library.
     */
    public int mLeft, mRight, mContentLeft, mContentRight;

    public int width() { return mRight - mLeft; }
}
