// Stand-in for the crash SDK's RomUtils (com.bytedance.crash.util), which no registry serves: tells
// HarmonyOS by the class its system ships. a() is isHarmonyOS().
package com.bytedance.crash.util;

public class RomUtils {
    public static boolean isHarmonyOS() {
        try {
            Class.forName("ohos.system.version.SystemVersion");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean a() {
        return isHarmonyOS();
    }
}
