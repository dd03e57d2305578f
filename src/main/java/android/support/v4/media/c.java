/*
 * Maps between int ids 1–29, a fixed hex string per id (c) and a property name per id (m). Method
 * a runs a name through a conversion helper and scans the ids from _values for the one whose
 * string from c equals the result. Because c and m both cover the same ids, a's fallback of 29
 * lines up with c's "0" and m's "UNRECOGNIZABLE". The class also has small string builders, a
 * current-time read and unused toString calls, with no state shared between calls.
 */
package android.support.v4.media;

import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.model.creative.launcher.util.LongArrayMap;

import java.util.Date;
import java.util.UUID;

public final class c {
    /**
     * Supplies the ids that a scans; each one must be handled by c, because c throws on ids
     * outside 1–29.
     */
    public static int[] _values() {
        return enums.EnumValues.range(29);
    }

    // Finds the id whose hash matches the converted name; 29 when none does.
    public static int a(String flagName) {
        // The flag name is converted by a helper before matching, and the raw name is never
        // compared directly.
        String cleanFlagName = com.taboola.android.utils.d_2.d(flagName);
        // TextUtils.isEmpty is true for null as well as "", so either skips the scan and falls
        // through to 29.
        if (!TextUtils.isEmpty(cleanFlagName)) {
            // The scan stops at the first id whose string matches, in the order _values gives
            // them.
            for (int flagId : _values()) {
                // Both sides are lowercased, so the case of the hex letters on either side does
                // not matter.
                if (c(flagId).toLowerCase().equals(cleanFlagName.toLowerCase())) {
                    return flagId;
                }
            }
        }
        // 29 doubles as the not-found result; a converted name of "0" would also match id 29 in
        // the loop, so both outcomes return the same id.
        return 29;
    }

    /**
     * Wall-clock milliseconds since the epoch, read from a new Date; this is not a monotonic
     * clock.
     */
    public static long d() {
        return new Date().getTime();
    }

