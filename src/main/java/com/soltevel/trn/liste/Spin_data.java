/*
 * Holds a language id and its title, the display name of a locale built from the id's language
 * and, where needed, its region.
 */
package com.soltevel.trn.liste;

import java.util.Locale;

public class Spin_data {

	public String mId;
	public String mTitle;

	public Spin_data(String id) {
		mId = id;
		// For "en-EN" the parts are en and EN; EN equals the capitalised code, so the title comes
		// from "en" alone as "English".
		String[] parts = id.split("-");
		Locale locale = new Locale(parts[0]);
		// The region is named only where it is more than the code in capitals (zh-CN, zh-TW)
		if (parts.length > 1 && !parts[1].equals(parts[0].toUpperCase(Locale.ROOT))) {
			locale = new Locale(parts[0], parts[1]);
		}
		// In the device's language
		mTitle = locale.getDisplayName();
	}
}
