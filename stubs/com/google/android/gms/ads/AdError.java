// Stand-in for the ad SDK's error type (the SDK is not served): the helpers only hold and print it.
package com.google.android.gms.ads;

public class AdError {
}
