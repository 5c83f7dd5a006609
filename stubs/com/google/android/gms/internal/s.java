package com.google.android.gms.internal;

import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the ad SDK's state behind AdView: a the request record, b the listener, c the
 * loader, d the sizes, e the ad unit ID, f the view, g an app event listener.
 */
public final class s {
	public q a = new q();
	public AdListener b;
	public lb c;
	public AdSize[] d;
	public String e;
	public final ViewGroup f;
	public AdListener g;

	public s(ViewGroup view) {
		f = view;
	}

	public s(ViewGroup view, AttributeSet attributeSet) {
		this(view);
	}

	public AdSize a() {
		return d == null ? null : d[0];
	}
}
