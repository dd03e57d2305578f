package androidx.core.view;

import android.util.MutableInt;

public final class j_2 {
    public static void u(MutableInt mutableInt, int value) {
        mutableInt.value = value;
    }
}
