// The privacy center entry: keeps the application and configuration it was started with.
package com.bytedance.upc;

import android.app.Application;

public class Upc {
    private static final Upc INSTANCE = new Upc();

    private Application application;
    private Configuration configuration;

    public static Upc a() {
        return INSTANCE;
    }

    public synchronized void init(Application application, Configuration configuration) {
        this.application = application;
        this.configuration = configuration;
    }

    public synchronized Configuration getConfiguration() {
        return configuration;
    }
}
