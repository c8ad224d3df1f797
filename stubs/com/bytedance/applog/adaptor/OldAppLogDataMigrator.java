// Stand-in for AppLog's OldAppLogDataMigrator (com.bytedance.applog.adaptor), which no registry serves:
// it records the migration switches and batch size the app sets (members keep the SDK's short names);
// there is no old AppLog store here to migrate from.
package com.bytedance.applog.adaptor;

public final class OldAppLogDataMigrator {
    private static volatile boolean switchA;
    private static volatile boolean switchB;
    private static volatile int count;

    private OldAppLogDataMigrator() {
    }

    public static void a(boolean enabled) {
        switchA = enabled;
    }

    public static void b(boolean enabled) {
        switchB = enabled;
    }

    public static void a(int value) {
        count = value;
    }
}
