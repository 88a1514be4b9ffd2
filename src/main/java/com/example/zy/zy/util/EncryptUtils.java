package com.example.zy.zy.util;

import java.security.MessageDigest;

/** Digests for request signing; type 1 = MD5. */
public class EncryptUtils {
    private final int type;

    private EncryptUtils(int type) {
        this.type = type;
    }

    public static EncryptUtils getInstance(int type) {
        return new EncryptUtils(type);
    }

    /** Type 1: MD5 of the UTF-8 bytes as 32 lowercase hex digits. */
    public String encrypt(String text) throws Exception {
        if (type != 1) throw new IllegalArgumentException("unknown type " + type);
        StringBuilder s = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) s.append(String.format("%02x", b & 0xff));
        return s.toString();
    }
}
