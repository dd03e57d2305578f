/*
 * An empty type with no fields or methods; it holds no data.
 */
package com.weather.widget.model;

public class WeatherInfo {
}
