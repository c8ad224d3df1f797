// Stand-in for the network SDK's UrlUtils (com.bytedance.frameworks.baselib.network.http.util), which
// no registry serves: splits a URL into its base ("scheme://host[:port]") and its path, putting the
// query parameters into the caller's map.
package com.bytedance.frameworks.baselib.network.http.util;

import android.net.Uri;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UrlUtils {
    public static Pair<String, String> parseUrl(String url, Map<String, String> queryOut) throws IOException {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        if (queryOut != null) {
            for (String name : uri.getQueryParameterNames()) {
                queryOut.put(name, uri.getQueryParameter(name));
            }
        }
        String path = uri.getEncodedPath();
        return new Pair<>(uri.getScheme() + "://" + uri.getEncodedAuthority(), path == null ? "" : path);
    }

    public static Pair<String, String> parseUrlWithValueList(String url, Map<String, List<String>> queryOut) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        if (queryOut != null) {
            for (String name : uri.getQueryParameterNames()) {
                queryOut.put(name, new ArrayList<>(uri.getQueryParameters(name)));
            }
        }
        String path = uri.getEncodedPath();
        return new Pair<>(uri.getScheme() + "://" + uri.getEncodedAuthority(), path == null ? "" : path);
    }
}
