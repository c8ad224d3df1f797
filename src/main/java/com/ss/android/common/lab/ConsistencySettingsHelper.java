/*
 * Hands out SharedPreferences in private mode through KevaSpAopHook.getSharedPreferences.
 * getAppSettingSp lazily builds one shared "app_setting" instance from the context captured at
 * class load, using double-checked locking on the volatile field. If that context is null it
 * returns null and tries again on the next call.
 */
package com.ss.android.common.lab;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.news.common.service.manager.ServiceManager;
import com.bytedance.services.app.common.context.api.AppCommonContext;
import com.mimenix.kv.keva.KevaSpAopHook;

public final class ConsistencySettingsHelper {

    private static Context mContext = ServiceManager.a(AppCommonContext.class).getContext();
    private static volatile SharedPreferences mAppSettingSp;

    private ConsistencySettingsHelper() {

    }

    public static SharedPreferences getAppSettingSp() {
        if (mAppSettingSp == null) {
            synchronized (ConsistencySettingsHelper.class) {
                if (mAppSettingSp == null && mContext != null) {
                    mAppSettingSp = KevaSpAopHook.getSharedPreferences(mContext, "app_setting", Context.MODE_PRIVATE);
                }
            }
        }
        return mAppSettingSp;
    }

    /**
     * Selects the file by type: 1 gives "small_data_sp", while 0 and any other value, e.g. 2, give
     * "app_setting". Nothing is cached here, and the caller's context is used rather than
     * mContext.
     */
    public static SharedPreferences getSharedPreference(Context context, int sharedPreferType) {
        if (0 == sharedPreferType) {
            return KevaSpAopHook.getSharedPreferences(context, "app_setting", Context.MODE_PRIVATE);
        } else if (1 == sharedPreferType) {
            return KevaSpAopHook.getSharedPreferences(context, "small_data_sp", Context.MODE_PRIVATE);
        } else {
            return KevaSpAopHook.getSharedPreferences(context, "app_setting", Context.MODE_PRIVATE);
        }
    }
}
