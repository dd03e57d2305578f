// Stand-in for the ad SDK's internal logger (the SDK is not served): zzh logs an error with its cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzt {
    public static void zzh(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
