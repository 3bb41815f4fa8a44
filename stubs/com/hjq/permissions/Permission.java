// A small stand-in for the XXPermissions library (not served by the registry), written for this app.
package com.hjq.permissions;

/**
 * Holds only two constants.
 */
public final class Permission {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    private Permission() {
    }
}
