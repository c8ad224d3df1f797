/*
 * Base for routes that holds the intent, its URL and a mapper; setup must run before getIntent or
 * mapUrl, which resolves the stored URL through the mapper.
 */
package com.bytedance.router.route;

import android.net.Uri;

import com.bytedance.router.RouteIntent;
import com.bytedance.router.RouteMapper;

public abstract class BaseRoute implements IRoute {
    private RouteIntent intent;
    private RouteMapper mapper;
    private String url;
    private Uri uri;

    protected String mapUrl() {
        return this.mapper.resolveTarget(this.url);
    }

    protected RouteIntent getIntent() {
        return this.intent;
    }

    public void setup(RouteIntent routeIntent, RouteMapper routeMapper) {
        this.intent = routeIntent;
        // The URL is captured once here, so later changes to the intent's URL do not reach mapUrl.
        this.url = routeIntent.getUrl();
        this.uri = Uri.parse(this.url);
        this.mapper = routeMapper;
    }
}
