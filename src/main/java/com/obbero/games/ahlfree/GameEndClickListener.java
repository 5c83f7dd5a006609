/*
 * Handles the play-again button: closes the end dialog, destroys its banner ad, and puts the
 * activity back in landscape.
 */
package com.obbero.games.ahlfree;

import android.content.pm.ActivityInfo;
import android.view.View;

final class GameEndClickListener
	implements View.OnClickListener
{
	final GameEndDialog endDialog;

	GameEndClickListener(GameEndDialog enddialog)
	{
		endDialog = enddialog;
	}

	@Override
	public final void onClick(View view)
	{
		// Dismissing also fires the dismiss listener that the dialog's constructor registered.
		endDialog.dialog.dismiss();
		
		if(endDialog.adView != null){
			endDialog.adView.destroy();
		}

		// Back to landscape orientation
		endDialog.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
}
