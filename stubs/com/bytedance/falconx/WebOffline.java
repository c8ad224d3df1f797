// Stand-in for the falconx SDK's WebOffline (com.bytedance.falconx), which no registry serves: answers a web
// request from a local Gecko package when the url matches a configured pattern and the file named by the
// url's path lies under <cache dir>/<access key>/. Otherwise it answers null and the WebView loads normally.
package com.bytedance.falconx;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Pattern;

public class WebOffline {
    private final WebOfflineConfig config;

    public WebOffline(WebOfflineConfig config) {
        this.config = config;
    }

    public WebResourceResponse a(WebView view, String url) {
        if (url == null) {
            return null;
        }
        boolean matched = false;
        for (Pattern pattern : config.getPatterns()) {
            if (pattern.matcher(url).find()) {
                matched = true;
                break;
            }
        }
        if (!matched) {
            return null;
        }
        String path = Uri.parse(url).getPath();
        if (path == null || path.isEmpty()) {
            return null;
        }
        for (Uri dir : config.getCacheDirs()) {
            File file = new File(new File(String.valueOf(dir.getPath()), String.valueOf(config.getAccessKey())), path);
            if (file.isFile()) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                try {
                    return new WebResourceResponse(mime != null ? mime : "text/plain", "UTF-8", new FileInputStream(file));
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
