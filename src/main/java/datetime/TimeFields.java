package datetime;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Fields of a date in epoch milliseconds, in the local calendar.
 */
public final class TimeFields {
    private static LocalDate date(Long l) {
        return Instant.ofEpochMilli(l).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static int getYear(Long l) {
        return date(l).getYear();
    }

    /**
     * 1 to 12.
     */
    public static int getMonth(Long l) {
        return date(l).getMonthValue();
    }

    public static int getDayOfMonth(Long l) {
        return date(l).getDayOfMonth();
    }
}
