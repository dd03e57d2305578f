/*
 * Wraps an Android UserHandle. myUserHandle wraps the handle of the user this process runs as, and
 * getUser returns the wrapped handle.
 */
package com.model.creative.launcher;

import android.os.Process;
import android.os.UserHandle;

/**
 * The user that an item belongs to.
 */
public final class UserHandleCompat {
    private final UserHandle mUser;

    UserHandleCompat(UserHandle user) {
        mUser = user;
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }

    public UserHandle getUser() {
        return mUser;
    }
}
