/*
 * Holds four process-wide, optional callback slots: app init, activity create and destroy,
 * activity result, and foreground/background switching. Each getter returns its stored reference
 * as is and does no check. Fields start out null, so callers must handle a missing hook before
 * invoking it. The nested interfaces only define each callback's shape, and nothing here invokes
 * them.
 */
package com.bytedance.ies.uikit.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AppHooks {

    /**
     * Static, so one hook of each kind is shared by every caller, and a reassignment is seen by
     * all later getter calls.
     */
    private static InitHook initHook;
    private static ActivityLifeCycleHook activityLifeCycleHook;
    private static ActivityResultHook activityResultHook;
    private static AppBackgroundHook appBackgroundHook;

    public static InitHook getInitHook() {
        return initHook;
    }

    public static ActivityLifeCycleHook getActivityLifeCycleHook() {
        return activityLifeCycleHook;
    }

    public static ActivityResultHook getActivityResultHook() {
        return activityResultHook;
    }

    public static AppBackgroundHook getAppBackgroundHook() {
        return appBackgroundHook;
    }

    public interface ActivityResultHook {

        /**
         * hook activity result.
         *
         * @param activity activity
         * @param req req
         * @param rsp rsp
         * @param data data
         */
        boolean onActivityResult(Activity activity, int req, int rsp, Intent data);
    }


    public interface ActivityLifeCycleHook {

        /**
         * hook activity create.
         */
        void onActivityCreated(Activity activity);


        /**
         * hook activity destroy.
         */
        void onActivityDestroyed(Activity activity);
    }

    public interface InitHook {

        void onAppInit(Context context);

    }

    public interface AppBackgroundHook {

        /**
         * app 前后台切换
         */
        void onBackgroundChanged(boolean isBackground);

    }

}
