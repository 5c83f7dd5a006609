package com.obbero.games.ahlfree;

import android.app.AlertDialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The table: its walls are the view's bounds. It draws the game, moves the player's paddle with
 * the finger and runs the game's steps.
 */
public final class TableView extends View {
	final HockeyActivity activity;
	final Game game;
	private final Paint paint=new Paint();

	TableView(HockeyActivity activity) {
		super(activity);
		this.activity=activity;
		game=activity.game;
		paint.setTextSize(24);
		new AlertDialog.Builder(activity)
				.setMessage(activity.getString(R.string.level_notice, game.levelNumber+1))
				.setPositiveButton(android.R.string.ok, new DialogClickIgnorer(this))
				.show();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		game.setTable(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w=getWidth();
		float h=getHeight();
		canvas.drawColor(Color.rgb(225, 240, 250));
		paint.setColor(Color.BLACK);
		canvas.drawRect(0, h/3, 6, h*2/3, paint);
		canvas.drawRect(w-6, h/3, w, h*2/3, paint);
		canvas.drawLine(w/2, 0, w/2, h, paint);
		canvas.drawText(game.score[0]+" : "+game.score[1], w/2+10, 30, paint);
		canvas.drawText(activity.getString(R.string.level, game.levelNumber+1), 16, 30, paint);
		game.paddles[0].draw(canvas);
		game.paddles[1].draw(canvas);
		game.ball.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Puck2 player=game.paddles[1];
		int action=event.getActionMasked();
		player.isDragging=action!=MotionEvent.ACTION_UP && action!=MotionEvent.ACTION_CANCEL;
		if(player.isDragging)player.setPosition(event.getX(), event.getY());
		return true;
	}

	/** One game step and a redraw; after a goal play goes on 900 ms later, at 7 goals the game ends. */
	void update() {
		int goal=game.update();
		invalidate();
		if(goal!=0){
			game.setPaused(true);
			post(new DelayedResetRunnable(activity));
			int winner=game.winner();
			if(winner>=0){
				setVisibility(INVISIBLE);
				new GameEndDialog(activity, winner, new TableRefreshDismissListener(this));
			}
		}
		else if(!activity.paused){
			postDelayed(activity.delayedTask, 20);
		}
	}
}
