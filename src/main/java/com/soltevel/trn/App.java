/*
 * Stores the application in Global.AppContext, then loads settings, emulator flag and languages.
 */
package com.soltevel.trn;

import android.app.Application;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Global.AppContext = this;
		Global.get_Shared();
		Global.setEmu();
		Global.loadLangs();
	}
}
