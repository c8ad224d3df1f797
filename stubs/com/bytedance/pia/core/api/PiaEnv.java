// Stand-in for the PIA SDK's environment (com.bytedance.pia.core.api), which no registry serves:
// Default.a() keeps the application it is set up with.
package com.bytedance.pia.core.api;

import android.app.Application;

public class PiaEnv {
    public static final PiaEnv Default = new PiaEnv();

    private volatile Application application;

    public void a(Application app) {
        this.application = app;
    }

    public Application getApplication() {
        return application;
    }
}
