/*
 * Supplies the version name, version codes and channel for install requests. It prefers values
 * given through a builder and falls back to the app's own package info. Every getter reads package
 * info through packageInfoCache, whose create step asks the package manager for this package. A
 * failed lookup is logged and yields null, and the builder values are then returned as given.
 */
package com.bytedance.bdinstall;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.bytedance.bdinstall.util.Singleton;

final class AppVersionCompat {

    private final String versionName;
    private final String channel;
    private final long versionCodeOverride;
    private final long buildVersionCodeOverride;
    private final long updateVersionCodeOverride;
    public final Context context;

    public String getChannel() {
        return channel;
    }
    private final Singleton<PackageInfo> packageInfoCache = new Singleton<PackageInfo>() {

        @Override
        protected PackageInfo create(Object... args) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Throwable t) {
                DrLog.error("AppVersionCompat#getPackageInfo error", t);
            }
            return null;
        }
    };

    public String getVersionName() {
        // A null or empty version name falls back to the package versionName; if package info is
        // unavailable, the null or empty value itself is returned.
        if (TextUtils.isEmpty(versionName)) {
            final PackageInfo packageInfo = packageInfoCache.get();
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
        }
        return versionName;
    }

    public long getVersionCode() {
        // Zero means no override. All three code getters fall back to the same package
        // versionCode, so with no overrides the plain, build and update codes are equal.
        if (versionCodeOverride == 0) {
            final PackageInfo packageInfo = packageInfoCache.get();
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        }
        return versionCodeOverride;
    }

    public long getBuildVersionCode() {
        if (buildVersionCodeOverride == 0) {
            final PackageInfo packageInfo = packageInfoCache.get();
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        }
        return buildVersionCodeOverride;
    }

    public long getUpdateVersionCode() {
        if (updateVersionCodeOverride == 0) {
            final PackageInfo packageInfo = packageInfoCache.get();
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        }
        return updateVersionCodeOverride;
    }

    AppVersionCompat(Builder builder) {
        context = builder.context;
        versionName = builder.versionName;
        // Turns a null or empty channel into an empty string, so getChannel never returns null.
        channel = TextUtils.isEmpty(builder.channel) ? "" : builder.channel;
        versionCodeOverride = builder.versionCode;
        buildVersionCodeOverride = builder.buildVersionCode;
        updateVersionCodeOverride = builder.updateVersionCode;
    }
}
