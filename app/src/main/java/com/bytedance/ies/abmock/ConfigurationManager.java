/*
 * Holds lazily supplied Application and Provider references for the mock machinery and exposes the
 * provider, its config mock, and a memoized mock-support flag.
 */
package com.bytedance.ies.abmock;

import android.app.Application;

import com.bytedance.ies.abmock.datacenter.Provider;
import com.bytedance.ies.abmock.datacenter.init.Lazy;
import com.bytedance.ies.abmock.datacenter.mock.IConfigMock;

public class ConfigurationManager {
    private static volatile ConfigurationManager instance = null;
    private Lazy<Application> application = new Lazy<Application>() {};
    private Lazy<Provider> providerHolder = new Lazy<Provider>() {};
    /**
     * Null until the first isSupportMock2 call; afterwards the stored answer is returned even if
     * the provider would now answer differently.
     */
    private Boolean supportMock;

    public Provider getProvider() {
        return providerHolder.get();
    }

    public IConfigMock getConfigMock2() {
        // Dereferences the provider directly, so a provider must be available before this is
        // called.
        return providerHolder.get().getConfigMock();
    }

    private ConfigurationManager() {

    }

    public static ConfigurationManager getInstance() {
        if (instance == null) {
            synchronized (ConfigurationManager.class) {
                if (instance == null) {
                    instance = new ConfigurationManager();
                }
            }
        }

        return instance;
    }

    public boolean isSupportMock2() {
        if (supportMock == null) {
            supportMock = providerHolder.get().isSupportMock();
        }
        return supportMock;
    }
}
