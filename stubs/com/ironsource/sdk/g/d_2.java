// Stand-in for an ironSource event holder (the SDK is not served): a_2.l only prints its nested type e.
package com.ironsource.sdk.g;

public final class d_2 {
    public static class e {
    }
}
