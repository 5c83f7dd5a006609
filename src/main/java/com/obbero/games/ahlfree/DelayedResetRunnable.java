/*
 * Unpauses the activity and game, then posts the activity's delayedTask on the game view to run
 * 900 ms later.
 */
package com.obbero.games.ahlfree;

final class DelayedResetRunnable
	implements Runnable
{
	final HockeyActivity activity;
	
	DelayedResetRunnable(HockeyActivity hockeyactivity)
	{
		activity = hockeyactivity;
	}
	
	@Override
	public final void run()
	{
		activity.paused = false;
		activity.game.setPaused(false);
		activity.gameView.postDelayed(activity.delayedTask, 900L);
	}
	
}
