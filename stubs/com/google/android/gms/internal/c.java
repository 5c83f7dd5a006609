package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's app event listener wrapper: nothing here reads it. */
public final class c {
	public c(AdListener listener) {
	}
}
