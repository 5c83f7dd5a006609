/*
 * Supplies images for the help text's HTML: the Puck source gets the puck drawable, and every
 * other source yields null.
 */
package com.obbero.games.ahlfree;

import android.graphics.drawable.Drawable;
import android.text.Html;

final class HelpImageGetter
	implements Html.ImageGetter
{
	final HelpActivity activity;

	HelpImageGetter(HelpActivity helpactivity)
	{
		activity = helpactivity;
	}

	@Override
	public final Drawable getDrawable(String source) {
		Drawable drawable = null;
		if((source.equals("RedPaddle")) || (source.equals("BluePaddle")))
			drawable = null;
		if (source.equals("Puck"))
		{
			drawable = activity.getResources().getDrawable(R.drawable.ic_puck);
			// Html needs bounds set on the drawable, or it is drawn at zero size.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() );
		}
		return drawable;
	}
	
}
