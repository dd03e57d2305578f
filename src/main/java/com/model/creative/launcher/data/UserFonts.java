package com.model.creative.launcher.data;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Scans a folder and its subfolders for font files (.ttf, .otf) on its own thread, until
 * StopScaning is called.
 */
public final class UserFonts extends Thread {
    public final List<File> mFonts = new CopyOnWriteArrayList<>();
    private final File mFolder;
    private volatile boolean mStopped;

    public UserFonts(File folder) {
        this.mFolder = folder;
    }

    @Override
    public void run() {
        scan(mFolder);
    }

    private void scan(File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (mStopped) return;
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) scan(file);
            else if (name.endsWith(".ttf") || name.endsWith(".otf")) mFonts.add(file);
        }
    }

    public void StopScaning() {
        mStopped = true;
    }
}
