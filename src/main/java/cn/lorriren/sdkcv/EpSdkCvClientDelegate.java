/*
 * Holds the working state behind the CV client. The constructor wires a common SDK client into a
 * common component, a CV component and the asset, people and recognition APIs, and most public
 * methods read those objects or forward to them. create turns a CV config into a common SDK client
 * tagged "cv", applies the configuration and strategy hooks, then constructs the delegate. CV
 * enablement is switched in two ways through the same setter: manual calls from startRecognition,
 * stopRecognition and release, and automatic calls from a performance listener. That listener
 * disables CV and media scanning under CPU, disk or memory pressure and re-enables them when
 * resources free up.
 */
package cn.lorriren.sdkcv;

import cn.lorriren.cv.domain.people.entity.Reason;
import cn.lorriren.network.HostData;
import cn.lorriren.sdkcommon.asset.SdkAssetStoreApi;
import cn.lorriren.sdkcommon.asset.model.EpAssetQuery;
import cn.lorriren.sdkcommon.di.SdkCommonComponent;
import cn.lorriren.sdkcommon.sdkdepend.LorrirenSdkCommon;
import cn.lorriren.sdkcommon.sdkdepend.LorrirenSdkCommonConfig;
import cn.lorriren.sdkcv.asset.AssetApi;
import cn.lorriren.sdkcv.asset.AssetApiImpl;
import cn.lorriren.sdkcv.bytebench.ByteBenchStrategyGetter;
import cn.lorriren.sdkcv.depend.SdkCvImpl;
import cn.lorriren.sdkcv.di.ComponentDriver;
import cn.lorriren.sdkcv.di.DiSdkCv;
import cn.lorriren.sdkcv.di.SdkCvComponent;
import cn.lorriren.sdkcv.entity.EpCvProgress;
import cn.lorriren.sdkcv.people.PeopleApi;
import cn.lorriren.sdkcv.people.PeopleApiImpl;
import cn.lorriren.sdkcv.performance.DevicePerformanceListener;
import cn.lorriren.sdkcv.performance.PerformanceMonitor;
import cn.lorriren.sdkcv.recognition.RecognitionApi;
import cn.lorriren.sdkcv.recognition.RecognitionApiImpl;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.concurrent.EpSchedulers;
import cn.lorriren.utils.monitor.MonitorDelegate;
import cn.lorriren.utils.monitor.MonitorKit;
import cn.lorriren.utils.property.PropertyProxy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

public final class EpSdkCvClientDelegate {
    public static final String[] PERMISSION = LorrirenSdkCommon.Companion.getPermissions();
    /**
     * startRecognition registers the listener on this monitor, startPerformanceMonitor and
     * stopPerformanceMonitor run and halt it, and release stops it.
     */
    private final PerformanceMonitor performanceMonitor = new PerformanceMonitor();

    private final SdkCommonComponent commonComponent;

    private RecognitionApi recognitionApi;

    private final SdkCvComponent cvComponent;
    private final PeopleApi peopleApi;
    private final LorrirenSdkCommon sdkCommonClient;

    /**
     * Subscription for the one-shot ratio report; it is null when no report is pending.
     */
    private Disposable ratioMonitor = null;
    /**
     * Starts true and is set false only by release; every listener callback checks it before
     * touching CV state or scanning.
     */
    public boolean isActive = true;
    private final PerformanceListener cvPerformanceListener = new PerformanceListener();
    private final DiSdkCv diSdkCv = new DiSdkCv();
    private AssetApi assetApi;

    /**
     * Reacts to device resource changes by setting CV enablement with Reason.Auto and by starting
     * or stopping media scanning; the outer class's public methods make the Reason.Manual calls.
     */
    class PerformanceListener implements DevicePerformanceListener {

        /**
         * Always 100, so any two PerformanceListener instances are equal and share a hash code;
         * listener add and remove calls that match by equality treat them as one.
         */
        private int key = 100;

        @Override
        public int hashCode() {
            return key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            PerformanceListener listener = (PerformanceListener) obj;
            return key == listener.key;
        }

        @Override
        public void onCpuBusy(MonitorDelegate.CpuInfo cpuInfo) {
            LogUtils.debug("PerformanceListener", "onCpuBusy: " + cpuInfo);
            if (!isActive) {
                return;
            }
            // Turns CV off and then stops media scanning; the matching free callback undoes both
            // in the same order.
            getCvComponent().setCvEnable().set(false, Reason.Auto);
            stopScanMediaStore();
        }

