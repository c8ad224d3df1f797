/*
 * Holds one key's pool settings and its pooled WebViews, built through Builder. webViews holds
 * soft references, so the garbage collector may clear idle entries under memory pressure. The
 * supplier reads and changes the list only under its poolLock and fills in key at registration.
 */
package com.bytedance.webx.precreate.model;

import android.webkit.WebView;

import com.bytedance.webx.precreate.api.IWebViewFactory;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class PreCreateInfo {

    /**
     * Target pool size; it stays 0 if never set, so nothing is pooled.
     */
    public int poolSize;

    public boolean enabled;

    public IWebViewFactory factory;

    public final List<SoftReference<WebView>> webViews = new ArrayList<>();

    public static class Builder {

        int poolSize;

        boolean preCreate;

        IWebViewFactory factory;

        public PreCreateInfo build() {
            return new PreCreateInfo(this);
        }

        public Builder setPoolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public Builder setFactory(IWebViewFactory factory) {
            this.factory = factory;
            return this;
        }

        public Builder setPreCreate(boolean enable) {
            this.preCreate = enable;
            return this;
        }
    }

    public String key;

    private PreCreateInfo(Builder builder) {
        this.factory = builder.factory;
        this.poolSize = builder.poolSize;
        // The builder's preCreate flag becomes enabled, which decides whether registration starts
        // filling the pool.
        this.enabled = builder.preCreate;
    }


}
