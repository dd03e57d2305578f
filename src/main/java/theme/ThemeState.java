package theme;

public final class ThemeState {
    public static int currentIndex;
}
