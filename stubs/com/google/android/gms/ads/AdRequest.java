/*
 * Stand-in for the ad request (AdRequest and its Builder) of Google's mobile ads SDK: the keywords
 * and network extras an ad is asked for with.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AdRequest {

    private final Set<String> keywords;
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Builder builder) {
	keywords = new HashSet<String>(builder.keywords);
	networkExtras = new HashMap<Class<?>, Bundle>(builder.networkExtras);
    }

    public static final class Builder {
	private final Set<String> keywords = new HashSet<String>();
	private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

	public Builder addKeyword(String keyword) {
	    keywords.add(keyword);
	    return this;
	}

	public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
	    networkExtras.put(adapterClass, extras);
	    return this;
	}

	public AdRequest build() {
	    return new AdRequest(this);
	}
    }
}
