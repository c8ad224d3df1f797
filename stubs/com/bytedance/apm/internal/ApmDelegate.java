// Stand-in for the APM SDK's ApmDelegate (com.bytedance.apm.internal), which no registry serves: the
// SDK's single instance. With no monitoring server there is no sampling config, so every log type
// counts as enabled.
package com.bytedance.apm.internal;

public class ApmDelegate {
    private static final ApmDelegate INSTANCE = new ApmDelegate();

    private ApmDelegate() {
    }

    public static ApmDelegate a() {
        return INSTANCE;
    }

    /** Whether events of this log type are collected. */
    public boolean a(String type) {
        return true;
    }
}
