package com.google.android.gms.internal;

/** Stand-in for the ad SDK's request parcel: it carries nothing, and a(q) records nothing. */
public final class q {
	public q i() {
		return this;
	}

	public void a(q request) {
	}
}
