/*
 * Stand-in for the ad service's request builder: new f().a() builds a request, which carries no
 * targeting here.
 */
package com.google.android.gms.ads;

public class f {

	public f a() {
		return this;
	}
}
