/*
 * When the dialog closes, refreshes the table's game, makes the table visible again and requests a
 * redraw through invalidate.
 */
package com.obbero.games.ahlfree;

import android.content.DialogInterface;
import android.view.View;

final class TableRefreshDismissListener implements DialogInterface.OnDismissListener {
	final TableView table;
	TableRefreshDismissListener(TableView t) {
		table = t;
	}
	@Override
	public final void onDismiss(DialogInterface dialog) {
		table.game.refresh();
		table.setVisibility(View.VISIBLE);
		table.invalidate();
	}
}
