/*
 * Carries the settings of an authentication request (scene, redirect, callback and auth URLs,
 * force-refresh flag, scope) in a read-only form. The nested Builder collects them, and build()
 * copies them into a fresh private model that the config wraps. The getters only read that model.
 * A field never set keeps its Java default: 0 for scene, false for forceRefresh and null for the
 * strings.
 */
package com.bytedance.sdk.bridge;

public class BridgeLazyConfig {
    public int getScene() {
        return model.scene;
    }

    public String getRedirectUrl() {
        return model.redirectUrl;
    }

    public String getCallbackUrl() {
        return model.callbackUrl;
    }

    public String getAuthUrl() {
        return model.authUrl;
    }

    public boolean isForceRefresh() {
        return model.forceRefresh;
    }

    public String getScope() {
        return model.scope;
    }

    /**
     * Private, so build() is the only way to create a config.
     */
    private BridgeLazyConfig(NewAuthRequestModel model) {
        this.model = model;
    }


    /**
     * Set once in the constructor, and no setter exists, so a built config does not change.
     */
    private NewAuthRequestModel model;


    private static class NewAuthRequestModel {
        public int scene;
        public String redirectUrl;
        public String callbackUrl;
        public String authUrl;
        public boolean forceRefresh;
        public String scope;
    }

    public static class Builder {
        private int scene;
        private String redirectUrl;
        private String callbackUrl;
        private String authUrl;
        private boolean forceRefresh;
        private String scope;

        /**
         * Each call makes a new model, so setters called after build() do not affect configs
         * already built. One Builder can therefore produce several independent configs.
         */
        public BridgeLazyConfig build() {
            NewAuthRequestModel model = new NewAuthRequestModel();
            model.authUrl = authUrl;
            model.scene = scene;
            model.redirectUrl = redirectUrl;
            model.callbackUrl = callbackUrl;
            model.forceRefresh = forceRefresh;
            model.scope = scope;
            return new BridgeLazyConfig(model);
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
            return this;
        }

        public Builder setAuthUrl(String authUrl) {
            this.authUrl = authUrl;
            return this;
        }

        public Builder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public Builder setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }

        public Builder setScope(String scope) {
            this.scope = scope;
            return this;
        }

    }

}
