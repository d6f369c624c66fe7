/*
 * Keeps app-wide settings and helpers as static state shared by every caller, so AppContext must
 * be assigned before any resource, preference or connectivity method runs. get_Shared copies the
 * stored timeout, premium flag, keyboard and auto-translate switches, theme and font size from the
 * default SharedPreferences into these fields, and the save_Shared overloads write single values
 * back. loadLangs builds and sorts the language list bdata and then calls setDefaultLangs, which
 * reads that list, so the two must run in that order. The remaining helpers look up string
 * resources, either in the current locale or in a requested one.
 */
package com.soltevel.trn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.soltevel.trn.liste.Spin_data;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Vector;

public class Global {

	public static boolean autoTrans=true;
	public static String SKU_KODU  = "artr_noads";
	public static String theme = "0";
	public static Context AppContext;
	public static  int time_out=2000;

	public static int fontsize=16;
	public static Vector<Spin_data> bdata;
	public static String language1="";
	public static String language1_des="";
	public static String language2="";
	public static String language2_des="";
	public static boolean mPremium;
	public static boolean auto_dot=true;
	public static boolean openKeyboard=true;
	public  static boolean glob=false;
	public static boolean emu=true;
	public static String online_ses=",ku,ar,no,iw,fa,bg,id,";
	public static String gK(){
		return  Sabitler.KEY;
	}

	/**
	 * Returns an empty string when the lookup throws, for example for an unknown id.
	 */
	public static  String get_String(int resId) {
		String temp="";
		try{
			temp=AppContext.getResources().getString(resId);
		}catch(Exception ex){
		}
		return temp;
	}

	// Falls back to the resource name when no such string exists
	public static String get_String(String  name) {
		String temp=name;
		// getIdentifier returns 0 when no string has this name, and getString(0) then throws
		// inside the try, so the name itself is returned. This call sits outside the try, so a
		// null AppContext still throws here.
		int resId = AppContext.getResources().getIdentifier(name, "string", AppContext.getPackageName());
		try{
			temp=AppContext.getResources().getString(resId);
		}catch(Exception ex){
		}
		return temp;
	}


	public static void get_Shared(){

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext);

