/*
 * Exposes the CV SDK as a process-wide singleton: init creates the single instance and a delegate
 * built from a config, and most other public methods forward to that delegate. Calls must come
 * after init and before release. getInstance throws when no instance exists, and the instance
 * methods dereference the static delegate. release tears down the delegate and clears both
 * statics, so a later init builds fresh ones.
 */
package cn.lorriren.sdkcv;

import cn.lorriren.sdkcommon.asset.SdkAssetStoreApi;
import cn.lorriren.sdkcommon.asset.model.EpAssetQuery;
import cn.lorriren.sdkcommon.di.SdkCommonComponent;
import cn.lorriren.sdkcommon.sdkdepend.LorrirenSdkCommon;
import cn.lorriren.sdkcv.asset.AssetApi;
import cn.lorriren.sdkcv.di.SdkCvComponent;
import cn.lorriren.sdkcv.entity.EpCvProgress;
import cn.lorriren.sdkcv.people.PeopleApi;
import cn.lorriren.sdkcv.recognition.RecognitionApi;

import io.reactivex.Observable;

public final class EpSdkCvClient {

    /**
     * The same permission array the delegate exposes; both read it from the common SDK.
     */
    public static final String[] PERMISSION = LorrirenSdkCommon.Companion.getPermissions();

    private static EpSdkCvClient instance;

    private static EpSdkCvClientDelegate delegate;

    private EpSdkCvClient() {
    }

    public static EpSdkCvClient getInstance() {
        if (instance == null) {
            // Throwing here, rather than returning null, makes a missing init fail at the first
            // call site.
            throw new NullPointerException("please get lorriren client instance after invoke init!");
        }
        return instance;
    }

    public AssetApi assetApi() {
        return delegate.assetApi();
    }

    @Deprecated
    public SdkAssetStoreApi assetStoreApi() {
        return delegate.assetStoreApi();
    }

    public EpAssetQuery createAssetQuery() {
        return delegate.createAssetQuery();
    }

    public SdkCommonComponent getCommonComponent() {
        return delegate.getCommonComponent();
    }

    public SdkCvComponent getCvComponent() {
        return delegate.getCvComponent();
    }

    public Observable<Integer> getModelVersion() {
        return delegate.getModelVersion();
    }

    public Observable<EpCvProgress> getProgressInfo() {
        return delegate.getProgressInfo();
    }

    public PeopleApi peopleApi() {
        return delegate.peopleApi();
    }

    public RecognitionApi recognitionApi() {
        return delegate.recognitionApi();
    }

    public int sdkVersionCode() {
        return delegate.sdkVersionCode();
    }

    public void startRecognition() {
        delegate.startRecognition();
    }

    /**
     * Uses the deprecated asset store API directly; the delegate's own start method reaches the
     * same common SDK asset API.
     */
    public void startScanMediaStore() {
        assetStoreApi().startScanMediaStore();
    }

    public void stopPerformanceMonitor() {
        delegate.stopPerformanceMonitor();
    }

    public void stopRecognition() {
        delegate.stopRecognition();
    }

    public void stopScanMediaStore() {
        assetStoreApi().stopScanMediaStore();
    }

    public void triggerAssetInit() {
        delegate.triggerAssetInit();
    }

    /**
     * The delegate is released first, then both statics are nulled, so getInstance throws until
     * init runs again.
     */
    public synchronized void release() {
        delegate.release();
        delegate = null;
        instance = null;
    }

    public void startPerformanceMonitor(long interval) {
        delegate.startPerformanceMonitor(interval);
    }

    /**
     * The instance and the delegate are checked separately. While a delegate exists, a new config
     * is ignored, so the first config passed at startup or after a release is the one used.
     */
    public static void init(LorrirenCvConfig config) {
        if (instance == null) {
            synchronized (EpSdkCvClient.class) {
                if (instance == null) {
                    instance = new EpSdkCvClient();
                }
            }
        }
        if (delegate == null) {
            synchronized (EpSdkCvClient.class) {
                if (delegate == null) {
                    delegate = EpSdkCvClientDelegate.create(config);
                }
            }
        }
    }
}
