package com.example.zy.zy.util;

import java.util.Map;
import java.util.TreeMap;

/** Request signing text. */
public class Baseheader {
    /** The map's values in ascending key order, each followed by "@" (a null value gives "null@"). */
    public static String getAscString(Map<String, String> map) {
        StringBuilder s = new StringBuilder();
        for (String v : new TreeMap<>(map).values()) s.append(v).append('@');
        return s.toString();
    }
}