		try{
			// The "0" prefix lets an empty stored value parse as 0 instead of throwing: "" becomes
			// "0", giving 0, while "3000" becomes "03000", giving 3000. Text that is not a number
			// falls back to 5000. The 2000 initializer only applies until this method runs.
			time_out=Integer.parseInt("0"+pref.getString("timeout","5000"));
		}catch(Exception ex){
			time_out=5000;
		}
		mPremium = pref.getBoolean("premium", false);
		openKeyboard=pref.getBoolean("openkey", true);
		autoTrans=pref.getBoolean("autotrans", true);
		theme=pref.getString("theme","0");
		setFontSize(pref.getString("fontsize","2"));
	}
	public static  void  setFontSize(String index){
		int  res=16;
		try{
			res=Integer.parseInt(index);
			// Maps the stored index to a size: 0 gives 12, the default 2 gives 20 and 3 gives 24.
			// There is no clamping, so -1 gives 8.
			res=12+res*4;
		}catch(Exception ex){
			res=16;
		}
		fontsize=res;
	}

	public static int get_SKey(String key,int def){
		return PreferenceManager.getDefaultSharedPreferences(AppContext).getInt(key, def);
	}

	public static String get_SKey(String key,String def){
		return PreferenceManager.getDefaultSharedPreferences(AppContext).getString(key, def);
	}

	public static void save_Shared(String key, int value) {
		try {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext);
			SharedPreferences.Editor edit = pref.edit();
			edit.putInt(key, value);
			// commit writes synchronously. Any exception is swallowed, so a failed save leaves no
			// trace.
			edit.commit();
		} catch (Exception ex) {
		}
	}
	public static void save_Shared(String key, String value) {
		try {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext);
			SharedPreferences.Editor edit = pref.edit();
			edit.putString(key, value);
			edit.commit();
		} catch (Exception ex) {
		}
	}
	public static void save_Shared(String key,boolean value){
		try {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean(key, value);
			edit.commit();
		} catch (Exception ex) {

		}
	}

	// Clears the emulator flag on real devices; otherwise leaves it unchanged
	public static void setEmu(){
		try {
			if (!(Build.FINGERPRINT.startsWith("generic")
					|| Build.FINGERPRINT.startsWith("unknown")
					|| Build.MODEL.contains("google_sdk")
					|| Build.MODEL.contains("Emulator")
					|| Build.MODEL.contains("Android SDK built for x86")
					|| Build.MANUFACTURER.contains("Genymotion")
					|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
					|| "google_sdk".equals(Build.PRODUCT))){
				emu=false;
			}
		}catch(Exception ex){
			// When the Build fields cannot be read, the device is treated as real.
			emu=false;
		}
	}

	public static  String getLocaleStringResource(String locale,int resId){
		String use_locale;
		use_locale=locale;
		// Only the part before the first hyphen is used, so "zh-TW" looks up "zh" and both Chinese
		// entries resolve to the same resources.
		if (locale.contains("-")) {
			String[] parts=locale.split("-");
			use_locale=parts[0];
		}
		Locale requestedLocale=new Locale(use_locale);
			// A copy of the configuration is changed, so the app's own locale stays as it is;
			// createConfigurationContext gives a context used only for this lookup.
			Configuration config = new Configuration(AppContext.getResources().getConfiguration());
			config.setLocale(requestedLocale);
			return AppContext.createConfigurationContext(config).getText(resId).toString();
	}

	public static String getLocaleStringResource(String locale, String name) {
		String use_locale;
		use_locale = locale;
		if (locale.contains("-")) {
			String[] parts = locale.split("-");
			use_locale = parts[0];
		}
		Locale requestedLocale = new Locale(use_locale);
		Configuration config = new Configuration(AppContext.getResources().getConfiguration());
		config.setLocale(requestedLocale);
		// Unlike get_String(String), an unknown name gives id 0 and getText throws, with no
		// fallback.
		int resId = AppContext.getResources().getIdentifier(name, "string", AppContext.getPackageName());
		return AppContext.createConfigurationContext(config).getText(resId).toString();
	}



	/**
	 * Assigned in loadLangs and read by its sort comparator.
	 */
	static Collator collator;

	public static void loadLangs() {

		String langs="af-AF,ar-AR,az-AZ,be-BE,bg-BG,bn-BN,ca-CA,cs-CS,cy-CY,da-DA,de-DE,el-EL,en-EN,eo-EO,es-ES,et-ET,eu-EU,fa-FA,fi-FI,fr-FR,ga-GA,gl-GL,gu-GU,hi-HI,hr-HR,ht-HT,hu-HU,id-ID,is-IS,it-IT,iw-IW,ja-JA,ka-KA,kn-KN,ko-KO,la-LA,lt-LT,lv-LV,mk-MK,ms-MS,mt-MT,nl-NL,no-NO,pl-PL,pt-PT,ro-RO,ru-RU,sk-SK,sl-SL,sq-SQ,sr-SR,sv-SV,sw-SW,ta-TA,te-TE,th-TH,tl-TL,tr-TR,uk-UK,ur-UR,vi-VI,yi-YI,zh-CN,zh-TW,ku-KU";
		String[] ids = langs.split(",");
		bdata = new Vector<Spin_data>();
		for (String id : ids) {
			bdata.add(new Spin_data(id));
		}
		collator = Collator.getInstance(Locale.getDefault());
		// PRIMARY strength also treats accented and unaccented letters as equal.
		collator.setStrength(Collator.PRIMARY); // ignore case

		// Sort the languages by title in-place
		Collections.sort(bdata, new Comparator<Spin_data>() {
			@Override
			public int compare(Spin_data object1, Spin_data object2) {
				return collator.compare(object1.mTitle,
						object2.mTitle);
			}

		});
		Global.setDefaultLangs();

	}

	public static void setDefaultLangs() {
		language1="en-EN";
		language2="de-DE";
		// language1 is always "en-EN". language2 becomes the first sorted entry whose id starts
		// with the device language plus a hyphen: "tr" gives "tr-TR", and "zh" gives whichever
		// Chinese entry sorts first by title. A device language with no match keeps "de-DE".
		String deviceLang=Locale.getDefault().getLanguage();
		for(Spin_data lang:bdata){
			if(lang.mId.startsWith(deviceLang+"-")){
				language2=lang.mId;
				break;
			}
		}
	}

	public static boolean isOnline() {
		ConnectivityManager conMgr = (ConnectivityManager) AppContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		/**
		 * Check Internet Connection
		 */
		NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();

		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		// Only networks whose type name is WIFI or MOBILE count, so any other connected network
		// type returns false.
		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}
}
