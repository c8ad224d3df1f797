/*
 * Answers capability checks against one fixed target package, with the deprecated entry-activity
 * argument left unused. Authorization is always reported as unsupported. Share support requires
 * three things: the app is installed, it declares an SDK version of at least 1 in its metadata,
 * and it has an exported activity for a fixed send action. The base class receives null at
 * construction, and the auth request API level is fixed at 2.
 */
package com.bytedance.sdk.open.xigua.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.base.BaseCheckHelperImpl;
import com.bytedance.sdk.open.xigua.XiguaUtil;

public final class XiguaCheckHelperImpl extends BaseCheckHelperImpl {

    private Context context;

    protected XiguaCheckHelperImpl() {
        super(null);
    }

    @Override
    protected int getAuthRequestApi() {
        return 2;
    }

    @Override
    public boolean isAppSupportAuthorization() {
        return false;
    }

    @Override
    public boolean isAppSupportShare() {
        return isAppSupportAPI(
                getPackageName(), getRemoteAuthEntryActivity(), 1);
    }

    @Override
    public boolean isAppSupportAPI(String packageName, @Deprecated String remoteEntryActivity, int apiValue) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        // 安装检查
        if (!isAppInstalled()) {
            return false;
        }

        // 基础SDK版本检查
        if (XiguaUtil.getSdkVersion(context, packageName) < apiValue) {
            return false;
        }

        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setAction("com.alvabex.share.action.SEND_VIDEO");
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept implicit intents in the
        // default category, and an activity that resolves but is not exported still yields false.
        ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null) {
            return false;
        }

        return info.exported;
    }


    @Override
    public String getPackageName() {
        return "com.ss.android.article.video";
    }


    @Override
    public String getSignature() {
        return null;
    }

    @Override
    public String getRemoteAuthEntryActivity() {
        return "";
    }
}
