/*
 * Sets up the SDK monitor library once and sends metric events through it. getInstance builds the
 * singleton lazily with double-checked locking. Before the instance is published, initMonitor
 * registers the common device fields, the region's URL lists and an extra-parameter callback under
 * appId. reportEventWithMetrics then forwards events through the monitor tied to appId, but only
 * while the event monitor switch in PropertyProxy is on. MonitorUrl picks the URL lists by region.
 */
package cn.lorriren.utils.monitor;

import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.property.PropertyProxy;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkMonitorImpl extends SimpleMonitorDelegate {
    private static String appId = "YOUR_APP_ID";

    private SdkMonitorImpl() {

    }

    private static volatile SdkMonitorImpl instance;

    public static MonitorDelegate getInstance() {
        if (instance == null) {
            synchronized (SdkMonitorImpl.class) {
                if (instance == null) {
                    // initMonitor runs on a local before assignment, so other threads see the
                    // volatile instance only after setup has finished.
                    SdkMonitorImpl created = new SdkMonitorImpl();
                    created.initMonitor();
                    instance = created;
                }
            }
        }
        return instance;
    }

    private void initMonitor() {
        JSONObject common = new JSONObject();
        try {
            common.put("device_id", PropertyProxy.getInstance().getDeviceId());
            common.put("channel", PropertyProxy.getInstance().getChannel());
            common.put("app_version", "10.3.0-alpha.6-jy");
            common.put("update_version_code", 10030026);
            common.put("package_name", CtxUtil.getContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean overseas = PropertyProxy.getInstance().isOversea();
        // The same overseas flag chooses the URL lists here and the extra common params in the
        // callback below.
        MonitorUrl urls = MonitorUrl.forRegion(overseas);
        SDKMonitorUtils.a(appId, urls.settingUrls);
        SDKMonitorUtils.b(appId, urls.collectUrls);

        SDKMonitorUtils.a(CtxUtil.getContext(), appId, common, new SDKMonitor.IGetExtendParams() {
            @Override
            public Map<String, String> getCommonParams() {
                // For overseas installs the callback supplies oversea=1; otherwise it returns
                // null.
                if (overseas) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("oversea", "1");
                    return params;
                }
                return null;
            }

            @Override
            public String getSessionId() {
                return null;
            }
        });
    }

    @Override
    public void reportEventWithMetrics(String tag, JSONObject metrics, JSONObject category) {
        // When the switch is off, the event is dropped without being queued.
        if (PropertyProxy.getInstance().isEventMonitorEnable()) {
            SDKMonitorUtils.a(appId).a(tag, metrics, category);
        }
    }

    /**
     * 监控上报地址，区分国内还是海外
     */
    static class MonitorUrl {
        /**
         * settingUrls and collectUrls are passed to the monitor library in initMonitor as separate
         * lists.
         */
        public List<String> settingUrls;
        public List<String> collectUrls;

        private static MonitorUrl overseasConfig() {
            throw new IllegalStateException("unsupported oversea config!");
        }

        private static MonitorUrl domesticConfig() {
            return new MonitorUrl(
                    Arrays.asList(new String[]{"https://mon.snssdk.com/monitor/appmonitor/v2/settings",
                            "https://monsetting.toutiao.com/monitor/appmonitor/v2/settings"}),
                    Arrays.asList(new String[]{"https://mon.snssdk.com/monitor/collect/"})
            );
        }

        /**
         * input：true代表海外网址，false兼容国内网址
         */
        static MonitorUrl forRegion(boolean overseas) {
            return overseas ? overseasConfig() : domesticConfig();
        }

        private MonitorUrl(List<String> settingUrls, List<String> collectUrls) {
            this.settingUrls = settingUrls;
            this.collectUrls = collectUrls;
        }
    }

}
