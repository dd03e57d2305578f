// Stand-in for Umeng's log helper (the SDK is not served): makeUrl turns text into the form that can
// follow a URL in a log line (URL-encoded, UTF-8), for b_2.f to append.
package com.umeng.commonsdk.debug;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UMLogUtils {
    public static String makeUrl(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
