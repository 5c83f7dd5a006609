package com.google.android.gms.ads;

import com.google.android.gms.internal.q;

/** Stand-in for the ad SDK's AdRequest: an empty request; no ad is fetched here. */
public final class AdRequest {
	private final q request = new q();

	public q a() {
		return request;
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
