/*
 * Adapts the app monitor config service for in-house use: it supplies an InnerConfigManager built
 * from the crash listener and, when BytestConfig is enabled, forces an EnsureConfig instead of the
 * fetched configuration.
 */
package com.bytedance.crash.config;

import com.bytedance.crash.dumper.BytestConfig;
import com.bytedance.crash.event.EnsureConfig;
import com.bytedance.crash.monitor.AppMonitorConfigService;
import com.bytedance.crash.monitor.CrashListener;

import org.json.JSONObject;

public class InnerAppMonitorConfigService extends AppMonitorConfigService {

    @Override
    protected ConfigManager createConfigManager() {
        return new InnerConfigManager(listener);
    }

    public InnerAppMonitorConfigService(CrashListener listener) {
        super(listener);
    }

    @Override
    protected void parseHeader(JSONObject header) {
        super.parseHeader(header);
    }

    @Override
    protected void parseExtra(JSONObject extra) {
        super.parseExtra(extra);
    }

    /**
     * When BytestConfig is enabled, the result JSON is ignored entirely and the parent's handling
     * is skipped.
     */
    @Override
    protected void applyConfig(JSONObject result) {
        if (BytestConfig.isEnabled()) {
            ensureConfig = new EnsureConfig(true);
        } else {
            super.applyConfig(result);
        }
    }
}
