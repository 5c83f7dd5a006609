package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener: no ad events happen here. */
public abstract class AdListener {
}
