/*
 * Hosts the hockey screen: it creates the Game with the requested difficulty, shows it in a
 * TableView and ties the step loop to the lifecycle, pausing on onPause and posting a
 * DelayedResetRunnable on onResume.
 */
package com.obbero.games.ahlfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/** The game's screen; the start Intent's int extra "difficulty" is 0 or 1 (hard). */
public final class HockeyActivity extends Activity {
	TableView gameView;
	Game game;
	boolean paused;
	Runnable delayedTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int difficulty=getIntent().getIntExtra("difficulty", 0);
		Puck2.setSpeedLimit(difficulty);
		game=new Game(getResources(), difficulty);
		// Must follow the Game's creation, since TableView's constructor reads activity.game.
		gameView=new TableView(this);
		setContentView(gameView);
		delayedTask=new HockeyUpdateRunnable(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused=true;
		game.setPaused(true);
		// Removes any pending step; TableView.update reposts it only while paused is false.
		gameView.removeCallbacks(delayedTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameView.post(new DelayedResetRunnable(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.help);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, HelpActivity.class));
		return true;
	}
}
