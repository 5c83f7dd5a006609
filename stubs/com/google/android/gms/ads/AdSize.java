package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's AdSize: a banner's size in dp, a() its height and b() its width in pixels. */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	private final int width;
	private final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int a(Context context) {
		return (int) (height * context.getResources().getDisplayMetrics().density + .5f);
	}

	public int b(Context context) {
		return (int) (width * context.getResources().getDisplayMetrics().density + .5f);
	}
}
