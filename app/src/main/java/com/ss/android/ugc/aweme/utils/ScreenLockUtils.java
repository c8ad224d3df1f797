/*
 * Reports whether the keyguard currently restricts input, meaning the screen is locked. A missing
 * service, or any exception such as a missing context, yields false.
 */
package com.ss.android.ugc.aweme.utils;

import android.app.KeyguardManager;
import android.content.Context;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;

public class ScreenLockUtils {

    /**
     * 锁屏
     * @return true为锁屏中，false为没有锁屏
     */
    public static boolean isScreenLocked() {
        try {
            KeyguardManager km = (KeyguardManager) AppInfo.INSTANCE.getContext().getSystemService(Context.KEYGUARD_SERVICE);
            if(km != null && km.inKeyguardRestrictedInputMode()) {
                return true;
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
