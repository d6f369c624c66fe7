/*
 * Robolectric tests of the state Global holds after App.onCreate, and of its settings, string
 * lookup, connectivity, emulator and key helpers. Each test gets a new App, so onCreate has
 * already run get_Shared and loadLangs before the test body. Settings tests write values with
 * save_Shared and must call get_Shared again before reading the parsed fields. Language tests set
 * the device locale with qualifiers, because titles and their order depend on it.
 */
package com.soltevel.trn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.soltevel.trn.liste.Spin_data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.text.Collator;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

	@Test
	public void start() {
		// With no stored settings the fields hold their defaults, and the default Robolectric
		// build is not taken as an emulator.
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		assertSame(RuntimeEnvironment.getApplication(), Global.AppContext);
		assertEquals(65, Global.bdata.size());
		assertEquals(5000, Global.time_out);
		assertEquals(20, Global.fontsize);
		assertFalse(Global.emu);
	}

	@Test
	public void languageList() {
		assertSorted();
		assertEquals("en-EN", Global.language1);
		assertEquals("en-EN", Global.language2);
		assertEquals("English", title("en-EN"));
		// TW differs from ZH, so the region is kept in the title.
		assertEquals("Chinese (Taiwan)", title("zh-TW"));
	}

	@Test
	@Config(qualifiers = "tr")
	public void languageListTurkish() {
		assertSorted();
		assertEquals("tr-TR", Global.language2);
		assertEquals("Türkçe", title("tr-TR"));
		// Only zh- ids keep a region, so only their titles may contain a parenthesis; the id is
		// the failure message.
		for (Spin_data lang : Global.bdata) {
			assertEquals(lang.mId, lang.mId.startsWith("zh-"), lang.mTitle.contains("("));
		}
	}

	@Test
	@Config(qualifiers = "zu")
	public void languageWithoutId() {
		// The zu device locale has no entry in the list, so language2 falls back to de-DE.
		assertEquals("de-DE", Global.language2);
	}

	@Test
	public void settings() {
		Global.save_Shared("timeout", "3000");
		Global.save_Shared("fontsize", "0");
		Global.save_Shared("premium", true);
		Global.save_Shared("openkey", false);
		Global.save_Shared("theme", "1");
		Global.get_Shared();
		assertEquals(3000, Global.time_out);
		// A stored font size of 0 is read back as 12, not 0.
		assertEquals(12, Global.fontsize);
		assertTrue(Global.mPremium);
		assertFalse(Global.openKeyboard);
		assertEquals("1", Global.theme);
		Global.save_Shared("count", 7);
		// get_SKey returns the stored value in the type of the default, or the default itself when
		// the key is absent.
		assertEquals(7, Global.get_SKey("count", 0));
		assertEquals("1", Global.get_SKey("theme", "0"));
		assertEquals("none", Global.get_SKey("missing", "none"));
	}

	@Test
	public void settingsFallBack() {
		Global.save_Shared("timeout", "");
		Global.get_Shared();
		// An empty timeout reads as 0, and premium is false because settings() writes do not carry
		// into this test.
		assertEquals(0, Global.time_out);
		assertFalse(Global.mPremium);
		Global.save_Shared("timeout", "-5");
		Global.save_Shared("fontsize", "big");
		Global.get_Shared();
		// A negative timeout falls back to 5000, unlike the empty string, and a non-numeric font
		// size to 16.
		assertEquals(5000, Global.time_out);
		assertEquals(16, Global.fontsize);
	}

	@Test
	public void strings() {
		Context ctx = Global.AppContext;
		assertEquals("Translator", Global.get_String(ctx.getResources().getIdentifier("app_name", "string", ctx.getPackageName())));
		// Resource id 0 yields an empty string, and an unknown name yields the name itself.
		assertEquals("", Global.get_String(0));
		assertEquals("Translator", Global.get_String("app_name"));
		assertEquals("no_such", Global.get_String("no_such"));
		assertEquals("İptal", Global.getLocaleStringResource("tr-TR", android.R.string.cancel));
		assertEquals("Cancel", Global.getLocaleStringResource("en", android.R.string.cancel));
		// A "package:type/name" string resolves framework resources; a plain name resolves the
		// app's own.
		assertEquals("İptal", Global.getLocaleStringResource("tr-TR", "android:string/cancel"));
		assertEquals("Translator", Global.getLocaleStringResource("tr-TR", "app_name"));
	}

	@Test
	public void online() {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) Global.AppContext.getSystemService(Context.CONNECTIVITY_SERVICE));
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", NetworkInfo.State.DISCONNECTED));
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.State.DISCONNECTED));
		// Both networks disconnected means offline; one connected mobile network is enough for
		// online.
		assertFalse(Global.isOnline());
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.State.CONNECTED));
		assertTrue(Global.isOnline());
	}

	@Test
	public void emulator() {
		ShadowBuild.setFingerprint("generic/sdk_gphone");
		// emu is set true first, so this only shows that setEmu keeps it true for an emulator-like
		// fingerprint.
		Global.emu = true;
		Global.setEmu();
		assertTrue(Global.emu);
	}

	@Test
	public void apiKey() {
		assertEquals(Sabitler.KEY, Global.gK());
	}

	private static NetworkInfo network(int type, String name, NetworkInfo.State state) {
		NetworkInfo ni = ShadowNetworkInfo.newInstance(null, type, 0, true, state);
		// newInstance takes no name, so mTypeName is written by reflection to match the given
		// type.
		ReflectionHelpers.setField(ni, "mTypeName", name);
		return ni;
	}

	private static String title(String id) {
		for (Spin_data lang : Global.bdata) {
			if (lang.mId.equals(id)) {
				return lang.mTitle;
			}
		}
		// A missing id gives null, so the caller's assertEquals fails instead of throwing.
		return null;
	}

	private static void assertSorted() {
		assertEquals(65, Global.bdata.size());
		Collator collator = Collator.getInstance(Locale.getDefault());
		// PRIMARY strength ignores case and accents, so titles that differ only in these count as
		// equal.
		collator.setStrength(Collator.PRIMARY);
		for (int i = 1; i < Global.bdata.size(); i++) {
			assertTrue(collator.compare(Global.bdata.get(i - 1).mTitle, Global.bdata.get(i).mTitle) <= 0);
		}
	}
}
