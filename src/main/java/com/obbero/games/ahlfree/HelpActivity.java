/*
 * Builds a scrollable help screen in code: the help string resource is parsed as HTML, with
 * HelpImageGetter turning its image tags into drawables.
 */
package com.obbero.games.ahlfree;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

/** Shows how to play, with the pieces' images. */
public final class HelpActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text=new TextView(this);
		text.setPadding(16, 16, 16, 16);
		// The null tag handler leaves any unknown tags unhandled.
		text.setText(Html.fromHtml(getString(R.string.help_text), new HelpImageGetter(this), null));
		ScrollView scroll=new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
