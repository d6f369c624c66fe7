package com.soltevel.trns;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.soltevel.trns.artr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "artr";
  public static final int VERSION_CODE = 56;
  public static final String VERSION_NAME = "4.1";
  public static final String abanner = "YOUR_ADMOB_BANNER_ID";
  public static final String ainter = "YOUR_ADMOB_INTERSTITIAL_ID";
  public static final String key = "YOUR_API_KEY";
  public static final String lang1 = "ar-AR";
  public static final String lang2 = "tr-TR";
  public static final String ocrkey = "YOUR_OCR_API_KEY";
}
