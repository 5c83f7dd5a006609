package com.obbero.games.ahlfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import com.google.android.gms.ads.AdView;

/**
 * Holds the end-of-game dialog and the state its click and key listeners read.
 */
public final class GameEndDialog
{
	AdView adView;
	Activity activity;
	Dialog dialog;
	DialogInterface.OnDismissListener dismissListener;
	int resultCode;

	public GameEndDialog(Activity activity2, int resultCode, DialogInterface.OnDismissListener dismissListener)
	{
		activity = activity2;
		this.resultCode = resultCode;
		this.dismissListener = dismissListener;
		
		dialog = new Dialog(activity);
		// Must precede setContentView; Android throws if a window feature is requested after
		// content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.game_end_info_free);
		dialog.setTitle(R.string.game_end_dialog_title);
	}
}
