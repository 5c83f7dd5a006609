package com.obbero.games.ahlfree;

import android.graphics.Bitmap;

/**
 * Free-moving ball that bounces off the walls and other bodies, slows by a per-update factor, and
 * can drop into a side pocket.
 */
public final class Ball extends Puck {
	float friction=.9995f;
	boolean lowFriction=false;
	boolean pocketed=false;
	float velX=0;
	float velY=0;
	Ball(Bitmap image, float buff) {
		super(image, buff);
		visible=true;
	}

	/**
	 * Checks if we have wall collision.
	 * Returns 2 when pocketed on the left, 1 when pocketed on the right, else 0.
	 */
	private int bounceOffWalls() {
		int pocket=0;
		if( x-radius < p1X){//left wall
			// The 0.6 factor lets the ball count as in the opening while part of it still overlaps
			// the wall ends.
			if( y-radius*0.6f < pocketTop || y+radius*0.6f >pocketBottom){
				x= p1X+radius;
				velX=-velX;
			}
			else {//in a pocket
				// Pocketed only once the centre is 1.5 radii past the wall. Moving it to
				// (-100,-100) keeps the right-wall check from also firing.
				if(!pocketed && x+radius*1.5f < p1X){
					pocketed=true;
					pocket=2;
					visible=false;
					x=-100;
					y=-100;
				}
			}
		}
		
		if( y-radius < p1Y ){//top wall
			velY=-velY;
			// Ends one unit clear of the wall so the next update does not flip velY back.
			y= p1Y+radius+1;
		}
		if( x+radius > p2X){// right wall
			if( y-radius*0.6f < pocketTop || y+radius*0.6f >pocketBottom){
				x= p2X-radius;
				velX=-velX;
			}
			else{//in a pocket
				if(!pocketed && x-radius*1.5f > p2X){
					pocketed=true;
					visible=false;
					x=-100;
					y=-100;
					pocket=1;
				}
			}
		}
		if( y+radius > p2Y ){//bottom wall
			velY=-velY;
			y= p2Y-radius-1;
		}
		return pocket;
	}

	public final int update(double seconds) {
		int status=0;
		if(!pocketed){
			x+=(float) (velX*seconds);
			y+=(float) (velY*seconds);
			status=bounceOffWalls();
			// Applied once per call, not per second, so slowing depends on update rate: at .85,
			// ten calls leave about 0.197 of the speed; at .9995, a thousand calls leave about
			// 0.61.
			velX*=friction;
			velY*=friction;
		}
		return status;
	}
	public final int bounceOff(float oX, float oY, float oB, int borderStatus[]) {
		int status=0;
		double minDistSq=(radius+oB)*(radius+oB);
		double dx=oX-x;
		double dy=oY-y;
		double distSq=dx*dx+dy*dy;
		if( minDistSq > distSq ) {//collision
			status=1;
			int side=0;
			// Side stays 0 when no region matches.
			if(x<oX-oB/2 && y<oY-oB/2)side=1;//top left corner
			else if(x>oB/2+oX && y<oY-oB/2)side=2;//top right corner
			else if(x<oX-oB/2 && y>oB/2+oY)side=3;//bottom left
			else if(x>oB/2+oX && y>oB/2+oY)side=4;//bottom right
			else if(x<oX && y>oY-oB/2 && y<oB/2+oY)side=5;//left side
			else if(x>oX && y>oY-oB/2 && y<oB/2+oY)side=6;//right side
			else if(x>oX-oB/2 && x<oB/2+oX && y>oY)side=7;//top
			switch (side){
			case 0://center
				// Each flip happens only when moving toward the body, so overlap lasting several
				// calls cannot reverse the ball twice.
				if(velY>0)velY=-velY;
				break;
			case 1://top left
				if(velX>0)velX=-velX;
				if(velY>0)velY=-velY;
				break;
			case 2://top right
				if(velX<0)velX=-velX;
				if(velY>0)velY=-velY;
				break;
			case 3://bottom left
				if(velX>0)velX=-velX;
				if(velY<0)velY=-velY;
				break;
			case 4://bottom right
				if(velX<0)velX=-velX;
				if(velY<0)velY=-velY;
				break;
			case 5://left
				if(velX>0)velX=-velX;
				break;
			case 6://right
				if(velX<0)velX=-velX;
				break;
			case 7://top
				if(velY<0)velY=-velY;
				break;
			default:
				break;
			}
			// push the ball out of the other body along the line between centres
			double dist=Math.sqrt(distSq);
			double overlap=radius+oB-dist;
			// Points from the other body to the ball. With radius 10, oB 20 and distance 25, the
			// ball moves 5 outward to touch.
			double angle=Math.atan2(dy, dx)+Math.PI;
			x+=(float) (Math.cos(angle)*overlap);
			y=(float) (overlap*Math.sin(angle))+y;
		}
		// Written even without a collision, so callers need an array of length at least 1.
		borderStatus[0]=bounceOffWalls();
		return status;
	}
	public final void pocket(){
		pocketed=true;
		visible=false;
	}
	public final void setLowFriction(boolean isOn){
		lowFriction=isOn;
		if(lowFriction)friction=.9995f;
		else friction=.85f;
	}
	public final void respawn(){
		pocketed=false;
		visible=true;
	}
	public final void addVelocity(float dX,float dY){
		velX+=dX;
		velY+=dY;
	}
}
