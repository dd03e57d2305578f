/*
 * An empty type with no fields or methods; it holds no data.
 */
package data;

public class DataItem {
}
