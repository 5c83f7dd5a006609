/*
 * Builds and at once shows an untitled game-over dialog that displays a won or lost message from
 * the result code. Its play-again button and its key handling go to listeners that hold this
 * object, and a banner ad loads into the dialog's ad container. The caller's dismiss listener runs
 * whenever the dialog closes.
 */
package com.obbero.games.ahlfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class GameEndDialog
{
	AdView adView;
	Activity activity;
	Dialog dialog;
	DialogInterface.OnDismissListener dismissListener;
	/**
	 * Only the value 1 counts as a win; any other value shows the lost message.
	 */
	int resultCode;

	public GameEndDialog(Activity activity, int resultCode, DialogInterface.OnDismissListener dismissListener)
	{
		this.activity = activity;
		this.resultCode = resultCode;
		this.dismissListener = dismissListener;
		
		dialog = new Dialog(activity);
		// Android requires window features to be requested before setContentView, so this order
		// must stay.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.game_end_info_free);
		dialog.setTitle(R.string.game_end_dialog_title);
		// resultCode 1: the player won.
		((TextView) dialog.findViewById(R.id.result)).setText(resultCode == 1 ? R.string.won : R.string.lost);
		dialog.findViewById(R.id.play_again).setOnClickListener(new GameEndClickListener(this));
		dialog.setOnKeyListener(new GameEndKeyListener(this));
		dialog.setOnDismissListener(dismissListener);

		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(activity.getString(R.string.ad_unit_id));
		((ViewGroup) dialog.findViewById(R.id.ad)).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		dialog.show();
	}
}
