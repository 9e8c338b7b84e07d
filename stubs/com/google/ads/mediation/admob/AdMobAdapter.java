/*
 * Stand-in for the AdMob mediation adapter (AdMobAdapter) of Google's ads SDK; ad requests name
 * this class to key their network extras.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
