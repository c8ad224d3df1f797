/*
 * Returns the part of a URL after its host, with any query cut off first, or the empty string for
 * null or empty input.
 */
package com.bytedance.push.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUtils {

    public static String parsePathFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int idx = url.indexOf('?');
        if (idx != -1) {
            url = url.substring(0, idx);
        }
        try {
            Pattern p = Pattern.compile("https?://([^/]+)/(.*)");
            Matcher m = p.matcher(url);
            if (m.find()) {
                url = m.group(2);
            }
        } catch (Throwable e) {
            Logger.e("error when parsePathFromUrl:" + e.getLocalizedMessage());
        }
        return url;
    }


}
