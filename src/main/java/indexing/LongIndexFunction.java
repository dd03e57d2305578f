/*
 * Maps a Long, with an IntervalCalculator, to an Integer index.
 */
package indexing;

public interface LongIndexFunction {
    Integer compute(Long l, calendar.IntervalCalculator intervalCalculator);
}
