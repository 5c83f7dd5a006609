package com.google.android.gms.a;

/** Stand-in for the ad SDK's unwrapper of a. */
public final class d {
	public static Object a(a wrapper) {
		return wrapper.wrapped;
	}
}
