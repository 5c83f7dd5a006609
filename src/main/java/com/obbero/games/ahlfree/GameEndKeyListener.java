/*
 * Key handler for the game-end dialog; its return value decides which keys the dialog ignores.
 */
package com.obbero.games.ahlfree;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class GameEndKeyListener
	implements DialogInterface.OnKeyListener
{
	final GameEndDialog endDialog;

	GameEndKeyListener(GameEndDialog enddialog)
	{
		endDialog = enddialog;
	}

    // Consumes every key except Home
    @Override
    public final boolean onKey(DialogInterface dialoginterface, int keyCode, KeyEvent keyevent)
    {
        // Returning true consumes the key, so Back cannot cancel the dialog; Home is left to the
        // system.
        return keyCode != KeyEvent.KEYCODE_HOME;
    }
}
