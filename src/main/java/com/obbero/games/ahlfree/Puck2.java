package com.obbero.games.ahlfree;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * Puck that follows drag input, keeps its last two timestamps to derive a speed, and is held
 * inside the table walls except at the pocket openings.
 */
public final class Puck2 extends Puck {
	public long previousTime;
	public long currentTime;
	public int lastHitIndex=-1;//precondition: -1 is not a valid number
	public boolean isDragging=false;
	private static float maxSpeed=120;//The following will be changed depending on difficulty

	Puck2(Bitmap image, float buff) {
		super(image, buff);
	}

	/**
	 * Static, so it applies to every instance. 1 raises the limit to 180; any other value restores 120.
	 */
	public static void setSpeedLimit(final int diff){
		switch (diff){
		case 1:
			maxSpeed=180;
			break;
		default:
			maxSpeed=120;
			break;
		}
	}

	public final PointF getVelocity() {
		float scale=140;
		// If both timestamps are equal, a nonzero move gives Infinity, which the clamp turns into
		// ±maxSpeed; a zero move gives NaN, which is taken as no speed.
		long elapsed=currentTime-previousTime;
		float velX=scale*(x-prevX)/elapsed;
		float velY=scale*(y-prevY)/elapsed;
		if(Float.isNaN(velX))velX=0;
		if(Float.isNaN(velY))velY=0;
		if(velX>maxSpeed)velX=maxSpeed;
		if(velX<-maxSpeed)velX=-maxSpeed;
		if(velY>maxSpeed)velY=maxSpeed;
		if(velY<-maxSpeed)velY=-maxSpeed;
		return new PointF(velX, velY);
	}
	@Override
	public final void setPosition(float xPos, float yPos) {
		// Must come before the new time is taken, so getVelocity spans exactly the last two
		// setPosition calls.
		previousTime=currentTime;
		super.setPosition(xPos, yPos);
		currentTime=System.currentTimeMillis();
		// Side walls only block outside the band between pocketTop and pocketBottom, leaving that
		// band open.
		if( x-radius < p1X && ( y-radius < pocketTop || y+radius >pocketBottom)){//left wall
			x=p1X+radius;
		}
		if( y-radius < p1Y ){//top wall
			y=p1Y+radius;
		}
		if( x+radius > p2X && ( y-radius < pocketTop || y+radius >pocketBottom)){// right wall
			x=p2X-radius;
		}
		if( y+radius > p2Y ){//bottom wall
			y=p2Y-radius;
		}
	}
}
