/*
 * Declares one method taking a boxed long and a calculator, returning a boxed Integer.
 */
package dates;

public interface LongIndexFunction {
    Integer getWeekNumber(Long date, calendar.IntervalCalculator calendarCalculator);
}
