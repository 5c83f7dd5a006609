package com.obbero.games.ahlfree;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

/**
 * One ball and two paddles (0 the computer's on the left, 1 the player's on the right), the level
 * and the score, indexed as the paddles. The first to 7 goals wins.
 */
public final class Game {
	static final int GOALS_TO_WIN=7;
	final Ball ball;
	final Puck2[] paddles;
	final int[] score={0, 0};
	final int difficulty;
	int levelNumber;
	Level level;
	private boolean paused;
	private long lastTime;
	private final int[] border=new int[1];

	Game(Resources res, int difficulty) {
		this.difficulty=difficulty;
		ball=new Ball(BitmapFactory.decodeResource(res, R.drawable.ic_puck), 0);
		paddles=new Puck2[]{new Puck2(BitmapFactory.decodeResource(res, R.drawable.red_paddle), 0),
				new Puck2(BitmapFactory.decodeResource(res, R.drawable.blue_paddle), 0)};
	}

	/** The walls are the table's bounds; the pocket openings are the middle third of each side wall. */
	void setTable(float width, float height) {
		for(Puck puck: new Puck[]{ball, paddles[0], paddles[1]}){
			puck.p2X=width;
			puck.p2Y=height;
			puck.pocketTop=height/3;
			puck.pocketBottom=height*2/3;
		}
		refresh();
	}

	/** A new game at 0:0, on the next level after a win. */
	void refresh() {
		if(winner()==1)levelNumber++;
		score[0]=0;
		score[1]=0;
		level=new Level(levelNumber, paddles, difficulty);
		paddles[0].setPosition(paddles[0].p1X+paddles[0].radius*2, paddles[0].p2Y/2);
		paddles[1].setPosition(paddles[1].p2X-paddles[1].radius*2, paddles[1].p2Y/2);
		respawnBall();
	}

	void setPaused(boolean paused) {
		this.paused=paused;
		lastTime=0;
	}

	int winner() {
		if(score[1]>=GOALS_TO_WIN)return 1;
		return score[0]>=GOALS_TO_WIN ? 0 : -1;
	}

	/**
	 * One step over the real time since the last one. Returns 2 for the player's goal (the left
	 * pocket), 1 for the computer's (the right pocket), else 0.
	 */
	int update() {
		if(paused)return 0;
		long now=System.currentTimeMillis();
		float seconds=lastTime==0 ? 0 : (now-lastTime)/1000f;
		lastTime=now;
		moveComputer(seconds);
		int goal=ball.update(seconds);
		for(Puck2 paddle: paddles){
			if(ball.bounceOff(paddle.x, paddle.y, paddle.radius, border)==0){
				paddle.lastHitIndex=-1;
			}
			else if(paddle.lastHitIndex==-1){
				PointF velocity=paddle.getVelocity();
				ball.addVelocity(velocity.x, velocity.y);
				paddle.lastHitIndex=0;
			}
			if(border[0]!=0)goal=border[0];
		}
		if(goal!=0){
			score[goal==2 ? 1 : 0]++;
			respawnBall();
		}
		return goal;
	}

	/** Toward the ball while it is left of midX, never right of targetX; else back before its pocket. */
	private void moveComputer(float seconds) {
		Puck2 computer=paddles[0];
		float toX=computer.p1X+computer.radius*2;
		float toY=computer.p2Y/2;
		if(ball.x<level.midX){
			toX=Math.min(ball.x, level.targetX);
			toY=ball.y;
		}
		float dx=toX-computer.x;
		float dy=toY-computer.y;
		float distance=(float) Math.hypot(dx, dy);
		float step=level.maxPower*seconds;
		if(distance>step){
			dx*=step/distance;
			dy*=step/distance;
		}
		computer.setPosition(computer.x+dx, computer.y+dy);
	}

	private void respawnBall() {
		ball.respawn();
		ball.velX=0;
		ball.velY=0;
		ball.setPosition(ball.p2X/2, ball.p2Y/2);
	}
}
