package com.google.android.gms.internal;

import android.content.Context;

/** Stand-in for the ad SDK's request wrapper: nothing here reads it. */
public final class z {
	public z(Context context, q request) {
	}
}
