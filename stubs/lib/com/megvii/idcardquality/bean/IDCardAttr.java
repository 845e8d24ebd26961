// Stand-in for the Megvii Face++ ID-card quality SDK (com.megvii.idcardquality), which no Maven registry serves: only what this app calls.
package com.megvii.idcardquality.bean;

public class IDCardAttr {
    public float lowQuality;
    public float inBound;
    public float isIdcard;
    public int specularHightlightCount;
    public int shadowCount;
    public IDCardSide side;

    public enum IDCardSide { IDCARD_SIDE_FRONT, IDCARD_SIDE_BACK }
}
