/*
 * Process-wide holder for the parameters passed to BytedCertSdk.init. The lazily created singleton
 * keeps a reference to that object, not a copy. Each getter forwards to it at call time, or
 * returns a fixed fallback when init has not run, so a later init changes what every later read
 * sees.
 */
package com.ss.android.cert.manager;

import com.ss.android.cert.manager.ablity.ICertDialogDepend;
import com.ss.android.cert.manager.ablity.SettingsDelegate;

import java.util.List;

/**
 * 实人认证Sdk初始化参数管理类
 *
 */
public class BytedCertSdkManager {
    /**
     * Created on first getInstance call and never cleared.
     */
    private static BytedCertSdkManager instance;
    /**
     * Null until init runs. Every getter below checks it before forwarding.
     */
    private BytedCertSdkInitParam initParam;

    public BytedCertSdkInitParam.IAnnieXDepend getAnnieXDepend() {
        return initParam == null ? null : initParam.getAnnieXDepend();
    }

    public ICertDialogDepend getCertDialogDepend() {
        return initParam == null ? null : initParam.getCertDialogDepend();
    }

    public BytedCertSdkInitParam.CnNetAuthParams getCnNetAuthParams() {
        return initParam == null ? null : initParam.getCnNetAuthParams();
    }

    public List<BytedCertSdkInitParam.FaceDetectCycleConfig> getFaceDetectCycleConfig() {
        return initParam == null ? null : initParam.getFaceDetectCycleConfig();
    }

    /**
     * Fallback 10 applies only without init parameters. Parameters that never set the value give
     * 0.
     */
    public int getInfoDetectFrameBuff() {
        return initParam == null ? 10 : initParam.getInfoDetectFrameBuff();
    }

    public BytedCertSdkInitParam.NfcParams getNfcParams() {
        return initParam == null ? null : initParam.getNfcParams();
    }

    public BytedCertSdkInitParam.PermissionParam getPermissionParam() {
        return initParam == null ? null : initParam.getPermissionParam();
    }

    public BytedCertSdkInitParam.PluginParams getPluginParams() {
        return initParam == null ? null : initParam.getPluginParams();
    }

    public long getReportBadgerInterval() {
        return initParam == null ? 0 : initParam.getReportBadgerInterval();
    }

    public int getReportTimeout() {
        return initParam == null ? 0 : initParam.getReportTimeout();
    }

    /**
     * Never returns null. A missing parameter object or a missing delegate both yield a delegate
     * that answers null for every key.
     */
    public SettingsDelegate getSettingsDelegate() {
        return initParam == null
                ? (key) -> null
                : initParam.getSettingsDelegate() == null
                        ? (key) -> null
                        : initParam.getSettingsDelegate();
    }

    /**
     * Returns "" only without init parameters. Parameters whose container type was never set still
     * give null.
     */
    public String getWebContainerType() {
        return initParam == null ? "" : initParam.getWebContainerType();
    }

    public boolean isLocalTest() {
        return initParam == null ? false : initParam.isLocalTest();
    }

    public boolean isOptPermissionRequest() {
        return initParam == null ? false : initParam.isOptPermissionRequest();
    }

    public boolean isReportBadgerEnable() {
        return initParam == null ? false : initParam.isReportBadgerEnable();
    }

    public boolean isReportDepthCameraInfo() {
        return initParam == null ? false : initParam.isReportDepthCameraInfo();
    }

    /**
     * Gives false without init parameters, although the parameter object itself defaults this flag
     * to true.
     */
    public boolean isReportQualityInfo() {
        return initParam == null ? false : initParam.isReportQualityInfo();
    }

    public boolean isScreenRecordDetect() {
        return initParam == null ? false : initParam.isScreenRecordDetect();
    }

    public boolean isUpgradeV3() {
        return initParam == null ? false : initParam.isUpgradeV3();
    }

    public boolean isUseCameraV2() {
        return initParam == null ? false : initParam.isUseCameraV2();
    }

    /**
     * Defaults to true, so face detection stays on unless init parameters explicitly turn it off.
     */
    public boolean withFaceDetect() {
        return initParam == null || !initParam.isWithoutFaceDetect();
    }

    /**
     * Checks twice, before and inside the class lock, so that threads racing on the first call end
     * up sharing one instance.
     */
    public static BytedCertSdkManager getInstance() {
        if (instance == null) {
            synchronized (BytedCertSdkManager.class) {
                if (instance == null) {
                    instance = new BytedCertSdkManager();
                }
            }
        }

        return instance;
    }

    /**
     * Replaces any earlier parameters outright. Passing null returns every getter to its fallback.
     */
    public void init(BytedCertSdkInitParam initParam) {
        this.initParam = initParam;
    }

    /**
     * Without init parameters, no scene records; otherwise the scene list held by the parameters
     * decides.
     */
    public boolean isRecordUploadFailVideo(String scene) {
        return initParam == null ? false : initParam.isRecordUploadFailVideo(scene);
    }
}
