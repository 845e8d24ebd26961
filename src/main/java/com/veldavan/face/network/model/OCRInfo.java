/*
 * Plain holder for one card side. isFront tells which side it is, and every string stays null
 * until set.
 */
package com.veldavan.face.network.model;

/**
 * One side of an ID card: name and num as recognised, certName and certNo as confirmed by the user.
 */
public class OCRInfo {
    public boolean isFront;
    public String name;
    public String num;
    public String certName;
    public String certNo;
}
