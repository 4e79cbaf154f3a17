/*
 * Shared constants: intent extra keys, the full and lite timer broadcast actions that Utils.isLite
 * chooses between, the notification id, and the lower bound MIN that the time seek bar adds to its
 * progress.
 */
package com.zallavan.pastimer.utils;

public class Constants {
	public static final long MIN = 1;
	public static final long MAX_PASTA_NUM = 10;
	public static final String ROW_TO_EDIT="row_to_edit";
	public static final String PASTA_KIND = "kind";
	public static final String PASTA_BRAND = "brand";
	public static final String PASTA_TIME = "time";
	public static final String TIMER_INTENT = "com.zallavan.timerexpired";
	public static final String TIMER_INTENT_LITE = "com.zallavan.lite.timerexpired";
	public static final String BARCODE = "barcode";
	public static final int NOTIFICATION = 23;
}
