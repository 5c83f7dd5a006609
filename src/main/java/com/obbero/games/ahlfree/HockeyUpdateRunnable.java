/*
 * Runnable that calls the activity's game view update once each time it runs.
 */
package com.obbero.games.ahlfree;

final class HockeyUpdateRunnable
	implements Runnable
{
	final HockeyActivity activity;
	
	HockeyUpdateRunnable(HockeyActivity hockeyactivity)
	{
		activity = hockeyactivity;
	}
	
	@Override
	public final void run()
	{
		activity.gameView.update();
	}
	
}
