package com.bytedance.sdk.account.utils;

import android.net.Uri;

/**
 * Appends query parameters to a url. b and a are the same calls as addParam and build under the
 * names some callers use.
 */
public class UrlBuilder {
    private final Uri.Builder builder;

    public UrlBuilder(String url) {
        builder = Uri.parse(url).buildUpon();
    }

    public UrlBuilder addParam(String key, String value) {
        builder.appendQueryParameter(key, value);
        return this;
    }

    public UrlBuilder addParam(String key, int value) {
        return addParam(key, String.valueOf(value));
    }

    public UrlBuilder b(String key, String value) {
        return addParam(key, value);
    }

    public String build() {
        return builder.build().toString();
    }

    public String a() {
        return build();
    }
}
