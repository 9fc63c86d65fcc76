/*
 * Serves typed lookups over one static map of configuration strings, which getProps creates on
 * first call for callers to fill. Each getter returns its default when the key is absent and
 * otherwise parses the stored string.
 */
package com.belsatec.sdks.utils;

import java.util.HashMap;
import java.util.Map;

public class SdkConfig {
    private static Map<String, String> properties = null;
    public static Map<String, String> getProps(){
        if(properties == null){
            properties = new HashMap<String, String>();
        }
        return properties;
    }

    public static boolean getBoolean(final String name, final boolean defaultValue){
        boolean value = defaultValue;
        // Reads the field directly, so getProps must have been called before any getter runs.
        String prop = properties.get(name);
        if (prop != null) {
            // parseBoolean gives true only for "true" in any letter case; "1" or "yes" give false
            // rather than the default.
            value = Boolean.parseBoolean(prop);
        }
        return value;
    }

    public static boolean getBoolean(final String name){
        return getBoolean(name, false);
    }

    public static short getShort(String name, short defaultValue){
        String prop = properties.get(name);
        if (prop != null) {
            defaultValue = Short.parseShort(prop);
        }
        return defaultValue;
    }

    public static short getShort(String name) {
        return getShort(name, (short) 0);
    }

    public static int getInteger(final String name, final int defaultValue){
        String prop = properties.get(name);
        // Integer.valueOf throws NumberFormatException for a non-numeric string such as "12a", and
        // the short, float and double parsers do the same.
        return prop != null ? Integer.valueOf(prop) : defaultValue;
    }

    public static int getInteger(final String name){
        return getInteger(name, 0);
    }

    public static String getString(final String name, final String defaultValue){
        String prop = properties.get(name);
        return prop != null ? prop : defaultValue;
    }

    public static String getString(final String name){
        // A missing key gives an empty string, never null.
        return getString(name, "");
    }

    public static float getFloat(final String name, final float defaultValue) {
        float value = defaultValue;
        String prop = properties.get(name);
        if(prop != null){
            value = Float.parseFloat(prop);
        }
        return value;
    };

    public static float getFloat(final String name) throws Exception{
        return getFloat(name, 0);
    }

    public static double getDouble(final String name, final double defaultValue) {
        double value = defaultValue;
        String prop = properties.get(name);
        if(prop != null){
            value = Double.parseDouble(prop);
        }
        return value;
    };

    public static double getDouble(final String name) throws Exception{
        return getDouble(name, 0);
    }
}
