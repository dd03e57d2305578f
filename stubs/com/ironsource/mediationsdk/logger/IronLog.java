// Stand-in for ironSource's logger (the SDK is not served): verbose writes to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronLog", message);
    }
}
