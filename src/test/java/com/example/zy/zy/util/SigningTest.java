/*
 * Checks how request parameters are joined for signing, and that EncryptUtils.getInstance(1)
 * returns lowercase MD5 hex.
 */
package com.example.zy.zy.util;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Request signing: values in ascending key order, each followed by "@"; key = MD5 hex. */
public class SigningTest {
    @Test
    public void ascStringAndMd5() throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("version", "1.0.0");
        m.put("appCode", "AZ_XZYS");
        m.put("id", null);
        m.put("Z", "z");
        m.put("method", "m");
        String asc = Baseheader.getAscString(m);
        // Keys sort by char code, so Z comes before appCode; the null value still shows up as
        // null@.
        assertEquals("z@AZ_XZYS@null@m@1.0.0@", asc);
        assertEquals("z@AZ_XZYS@m@1.0.0@", asc.replace("null@", ""));
        // The standard MD5 test vector for abc.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.getInstance(1).encrypt("abc"));
        assertEquals("4491b0642d391d480f9ee8e6c27c0b7b", EncryptUtils.getInstance(1).encrypt("星座"));
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", EncryptUtils.getInstance(1).encrypt("27"));
    }
}
