// Stand-in for the Forest resource loader (com.bytedance.forest.Forest), which no registry serves:
// one loader built over the application and its ForestConfig (Gecko host and default Gecko config).
package com.bytedance.forest;

import android.app.Application;

import com.bytedance.forest.model.ForestConfig;

public class Forest {
    private final Application application;
    private final ForestConfig config;

    public Forest(Application application, ForestConfig config) {
        this.application = application;
        this.config = config;
    }

    public Application getApplication() {
        return application;
    }

    public ForestConfig getConfig() {
        return config;
    }
}
