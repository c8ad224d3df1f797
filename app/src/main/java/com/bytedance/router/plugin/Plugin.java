/*
 * Holds a plugin name and a regular expression, and tests URLs against that expression after
 * stripping the scheme.
 */
package com.bytedance.router.plugin;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class Plugin {
    private String name;
    private String pattern;

    public String getName() {
        return this.name;
    }

    public boolean matches(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String pluginUrl = Uri.parse(url).getSchemeSpecificPart();
        if (TextUtils.isEmpty(pluginUrl)) {
            return false;
        }
        return Pattern.matches(this.pattern, pluginUrl);
    }
}
