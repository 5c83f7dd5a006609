/*
 * Drives HockeyActivity through Robolectric in landscape, advancing the main looper by hand so
 * that posted steps, delays and dialogs run on a simulated clock. One test plays a goal and checks
 * the 900 ms wait and pausing, one wins a game and goes through the end dialog to the next level,
 * and one opens help from the menu and inspects its image spans.
 */
package com.obbero.games.ahlfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game as its launcher does; the README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class HockeyActivityTest {
	/**
	 * setup() runs create, start and resume, so the view, the game and onResume's posted task
	 * exist before the fields below read them.
	 */
	private final ActivityController<HockeyActivity> controller = Robolectric.buildActivity(HockeyActivity.class).setup();
	private final HockeyActivity activity = controller.get();
	private final TableView table = activity.gameView;
	private final Game game = activity.game;

	private static void idle(long ms) {
		// Runs the main-looper tasks that fall due within ms, advancing the simulated clock by
		// that amount.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	private void touch(int action, float x, float y) {
		// Down time, event time and meta state are 0; the 20 ms idle afterwards lets a scheduled
		// step run.
		table.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		idle(20);
	}

	@Test
	public void playsAGoalThenGoesOnAndPauses() {
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Level 1: the first to 7 goals wins.", shadowOf(notice).getMessage().toString());
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// More than the 900 ms delay, so the table has its size and play has started.
		idle(1000);
		float w = table.getWidth(), h = table.getHeight();
		assertTrue(w > 0 && h > 0);
		Ball ball = game.ball;
		// setTable, called from onSizeChanged, ran refresh, which left the ball at rest in the
		// centre.
		assertEquals(w / 2, ball.x, 0);

		// The player's paddle is dragged from the right into the ball and sends it to the left.
		touch(MotionEvent.ACTION_DOWN, w / 2 + 60, h / 2);
		assertTrue(game.paddles[1].isDragging);
		// Moving 30 px left brings the paddle onto the ball; on the first step of contact Game
		// adds the paddle's velocity to the ball, so velX turns negative.
		touch(MotionEvent.ACTION_MOVE, w / 2 + 30, h / 2);
		touch(MotionEvent.ACTION_UP, w / 2 + 30, h / 2);
		assertFalse(game.paddles[1].isDragging);
		assertTrue(ball.velX < 0);
		idle(200);
		assertTrue(ball.x < w / 2);

		// Into the left pocket: the player's goal, then the ball waits at rest in the centre.
		ball.velX = 0;
		ball.velY = 0;
		// Two radii past the left wall at mid-height lies inside the opening, so the next step
		// scores a left-pocket goal, which counts for the player.
		ball.setPosition(-ball.radius * 2, h / 2);
		idle(20);
		assertEquals(1, game.score[1]);
		assertEquals(0, game.score[0]);
		// respawnBall recentres the ball in the same step that scores the goal.
		assertEquals(w / 2, ball.x, 0);
		// Game.update returns 0 while paused, so this push has no effect until play goes on after
		// 900 ms.
		ball.addVelocity(-100, 0);
		idle(800);
		assertEquals(w / 2, ball.x, 0);
		idle(200);
		assertTrue(ball.x < w / 2);

		// Paused, the ball stands still; resumed, it goes on 900 ms later.
		controller.pause();
		// onPause pauses the game and removes the pending step, so x stays fixed.
		float x = ball.x;
		idle(1000);
		assertEquals(x, ball.x, 0);
		controller.resume();
		idle(1000);
		assertNotEquals(x, ball.x, 0);
	}

	@Test
	public void gameEndDialogLeadsToTheNextLevel() {
		idle(1000);
		float w = table.getWidth();
		Ball ball = game.ball;
		// One goal short: the next player goal makes 7, and winner() then returns 1.
		game.score[1] = 6;
		ball.setPosition(-ball.radius * 2, table.getHeight() / 2);
		idle(20);
		// TableView hides itself and opens GameEndDialog when a goal ends the game.
		assertEquals(View.INVISIBLE, table.getVisibility());
		Dialog end = ShadowDialog.getLatestDialog();
		assertTrue(end.isShowing());
		assertEquals("You won!", ((TextView) end.findViewById(R.id.result)).getText().toString());
		assertTrue(((ViewGroup) end.findViewById(R.id.ad)).getChildAt(0) instanceof AdView);

		end.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		end.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(20);
		// Back does not dismiss the end dialog.
		assertTrue(end.isShowing());

		end.findViewById(R.id.play_again).performClick();
		idle(20);
		// The asserts below match Game.refresh: a player win raises levelNumber and zeroes the
		// score, and the table is shown again.
		assertFalse(end.isShowing());
		assertEquals(View.VISIBLE, table.getVisibility());
		assertEquals(0, game.score[1]);
		assertEquals(1, game.levelNumber);
		ball.addVelocity(-100, 0);
		idle(1000);
		// Play goes on after the reset delay, so the push moves the ball within a second.
		assertTrue(ball.x < w / 2);
	}

	@Test
	public void helpMenuItemShowsHelpWithThePuck() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Help", menu.getItem(0).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(0));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Starts the recorded Intent as its own activity so that the view tree it builds can be
		// inspected.
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		ViewGroup content = help.findViewById(android.R.id.content);
		// The content's only child is HelpActivity's ScrollView, and its child is the TextView.
		TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
		Spanned spanned = (Spanned) text.getText();
		ImageSpan[] images = spanned.getSpans(0, spanned.length(), ImageSpan.class);
		// The parsed text holds three image spans; the second has source Puck and a 24 px wide
		// drawable.
		assertEquals(3, images.length);
		assertEquals("Puck", images[1].getSource());
		assertEquals(24, images[1].getDrawable().getIntrinsicWidth());
	}
}
