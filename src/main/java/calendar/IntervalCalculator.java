package calendar;

import java.time.LocalDate;

/**
 * Calendar counts for a date given as year, month (1 to 12) and day.
 */
public class IntervalCalculator {
    /**
     * -6 less the weekday column (0 = Sunday) of the month's first day, so that (day - offset) / 7 - 1
     * is the day's zero-based row in its month's calendar, with weeks starting on Sunday.
     */
    public int dayOffset(int year, int month) {
        return -6 - LocalDate.of(year, month, 1).getDayOfWeek().getValue() % 7;
    }

    /**
     * The 1-based day of the year.
     */
    public int getDayOfYear(int year, int month, int day) {
        return LocalDate.of(year, month, day).getDayOfYear();
    }
}
