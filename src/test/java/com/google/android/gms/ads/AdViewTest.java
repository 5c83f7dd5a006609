/*
 * Checks AdView's setup rules under Robolectric: loading fails until both the ad size and the unit
 * ID are set, neither can be set twice, and once loaded the view measures to the banner size until
 * a child is added, which it then sizes to and centres.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
	@Test
	public void sizeAndUnitIdAreSetOnceBeforeLoadingAndTheChildIsCentred() {
		Context context = RuntimeEnvironment.getApplication();
		AdView ad = new AdView(context);
		assertThrows(IllegalStateException.class, () -> ad.loadAd(new AdRequest.Builder().build()));
		ad.setAdSize(AdSize.BANNER);
		assertThrows(IllegalStateException.class, () -> ad.loadAd(new AdRequest.Builder().build()));
		ad.setAdUnitId("unit");
		assertThrows(IllegalStateException.class, () -> ad.setAdSize(AdSize.BANNER));
		assertThrows(IllegalStateException.class, () -> ad.setAdUnitId("other"));
		ad.loadAd(new AdRequest.Builder().build());

		// With unspecified specs and no child, the view takes the banner's 320 by 50 at the test
		// density.
		ad.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		assertEquals(320, ad.getMeasuredWidth());
		assertEquals(50, ad.getMeasuredHeight());

		View child = new View(context);
		child.setMinimumWidth(200);
		child.setMinimumHeight(40);
		ad.addView(child);
		ad.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		assertEquals(200, ad.getMeasuredWidth());
		ad.layout(0, 0, 480, 100);
		// Centred in 480 by 100: left is (480 - 200) / 2 = 140 and top is (100 - 40) / 2 = 30.
		assertEquals(140, child.getLeft());
		assertEquals(30, child.getTop());
		assertEquals(340, child.getRight());
	}
}
