/*
 * Groups per-provider credentials for third-party login; each getter returns its provider entry as
 * stored, possibly null.
 */
package com.bytedance.account.sdk.login.config;

import java.util.HashSet;

public class ThirdPartyLoginConfig {
    private Douyin douyin;
    private QQ qq;
    private Weixin weixin;
    private Weibo weibo;
    private Toutiao toutiao;
    private Github github;

    public Douyin getDouyin() {
        return douyin;
    }

    public QQ getQq() {
        return qq;
    }

    public Weixin getWeixin() {
        return weixin;
    }

    public Weibo getWeibo() {
        return weibo;
    }

    public Toutiao getToutiao() {
        return toutiao;
    }

    public Github getGithub() {
        return github;
    }

    /**
     * Shared base: every provider carries an appKey, and subclasses add the identifiers that
     * provider needs.
     */
    public static class ThirdParty {
        public String appKey;
    }

    /**
     * Douyin uses a client key and a set of requested scopes instead of an app id.
     */
    public static class Douyin extends ThirdParty {
        public HashSet<String> scopes;
        public String clientKey;
    }

    public static class QQ extends ThirdParty {
        public String appId;
    }

    public static class Weixin extends ThirdParty {
        public String appId;
    }

    /**
     * Weibo and Github also carry an app secret and a redirect URI, unlike the providers that only
     * add an app id.
     */
    public static class Weibo extends ThirdParty {
        public String appId;
        public String appSecret;
        public String redirectUri;
    }

    public static class Toutiao extends ThirdParty {
        public String appId;
    }

    public static class Github extends ThirdParty {
        public String appId;
        public String appSecret;
        public String redirectUri;
    }
}
