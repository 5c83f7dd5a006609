package com.google.android.gms.internal;

/** Stand-in for the ad SDK's request parcel; a(q) records the last request that loaded. */
public final class q {
	q last;

	public q i() {
		return this;
	}

	public void a(q request) {
		last = request;
	}
}