        @Override
        public void onCpuFree(MonitorDelegate.CpuInfo cpuInfo) {
            LogUtils.debug("PerformanceListener", "onCpuFree: " + cpuInfo);
            // Locks the delegate, the same monitor release holds, so a re-enable cannot interleave
            // with teardown; once release has cleared isActive this returns without restarting CV
            // or scanning.
            synchronized (EpSdkCvClientDelegate.this) {
                if (!isActive) {
                    return;
                }
                getCvComponent().setCvEnable().set(true, Reason.Auto);
                startScanMediaStore();
            }
        }

        @Override
        public void onDiskFree(MonitorDelegate.DiskInfo diskInfo) {
            LogUtils.debug("PerformanceListener", "onDiskFree: " + diskInfo);
            // Same locked re-enable as onCpuFree, triggered when disk space returns.
            synchronized (EpSdkCvClientDelegate.this) {
                if (!isActive) {
                    return;
                }
                getCvComponent().setCvEnable().set(true, Reason.Auto);
                startScanMediaStore();
            }
        }

        @Override
        public void onLowDisk(MonitorDelegate.DiskInfo diskInfo) {
            LogUtils.debug("PerformanceListener", "onLowDisk: " + diskInfo);
            if (!isActive) {
                return;
            }
            getCvComponent().setCvEnable().set(false, Reason.Auto);
            stopScanMediaStore();
        }

        @Override
        public void onLowMemory(MonitorDelegate.MemoryInfo memoryInfo) {
            LogUtils.debug("PerformanceListener", "onLowMemory: " + memoryInfo);
            if (!isActive) {
                return;
            }
            getCvComponent().setCvEnable().set(false, Reason.Auto);
            stopScanMediaStore();

        }

        @Override
        public void onMemoryFree(MonitorDelegate.MemoryInfo memoryInfo) {
            LogUtils.debug("PerformanceListener", "onMemoryFree: " + memoryInfo);
            // Same locked re-enable as onCpuFree, triggered when memory frees up.
            synchronized (EpSdkCvClientDelegate.this) {
                if (!isActive) {
                    return;
                }
                getCvComponent().setCvEnable().set(true, Reason.Auto);
                startScanMediaStore();
            }
        }
    }

    public AssetApi assetApi() {
        return assetApi;
    }

    public SdkCommonComponent getCommonComponent() {
        return commonComponent;
    }

    public SdkCvComponent getCvComponent() {
        return cvComponent;
    }

    public PeopleApi peopleApi() {
        return peopleApi;
    }

    public RecognitionApi recognitionApi() {
        return recognitionApi;
    }

    @Deprecated
    public SdkAssetStoreApi assetStoreApi() {
        return sdkCommonClient.getAssetApi();
    }

    public int sdkVersionCode() {
        return sdkCommonClient.getVersionCode();
    }

    /**
     * Goes through the deprecated accessor, which returns the common SDK client's asset API on
     * each call.
     */
    public void startScanMediaStore() {
        assetStoreApi().startScanMediaStore();
    }

    public void stopPerformanceMonitor() {
        performanceMonitor.stop();
    }

    public void stopScanMediaStore() {
        assetStoreApi().stopScanMediaStore();
    }

    public void triggerAssetInit() {
        sdkCommonClient.prepareSpace();
    }

    public EpAssetQuery createAssetQuery() {
        // Each call builds a new query bound to the common SDK client's current space context.
        return new EpAssetQuery(sdkCommonClient.getSpaceContext());
    }

    public Observable<Integer> getModelVersion() {
        return getCvComponent().getCvProgressInfo().getModelVersion();
    }

    public Observable<EpCvProgress> getProgressInfo() {
        // Wraps each value of the CV progress stream in a new EpCvProgress, the public progress
        // type.
        return cvComponent.getCvProgressInfo().getAllInfo().f(EpCvProgress::new);
    }

    // Reports the CV result ratios once, after progress reaches done
    private void monitorCvResultRatio() {
        // Disposing first keeps at most one pending report, so repeated startRecognition calls do
        // not stack subscriptions.
        disposeRatioMonitor();
        // Waits for a progress value that reports done, swaps it for the current CV record,
        // delivers on the SDK scheduler, then logs two of the record's ratios once.
        ratioMonitor = getProgressInfo()
                .a((Predicate<EpCvProgress>) EpCvProgress::isDone)
                .f((EpCvProgress it) -> getCvComponent().getCvRecord().get())
                .b(EpSchedulers.getScheduler())
                .a(it -> {
                    // Drops values that arrive while the field is null or disposed, such as one
                    // delivered after release or before this subscription is stored, because
                    // disposeRatioMonitor nulled the field first.
                    if (ratioMonitor == null || ratioMonitor.isDisposed()) {
                        return;
                    }
                    MonitorKit.logInfo("reportTagRatio",
                            it.getPornRatio(),
                            it.getBigBroRatio()
                    );
                    // Disposing itself after the first report keeps this one-shot even if more
                    // done values follow.
                    ratioMonitor.dispose();
                    ratioMonitor = null;

                }, (Throwable it) -> LogUtils.logException("EpSdkCvClient", it));
    }

