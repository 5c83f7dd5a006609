package com.google.android.gms.a;

/** Stand-in for the ad SDK's wrapper that hands a view across its process boundary. */
public class a {
	final Object wrapped;

	public a(Object wrapped) {
		this.wrapped = wrapped;
	}
}
