/*
 * Starts the activity for a route, copying the route's data onto the Intent and applying a request
 * code and transition animations only when the context is an Activity.
 */
package com.bytedance.router.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.router.RouteIntent;
import com.bytedance.router.util.Logger;
import com.ralmedor.host.hook.StartMainActivityHook;

public class ActivityRoute extends SysComponentRoute {
    /**
     * Every start in this class except startActivityForResult goes through here, so
     * StartMainActivityHook.fixIntentFlag runs on the Intent first.
     */
    public static void launchActivity(Context context, Intent intent) {
        StartMainActivityHook.fixIntentFlag(intent);
        context.startActivity(intent);
    }

    @Override
    public void open(Context context, Intent intent) {
        RouteIntent routeIntent = getIntent();
        if (routeIntent.getData() != null) {
            intent.setData(routeIntent.getData());
        }
        if (context instanceof Activity) {
            if (routeIntent.isForResult()) {
                ((Activity) context).startActivityForResult(intent, routeIntent.getRequestCode());
            } else {
                launchActivity(context, intent);
            }
            // An animation value of -1 means none; the transition override runs when either one is
            // set and has to follow the start call.
            if (routeIntent.getEnterAnim() != -1 || routeIntent.getExitAnim() != -1) {
                ((Activity) context).overridePendingTransition(getIntent().getEnterAnim(), getIntent().getExitAnim());
                return;
            }
            return;
        }
        // Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a non-Activity
        // context such as an application context.
        intent.addFlags(268435456);
        launchActivity(context, intent);
        // Without an Activity there is no result delivery or transition, so these options are only
        // logged as warnings.
        if (routeIntent.isForResult()) {
            Logger.warn("SmartRoute.open(int requestCode):the context must be Activity !!!");
        }
        if (routeIntent.getEnterAnim() != -1 || routeIntent.getExitAnim() != -1) {
            Logger.warn("SmartRoute.withAnimation(int enterAnim, int exitAnim):the context must be Activity !!!");
        }
    }
}
