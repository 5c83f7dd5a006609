/*
 * Dialog button listener that ignores clicks and keeps the TableView it was built with in table.
 */
package com.obbero.games.ahlfree;

import android.content.DialogInterface;

// Click listener that does nothing.
final class DialogClickIgnorer implements DialogInterface.OnClickListener {
	final TableView table;
	DialogClickIgnorer(TableView t) {
		table = t;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {}

}
