/*
 * Static one-line helpers, each making one framework call or writing one field, for
 * MediaExtractor, LayoutTransition and MediaCodec.BufferInfo.
 */
package com.model.creative.launcher;

import android.animation.LayoutTransition;
import android.media.MediaCodec;
import android.media.MediaExtractor;

import java.nio.ByteBuffer;

public final class MediaHelper {
    public static int readSample(MediaExtractor extractor, ByteBuffer buffer) {
        // Reads the current sample into the buffer starting at offset 0. The return value is the
        // number of bytes read, or -1 when no sample is left.
        return extractor.readSampleData(buffer, 0);
    }

    public static void disableAppearingTransition(LayoutTransition transition) {
        transition.disableTransitionType(LayoutTransition.APPEARING);
    }

    public static void setPresentationTimeUs(MediaCodec.BufferInfo bufferInfo, long presentationTimeUs) {
        bufferInfo.presentationTimeUs = presentationTimeUs;
    }
}
