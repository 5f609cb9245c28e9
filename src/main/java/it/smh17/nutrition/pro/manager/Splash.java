package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;

/**
 * Activity Splash. Splash screen iniziale.
 */
@SuppressLint("NewApi")
public class Splash extends Activity
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	/**
	 * On create.
	 * 
	 * @param icicle
	 *            the icicle
	 */
	@Override
	public void onCreate(final Bundle icicle)
	{
		super.onCreate(icicle);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().
				permitAll().build();
		StrictMode.setThreadPolicy(policy);
		setContentView(R.layout.splash);

		// The thread gets this activity and reads canSkip and delayMillis from it, so these fields
		// must be set before start.
		final Thread splashTimer = new SplashThread(this);
		splashTimer.start();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onTouchEvent(android.view.MotionEvent)
	 */
	/**
	 * Permette di far passare la Splash Screen al click dello schermo.
	 * 
	 * @param event
	 *            the event
	 * @return true, if successful
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only the first touch-down clears canSkip; later events change nothing.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			canSkip = false;
		}
		// Returning true consumes every touch event, including the move and up events.
		return true;
	}

	/** The configured. */
	Boolean			configured;

	/** Possibile saltare lo splash. */
	protected volatile boolean canSkip	= true;

	/** Tempo di visualizzazione dello splash. */
	protected int delayMillis = 1200; // circa 1.2 secondi
}
