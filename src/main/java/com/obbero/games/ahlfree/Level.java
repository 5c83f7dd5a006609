/*
 * Holds one level's settings: maximum shot power, ball radius and pocket width for each level,
 * with power scaled by difficulty and target positions taken from the first paddle's wall bounds.
 */
package com.obbero.games.ahlfree;

import android.graphics.PointF;

import java.util.Random;

public final class Level {
	int level;
	int round;
	float maxPower=600;
	float targetX;
	float midX;
	float ballRadius;
	Random random=new Random();
	PointF origin;
	PointF aimOffset=new PointF(0,0);
	long startTime;
	Puck2 paddles[];
	private float difficulty=1f;

	/**
	 * paddles must hold at least one paddle; the first one's wall bounds set the level geometry.
	 */
	Level(final int lv,final Puck2[] paddles,final int diff){
		level=lv;
		round=1;
		// Only 1 raises the multiplier; for example, level 4 then gets 800 × 1.3 = 1040.
		if(diff==1)difficulty=1.3f;
		this.paddles=paddles;
		origin=new PointF(paddles[0].p2X,0);
		// Stays at .9 for levels 5 to 7 and the default case.
		float pocketSize = .9f;
		switch (level){
		case 0:
			maxPower=600;
			ballRadius=10;
			pocketSize=.7f;
			break;
		case 1:
			maxPower=600;
			ballRadius=10;
			pocketSize=.75f;
			break;
		case 2:
			maxPower=650;
			ballRadius=10;
			pocketSize=.75f;
			break;
		case 3:
			maxPower=700;
			ballRadius=10;
			pocketSize=.80f;
			break;
		case 4:
			maxPower=800;
			ballRadius=10;
			pocketSize=.80f;
			break;
		case 5:
			maxPower=900;
			ballRadius=20;
			break;
		case 6:
			maxPower=1000;
			ballRadius=20;
			break;
		case 7:
			maxPower=1000;
			ballRadius=20;
			break;
		case 8:
			maxPower=1200;
			ballRadius=80;
			pocketSize=.95f;
			break;
		case 9:
			maxPower=1400;
			ballRadius=80;
			pocketSize=.97f;
			break;
		default:
			maxPower=1000;
			ballRadius=20;
			break;
		}
		maxPower*=difficulty;
		// With p1X 0 and p2X 400 at level 0, targetX is 0 + .7 × 400 / 2 = 140 and midX is 200.
		targetX = paddles[0].p1X + pocketSize * ( paddles[0].p2X - paddles[0].p1X ) / 2;
		midX = paddles[0].p1X + ( paddles[0].p2X - paddles[0].p1X ) / 2;
	}
}
