package enums;

public final class EnumValues {
    /**
     * The ids 1 to n, in order.
     */
    public static int[] range(int n) {
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }
}
