/*
 * Unit checks of the physics and rule classes on a 400 by 300 table: wall bounces with friction
 * and pocket goals, a single bounce per contact with a body, paddle clamping and speed-limited
 * velocity, level parameters, and the computer paddle's chase. The hand-built pieces share one 24
 * px bitmap, so each has radius 12; time between paddle moves is advanced with the main looper.
 */
package com.obbero.games.ahlfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rules of Ball, Puck2, Level and Game on a 400 x 300 table with its pockets from y 100 to 200. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private static final Bitmap IMAGE = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);

	/**
	 * Sets only p2 and the pocket band; p1X and p1Y stay 0, so the walls start at 0.
	 */
	private static <T extends Puck> T onTable(T puck) {
		puck.p2X = 400;
		puck.p2Y = 300;
		puck.pocketTop = 100;
		puck.pocketBottom = 200;
		return puck;
	}

	private static Ball ball(float x, float y, float velX, float velY) {
		Ball ball = onTable(new Ball(IMAGE, 0));
		ball.setPosition(x, y);
		ball.addVelocity(velX, velY);
		return ball;
	}

	@Test
	public void ballBouncesOffWallsAndDropsIntoPockets() {
		Ball ball = ball(20, 15, -1000, -1000);
		// In 0.01 s at -1000 the ball would cross both walls; it ends inside them with both
		// velocity components reversed and scaled by 0.9995.
		assertEquals(0, ball.update(.01));
		assertEquals(12, ball.x, 0);
		assertEquals(13, ball.y, 0);
		assertEquals(1000 * .9995f, ball.velX, .01);
		assertEquals(1000 * .9995f, ball.velY, .01);

		ball = ball(-10, 150, -100, 0);
		// At y 150 it is in the opening, and -10 - 100 * 0.1 = -20 is more than 1.5 radii (18)
		// past the left wall: a left-pocket goal returns 2.
		assertEquals(2, ball.update(.1));
		assertFalse(ball.visible);
		// A scored ball is invisible, and a further update returns 0.
		assertEquals(0, ball.update(.1));
		// 410 + 10 = 420 is 20 past the right wall, so this is a right-pocket goal, which returns
		// 1.
		assertEquals(1, ball(410, 150, 100, 0).update(.1));
		// Within the opening but not yet 1.5 radii past the wall: no goal.
		assertEquals(0, ball(5, 150, -100, 0).update(.1));
	}

	@Test
	public void ballBouncesOffABodyOnceAndIsPushedOut() {
		int[] border = {-1};
		Ball ball = ball(200, 150, 100, 0);
		// Centres 100 apart, more than 12 + 24 = 36, so there is no contact.
		assertEquals(0, ball.bounceOff(300, 150, 24, border));
		assertEquals(0, border[0]);
		// Centres 25 apart overlap, so velX is reversed and the ball is pushed out to 225 - 36 =
		// 189.
		assertEquals(1, ball.bounceOff(225, 150, 24, border));
		assertEquals(-100, ball.velX, 0);
		assertEquals(189, ball.x, .001);
		ball.setPosition(215, 150);
		// Still overlapping, but already moving away, so the velocity is not reversed again.
		assertEquals(1, ball.bounceOff(225, 150, 24, border));
		assertEquals(-100, ball.velX, 0);
	}

	@Test
	public void paddleKeepsInsideTheWallsButTheOpeningsAndIsSpeedLimited() {
		Puck2 paddle = onTable(new Puck2(IMAGE, 0));
		paddle.setPosition(0, 50);
		// At y 50, outside the openings, x 0 is clamped to the radius 12; the next move clamps to
		// 400 - 12 and 300 - 12.
		assertEquals(12, paddle.x, 0);
		paddle.setPosition(390, 310);
		assertEquals(388, paddle.x, 0);
		assertEquals(288, paddle.y, 0);
		paddle.setPosition(0, 150);
		// At y 150 the opening lets the paddle reach x 0.
		assertEquals(0, paddle.x, 0);

		paddle.setPosition(100, 150);
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		paddle.setPosition(101, 149);
		PointF velocity = paddle.getVelocity();
		assertEquals(7, velocity.x, .001);
		assertEquals(-7, velocity.y, .001);
		Puck2.setSpeedLimit(1);
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		paddle.setPosition(301, 149);
		// 200 px in 20 ms is 10000 px/s, capped at 180 under limit 1; the 120 under limit 0 shows
		// the cap is applied when getVelocity is read.
		assertEquals(180, paddle.getVelocity().x, 0);
		Puck2.setSpeedLimit(0);
		assertEquals(120, paddle.getVelocity().x, 0);
		// A second update in the same millisecond with no move.
		paddle.setPosition(301, 149);
		assertEquals(new PointF(0, 0), paddle.getVelocity());
	}

	@Test
	public void levelSetsPowerAndReachPerLevelAndDifficulty() {
		Puck2[] paddles = {onTable(new Puck2(IMAGE, 0))};
		Level level = new Level(0, paddles, 0);
		// Level 0 at difficulty 0 on a 400 px table gives power 600, targetX 140 and midX at half
		// the width.
		assertEquals(600, level.maxPower, 0);
		assertEquals(140, level.targetX, .001);
		assertEquals(200, level.midX, 0);
		level = new Level(9, paddles, 1);
		assertEquals(1400 * 1.3f, level.maxPower, .01);
		assertEquals(194, level.targetX, .001);
		assertEquals(1000, new Level(10, paddles, 0).maxPower, 0);
	}

	@Test
	public void computerPaddleChasesTheBallInItsHalfAndHitsItOnce() {
		Game game = new Game(RuntimeEnvironment.getApplication().getResources(), 0);
		game.setTable(400, 300);
		Puck2 computer = game.paddles[0];
		// 48 is twice the radius of the paddle drawable loaded from resources, measured from the
		// left wall at 0.
		assertEquals(48, computer.x, 0);
		game.ball.setPosition(260, 100);
		// The first update has lastTime 0, so it moves nothing.
		game.update();
		for (int i = 0; i < 5; i++) {
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
			game.update();
		}
		// The ball at x 260 is right of midX 200, so the computer holds its home spot.
		assertEquals(48, computer.x, 0);

		game.ball.setPosition(170, 150);
		for (int i = 0; i < 20 && game.ball.velX == 0; i++) {
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
			game.update();
			// Left of midX the paddle chases the ball but never goes past targetX.
			assertTrue(computer.x <= game.level.targetX);
		}
		assertTrue(game.ball.velX > 0);
		// lastHitIndex 0 marks an ongoing contact, so the next step adds no paddle velocity, and
		// velX can only stay the same or fall.
		assertEquals(0, computer.lastHitIndex);
		float velX = game.ball.velX;
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		game.update();
		assertTrue(game.ball.velX <= velX);
	}
}
