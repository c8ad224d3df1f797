/*
 * Starts third-party account login for Douyin, Toutiao, Weibo, QQ, WeChat and GitHub, using the
 * platform config from InitParams. login first stores the caller's callback and lazily initializes
 * the platform service through reflection. It then starts that platform's flow with a
 * RealPlatformLoginAdapter, which reports back through the helper's shared callback field. The
 * host must forward activity results to onActivityResult, which passes them to the GitHub handler,
 * the stored Weibo handler and any registered Douyin, QQ and Toutiao services. Static helpers turn
 * platform id strings into display entities for a login screen.
 */
package com.bytedance.account.sdk.login.util.third;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.ThirdPartyLoginConfig;
import com.bytedance.account.sdk.login.entity.ThirdPartyConfig;
import com.bytedance.account.sdk.login.entity.ThirdPartyPlatformEntity;
import com.bytedance.account.sdk.login.entry.DouyinEntryActivity;
import com.bytedance.account.sdk.login.entry.TTEntryActivity;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.call.UserApiResponse;
import com.bytedance.sdk.account.impl.BDAccountPlatformImpl;
import com.bytedance.sdk.account.platform.PlatformLoginAdapter;
import com.bytedance.sdk.account.platform.api.IDouYin2Service;
import com.bytedance.sdk.account.platform.api.IQQService;
import com.bytedance.sdk.account.platform.api.ITouTiaoService;
import com.bytedance.sdk.account.platform.api.IWeiboService;
import com.bytedance.sdk.account.platform.api.IWeixinService;
import com.bytedance.sdk.account.platform.base.ActivityResultHandler;
import com.bytedance.sdk.account.platform.base.AuthorizeFramework;
import com.bytedance.sdk.account.platform.base.AuthorizeIniter;
import com.bytedance.sdk.account.platform.base.Request;

import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import tt.com.bytedance.sdk.account.common.utils.AppUtil;

public class ThirdPartyLoginHelper {
    private static final String TAG = "ThirdPartyLoginHelper";

    /**
     * The application context is kept, not the constructor argument, so the helper does not hold
     * on to an activity.
     */
    private final Context context;
    /**
     * This may be null when InitParams or its config is absent. initService then does nothing and
     * login always returns false.
     */
    private final ThirdPartyLoginConfig config;
    /**
     * Only the Weibo path sets this handler. It stays set across later logins.
     */
    private ActivityResultHandler resultHandler;
    /**
     * Adapters read this field through their soft reference to the helper. Their b and c methods
     * null it after the first report, so later reports for that login are dropped.
     */
    public ThirdPartyLoginCallback callback;
    /**
     * This is replaced on each GitHub login, so only the most recent GitHub flow receives results.
     */
    private GithubAuth.GithubAuthHandler githubHandler;

    public ThirdPartyLoginHelper(Context context) {
        this.context = context.getApplicationContext();

        InitParams initParams = InitParams.a();
        // InitParams.a() can return null, so it is checked before config is read.
        config = initParams != null ? initParams.j() : null;

        if (config == null) {
            LogWrapper.c(TAG, "third party login config is null");
        }
    }

