package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/** Stand-in for the ad SDK's size parcel: nothing here reads it. */
public final class ab {
	public ab(Context context, AdSize[] sizes) {
	}
}
