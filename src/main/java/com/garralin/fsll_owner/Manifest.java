/*
 * Declares the package's custom push-message permission name as a string constant.
 */
package com.garralin.fsll_owner;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.hcxdi.sunnyowner.permission.JPUSH_MESSAGE";
    }
}
