/*
 * Carries a flag and a description along with each hooked call.
 */
package com.bytedance.helios.statichook.api;

public class ExtraInfo {
    boolean enabled;
    String description;

    public ExtraInfo(boolean enabled, String description) {
        this.enabled = enabled;
        this.description = description;
    }
}
