package com.soltevel.trn.liste;

import java.util.Locale;

public class Spin_data {

	public String mId;
	public String mTitle;

	public Spin_data(String id) {
		mId = id;
		String[] aa = id.split("-");
		Locale locale = new Locale(aa[0]);
		// The region is named only where it is more than the code in capitals (zh-CN, zh-TW)
		if (aa.length > 1 && !aa[1].equals(aa[0].toUpperCase(Locale.ROOT))) {
			locale = new Locale(aa[0], aa[1]);
		}
		// In the device's language
		mTitle = locale.getDisplayName();
	}
}
