/*
 * Stores a text key for each install request in shared preferences, and getPendingShortcuts later
 * turns the stored strings back into ShortcutKey objects for the current user. That string set is
 * the only state the two methods share.
 */
package com.model.creative.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.model.creative.launcher.otherappscreateshortcut.ShortcutKey;

import java.util.HashSet;

/**
 * Queues the key of each shortcut that an app asks to install, as "package/id" for this user.
 */
public class InstallShortcutReceiver extends BroadcastReceiver {
    static final String PREFS = "install_shortcuts";
    static final String PENDING = "pending";

    @Override
    public void onReceive(Context context, Intent data) {
        Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        if (intent == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A set returned by getStringSet must not be modified, so it is copied before adding; a
        // key already present leaves the set unchanged.
        HashSet<String> pending = new HashSet<>(prefs.getStringSet(PENDING, new HashSet<>()));
        // A missing package or shortcut_id extra is stored as the text null in that part of the
        // key.
        pending.add(intent.getPackage() + "/" + intent.getStringExtra("shortcut_id"));
        prefs.edit().putStringSet(PENDING, pending).apply();
    }

    public static HashSet<ShortcutKey> getPendingShortcuts(Context context) {
        HashSet<ShortcutKey> keys = new HashSet<>();
        for (String entry : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(PENDING, new HashSet<>())) {
            int slash = entry.indexOf('/');
            // Splits at the first slash, so an id holding slashes stays whole: an entry pkg/a/b
            // gives package pkg and id a/b.
            keys.add(new ShortcutKey(entry.substring(0, slash), Process.myUserHandle(), entry.substring(slash + 1)));
        }
        return keys;
    }
}
