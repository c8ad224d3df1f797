/*
 * Static URL helpers built on android.net.Uri: scheme checks against a routes config, base-URL and
 * authority-path extraction, query parsing and scheme prefixing. Every method except withScheme
 * rejects opaque URLs such as "mailto:x", returning false, null or an empty map.
 */
package com.bytedance.router.util;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.router.RoutesConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Util {
    public static boolean isHierarchicalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return Uri.parse(url).isHierarchical();
    }

    public static String getAuthorityPath(String url) {
        Uri parse = Uri.parse(url);
        String result = null;
        if (parse.isHierarchical()) {
            result = !TextUtils.isEmpty(parse.getScheme()) ? "//" + parse.getAuthority() + parse.getPath() : url;
        }
        return result;
    }

    public static String getBaseUrl(String url) {
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return null;
        }
        if (!TextUtils.isEmpty(uri.getScheme())) {
            return new StringBuilder(uri.getScheme()).append("://").append(uri.getAuthority()).append(uri.getPath()).toString();
        }
        return "//" + uri.getAuthority() + uri.getPath();
    }

    public static Map<String, String> parseQueryParams(String url) {
        String result;
        if (TextUtils.isEmpty(url)) {
            Logger.warn("Slice url params but the url is null!!!");
            // Collections.EMPTY_MAP is immutable, whereas the normal path returns a new mutable
            // HashMap.
            return Collections.EMPTY_MAP;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return Collections.EMPTY_MAP;
        }
        Set<String> keys = uri.getQueryParameterNames();
        Iterator<String> it = keys.iterator();
        HashMap<String, String> hashMap = new HashMap<>();
        while (it.hasNext()) {
            String key = it.next();
            // Empty names are skipped, a name without a value maps to an empty string rather than
            // null, and a repeated name keeps only its first value, so "?a&b=2" gives {a="",
            // b="2"}.
            if (!TextUtils.isEmpty(key)) {
                result = uri.getQueryParameter(key);
                if (result == null) {
                    result = "";
                }
                hashMap.put(key, result);
            }
        }
        return hashMap;
    }

    public static String withScheme(String scheme, String url) {
        String result;
        if (TextUtils.isEmpty(Uri.parse(url).getScheme())) {
            if (url.startsWith("//")) {
                result = scheme + ":" + url;
            } else {
                result = scheme + "://" + url;
            }
        } else {
            result = url;
        }
        return result;
    }

    public static boolean isSupportedScheme(String url, RoutesConfig routesConfig) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return false;
        }
        // A hierarchical URL without a scheme counts as supported; otherwise the scheme must equal
        // the config's main scheme or one of its other schemes, compared case-sensitively.
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return true;
        }
        boolean result = scheme.equals(routesConfig.getScheme());

        if (!result) {
            String[] schemes = routesConfig.getOtherSchemes();
            if (schemes != null && schemes.length > 0) {
                int length = schemes.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (scheme.equals(schemes[i])) {
                        result = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        return result;
    }
}
