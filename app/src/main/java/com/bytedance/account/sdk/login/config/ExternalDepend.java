/*
 * Hooks the host app supplies: event tracking, a debug flag, image loading, URL handling, package
 * checks and an init call. LoadImageCallback declares no methods, so an implementation only marks
 * a loadImage request.
 */
package com.bytedance.account.sdk.login.config;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import java.util.Map;

public interface ExternalDepend {
    void trackEvent(String event, Map<String, ?> param);

    boolean isDebugMode();

    void loadImageView(String url, ImageView view);

    void loadImage(Context context, String url, LoadImageCallback callback);

    void init();

    boolean handleUrl(Activity activity, String url);

    boolean isAppInstalled(String packageName);

    boolean isPackageSupported(String packageName);

    interface LoadImageCallback {
    }
}
