/*
 * Holds fixed timing and count values, with the times given in milliseconds.
 */
package com.ellevan.download.commun;

public class AppConstantes {
	public static final int SPLASH_WAIT_TIME = 3000; // 3 secondes
	public static final int timeToShowAds = 40000 ; // 40 secondes
	public static final int numberOfTimeToShowAds = 10;
}
