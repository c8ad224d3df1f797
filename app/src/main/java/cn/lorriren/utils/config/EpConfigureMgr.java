/*
 * Applies an EpConfiguration to the process-wide utilities in one synchronized pass. It sets the
 * context and file directory first, then clears PropertyProxy and sets its values. Logging, debug
 * mode, the monitor bridge, the IO scheduler, Gecko and the CV delegates follow, and the RxJava
 * crash hook comes last. MonitorDelegateImpl adapts the configuration's monitor and applog
 * dependencies to the MonitorDelegate interface that MonitorKit uses.
 */
package cn.lorriren.utils.config;

import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.FileUtils;
import cn.lorriren.utils.GsonAdapter;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.concurrent.EpSchedulers;
import cn.lorriren.utils.debug.DebugUtil;
import cn.lorriren.utils.exception.CrashHandler;
import cn.lorriren.utils.gecko.GeckoDelegate;
import cn.lorriren.utils.monitor.MonitorDelegate;
import cn.lorriren.utils.monitor.MonitorKit;
import cn.lorriren.utils.property.PropertyProxy;
import cn.lorriren.utils.property.libra.LibraConfig;
import cn.lorriren.utils.resource.ResourceProcessor;
import cn.lorriren.utils.video.VideoProcessor;

import org.json.JSONObject;

public final class EpConfigureMgr {
    private final EpConfiguration configuration;

    private static EpConfigureMgr instance;

    private EpConfigureMgr(EpConfiguration epConfiguration) {
        this.configuration = epConfiguration;
    }

    /**
     * Synchronized, so overlapping calls apply one configuration at a time; a second call runs
     * every step again with the new values.
     */
    public static synchronized void init(EpConfiguration epConfiguration) {
        LogUtils.info("EpConfigureMgr", "Init:" + epConfiguration.toString());
        CtxUtil.setContext(epConfiguration.getContext());
        FileUtils.setDirectory(epConfiguration.getFileDir());
        PropertyProxy.getInstance().clearConfig();
        PropertyProxy.getInstance().setDeviceId(epConfiguration.getDeviceId());
        PropertyProxy.getInstance().setSourceFrom(epConfiguration.getSourceFrom());
        PropertyProxy.getInstance().setImportOnlyCamera(epConfiguration.isOnlyCamera());
        PropertyProxy.getInstance().setCvDynamicSoMode(epConfiguration.dynamicSoMode);
        PropertyProxy.getInstance().setAutoImportMediaStore(epConfiguration.autoImportMediaStore);
        // Libra settings are resolved in order: the object, else the parsed JSON, else a new
        // default, so setLibraConfig never receives null.
        LibraConfig libraConfig = epConfiguration.getLibraSetting();
        if (libraConfig == null) {
            libraConfig = GsonAdapter.fromJson(epConfiguration.getLibraSettingJson(), LibraConfig.class);
        }
        if (libraConfig == null) {
            libraConfig = new LibraConfig();
        }
        PropertyProxy.getInstance().setLibraConfig(libraConfig);
        PropertyProxy.getInstance().setDebugMode(epConfiguration.isDebugMode());
        PropertyProxy.getInstance().setDebugMode(epConfiguration.isDebugMode());
        LogUtils.init();
        LogUtils.setLevel(epConfiguration.getAndroidPrintLogLevel());
        // DebugUtil has to be set before CrashHandler.install at the end, because install reads it
        // and skips itself in debug mode.
        DebugUtil.setDebugMode(epConfiguration.isDebugMode());
        PropertyProxy.getInstance().setDebugMode(epConfiguration.isDebugMode());
        PropertyProxy.getInstance().setOversea(epConfiguration.isOversea());
        MonitorKit.setDelegate(new MonitorDelegateImpl(epConfiguration));
        // A null executor here makes EpSchedulers build its default pool, replacing any scheduler
        // created before init.
        EpSchedulers.getInstance().initScheduler(epConfiguration.getIoExecutor());
        GeckoDelegate.INSTANCE.initClient(epConfiguration.getDependGecko());
        VideoProcessor.getInstance().setDelegate(epConfiguration.getCvDependAbility());
        ResourceProcessor.INSTANCE.setFetcher(epConfiguration.getCvDependAbility());
        instance = new EpConfigureMgr(epConfiguration);
        CrashHandler.getInstance().install();
    }

    /**
     * Reads each dependency from the configuration on every call, so a null DependMonitor or
     * DependApplog fails with NullPointerException only when MonitorKit first uses that method.
     */
    private static final class MonitorDelegateImpl implements MonitorDelegate {
        private EpConfiguration configuration;

        private MonitorDelegateImpl(EpConfiguration configuration) {
            this.configuration = configuration;
        }

        @Override
        public CpuInfo getCpuInfo() {
            return configuration.getDependMonitor().getCpuInfo();
        }

        @Override
        public MemoryInfo getMemoryInfo() {
            return configuration.getDependMonitor().getMemoryInfo();
        }

        @Override
        public DiskInfo getDiskInfo() {
            return configuration.getDependMonitor().getDiskInfo();
        }

        @Override
        public void reportEvent(String s) {
            configuration.getDependMonitor().recordEvent(s);
        }

        /**
         * Unlike the other reports, events with params go to the applog dependency instead of the
         * monitor.
         */
        @Override
        public void reportEventWithParams(String s, JSONObject jsonObject) {
            configuration.getDependApplog().logEvent(s, jsonObject);
        }

        @Override
        public void reportEventWithMetrics(String s, JSONObject jsonObject, JSONObject jsonObject1) {
            configuration.getDependMonitor().recordEventWithExtras(s, jsonObject, jsonObject1);
        }
    }
}
