package calendar;

import java.time.LocalDate;

/**
 * Calendar counts for a date given as year, month (1 to 12) and day.
 */
public class IntervalCalculator {
    /**
     * The weekday column (0 = Sunday) of the month's first day.
     */
    public int dayOffset(int year, int month) {
        return LocalDate.of(year, month, 1).getDayOfWeek().getValue() % 7;
    }

    /**
     * The 1-based day of the year.
     */
    public int getDayOfYear(int year, int month, int day) {
        return LocalDate.of(year, month, day).getDayOfYear();
    }
}
