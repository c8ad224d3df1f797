/*
 * Makes intents that target MainActivity carry the new-task and clear-top flags, so launching it
 * clears activities above an existing instance rather than stacking another copy. Every public
 * entry point funnels into fixIntentFlag, which checks the intent's component class name and only
 * then calls addTaskFlags. Methods with a patch check first offer the call to PatchProxy when
 * changeQuickRedirect is set, and skip their own body if the proxy reports that it handled the
 * call.
 */
package com.ralmedor.host.hook;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.ralmedor.main.MainActivity;
import com.mimenix.log.BLog;
import com.mimenix.performance.PerformanceManagerHelper;

public class StartMainActivityHook {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void addTaskFlags(Intent intent) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // addFlags ORs into the existing flags, so flags already set are kept; 335544320 is
        // 0x10000000 | 0x04000000.
        if (changeQuickRedirect2 == null || !PatchProxy.a(intent, null, changeQuickRedirect2, true, 108731).a) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
        }
    }

    public static void fixIntentFlag(Intent intent) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(intent, null, changeQuickRedirect2, true, 108728).a) {
            // A null intent maps to a null component, which isLauncherActivityIntent rejects, so
            // addTaskFlags is never called with null from here.
            if (isLauncherActivityIntent(intent != null ? intent.getComponent() : null)) {
                addTaskFlags(intent);
                // The log line is written only when the splash optimization switch is on.
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("StartMainActivityHook", "fixIntentFlag");
                }
            }
        }
    }

    /**
     * hookIntent, processIntent and a are plain aliases for fixIntentFlag and have no patch check
     * of their own.
     */
    public static void hookIntent(Intent intent) {
        fixIntentFlag(intent);
    }

    public static void processIntent(Intent intent) {
        fixIntentFlag(intent);
    }

    public static void a(Intent intent) {
        fixIntentFlag(intent);
    }

    public static boolean isLauncherActivityIntent(ComponentName componentName) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxyResult = PatchProxy.a(componentName, null, changeQuickRedirect2, true, 108730);
            // When patched, the boolean answer comes from the proxy result's e field.
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        if (componentName == null) {
            return false;
        }
        BLog.debug("StartMainActivityHook", "[isLauncherActivityIntent] component: " + componentName.getClassName());
        // This is an exact match on the fully qualified class name, so a subclass of MainActivity
        // does not count.
        return TextUtils.equals(MainActivity.class.getName(), componentName.getClassName());
    }

    /** Called by code that starts an activity, just before it does: fixes a launcher intent's flags. */
    public static void beforeStartActivity(Intent intent) {
        fixIntentFlag(intent);
    }
}
