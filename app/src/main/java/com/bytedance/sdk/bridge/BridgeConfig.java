/*
 * Holds the bridge settings (flags, hosts, monitor interceptor, Android context), which are built
 * only through the nested Builder because the constructor is private. The Builder collects values
 * through chained setters, and build() passes them straight to the constructor. The constructor
 * rejects a config whose config host or auth config host is missing. The Boolean getters turn an
 * unset (null) flag into false, so callers never unbox a null.
 */
package com.bytedance.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.bridge.api.BridgeMonitorInterceptor;

import java.security.InvalidParameterException;

public class BridgeConfig {
    /**
     * The flags are boxed Booleans, so a flag the Builder never set stays null here instead of
     * silently becoming false.
     */
    private Boolean debugEnabled;
    private String appName;
    private Boolean authEnabled;//是否有权限验证，默认true
    private Boolean monitorEnabled;
    private Boolean secureEnabled;
    private Boolean ignoreNamespace;
    private BridgeMonitorInterceptor monitorInterceptor;
    private Context context;
    private String configHost;
    private String authConfigHost;

    public Context getContext() {
        return context;
    }

    public String getAppName() {
        return appName;
    }

    public String getConfigHost() {
        return configHost;
    }

    public String getAuthConfigHost() {
        return authConfigHost;
    }


    public BridgeMonitorInterceptor getMonitorInterceptor() {
        return monitorInterceptor;
    }


    public Boolean isDebugEnabled() {
        // Null means the flag was never set; returning false avoids a NullPointerException when
        // callers unbox the result.
        return debugEnabled == null ? false : debugEnabled;
    }

    public Boolean isAuthEnabled() {
        // The Builder starts this flag at true, so the result is false only if setAuthEnabled was
        // given false or null.
        return authEnabled == null ? false : authEnabled;
    }


    public Boolean isMonitorEnabled() {
        return monitorEnabled == null ? false : monitorEnabled;
    }

    public Boolean isSecureEnabled() {
        return secureEnabled == null ? false : secureEnabled;
    }

    public Boolean isIgnoreNamespace() {
        return ignoreNamespace == null ? false : ignoreNamespace;
    }

    /**
     * Every field is assigned before the host check, but a failed check throws out of the
     * constructor, so no half-built instance reaches the caller.
     */
    private BridgeConfig(Boolean debugEnabled, String appName, Boolean authEnabled, Boolean monitorEnabled, Boolean secureEnabled, BridgeMonitorInterceptor monitorInterceptor, String configHost, String authConfigHost, Context context) {
        this.debugEnabled = debugEnabled;
        this.appName = appName;
        this.authEnabled = authEnabled;
        this.monitorEnabled = monitorEnabled;
        this.secureEnabled = secureEnabled;
        this.monitorInterceptor = monitorInterceptor;
        this.context = context;
        this.configHost = configHost;
        this.authConfigHost = authConfigHost;
        // TextUtils.isEmpty is true for both null and "", so both hosts must be set to non-empty
        // strings. For example, calling only setConfigHost("x") still fails, because
        // authConfigHost stays null.
        if (TextUtils.isEmpty(configHost) || TextUtils.isEmpty(authConfigHost) ){
            throw new InvalidParameterException("海外版本请手动setAuthConfigHost & setConfigHost");
        }
    }


    public static class Builder {
        private Boolean debugEnabled;
        private String appName;
        /**
         * This is the only flag with a non-null default, so a Builder that never calls
         * setAuthEnabled yields isAuthEnabled() == true.
         */
        private Boolean authEnabled = true;
        private Boolean monitorEnabled;
        private Boolean secureEnabled;
        private BridgeMonitorInterceptor monitorInterceptor;
        private Context context;
        private String configHost;
        private String authConfigHost;

        /**
         * Values pass through unchanged, so this call throws InvalidParameterException whenever
         * either host was left unset or empty.
         */
        public BridgeConfig build() {
            return new BridgeConfig(debugEnabled, appName, authEnabled, monitorEnabled, secureEnabled, monitorInterceptor, configHost, authConfigHost, context);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAuthEnabled(Boolean authEnabled) {
            this.authEnabled = authEnabled;
            return this;
        }

        public Builder setMonitorEnabled(Boolean monitorEnabled) {
            this.monitorEnabled = monitorEnabled;
            return this;
        }

        public Builder setSecureEnabled(Boolean secureEnabled) {
            this.secureEnabled = secureEnabled;
            return this;
        }

        public Builder setDebugEnabled(Boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setConfigHost(String configHost) {
            this.configHost = configHost;
            return this;
        }

        public Builder setAuthConfigHost(String authConfigHost) {
            this.authConfigHost = authConfigHost;
            return this;
        }

        @Deprecated
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

    }
}
