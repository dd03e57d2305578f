/*
 * Identifies one app shortcut by package, user and shortcut id, the form in which
 * DeepShortcutManager.unpinShortcut takes it.
 */
package com.model.creative.launcher.otherappscreateshortcut;

import android.os.UserHandle;

import java.util.Objects;

/**
 * Names one app's shortcut for one user.
 */
public class ShortcutKey {
    public final String packageName;
    public final UserHandle user;
    public final String id;

    public ShortcutKey(String packageName, UserHandle user, String id) {
        this.packageName = packageName;
        this.user = user;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey other = (ShortcutKey) o;
        // Keys are equal only when all three fields match, with two nulls counting as equal.
        // hashCode hashes the same three fields, so equal keys land together in hash maps and
        // sets.
        return Objects.equals(packageName, other.packageName) && Objects.equals(user, other.user) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user, id);
    }
}
