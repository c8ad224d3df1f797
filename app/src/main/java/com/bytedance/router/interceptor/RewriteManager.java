/*
 * Maps a route's base URL (scheme, authority and path, with the query dropped) to a replacement
 * URL through a string map, and writes that replacement into the intent.
 */
package com.bytedance.router.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.router.RouteIntent;
import com.bytedance.router.util.Logger;
import com.bytedance.router.util.Util;

import java.util.Map;

public class RewriteManager implements IInterceptor {
    private Object lock = new Object();
    /**
     * Keyed by the output of Util.getBaseUrl; lookupRewrite and rewrite both treat a null map as
     * having no entries.
     */
    private Map<String, String> rewriteMap;

    public RewriteManager() {
    }

    public String lookupRewrite(String url) {
        // The field is read into a local once, so the null check and the get act on the same map
        // reference.
        Map<String, String> currentMap = this.rewriteMap;
        if (currentMap == null) {
            return null;
        }
        return currentMap.get(url);
    }

    @Override
    public boolean rewrite(RouteIntent routeIntent) {
        String originUrl = routeIntent.getOriginUrl();
        if (TextUtils.isEmpty(originUrl)) {
            return false;
        }
        String baseUrl = Util.getBaseUrl(originUrl);
        if (TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        Map<String, String> currentMap = this.rewriteMap;
        if (currentMap == null || currentMap.size() == 0) {
            return false;
        }
        String rewriteUrl = this.rewriteMap.get(baseUrl);
        if (TextUtils.isEmpty(rewriteUrl)) {
            return false;
        }
        // Returns true only after the URL has been replaced; every early exit leaves the intent
        // unchanged.
        routeIntent.setUrl(rewriteUrl);
        return true;
    }

    /**
     * Logs the original and current URL, and returns false on every call.
     */
    @Override
    public boolean intercept(Context context, RouteIntent routeIntent) {
        Logger.info("RewriteManager#RouteIntent-originUrl: "+routeIntent.getOriginUrl());
        Logger.info("RewriteManager#RouteIntent-outputUrl: "+routeIntent.getUrl());

        new RouteIntent.Builder(routeIntent.getUrl()).build();

        return false;
    }
}
