package com.att.BabyPredictor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Robolectric's networks have no type name, which the app's network check reads: this gives them
 * theirs. While offline is set, no network is connected.
 */
@Implements(NetworkInfo.class)
public class NetworkInfoShadow extends ShadowNetworkInfo {

	public static boolean offline = false;

	@Implementation
	protected String getTypeName() {
		return getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
	}

	@Implementation
	@Override
	protected boolean isConnected() {
		return !offline && super.isConnected();
	}
}