    private void disposeRatioMonitor() {
        // Reads the field once into a local, so the null check and the dispose act on the same
        // subscription.
        Disposable current = ratioMonitor;
        if (current != null) {
            current.dispose();
        }
        ratioMonitor = null;
    }


    /**
     * Synchronized, so it excludes the locked re-enable callbacks of the performance listener.
     */
    public synchronized void release() {
        // Cleared first, so any listener callback that runs after this point returns without
        // re-enabling CV or scanning.
        isActive = false;
        disposeRatioMonitor();
        // Uses Reason.Manual like stopRecognition. Then it stops scanning, releases the common
        // client and stops monitoring, and last releases the CV DI holder with the common client's
        // uid.
        getCvComponent().setCvEnable().set(false, Reason.Manual);
        stopScanMediaStore();
        sdkCommonClient.release();
        performanceMonitor.stop();
        diSdkCv.release(sdkCommonClient.getUid());
    }


    public void startRecognition() {
        // Registers the single listener field on every start; only the result of addListener is
        // logged.
        LogUtils.debug("PerformanceListener", "addListener: " + performanceMonitor.addListener(cvPerformanceListener));
        // Core init is invoked on each start, ahead of the manual enable and the ratio monitor.
        getCommonComponent().getCoreInit().invoke();
        getCvComponent().setCvEnable().set(true, Reason.Manual);
        monitorCvResultRatio();
    }

    public void stopRecognition() {
        // The listener is removed before the manual disable, so that once removal takes effect,
        // performance callbacks cannot switch CV back on.
        LogUtils.debug("PerformanceListener", "removeListener: " + performanceMonitor.removeListener(cvPerformanceListener));
        getCvComponent().setCvEnable().set(false, Reason.Manual);
    }

    public void startPerformanceMonitor(long interval) {
        performanceMonitor.start(interval);
    }


    /**
     * Sets the CV interface and the API host on the common client before reading its component;
     * the host is keyed by 0L and built from the property proxy's primary and secondary hosts. The
     * CV component is created from that component, the uid and the auth provider, before the APIs
     * that use them.
     */
    private EpSdkCvClientDelegate(LorrirenSdkCommon sdkCommonClient) {
        this.sdkCommonClient = sdkCommonClient;
        sdkCommonClient.setCvInterface(new SdkCvImpl());
        PropertyProxy proxy = PropertyProxy.getInstance();
        sdkCommonClient.putApiHost(0L, new HostData(proxy.getPrimaryHost(), proxy.getSecondaryHost()));
        commonComponent = sdkCommonClient.getCommonComponent();
        cvComponent = diSdkCv
                .create(sdkCommonClient.getUid(), sdkCommonClient.getAuthVerifyProvider(), sdkCommonClient.getCommonComponent());
        peopleApi = new PeopleApiImpl(commonComponent, cvComponent);
        // Both APIs take the delegate itself, after commonComponent, cvComponent and peopleApi are
        // set.
        recognitionApi = new RecognitionApiImpl(this);
        assetApi = new AssetApiImpl(sdkCommonClient.getAssetApi(), this);
    }


    /**
     * Static and synchronized, so concurrent creates run one at a time, but each call still builds
     * a new common SDK client.
     */
    public static synchronized EpSdkCvClientDelegate create(LorrirenCvConfig config) {
        LogUtils.info("EpSdkCvClient", "init cv client");
        LorrirenSdkCommonConfig commonConfig = config.getCommonConfig();
        // Builds a fresh common config from the caller's one. It passes the config, network
        // client, token map, depend token and session token, with "cv" as the second argument.
        LorrirenSdkCommonConfig sdkCommonConfig = config.getCommonConfig()
                .create(
                        commonConfig.getConfig(),
                        "cv",
                        commonConfig.getNetworkClient(),
                        commonConfig.getPassportTokenMap(),
                        commonConfig.getDependToken(),
                        commonConfig.getSessionToken()
                );
        LorrirenSdkCommon sdkCommon = LorrirenSdkCommon.Companion.create(sdkCommonConfig);
        // Initializes the shared configuration manager before any delegate exists.
        config.applyConfig();
        // A bound method reference, so the allow list is read from the config on each call rather
        // than copied now.
        ComponentDriver.INSTANCE.setCvStrategyImpl(
                config::getEpCvPathKeyAllowList
        );
        // A single ByteBenchStrategyGetter is created here, and its getConfig is bound as the
        // strategy source.
        ComponentDriver.INSTANCE.setStrategyEntity(
                new ByteBenchStrategyGetter()::getConfig
        );
        return new EpSdkCvClientDelegate(sdkCommon);
    }


}
