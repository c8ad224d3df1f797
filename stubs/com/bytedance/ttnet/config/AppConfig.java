// Stand-in for the network SDK's AppConfig (com.bytedance.ttnet.config), which no registry serves. There is
// no Cronet engine here, so a() (is Cronet open) answers false.
package com.bytedance.ttnet.config;

import android.content.Context;

public class AppConfig {
    private static volatile AppConfig instance;
    private final Context context;

    private AppConfig(Context context) {
        this.context = context;
    }

    public static AppConfig a(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context);
                }
            }
        }
        return instance;
    }

    public boolean a() {
        return false;
    }
}
