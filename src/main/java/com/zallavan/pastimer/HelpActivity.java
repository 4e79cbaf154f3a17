/*
 * Builds the help screen once per creation: it reads the page name from the launching intent,
 * applies the default, and has the layout's WebView load that file from the asset folder.
 */
package com.zallavan.pastimer;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a help page shipped in the assets: the one named by the requested_page_key extra, or
 * index.html without it.
 */
public class HelpActivity extends Activity {

	private static final String REQUESTED_PAGE_KEY = "requested_page_key";

	private static final String DEFAULT_PAGE = "index.html";

	private static final String BASE_URL = "file:///android_asset/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		String page = getIntent().getStringExtra(REQUESTED_PAGE_KEY);
		if (page == null) {
			page = DEFAULT_PAGE;
		}
		WebView helpContents = (WebView) findViewById(R.id.help_contents);
		helpContents.loadUrl(BASE_URL + page);
	}
}