    /**
     * Only codes 4 and 5 give true; 1–3 give false; any other code reaches throw null, which
     * raises a NullPointerException.
     */
    public static boolean b(int value) {
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return false;
        }
        if (value == 3) {
            return false;
        }
        if (value == 4) {
            return true;
        }
        if (value == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Returns a fixed 64-character hex string for each id 1–28 and "0" for 29. Any other id
     * reaches throw null, which raises a NullPointerException.
     */
    public static String c(int id) {
        if (id == 1) {
            return "e214573905d30571c95cc1c6c2f687070e8e600898c9427a49df44b71618cc81";
        }
        if (id == 2) {
            return "778555daab4a5e0ead751cf45366200c93662d2f4bb7ecf5fe2d774906acc1a5";
        }
        if (id == 3) {
            return "a9aa41c77f240f438384e281dd01fdb3d9aa7fb2881d4810fa4ba20713fcfd49";
        }
        if (id == 4) {
            return "baa0d06e00b28b527c5f84f73213da12d420f3d9b858101da6ac49a614b71190";
        }
        if (id == 5) {
            return "df2b722f53e22476ad77d0517b24f14af2489d0ec359b323a4ffc43058403e01";
        }
        if (id == 6) {
            return "c18e6c7f9ce9dedba8a8cbb9e8b245ca0912945611282c140c549f55406a91db";
        }
        if (id == 7) {
            return "d52915a2594ff3f5e41445278ebdafa0683df56fb41cdfaab9644ecba67210ef";
        }
        if (id == 8) {
            return "bbb39450acad7c6f9972cac101043a8d6ce599b9fe77832310c4e4486c3db62b";
        }
        if (id == 9) {
            return "5b0307b74e96de861cd3fe6fb734d5ca914740e9308eaadad505ce654e2c73ad";
        }
        if (id == 10) {
            return "b8c5df6a3342d5f87d7db08263f9549c276b74ad01d70dbf12ff8a5da20d2eb8";
        }
        if (id == 11) {
            return "0f8b6eedac0128b2ed3b5709662b496665f4b94994ea722011bcb05854dba1a1";
        }
        if (id == 12) {
            return "4957751df3ad5a6954cfd868ed8f1e3a13bf2fcd15601b55c807134644e94574";
        }
        if (id == 13) {
            return "85026e0729d8bbf1bccc6269f9cf7ab9772b90ad5753ac29b6fa6ea96c9f977a";
        }
        if (id == 14) {
            return "0337a08271785f216907d68a5b6da8d8bcb39bd10cec37dd9f84db85cc80509f";
        }
        if (id == 15) {
            return "3d9ab0dd2e243c00f37ee0441fd1cb9846dcf74a9c896d37582107c8fe4e4a03";
        }
        if (id == 16) {
            return "7197a39376918d849008c03c3e5fa205c5399d749f160d2c2c537c229c852cd1";
        }
        if (id == 17) {
            return "0656ab3f363fc9ff34b6d5253151e7afae74ffceed7c01763d6ef09bdfc6c7e6";
        }
        if (id == 18) {
            return "6ce1d5a5c8c86c76fba8e2f91d51e9bc64d236058a1bc5dbeafbffb73bcbd6e0";
        }
        if (id == 19) {
            return "bfdc237e067ce80b93351469888bc2d2c8e255d5dc53a5d4505ce086fe01aa7b";
        }
        if (id == 20) {
            return "1ff00acf4d101b7d3a85ccbbbb832bf4a412e63b48c8877b1ee88c9f6840548b";
        }
        if (id == 21) {
            return "7608fa0fa18cdf9a3fc377c32849d300f060b8c31acdf78a6bbd1c4cc77628fa";
        }
        if (id == 22) {
            return "ab439837c2e5d357fc8704c8650499f1e45892880a72e20cf9d5e1bd67887e36";
        }
        if (id == 23) {
            return "c1958009c7d582dd3c95d7827787e463bc33ffb9e605b3a44b7a53d1e28df198";
        }
        if (id == 24) {
            return "52a74ae3a18de3335d4dd38c5e3d492ef5e90f99d6a18b308a55dc49c65b2da4";
        }
        if (id == 25) {
            return "2605f3ee718aef90f2569a596b000f7ae64572697bc99a440437ab0d9fb890ba";
        }
        if (id == 26) {
            return "eb25709fe1f996997985d8335012b85238395bde49e0e74d8b2f4fab38312c8e";
        }
        if (id == 27) {
            return "80e8316f0af99bb5d5466022fcc3467ac1faf6760a22f5192b956c095f702859";
        }
        if (id == 28) {
            return "a9d5eaa6f5b73f27bb4b1f623a149293e9b10a132cea57f3d23021160e86ebb3";
        }
        // The only entry that is not 64 hex characters; a uses it for its catch-all id.
        if (id == 29) {
            return "0";
        }
        throw null;
    }

    /**
     * For example ("item", 3) gives "item3".
     */
    public static String e(String entityName, int idx) {
        StringBuilder sb = new StringBuilder(entityName);
        sb.append(idx);
        return sb.toString();
    }

    /**
     * Joins the four strings in order through one builder.
     */
    public static String f(String str1, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    // The toString() results below are not used.
    public static void g(NetworkInfo networkInfo) {
        if (networkInfo != null) {
            networkInfo.toString();
        }
    }

    public static void h(Format format) {
        if (format != null) {
            format.toString();
        }
    }

    public static void i(LongArrayMap longArrayMap) {
        if (longArrayMap != null) {
            longArrayMap.toString();
        }
    }

    public static void j(com.weather.widget.model.WeatherInfo weatherInfo) {
        if (weatherInfo != null) {
            weatherInfo.toString();
        }
    }

    public static void k(data.DataItem dataItem) {
        if (dataItem != null) {
            dataItem.toString();
        }
    }

    public static void l(UUID uuid) {
        if (uuid != null) {
            uuid.toString();
        }
    }

    /**
     * Names each id 1–29 in the same numbering as c; 29, "UNRECOGNIZABLE", is the id a returns
     * when nothing matches.
     */
    public static String m(int value) {
        if (value == 1) {
            return "ENABLE_RAW_PROP_FULL";
        }
        if (value == 2) {
            return "ALLOW_NON_ORGANIC_OVERRIDE_PROP";
        }
        if (value == 3) {
            return "ENABLE_RAW_DATA_PROP";
        }
        if (value == 4) {
            return "USE_HTTP_PROP";
        }
        if (value == 5) {
            return "MEDIATED_VIA_PROP";
        }
        if (value == 6) {
            return "API_PARAMS";
        }
        if (value == 7) {
            return "KEEP_DEPENDENCIES_PROP";
        }
        if (value == 8) {
            return "OVERRIDE_IMAGE_LOAD";
        }
        if (value == 9) {
            return "FEATURE_FORCE_CLICK_ON_APP";
        }
        if (value == 10) {
            return "HOST_NAME";
        }
        if (value == 11) {
            return "SET_GUEH";
        }
        if (value == 12) {
            return "USE_ONLINE_TEMPLATE";
        }
        if (value == 13) {
            return "ENABLE_HORIZONTAL_SCROLL_PROP";
        }
        if (value == 14) {
            return "INIT_ACTIONS";
        }
        if (value == 15) {
            return "UNIFIED_ID";
        }
        if (value == 16) {
            return "EVENTS_MANAGER_ENABLE";
        }
        if (value == 17) {
            return "EVENTS_MANAGER_MAX_QUEUE_SIZE";
        }
        if (value == 18) {
            return "HIDE_SCROLLING_BARS";
        }
        if (value == 19) {
            return "ALLOW_FILE_ACCESS";
        }
        if (value == 20) {
            return "DISABLE_LOCATION_COLLECTION";
        }
        if (value == 21) {
            return "CCPA_DNS";
        }
        if (value == 22) {
            return "KEEP_VIEW_ID";
        }
        if (value == 23) {
            return "SET_FETCH_POLICY";
        }
        if (value == 24) {
            return "DETAILED_ERROR_CODES";
        }
        if (value == 25) {
            return "AUTO_COLLAPSE_ON_ERROR";
        }
        if (value == 26) {
            return "VISIBLE_CHECK_HIDDEN_WIDGET";
        }
        if (value == 27) {
            return "ENABLE_OMSDK";
        }
        if (value == 28) {
            return "ENABLE_STORIES";
        }
        if (value == 29) {
            return "UNRECOGNIZABLE";
        }
        // Ids outside 1–29 throw a NullPointerException here, the same way c does.
        throw null;
    }
}
