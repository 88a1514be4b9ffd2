package com.example.zy.zy.splash.mvp.model.entiy;

/**
 * Audit mode hides the ads and the server's products. Nothing turns it on, so it stays off.
 */
public class AuditItem {
    private static boolean isAudit;

    public static boolean isIsAudit() {
        return isAudit;
    }
}
