package com.launcher.theme.store.fragment;

public final class FragmentState {
    public static int currentIndex;
}
