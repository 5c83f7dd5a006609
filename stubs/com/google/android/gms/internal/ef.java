package com.google.android.gms.internal;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public final class ef {
	public static void a(String message, Throwable error) {
		Log.w("Ads", message, error);
	}
}
