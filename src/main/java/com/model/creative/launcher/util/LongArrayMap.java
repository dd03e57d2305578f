package com.model.creative.launcher.util;

import android.util.LongSparseArray;

/**
 * A map from long keys, such as screen ids, to values.
 */
public class LongArrayMap<E> extends LongSparseArray<E> {
}
