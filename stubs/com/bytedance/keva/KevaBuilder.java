// Stand-in for Keva's builder (com.bytedance.keva), which no registry serves: it keeps the context,
// executor and ported repo name given at start-up; Keva repos are opened in that context.
package com.bytedance.keva;

import android.content.Context;

import java.util.concurrent.Executor;

public class KevaBuilder {
    private static final KevaBuilder INSTANCE = new KevaBuilder();

    private volatile Context context;
    private volatile Executor executor;
    private volatile String portedRepoName;

    public static KevaBuilder getInstance() {
        return INSTANCE;
    }

    public KevaBuilder setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public KevaBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public KevaBuilder setPortedRepoName(String name) {
        this.portedRepoName = name;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return executor;
    }

    public String getPortedRepoName() {
        return portedRepoName;
    }
}
