// Stand-in for an outside ad configuration entry (not served): the helpers only hold and print it.
package com.da.config;

public class ConfigItem {
}
