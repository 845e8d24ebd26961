// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml), which no Maven registry serves: only what this app calls.
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
