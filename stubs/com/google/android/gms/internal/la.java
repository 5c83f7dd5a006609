package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's ad listener wrapper: nothing here reads it. */
public final class la {
	public la(AdListener listener) {
	}
}
