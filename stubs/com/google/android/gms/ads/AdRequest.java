/*
 * Stand-in for the ad service's request: new AdRequest.Builder().build() builds one, which carries
 * no targeting here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
