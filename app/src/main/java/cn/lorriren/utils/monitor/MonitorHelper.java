package cn.lorriren.utils.monitor;

import cn.lorriren.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands MonitorKit's reports to the delegate the host sets (a no-op one until then). Each report
 * is one event with its module name and its values, named by the module's event entry or as
 * arg0, arg1, ...
 */
public class MonitorHelper {
    private static final MonitorHelper INSTANCE = new MonitorHelper();

    private volatile MonitorDelegate delegate = new SimpleMonitorDelegate();

    public static MonitorHelper getInstance() {
        return INSTANCE;
    }

    public void setDelegate(MonitorDelegate delegate) {
        this.delegate = delegate != null ? delegate : new SimpleMonitorDelegate();
    }

    public MonitorDelegate.MemoryInfo getMemoryInfo() {
        return delegate.getMemoryInfo();
    }

    public MonitorDelegate.DiskInfo getDiskInfo() {
        return delegate.getDiskInfo();
    }

    public MonitorDelegate.CpuInfo getCpuInfo() {
        return delegate.getCpuInfo();
    }

    public void report(ModuleConfig module, String event, Object... args) {
        reportWithFlag(module, event, true, args);
    }

    /**
     * log tells whether the event is also written to the local log.
     */
    public void reportWithFlag(ModuleConfig module, String event, boolean log, Object... args) {
        if (!module.isEnabled()) {
            return;
        }
        ModuleConfig.EventEntry entry = module.getEventEntries().get(event);
        String[] names = entry != null ? entry.getParams() : null;
        JSONObject params = new JSONObject();
        try {
            params.put("module", module.moduleName);
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    String key = names != null && i < names.length ? names[i] : "arg" + i;
                    params.put(key, args[i] != null ? args[i] : JSONObject.NULL);
                }
            }
        } catch (JSONException e) {
            LogUtils.logException("monitor", e);
        }
        if (log) {
            LogUtils.debug("monitor", event + " " + params);
        }
        delegate.reportEventWithParams(event, params);
    }

    public void reportError(String error) {
        JSONObject params = new JSONObject();
        try {
            params.put("error", error);
        } catch (JSONException e) {
            LogUtils.logException("monitor", e);
        }
        delegate.reportEventWithParams("error", params);
    }
}
