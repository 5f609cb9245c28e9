package it.smh17.nutrition.pro.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The start (Splash's two routes) and Home's licence outcome. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private Intent splashRoute() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Up to 100 × 50 ms = 5 s for Splash's own wait to end.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
		}
		Intent next = null;
		// The started screen can lag behind finishing, so poll up to 100 × 20 ms = 2 s more.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(20);
			next = shadowOf(splash).getNextStartedActivity();
		}
		// null if nothing was started in time.
		return next;
	}

	@Test
	public void splashOpensConfigurationFirstThenHome() throws Exception {
		// No Configurato set yet, so the first run goes to the profile form.
		assertEquals(ConfigurazioneProfilo.class.getName(), splashRoute().getComponent().getClassName());

		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("Configurato", true).commit();
		assertEquals(Home.class.getName(), splashRoute().getComponent().getClassName());
	}

	@Test
	public void homeStaysLockedWhenTheLicenceIsRefused() {
		// Built without an intent. The licence check refuses here, so Home stays locked.
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(home.getString(R.string.dont_allow), home.statusText.getText().toString());
		assertFalse(home.btProfili.isEnabled());
		assertFalse(home.btBmi.isEnabled());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(home.getString(R.string.home_buy_button),
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The buy button opens a market: link rather than another screen of the app.
		assertEquals("market", store.getData().getScheme());
		// Buying does not unlock Home.
		assertFalse(home.btMenu.isEnabled());

		// Reopens dialog 0. Its negative button closes Home.
		home.showDialog(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
