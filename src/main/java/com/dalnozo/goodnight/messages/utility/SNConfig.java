package com.dalnozo.goodnight.messages.utility;

/**
 * Holds the ad unit ids and flags shared across all pages of the application.
 */
public class SNConfig {

	/**
	 * An empty id turns off that ad network for its slot; the banner code tests for emptiness to
	 * decide.
	 */
	public static String admob_inter = "";
	public static String admob_banner = "";
	public static String admob_inter1 = "";
	public static String admob_banner1 = "";
	public static String fb_inter = "";
	public static String fb_banner = "";
	public static String fb_inter1 = "";
	public static String fb_banner1 = "";

	public static boolean islive=true;
	public static boolean islocal=true;

	/**
	 * Only static fields are used, and the package-private constructor stops other packages from
	 * creating instances.
	 */
	SNConfig() {
	}

}
