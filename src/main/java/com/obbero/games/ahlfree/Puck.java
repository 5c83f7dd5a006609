package com.obbero.games.ahlfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A round piece on the table: its position and the one before, its radius, the table's walls
 * (p1X, p1Y to p2X, p2Y) and the y band of the pocket openings in the side walls (pocketTop to
 * pocketBottom).
 */
public class Puck {
	float x;
	float y;
	float prevX;
	float prevY;
	float radius;
	float p1X;
	float p1Y;
	float p2X;
	float p2Y;
	float pocketTop;
	float pocketBottom;
	boolean visible=true;
	final Bitmap image;

	Puck(Bitmap image, float buff) {
		this.image=image;
		radius=image.getWidth()/2f+buff;
	}

	public void setPosition(float xPos, float yPos) {
		prevX=x;
		prevY=y;
		x=xPos;
		y=yPos;
	}

	final void draw(Canvas canvas) {
		if(visible)canvas.drawBitmap(image, x-image.getWidth()/2f, y-image.getHeight()/2f, null);
	}
}
