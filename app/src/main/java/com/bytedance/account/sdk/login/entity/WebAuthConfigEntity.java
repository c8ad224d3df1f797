package com.bytedance.account.sdk.login.entity;

import android.net.Uri;

import java.io.Serializable;

/**
 * What WebAuthActivity needs to run one OAuth page: the platform, the page title, the authorize
 * url and the redirect url that ends it.
 */
public class WebAuthConfigEntity implements Serializable {
    private final String platform;
    private final String title;
    private final String authUrl;
    private final String appSecret;
    private final String redirectUrl;

    public WebAuthConfigEntity(String platform, String title, String authUrl, String appSecret,
                               String redirectUrl) {
        this.platform = platform;
        this.title = title;
        this.authUrl = authUrl;
        this.appSecret = appSecret;
        this.redirectUrl = redirectUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * The state the authorize url carries, which the redirect must bring back; null when none.
     */
    public String getState() {
        return authUrl == null ? null : Uri.parse(authUrl).getQueryParameter("state");
    }
}
