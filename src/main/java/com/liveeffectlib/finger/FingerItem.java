/*
 * Holds a section, an index, an id string and an int array in final fields; the array is stored as
 * given.
 */
package com.liveeffectlib.finger;

public class FingerItem {
    public final int section;
    public final int index;
    public final String id;
    public final int[] values;

    public FingerItem(int section, int index, String id, int[] values) {
        this.section = section;
        this.index = index;
        this.id = id;
        this.values = values;
    }
}
