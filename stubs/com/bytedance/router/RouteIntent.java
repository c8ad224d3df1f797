// Stand-in for the router SDK's RouteIntent (com.bytedance.router), which no registry serves: the
// URL a route was asked for (and what interceptors rewrote it to) with the Intent that carries its
// params and flags. c() is the URL and h() the Intent.
package com.bytedance.router;

import android.content.Intent;
import android.net.Uri;

public class RouteIntent {
    private final String originUrl;
    private String url;
    private final Intent extra = new Intent();
    private Uri data;
    private int requestCode = -1;
    private int enterAnim = -1;
    private int exitAnim = -1;

    RouteIntent(String url) {
        this.originUrl = url;
        this.url = url;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getUrl() {
        return url;
    }

    public String c() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Intent getExtra() {
        return extra;
    }

    public Intent h() {
        return extra;
    }

    public Uri getData() {
        return data;
    }

    void setData(Uri data) {
        this.data = data;
    }

    public boolean isForResult() {
        return requestCode >= 0;
    }

    public int getRequestCode() {
        return requestCode;
    }

    void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public static class Builder {
        private final String url;

        public Builder(String url) {
            this.url = url;
        }

        public RouteIntent build() {
            return new RouteIntent(url);
        }
    }
}
