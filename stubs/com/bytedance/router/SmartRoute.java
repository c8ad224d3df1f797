// Stand-in for the router SDK's SmartRoute (com.bytedance.router), which no registry serves: one
// route being built (params, flags, request code) and opened; see SmartRouter. The obfuscated
// forms: a(key, value) withParam, a() open, b() buildIntent, b(flags) addFlags.
package com.bytedance.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.bytedance.router.interceptor.IInterceptor;

import java.io.Serializable;
import java.util.ArrayList;

public class SmartRoute {
    private final Context context;
    private final RouteIntent routeIntent;

    SmartRoute(Context context, String url) {
        this.context = context;
        this.routeIntent = new RouteIntent(url);
    }

    public SmartRoute withParam(String key, String value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, int value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, long value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, boolean value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, float value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, double value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, int[] value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, String[] value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, ArrayList<String> value) {
        routeIntent.getExtra().putStringArrayListExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Bundle value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Parcelable value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Serializable value) {
        routeIntent.getExtra().putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(Bundle extras) {
        routeIntent.getExtra().putExtras(extras);
        return this;
    }

    public SmartRoute a(String key, String value) {
        return withParam(key, value);
    }

    public SmartRoute a(String key, int value) {
        return withParam(key, value);
    }

    public SmartRoute a(String key, long value) {
        return withParam(key, value);
    }

    public SmartRoute a(String key, boolean value) {
        return withParam(key, value);
    }

    public SmartRoute a(String key, Serializable value) {
        return withParam(key, value);
    }

    public SmartRoute a(String key, Parcelable value) {
        return withParam(key, value);
    }

    public SmartRoute addFlags(int flags) {
        routeIntent.getExtra().addFlags(flags);
        return this;
    }

    public SmartRoute b(int flags) {
        return addFlags(flags);
    }

    /** Runs the interceptors; true when one took the route over. */
    private boolean intercepted() {
        for (IInterceptor interceptor : SmartRouter.interceptors()) {
            interceptor.rewrite(routeIntent);
            if (interceptor.intercept(context, routeIntent)) {
                return true;
            }
        }
        return false;
    }

    /** The Intent that opens this route's activity, or null if no activity takes it. */
    public Intent buildIntent() {
        String className = SmartRouter.resolve(context, routeIntent.getUrl());
        if (className == null) {
            return null;
        }
        Intent intent = new Intent(routeIntent.getExtra());
        intent.setClassName(context, className);
        // The opened screen reads the route's URL (host, path, query) as its Intent's data.
        intent.setData(routeIntent.getData() != null ? routeIntent.getData() : Uri.parse(routeIntent.getUrl()));
        return intent;
    }

    public Intent b() {
        return buildIntent();
    }

    public Intent toIntent() {
        return buildIntent();
    }

    public void open() {
        open(-1);
    }

    public void a() {
        open();
    }

    public void open(int requestCode) {
        routeIntent.setRequestCode(requestCode);
        if (intercepted()) {
            return;
        }
        Intent intent = buildIntent();
        if (intent == null) {
            return;
        }
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
