/*
 * Sets up the account SDK: init first calls BDAccountManagerAdapter.init, then registers a
 * login-platform factory under a string key for each supported third-party platform, and finally
 * makes an AccountLog call tagged with the class name. The keys are the platform names used for
 * third-party login; the context argument is not used.
 */
package com.ss.android.account.adapter;

import android.content.Context;

import com.bytedance.sdk.account.impl.BDAccountManagerAdapter;
import com.bytedance.sdk.account.log.AccountLog;
import com.bytedance.sdk.account.platform.BaseAccountAdapter;
import com.bytedance.sdk.account.platform.CNInternetIdPlatformDelegate;
import com.bytedance.sdk.account.platform.DouyinPlatformDelegate;
import com.bytedance.sdk.account.platform.HotsoonPlatformDelegate;
import com.bytedance.sdk.account.platform.QQPlatformDelegate;
import com.bytedance.sdk.account.platform.TaptapPlatformDelegate;
import com.bytedance.sdk.account.platform.TouTiaoPlatformDelegate;
import com.bytedance.sdk.account.platform.WeiboPlatformDelegate;
import com.bytedance.sdk.account.platform.WeixinPlatformDelegate;
import com.bytedance.sdk.account.platform.XiguaPlatformDelegate;

public class InternalAccountAdapter {
    public static void init(Context context) {
        BDAccountManagerAdapter.init();

        // 注册三方登录平台工厂
        BaseAccountAdapter.h.put("weixin", new WeixinPlatformDelegate.Factory());
        // The QQ entry uses a factory class named QQLoginFactor rather than Factory.
        BaseAccountAdapter.h.put("qzone_sns", new QQPlatformDelegate.QQLoginFactor());
        BaseAccountAdapter.h.put("sina_weibo", new WeiboPlatformDelegate.Factory());
        BaseAccountAdapter.h.put("aweme", new DouyinPlatformDelegate.Factory());
        BaseAccountAdapter.h.put("toutiao", new TouTiaoPlatformDelegate.Factory());

        // The v2 keys get fresh instances of the same Douyin and Toutiao factory types, so both
        // key versions resolve to the same platform delegates.
        BaseAccountAdapter.h.put("aweme_v2", new DouyinPlatformDelegate.Factory());
        BaseAccountAdapter.h.put("toutiao_v2", new TouTiaoPlatformDelegate.Factory());

        BaseAccountAdapter.h.put("taptap", new TaptapPlatformDelegate.Factory());
        BaseAccountAdapter.h.put("live_stream", new HotsoonPlatformDelegate.Factory());
        BaseAccountAdapter.h.put("video_article", new XiguaPlatformDelegate.Factory());
        BaseAccountAdapter.h.put("cn_internet_id_auth", new CNInternetIdPlatformDelegate.Factory());
        AccountLog.b("InternalAccountAdapter", "call init");

    }
}
