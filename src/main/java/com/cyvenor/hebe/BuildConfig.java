package com.cyvenor.hebe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvenor.hebe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "v8a";
  public static final int VERSION_CODE = 230;
  public static final String VERSION_NAME = "2.3.0";
  public static final String versionDateTime = "20250826101642";
}
