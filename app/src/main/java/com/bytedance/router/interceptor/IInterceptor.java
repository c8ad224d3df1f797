/*
 * Route hook contract with two boolean callbacks: intercept, which is given a context, and
 * rewrite, which may change the intent.
 */
package com.bytedance.router.interceptor;

import android.content.Context;

import com.bytedance.router.RouteIntent;

public interface IInterceptor {
    boolean intercept(Context context, RouteIntent routeIntent);

    boolean rewrite(RouteIntent routeIntent);
}
