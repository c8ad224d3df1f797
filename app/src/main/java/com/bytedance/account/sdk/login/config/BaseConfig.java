/*
 * Immutable base for flow configs, filled from a self-typed Builder whose setters chain and return
 * the concrete subclass builder. Construction has global side effects. A UI config on the builder
 * replaces the one held by InitParams, and its cache. A missing error interceptor falls back to
 * the InitParams global one. Subclasses add their own fields and a Builder that pass through this
 * constructor.
 */
package com.bytedance.account.sdk.login.config;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.listener.FlowListener;
import com.bytedance.account.sdk.login.listener.RequestInterceptor;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;

import java.util.Map;

/**
 * 流程配置的基类。
 **/
public class BaseConfig {
    /**
     * An Integer, so it stays null when the builder never set it.
     */
    public final Integer requestCode;
    public final Bundle bundle;

    private final String tag;

    private final FlowListener flowListener;

    private final boolean protocolChecked;

    private final RequestInterceptor.ErrorInterceptor errorInterceptor;

    private final Map<String, String> extras;

    public RequestInterceptor.ErrorInterceptor getErrorInterceptor() {
        return errorInterceptor;
    }


    public String getTag() {
        return tag;
    }

    public FlowListener getFlowListener() {
        return flowListener;
    }

    public boolean isProtocolChecked() {
        return protocolChecked;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Needs InitParams.getInstance() to be non-null whenever the builder carries a UI config or
     * lacks an error interceptor, because both paths call into it. The extras map and bundle are
     * stored as the same references the builder held, not copied.
     */
    protected BaseConfig(Builder builder) {
        this.tag = builder.tag;
        this.flowListener = builder.flowListener;
        if (builder.uiConfig != null) {
            InitParams.getInstance().setUiConfig(builder.uiConfig);
        }

        // 未设置时使用全局的错误拦截器
        if (builder.errorInterceptor == null) {
            this.errorInterceptor = InitParams.getInstance().getErrorInterceptor();
        } else {
            this.errorInterceptor = builder.errorInterceptor;
        }

        this.protocolChecked = builder.protocolChecked;
        this.extras = builder.extras;
        this.bundle = builder.bundle;
        this.requestCode = builder.requestCode;
    }

    public interface IOtherLoginPresenter {
        /**
         * @param activity
         * @param loginType 调起其他登录方式
         */
        boolean handleOtherLogin(Context activity, int loginType);
    }

    public interface IProtocolDialog {
        /**
         * @param activity 当前Activity
         * @return 创建好的Dialog
         */
        Dialog createProtocolDialog(Context activity, ProtocolView.ProtocolCheckListener listener);
    }

    /**
     * 流程配置的基类Builder
     */
    public static class Builder<T extends Builder<T>> {

        UiConfigEntity uiConfig;
        String tag;
        FlowListener flowListener;
        Integer requestCode;
        boolean protocolChecked;
        RequestInterceptor.ErrorInterceptor errorInterceptor;
        Map<String, String> extras;
        Bundle bundle;

        /**
         * The unchecked cast to T holds when a subclass declares its Builder as extending Builder
         * of itself, as CommonFlowConfig.Builder and LoginFlowConfig.Builder do.
         */
        public T setTag(String tag) {
            this.tag = tag;
            return (T) this;
        }

        public T setFlowListener(FlowListener flowListener) {
            this.flowListener = flowListener;
            return (T) this;
        }

        /**
         * Only stored here; it takes effect globally once the config is built, because the
         * BaseConfig constructor pushes it into InitParams.
         */
        public T setUiConfig(UiConfigEntity uiConfig) {
            this.uiConfig = uiConfig;
            return (T) this;
        }

        public T setBundle(Bundle bundle){
            this.bundle = bundle;
            return (T) this;
        }
    }
}
