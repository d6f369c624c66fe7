/*
 * Holds the ad unit ids, the API keys and the two default language codes as compile-time
 * constants; Global.gK returns KEY.
 */
package com.soltevel.trn;

public class Sabitler {

	public final static String AINTER="YOUR_ADMOB_INTERSTITIAL_ID";
	public final static String ABANNER="YOUR_ADMOB_BANNER_ID";
	public final  static String KEY= "YOUR_API_KEY";
	public final static String OCRKEY = "YOUR_OCR_API_KEY";
	public final static String LANG1="ar-AR";
	public final static String LANG2="tr-TR";
}