    /**
     * For each supported platform: if AuthorizeFramework already returns a service, nothing is
     * done. Otherwise the matching initer class is loaded by name, built from config strings and
     * given the application context. login looks the service up again afterwards. If it is still
     * null, login logs "not init" instead of starting.
     */
    @SuppressWarnings("unchecked")
    private void initService(String platform) {
        if (config == null) {
            return;
        }
        // "aweme" and "aweme_v2" share one service and one config block. "toutiao"/"toutiao_v2"
        // work the same way below.
        if ("aweme".equals(platform)
                || "aweme_v2".equals(platform)) {

            IDouYin2Service service = AuthorizeFramework.a(IDouYin2Service.class);
            if (service != null) {
                return;
            }

            ThirdPartyLoginConfig.Douyin douyin = config.a();
            if (douyin == null) {
                return;
            }

            // Reflection lets the platform module be missing at runtime. A missing class, a
            // missing constructor or a failing init is caught and printed, leaving the service
            // unregistered.
            try {
                Class<?> clazz = Class.forName("com.bytedance.sdk.account.platform.douyin.DouYinServiceIniter");
                Constructor constructor = clazz.getConstructor(String.class);
                AuthorizeIniter authorizeIniter = (AuthorizeIniter) constructor.newInstance(douyin.a);
                authorizeIniter.init(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("toutiao".equals(platform)
                || "toutiao_v2".equals(platform)) {
            ITouTiaoService service = AuthorizeFramework.a(ITouTiaoService.class);
            if (service != null) {
                return;
            }
            ThirdPartyLoginConfig.Toutiao toutiao = config.e();
            if (toutiao == null){
                return;
            }
            try {
                Class clazz = Class.forName("com.bytedance.sdk.account.platform.toutiao.TouTiaoServiceIniter");
                Constructor constructor = clazz.getConstructor(String.class);
                AuthorizeIniter initer = (AuthorizeIniter) constructor.newInstance(toutiao.a);
                initer.init(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("sina_weibo".equals(platform)) {
            IWeiboService service = AuthorizeFramework.a(IWeiboService.class);
            if (service != null) {
                return;
            }
            ThirdPartyLoginConfig.Weibo weibo = config.d();
            if (weibo == null) {
                return;
            }
            try {
                Class<?> clazz = Class.forName("com.bytedance.sdk.account.platform.weibo.WeiBoIiniter");
                // The Weibo initer takes three strings, fed from the config's a, b and c fields in
                // that order.
                Constructor constructor = clazz.getConstructor(String.class, String.class, String.class);
                AuthorizeIniter initer = (AuthorizeIniter) constructor.newInstance(weibo.a, weibo.b,
                        weibo.c);
                initer.init(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("qzone_sns".equals(platform)) {
            IQQService service = AuthorizeFramework.a(IQQService.class);
            if (service != null) {
                return;
            }
            ThirdPartyLoginConfig.QQ qq = config.b();
            if (qq == null) {
                return;
            }
            try {
                Class<?> clazz = Class.forName("com.bytedance.sdk.account.platform.qq.QQServiceIniter");
                Constructor constructor = clazz.getConstructor(String.class);
                AuthorizeIniter initer = (AuthorizeIniter) constructor.newInstance(qq.a);
                initer.init(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("weixin".equals(platform)) {
            IWeixinService service = AuthorizeFramework.a(IWeixinService.class);
            if (service != null) {
                return;
            }
            ThirdPartyLoginConfig.Weixin weixin = config.c();
            if (weixin == null) {
                return;
            }
            try {
                Class<?> clazz = Class.forName("com.bytedance.sdk.account.platform.weixin.WeixinServiceIniter");
                Constructor constructor = clazz.getConstructor(String.class);
                AuthorizeIniter initer = (AuthorizeIniter) constructor.newInstance(weixin.a);
                initer.init(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns whether a login flow was started. The callback is stored before any check, so it
     * stays set even when this returns false.
     */
    public boolean login(Activity activity, String platformId, String version, boolean skipAuthConfirm,
                         ThirdPartyLoginCallback callback) {
        this.callback = callback;

        // Initialization runs before the lookups below so that a service created just now is found
        // in the same call.
        initService(platformId);
        if (config == null) {
            return false;
        }

        boolean isTriggered = false;

        if ("aweme".equals(platformId)
                || "aweme_v2".equals(platformId)) {
            IDouYin2Service service = AuthorizeFramework.a(IDouYin2Service.class);
            if (service != null) {
                // The version argument is passed on as buildDouyinRequest's platformKey.
                Request request = buildDouyinRequest(version, skipAuthConfirm);
                ThirdPartyLoginConfig.Douyin douyin = config.a();
                PlatformLoginAdapter adapter = new RealPlatformLoginAdapter(this, activity, douyin.d,
                        platformId);
                isTriggered = service.a(activity, request, adapter);
            } else {
                LogWrapper.d(TAG, "douyin login service not init");
            }

        } else if ("toutiao".equals(platformId)
                || "toutiao_v2".equals(platformId)) {
            ITouTiaoService service = AuthorizeFramework.a(ITouTiaoService.class);
            if (service != null) {
                Request request = buildToutiaoRequest();
                ThirdPartyLoginConfig.Toutiao toutiao = config.e();
                PlatformLoginAdapter adapter = new RealPlatformLoginAdapter(this, activity, toutiao.d, platformId);
                isTriggered = service.a(activity, request, adapter);
            } else {
                LogWrapper.d(TAG, "toutiao login service not init");
            }

        } else if ("sina_weibo".equals(platformId)) {
            IWeiboService service = AuthorizeFramework.a(IWeiboService.class);
            if (service != null) {
                ThirdPartyLoginConfig.Weibo weibo = config.d();
                PlatformLoginAdapter adapter = new RealPlatformLoginAdapter(this, activity, weibo.d, platformId);
                // Weibo returns a result handler rather than a boolean. It is kept for
                // onActivityResult, and a null handler counts as not started.
                resultHandler = service.a(activity, adapter);
                isTriggered = resultHandler != null;
            } else {
                LogWrapper.d(TAG, "weibo login service not init");
            }

        } else if ("qzone_sns".equals(platformId)) {
            IQQService service = AuthorizeFramework.a(IQQService.class);
            if (service != null) {
                ThirdPartyLoginConfig.QQ qq = config.b();
                PlatformLoginAdapter adapter = new RealPlatformLoginAdapter(this, activity, qq.d, platformId);
                // This call's return value is not used, so QQ reports started whenever the service
                // exists.
                service.a(activity, "get_simple_userinfo", adapter);
                isTriggered = true;
            } else {
                LogWrapper.d(TAG, "qq login service not init");
            }

        } else if ("weixin".equals(platformId)) {
            IWeixinService service = AuthorizeFramework.a(IWeixinService.class);
            if (service != null) {
                ThirdPartyLoginConfig.Weixin weixin = config.c();
                PlatformLoginAdapter adapter = new RealPlatformLoginAdapter(this, activity, weixin.d, platformId);
                // WeChat is started without the activity, using fixed scope and state strings.
                isTriggered = service.a("snsapi_userinfo", "wx_state", adapter);
            } else {
                LogWrapper.d(TAG, "weixin login service not init");
            }

        } else if ("github".equals(platformId)) {
            // GitHub needs no service initialization. Config field a goes in as the client id, c
            // as the redirect value and b as the app secret.
            ThirdPartyLoginConfig.Github github = config.f();
            PlatformLoginAdapter adapter = new RealPlatformLoginAdapter(this, activity, github.d, platformId);
            githubHandler = GithubAuth.authorize(activity, platformId, github.a, github.c,
                    github.b, adapter);
            isTriggered = true;

        } else {
            if (TextUtils.isEmpty(platformId)) {
                LogWrapper.d(TAG, "platform is empty");
            } else {
                LogWrapper.d(TAG, "unknown platform " + platformId);
            }
        }

        return isTriggered;
    }

    /**
     * Starts from the scope "user_info", plus "skip_auth_confirm" when requested. A non-null scope
     * set in the Douyin config replaces this set entirely, and the config's own set object is
     * used. Example: skipAuthConfirm true with config scopes {"user_info"} gives {"user_info"}, so
     * the flag then has no effect.
     */
    private Request buildDouyinRequest(String platformKey, boolean skipAuthConfirm) {
        // 初始化默认scope
        HashSet<String> scopeSet = new HashSet<>();
        scopeSet.add("user_info");
        if (skipAuthConfirm) {
            scopeSet.add("skip_auth_confirm");
        }

        // 直接从配置中加载
        if (config != null) {
            ThirdPartyLoginConfig.Douyin douyin = config.a();
            if (douyin != null) {
                HashSet<String> scopes = douyin.b;
                if (scopes != null) {
                    scopeSet = scopes;
                }
            }
        }

        Request.Builder builder = new Request.Builder().a("douyin_state")
                .b(DouyinEntryActivity.class.getName()).a(scopeSet);

        // Only the exact string "2329" adds builder.a(2). Any other value, including null, leaves
        // the builder as is.
        if ("2329".equals(platformKey)) {
            builder.a(2);
        }

        return builder.a();
    }

    /**
     * Toutiao always asks for the single scope "user_info". Config does not override it, and there
     * is no skip option.
     */
    private Request buildToutiaoRequest() {
        HashSet<String> scopeSet = new HashSet<>();
        scopeSet.add("user_info");

        Request.Builder builder = new Request.Builder().a("toutiao_state")
                .b(TTEntryActivity.class.getName()).a(scopeSet);

        return builder.a();
    }

    /**
     * Returns null, after logging, for an empty or unknown id. The "_v2" ids map to the same
     * entity as their base ids. "password" calls neither c nor d on the builder. "github" calls d
     * but not c.
     */
    public static ThirdPartyPlatformEntity getPlatformEntity(Context context, String platform) {
        ThirdPartyPlatformEntity entity = null;

        if ("aweme".equals(platform) || "aweme_v2".equals(platform)) {
            entity = new ThirdPartyPlatformEntity.Builder()
                    .a("aweme")
                    .b(context.getString(R.string.bdaccountsdk_dy_name))
                    .a(R.drawable.bdaccountsdk_ic_aweme)
                    .c("com.ss.android.ugc.aweme")
                    .d(context.getString(R.string.bdaccountsdk_install_dy))
                    .a();

        } else if ("toutiao".equals(platform) || "toutiao_v2".equals(platform)) {
            entity = new ThirdPartyPlatformEntity.Builder()
                    .a("toutiao")
                    .b(context.getString(R.string.bdaccountsdk_tt_name))
                    .a(R.drawable.bdaccountsdk_ic_toutiao)
                    .c("com.ss.android.article.news")
                    .d(context.getString(R.string.bdaccountsdk_install_tt))
                    .a();

        } else if ("weixin".equals(platform)) {
            entity = new ThirdPartyPlatformEntity.Builder()
                    .a("weixin")
                    .b(context.getString(R.string.bdaccountsdk_wx_name))
                    .a(R.drawable.bdaccountsdk_ic_weixin)
                    .c("com.tencent.mm")
                    .d(context.getString(R.string.bdaccountsdk_install_wx))
                    .a();

        } else if ("qzone_sns".equals(platform)) {
            entity = new ThirdPartyPlatformEntity.Builder()
                    .a("qzone_sns")
                    .b(context.getString(R.string.bdaccountsdk_qq_name))
                    .a(R.drawable.bdaccountsdk_ic_qq)
                    .c("com.tencent.mobileqq")
                    .d(context.getString(R.string.bdaccountsdk_install_qq))
                    .a();

        } else if ("sina_weibo".equals(platform)) {
            entity = new ThirdPartyPlatformEntity.Builder()
                    .a("sina_weibo")
                    .b(context.getString(R.string.bdaccountsdk_weibo_name))
                    .a(R.drawable.bdaccountsdk_ic_weibo)
                    .c("com.sina.weibo")
                    .d(context.getString(R.string.bdaccountsdk_install_weibo))
                    .a();

        } else if ("password".equals(platform)) {
            entity = new ThirdPartyPlatformEntity.Builder()
                    .a("password")
                    .b(context.getString(R.string.bdaccountsdk_pwd_name))
                    .a(R.drawable.bdaccountsdk_ic_password)
                    .a();

        } else if ("github".equals(platform)) {
            entity = new ThirdPartyPlatformEntity.Builder()
                    .a("github")
                    .b(context.getString(R.string.bdaccountsdk_github_name))
                    .d(context.getString(R.string.bdaccountsdk_install_github))
                    .a(R.drawable.bdaccountsdk_ic_github)
                    .a();
        } else {
            if (TextUtils.isEmpty(platform)) {
                LogWrapper.d(TAG, "parse third party platform error, platform is empty");
            } else {
                LogWrapper.d(TAG, "parse third party platform error, unknown platform " + platform);
            }
        }

        return entity;
    }

    /**
     * Keeps the input order and drops ids that getPlatformEntity rejects. "password" is collected
     * once, however often it appears, and added last. Other duplicates are kept. Example:
     * ["password", "weixin", "foo"] gives [weixin, password]. A null list gives an empty list.
     */
    public static List<ThirdPartyPlatformEntity> getPlatformEntities(Context context, List<String> platforms, Map<String,
            ThirdPartyConfig> configMap) {
        List<ThirdPartyPlatformEntity> entities = new ArrayList<>();
        boolean hasPlatformPassword = false;

        if (platforms != null) {
            for (String platform : platforms) {
                if (TextUtils.equals("password", platform)) {
                    hasPlatformPassword = true;
                } else {
                    ThirdPartyPlatformEntity entity = getPlatformEntity(context, platform);
                    if (entity != null) {
                        if(null != configMap) {
                            // The lookup uses the entity's a field, not the raw input string, so
                            // two input ids that build the same entity share one config entry.
                            ThirdPartyConfig thirdPartyConfig = configMap.get(entity.a);
                            // An entity is skipped only when all four checks hold. If configMap is
                            // null or has no entry, every known entity is kept.
                            if(null != thirdPartyConfig && thirdPartyConfig.b()
                                    && !TextUtils.isEmpty(entity.d)
                                    && !AppUtil.a(context, entity.d)) {
                                continue;
                            }
                        }
                        entities.add(entity);
                    }
                }
            }
        }

        // password login is always appended at the end of the list
        if (hasPlatformPassword) {
            entities.add(getPlatformEntity(context, "password"));
        }

        return entities;
    }

    /**
     * No filtering by request code happens here. Every result goes to each handler and service
     * that exists, whichever platform started the login. WeChat is not forwarded anything.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.githubHandler != null) {
            this.githubHandler.handleResult(requestCode, resultCode, data);
        }

        if (this.resultHandler != null) {
            this.resultHandler.a(requestCode, resultCode, data);
        }

        IDouYin2Service douYin2Service = AuthorizeFramework.a(IDouYin2Service.class);
        if(null != douYin2Service) {
            douYin2Service.a(requestCode, resultCode, data);
        }

        IQQService qqService = AuthorizeFramework.a(IQQService.class);
        if (qqService != null) {
            // QQ is the only service here that is also given a context; it gets the stored
            // application context.
            qqService.a(this.context, requestCode, resultCode, data);
        }

        ITouTiaoService touTiaoService = AuthorizeFramework.a(ITouTiaoService.class);
        if(null != touTiaoService) {
            touTiaoService.a(requestCode, resultCode, data);
        }
    }

    /**
     * 第三方平台登录结果回调
     */
    public interface ThirdPartyLoginCallback {
        /**
         * Adapters in this helper always pass false for isBDUserInfoInApi.
         */
        void onLoginSuccess2(String platform, UserApiResponse userApiResponse, boolean isBDUserInfoInApi);

        void onLoginFailed2(String platform, UserApiResponse userApiResponse, boolean isBDUserInfoInApi);
    }

    /**
     * Bridges platform SDK results to the helper's callback. The soft reference means the helper
     * can be collected, in which case results are silently dropped. The GitHub path is handled in
     * onSuccess and reports through dispatchSuccess/dispatchError.
     */
    static class RealPlatformLoginAdapter extends PlatformLoginAdapter {
        private final String platformName;
        private final SoftReference<ThirdPartyLoginHelper> helperRef;

        /**
         * Unlike b, this leaves helper.callback set after reporting.
         */
        public void dispatchSuccess(UserApiResponse userApiResponse) {
            ThirdPartyLoginHelper helper = helperRef.get();
            if (helper != null && helper.callback != null) {
                helper.callback.onLoginSuccess2(this.e, userApiResponse, false);
            }
        }

        @Override
        public void b(UserApiResponse userApiResponse) {
            ThirdPartyLoginHelper helper = helperRef.get();
            if (helper != null && helper.callback != null) {
                helper.callback.onLoginSuccess2(this.platformName, userApiResponse, false);
                // Clearing the callback makes success or failure fire at most once per login call.
                helper.callback = null;
            }
        }

        @Override
        public void c(UserApiResponse userApiResponse) {
            ThirdPartyLoginHelper helper = helperRef.get();
            if (helper != null && helper.callback != null) {
                helper.callback.onLoginFailed2(this.platformName, userApiResponse, false);
                helper.callback = null;
            }
        }

        @Override
        public void onSuccess(Bundle bundle) {
            // For GitHub, the bundle's authorization code is exchanged through
            // BDAccountPlatformImpl, and the result comes back through the CommonCallBack below.
            // Other platforms, and a null bundle, use the parent's handling.
            if (TextUtils.equals(this.platformName, "github") && bundle != null) {
                CommonCallBack callBack = new CommonCallBack() {
                    public void onUserSuccess(UserApiResponse response) {
                        RealPlatformLoginAdapter.this.dispatchSuccess(response);
                    }

                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        // The casts assume the account API sends UserApiResponse objects; any
                        // other type throws ClassCastException here.
                        onUserSuccess((UserApiResponse) response);
                    }

                    @Override
                    public void onError(BaseApiResponse response, int errorCode) {
                        onUserError((UserApiResponse) response, errorCode);
                    }

                    public void onUserError(UserApiResponse response, int errorCode) {
                        RealPlatformLoginAdapter.this.dispatchError(response, errorCode);
                    }
                };

                // The code may be null when GitHubAuth found neither an error nor a code.
                String code = bundle.getString("code");
                // InitParams.a().o() is read on every call and chooses between the d and a
                // methods, which get the same arguments.
                if (InitParams.a().o()) {
                    BDAccountPlatformImpl.a().d(this.d, this.e, code, 0L, null, callBack);
                } else {
                    BDAccountPlatformImpl.a().a(this.d, this.e, code, 0L, null, callBack);
                }

            } else {
                super.onSuccess(bundle);
            }
        }

        /**
         * The error code is not passed on. Like dispatchSuccess, this does not clear
         * helper.callback.
         */
        public void dispatchError(UserApiResponse userApiResponse, int i) {
            ThirdPartyLoginHelper helper = helperRef.get();
            if (helper != null && helper.callback != null) {
                helper.callback.onLoginFailed2(this.e, userApiResponse, false);
            }
        }

        public RealPlatformLoginAdapter(ThirdPartyLoginHelper loginHelper, Context context,
                                        String key, String platformName) {
            // The four-argument form always passes false for useSecret.
            this(loginHelper, context, key, platformName, false);
        }

        public RealPlatformLoginAdapter(ThirdPartyLoginHelper loginHelper, Context context,
                                        String key, String platformName, boolean useSecret) {
            super(context, key, platformName);
            this.platformName = platformName;
            this.helperRef = new SoftReference<>(loginHelper);
            // a(useSecret) runs after the subclass fields are set.
            a(useSecret);
        }
    }
}
