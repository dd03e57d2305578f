/*
 * Appends two strings to the caller's builder and returns its full contents.
 */
package android.support.v4.media;

public final class d_2 {
    public static String a(StringBuilder sb, String path, String devicePath) {
        sb.append(path);
        sb.append(devicePath);
        return sb.toString();
    }
}
