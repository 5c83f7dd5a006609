/*
 * Hosts one ad inside a ViewGroup and keeps all ad state in adHelper. The ad size and ad unit ID
 * can each be set only once. The first loadAd builds adHelper.c from them, hands it the listener
 * and adHelper.g if already stored, and adds the frame it returns as a child. Every later load
 * reuses adHelper.c, and failed remote calls are logged through ef.a rather than thrown. Layout
 * centres the first child, and measuring falls back to the ad size while no visible child exists.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.a.a;
import com.google.android.gms.a.d;
import com.google.android.gms.internal.ab;
import com.google.android.gms.internal.c;
import com.google.android.gms.internal.ef;
import com.google.android.gms.internal.la;
import com.google.android.gms.internal.lb;
import com.google.android.gms.internal.q;
import com.google.android.gms.internal.s;
import com.google.android.gms.internal.z;

public final class AdView extends ViewGroup {
	private final s adHelper;

	public AdView(Context context) {
		super(context);
		adHelper = new s(this);
	}

	public AdView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		adHelper = new s(this, attributeSet);
	}

	public AdView(Context context, AttributeSet attributeSet,
			int defStyle) {
		super(context, attributeSet, defStyle);
		adHelper = new s(this, attributeSet);
	}

	/**
	 * Does nothing until loadAd has created adHelper.c.
	 */
	public final void destroy() {
		try {
			if (adHelper.c != null) {
				adHelper.c.b();
			}
		} catch (RemoteException e) {
			ef.a("Failed to destroy AdView.", e);
		}
	}

	public final void loadAd(AdRequest adRequest) {
		q request = adRequest.a();
		try {
			// Only the first call builds adHelper.c; the IllegalStateException is not a
			// RemoteException, so it escapes the catch below.
			if (adHelper.c == null) {
				if (adHelper.d == null || adHelper.e == null) {
					throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
				}
				Context context = adHelper.f.getContext();
				adHelper.c = lb.a(context, new ab(context, adHelper.d), adHelper.e, adHelper.a);
				// A listener stored by setAdListener before this point was never forwarded, so it
				// is attached here.
				if (adHelper.b != null) {
					adHelper.c.a(new la(adHelper.b));
				}
				if (adHelper.g != null) {
					adHelper.c.a(new c(adHelper.g));
				}
				// This has its own try, so the load below still runs when fetching the frame
				// fails.
				try {
					a frame = adHelper.c.a();
					if (frame != null) {
						adHelper.f.addView((View) d.a(frame));
					}
				} catch (RemoteException e) {
					ef.a("Failed to get an ad frame.", e);
				}
			}
			// Runs on every call; only a true result from adHelper.c passes request.i() on to
			// adHelper.a.
			if (adHelper.c.a(new z(adHelper.f.getContext(), request))) {
				adHelper.a.a(request.i());
			}
		} catch (RemoteException e) {
			ef.a("Failed to load ad.", e);
		}
	}

	public final AdListener getAdListener() {
		return this.adHelper.b;
	}

	public final AdSize getAdSize() {
		return this.adHelper.a();
	}

	public final String getAdUnitId() {
		return this.adHelper.e;
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		View childView = this.getChildAt(0);
		// A gone or absent child is not placed.
		if (childView == null || childView.getVisibility() == View.GONE) {
			return;
		}
		int childWidth = childView.getMeasuredWidth();
		int childHeight = childView.getMeasuredHeight();
		// Centres the child within this view: a width of 320 with a child of 300 gives childLeft
		// 10.
		int childLeft = (right - left - childWidth) / 2;
		int childTop = (bottom - top - childHeight) / 2;
		childView.layout(childLeft, childTop, childWidth + childLeft, childHeight +
				childTop);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		AdSize adSize;
		View childView;
		int newWidth;
		childView = this.getChildAt(0);
		adSize = this.getAdSize();
		newWidth = 0;
		int newHeight = 0;
		// A visible child's own measurement wins; without one the ad size is used, and with
		// neither the size is zero.
		if (childView != null && childView.getVisibility() != View.GONE) {
			measureChild(childView, widthMeasureSpec, heightMeasureSpec);
			newWidth = childView.getMeasuredWidth();
			newHeight = childView.getMeasuredHeight();
		} else if (adSize != null) {
			Context context = getContext();
			newWidth = adSize.b(context);
			newHeight = adSize.a(context);
		}
		newWidth = Math.max(newWidth, this.getSuggestedMinimumWidth());
		newHeight = Math.max(newHeight, this.getSuggestedMinimumHeight());
		setMeasuredDimension(View.resolveSize(newWidth, widthMeasureSpec),
				View.resolveSize(newHeight, heightMeasureSpec));
	}

	public final void setAdListener(AdListener adListener) {
		try {
			// Stored even before loading, so loadAd can attach it later; a null listener is passed
			// on as null.
			adHelper.b = adListener;
			if (adHelper.c != null) {
				adHelper.c.a(adListener != null ? new la(adListener) : null);
			}
		} catch (RemoteException e) {
			ef.a("Failed to set the AdListener.", e);
		}
	}

	public final void setAdSize(AdSize adSize) {
		// Any second call throws, even with the same size.
		if (adHelper.d != null) {
			throw new IllegalStateException("The ad size can only be set once on AdView.");
		}
		adHelper.d = new AdSize[] {adSize};
		try {
			if (adHelper.c != null) {
				adHelper.c.a(new ab(adHelper.f.getContext(), adHelper.d));
			}
		} catch (RemoteException e) {
			ef.a("Failed to set the ad size.", e);
		}
		// Layout is requested because onMeasure may size this view from the ad size.
		adHelper.f.requestLayout();
	}

	public final void setAdUnitId(String string) {
		// Set only once, like the size; nothing is forwarded because loadAd will not run without
		// it.
		if (adHelper.e != null) {
			throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
		}
		adHelper.e = string;
	}
}
