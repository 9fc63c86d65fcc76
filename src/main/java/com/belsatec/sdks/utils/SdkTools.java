/*
 * Turns a JSON object string into a map of its top-level entries; nested objects and arrays stay
 * as org.json values, not maps.
 */
package com.belsatec.sdks.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON helpers for the SDK widgets.
 */
public class SdkTools {
    /**
     * The top-level keys of a JSON object. Decimals become Float and whole numbers stay Integer;
     * bad or empty JSON gives an empty map.
     */
    public static Map<String, Object> jsonStrToMap(String jsonStr) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Parsing happens before any entry is added, so bad input, null included, leaves the
            // map empty rather than partly filled.
            JSONObject json = new JSONObject(jsonStr);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                // 6.5 becomes 6.5f, but a value such as 0.1 becomes the nearest float, so
                // precision past about seven significant digits is lost.
                map.put(key, value instanceof Double ? Float.valueOf(((Double) value).floatValue()) : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
