/*
 * Holds one constant flag, set to true, for code that branches on it.
 */
package com.model.creative.launcher;

public final class Utilities {
    public static final boolean IS_OS14_LAUNCHER = true;
}
