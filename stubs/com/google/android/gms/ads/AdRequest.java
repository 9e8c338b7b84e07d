/*
 * Stand-in for the ad request (AdRequest and its Builder) of Google's mobile ads SDK. No ad server
 * is asked, so the keywords and network extras go nowhere.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

	public Builder addKeyword(String keyword) {
	    return this;
	}

	public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
	    return this;
	}

	public AdRequest build() {
	    return new AdRequest();
	}
    }
}
