/*
 * Login flow settings built through a Builder with public fields, which are assigned directly
 * instead of through setters and then frozen into mostly final fields by build(). The constructor
 * also runs the BaseConfig side effects, fills in a default screen style and gives each instance a
 * fresh random flow id.
 */
package com.bytedance.account.sdk.login.config;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.util.UIUtils;

import java.util.UUID;

/**
 * 登录流程配置类
 */
public class LoginFlowConfig extends BaseConfig {
    public final IProtocolDialog protocolDialog;
    public final IOtherLoginPresenter otherLoginPresenter;
    public final int themeId;
    public final int enterAnimId;
    public final int exitAnimId;
    public final int resultCode;
    public final boolean autoDismiss;
    public final int maxAttempts;

    public String getFlowId() {
        return flowId;
    }

    /**
     * A random UUID per constructed config, so two build() calls on one Builder give different
     * ids.
     */
    private final String flowId;
    private final Uri redirectUri;
    private final boolean closeable;
    private final String enterFrom;
    /**
     * Not final; the constructor replaces a null or empty value with "fullscreen", so it is never
     * empty after construction.
     */
    private String screenStyle;

    public String getEnterFrom() {
        return enterFrom;
    }

    public String getScreenStyle() {
        return screenStyle;
    }

    public boolean isCloseable() {
        return closeable;
    }
    /**
     * Returns redirectUri only when UIUtils.canParseVideo accepts it for this context, otherwise
     * null, which callers must handle.
     */
    public Uri resolveUri(Context context) {
        if (UIUtils.canParseVideo(context, redirectUri)) {
            return redirectUri;
        }
        return null;
    }

    protected LoginFlowConfig(Builder builder) {
        super(builder);
        this.enterFrom = builder.enterFrom;
        this.screenStyle = builder.screenStyle;
        if (TextUtils.isEmpty(this.screenStyle)) {
            this.screenStyle = "fullscreen";
        }
        this.flowId = UUID.randomUUID().toString();
        this.redirectUri = builder.redirectUri;
        this.closeable = builder.closeable;
        this.protocolDialog = builder.protocolDialog;
        this.otherLoginPresenter = builder.otherLoginPresenter;
        this.themeId = builder.themeId;
        this.enterAnimId = builder.enterAnimId;
        this.exitAnimId = builder.exitAnimId;
        this.resultCode = builder.resultCode;
        this.autoDismiss = builder.autoDismiss;
        this.maxAttempts = builder.maxAttempts;
    }

    public static class Builder extends BaseConfig.Builder<Builder> {
        public IProtocolDialog protocolDialog;
        public IOtherLoginPresenter otherLoginPresenter;
        public Uri redirectUri;
        public boolean closeable;
        public String enterFrom;
        public String screenStyle;
        /**
         * Theme, animation and result code default to -1, while maxAttempts defaults to 0 and
         * autoDismiss to false.
         */
        public int themeId = -1;
        public int enterAnimId = -1;
        public int exitAnimId = -1;
        public int resultCode = -1;
        public boolean autoDismiss;
        public int maxAttempts;

        public LoginFlowConfig build() {
            return new LoginFlowConfig(this);
        }
    }
}
