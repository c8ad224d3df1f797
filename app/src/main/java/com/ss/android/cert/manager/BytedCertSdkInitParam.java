/*
 * Holds the SDK configuration: optional dependencies, feature flags and nested value holders that
 * the host app fills in before passing the object to BytedCertSdk.init. Each setter returns this,
 * so calls chain, and each getter returns the stored value as is. Only two methods compute
 * anything: the scene lookup for failed-video upload and the permission-mask check in
 * PermissionParam. PluginParams is the abstract hook through which BytedCertSdk loads the CERT and
 * ALIYUN plugins and learns the outcome through PluginPreloadCallback.
 */
package com.ss.android.cert.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ss.android.cert.manager.ablity.ICertDialogDepend;
import com.ss.android.cert.manager.ablity.SettingsDelegate;
import com.ss.android.cert.manager.web.anniex.IAnnieXFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 实名认证Sdk初始化参数
 */
public class BytedCertSdkInitParam {

    /**
     * Dialog dependency supplied by the host; null unless set.
     */
    private ICertDialogDepend certDialogDepend;
    /**
     * annieX 插入依赖
     */
    private IAnnieXDepend annieXDepend;
    /**
     * Host-supplied settings source. BytedCertSdkManager replaces a null here with a delegate that
     * answers null for every key.
     */
    private SettingsDelegate settingsDelegate;
    /**
     * 是否本地测试
     */
    private boolean isLocalTest;
    /**
     * Permission prompt options. Null means no PermissionParam is available to callers of the
     * getter.
     */
    private PermissionParam permissionParam;
    /**
     * Plugin loader. When it is null, BytedCertSdk.checkPluginReady falls back to its reflective
     * init task.
     */
    private PluginParams pluginParams;
    private NfcParams nfcParams;
    private CnNetAuthParams cnNetAuthParams;
    /**
     * Web容器类型
     */
    private String webContainerType;

    /**
     * 是否升级V3认证
     */
    private boolean upgradeV3;
    /**
     * Either set whole through the List setter or grown by the varargs setter. Null until one of
     * them runs.
     */
    private List<FaceDetectCycleConfig> faceDetectCycleConfigs;
    /**
     * Defaults to 0 on this object. BytedCertSdkManager answers 10 only when no init parameters
     * were given at all.
     */
    private int infoDetectFrameBuff;
    /**
     * 录制失败视频上传的场景
     */
    private List<String> recordUploadFailVideoScenes;
    /**
     * Plain values stored and returned as given, with no range check. BytedCertSdkManager reads 0
     * or false for them when init was never called.
     */
    private boolean reportBadgerEnable;
    private long reportBadgerInterval;
    private int reportTimeout;
    /**
     * 是否上报深度相机信息
     */
    private boolean reportDepthCameraInfo;
    /**
     * 是否上报质量信息
     */
    private boolean enableReportQualityInfo = true;
    private boolean optPermissionRequest;
    /**
     * 是否屏幕录制检测
     */
    private boolean isScreenRecordDetect;

    /**
     * Read inverted by BytedCertSdkManager.withFaceDetect, which treats missing parameters as face
     * detection on.
     */
    private boolean withoutFaceDetect;

    /**
     * 是否使用相机v2
     */
    private boolean useCameraV2;

    public IAnnieXDepend getAnnieXDepend() {
        return annieXDepend;
    }

    public ICertDialogDepend getCertDialogDepend() {
        return certDialogDepend;
    }

    public CnNetAuthParams getCnNetAuthParams() {
        return cnNetAuthParams;
    }

    /**
     * Returns the held list itself, so the varargs setter's later additions show up in it.
     */
    public List<FaceDetectCycleConfig> getFaceDetectCycleConfig() {
        return faceDetectCycleConfigs;
    }

    public int getInfoDetectFrameBuff() {
        return infoDetectFrameBuff;
    }

    public NfcParams getNfcParams() {
        return nfcParams;
    }

    public PermissionParam getPermissionParam() {
        return permissionParam;
    }

    public PluginParams getPluginParams() {
        return pluginParams;
    }

    public long getReportBadgerInterval() {
        return reportBadgerInterval;
    }

    public int getReportTimeout() {
        return reportTimeout;
    }

    public SettingsDelegate getSettingsDelegate() {
        return settingsDelegate;
    }

    public String getWebContainerType() {
        return webContainerType;
    }

    public boolean isLocalTest() {
        return isLocalTest;
    }

    public boolean isOptPermissionRequest() {
        return optPermissionRequest;
    }

    public boolean isReportBadgerEnable() {
        return reportBadgerEnable;
    }

    public boolean isReportDepthCameraInfo() {
        return reportDepthCameraInfo;
    }

    public boolean isReportQualityInfo() {
        return enableReportQualityInfo;
    }

    public boolean isScreenRecordDetect() {
        return isScreenRecordDetect;
    }

    public boolean isUpgradeV3() {
        return upgradeV3;
    }

    public boolean isUseCameraV2() {
        return useCameraV2;
    }

    public boolean isWithoutFaceDetect() {
        return withoutFaceDetect;
    }

    public BytedCertSdkInitParam setAnnieXDepend(IAnnieXDepend annieXDepend) {
        this.annieXDepend = annieXDepend;
        return this;
    }

    public BytedCertSdkInitParam setCertDialogDepend(ICertDialogDepend certDialogDepend) {
        this.certDialogDepend = certDialogDepend;
        return this;
    }

    public BytedCertSdkInitParam setCnNetAuthParams(CnNetAuthParams cnNetAuthParams) {
        this.cnNetAuthParams = cnNetAuthParams;
        return this;
    }

    public BytedCertSdkInitParam setEnableReportQualityInfo(boolean enableReportQualityInfo) {
        this.enableReportQualityInfo = enableReportQualityInfo;
        return this;
    }

    /**
     * Replaces the held list with the caller's list without copying it. A later varargs call
     * appends to that same list.
     */
    public BytedCertSdkInitParam setFaceDetectCycleConfig(List<FaceDetectCycleConfig> faceDetectCycleConfig) {
        this.faceDetectCycleConfigs = faceDetectCycleConfig;
        return this;
    }

    public BytedCertSdkInitParam setInfoDetectFrameBuff(int infoDetectFrameBuff) {
        this.infoDetectFrameBuff = infoDetectFrameBuff;
        return this;
    }

    public BytedCertSdkInitParam setLocalTest(boolean localTest) {
        isLocalTest = localTest;
        return this;
    }

    public BytedCertSdkInitParam setNfcParams(NfcParams nfcParams) {
        this.nfcParams = nfcParams;
        return this;
    }

    public BytedCertSdkInitParam setOptPermissionRequest(boolean optPermissionRequest) {
        this.optPermissionRequest = optPermissionRequest;
        return this;
    }

    public BytedCertSdkInitParam setPermissionParam(PermissionParam permissionParam) {
        this.permissionParam = permissionParam;
        return this;
    }

    public BytedCertSdkInitParam setPluginParams(PluginParams pluginParams) {
        this.pluginParams = pluginParams;
        return this;
    }

    /**
     * Sets the scenes read by isRecordUploadFailVideo. Passing null or an empty list disables the
     * feature for every scene.
     */
    public BytedCertSdkInitParam setRecordUploadFailVideo(List<String> scenes) {
        this.recordUploadFailVideoScenes = scenes;
        return this;
    }

    public BytedCertSdkInitParam setReportBadgerEnable(boolean reportBadgerEnable) {
        this.reportBadgerEnable = reportBadgerEnable;
        return this;
    }

    public BytedCertSdkInitParam setReportBadgerInterval(long reportBadgerInterval) {
        this.reportBadgerInterval = reportBadgerInterval;
        return this;
    }

    public BytedCertSdkInitParam setReportDepthCameraInfo(boolean reportDepthCameraInfo) {
        this.reportDepthCameraInfo = reportDepthCameraInfo;
        return this;
    }

    public BytedCertSdkInitParam setReportTimeout(int timeout) {
        this.reportTimeout = timeout;
        return this;
    }

    public BytedCertSdkInitParam setScreenRecordDetect(boolean screenRecordDetect) {
        isScreenRecordDetect = screenRecordDetect;
        return this;
    }

    public BytedCertSdkInitParam setSettingsDelegate(SettingsDelegate settingsDelegate) {
        this.settingsDelegate = settingsDelegate;
        return this;
    }

    public BytedCertSdkInitParam setUpgradeV3(boolean upgradeV3) {
        this.upgradeV3 = upgradeV3;
        return this;
    }

    public BytedCertSdkInitParam setUseCameraV2(boolean useCameraV2) {
        this.useCameraV2 = useCameraV2;
        return this;
    }

    public BytedCertSdkInitParam setWebContainerType(String webContainerType) {
        this.webContainerType = webContainerType;
        return this;
    }

    public BytedCertSdkInitParam setWithoutFaceDetect(boolean withoutFaceDetect) {
        this.withoutFaceDetect = withoutFaceDetect;
        return this;
    }

    /**
     * Case-sensitive membership test through List.contains. For example, with scenes ["a", "b"],
     * "a" gives true and "A" or null gives false.
     */
    public boolean isRecordUploadFailVideo(String scene) {
        // Guards the unset and empty cases so that contains is never called on null.
        if (recordUploadFailVideoScenes == null || recordUploadFailVideoScenes.isEmpty()) {
            return false;
        }

        return recordUploadFailVideoScenes.contains(scene);
    }

    /**
     * Appends rather than replaces. For example, one call with (c1, null) and a second with (c2)
     * leaves the list as [c1, c2].
     */
    public BytedCertSdkInitParam setFaceDetectCycleConfig(FaceDetectCycleConfig... faceDetectCycleConfig) {
        // Creates the list on first use, so after this call the getter never returns null, even
        // when the argument is null.
        if (faceDetectCycleConfigs == null) {
            faceDetectCycleConfigs = new ArrayList<FaceDetectCycleConfig>();
        }

        if (faceDetectCycleConfig != null) {
            for (FaceDetectCycleConfig config : faceDetectCycleConfig) {
                // Null entries are skipped, so the list only ever gains non-null configs through
                // this method.
                if (config != null) {
                    faceDetectCycleConfigs.add(config);
                }
            }
        }

        return this;
    }

    /**
     * Immutable pair of two identifiers, both fixed at construction and returned unchanged.
     */
    public static class CnNetAuthParams {
        private final String orgID;
        private final String appId;

        public String getAppId() {
            return appId;
        }

        public String getOrgID() {
            return orgID;
        }

        public CnNetAuthParams(String orgID, String appId) {
            this.orgID = orgID;
            this.appId = appId;
        }
    }

    /**
     * Immutable set of three numbers, fixed at construction and returned unchanged. Nothing in
     * this class checks or combines them.
     */
    public static class FaceDetectCycleConfig {
        private final int baseDpi;
        private final float radiusScale;
        private final float offsetYScale;

        public int getBaseDpi() {
            return baseDpi;
        }

        public float getOffsetYScale() {
            return offsetYScale;
        }

        public float getRadiusScale() {
            return radiusScale;
        }

        public FaceDetectCycleConfig(int baseDpi, float radiusScale, float offsetYScale) {
            this.baseDpi = baseDpi;
            this.radiusScale = radiusScale;
            this.offsetYScale = offsetYScale;
        }
    }

    /**
     * Immutable holder of a single identifier, fixed at construction.
     */
    public static class NfcParams {
        private final String appId;

        public String getAppId() {
            return appId;
        }

        public NfcParams(String appId) {
            this.appId = appId;
        }
    }

    /**
     * Permission prompt settings. The mask flag and the default map are final, while the localized
     * map stays null when the two-argument constructor is used.
     */
    public static class PermissionParam {
        /**
         * 是否展示权限提示窗
         */
        private final boolean showMask;
        /**
         * 默认使用的权限用途说明
         */
        private final Map<String, String> defaultUsageMap;
        /**
         * key为语言类型, value为不同语言类型下的权限用途
         */
        private Map<String, Map<String, String>> localizationUsageMap;

        /**
         * Leaves localizationUsageMap null, so canShowMask can then succeed only through a
         * non-empty default map.
         */
        public PermissionParam(boolean showMask, Map<String, String> defaultUsageMap) {
            this.showMask = showMask;
            this.defaultUsageMap = defaultUsageMap;
        }

        public PermissionParam(boolean showMask,
                Map<String, String> defaultUsageMap,
                Map<String, Map<String, String>> localizationUsageMap) {
            this.showMask = showMask;
            this.defaultUsageMap = defaultUsageMap;
            this.localizationUsageMap = localizationUsageMap;
        }

        public Map<String, String> getDefaultUsageMap() {
            return defaultUsageMap;
        }

        public Map<String, Map<String, String>> getLocalizationUsageMap() {
            return localizationUsageMap;
        }

        public boolean isShowMask() {
            return showMask;
        }

        /**
         * True only when the mask is enabled and some usage text exists: either a localized entry
         * for a non-empty lang, or a non-empty default map. For example, with showMask true, lang
         * "en", no "en" key and a default map of one entry, the result is true. The same setup
         * with an empty default map gives false.
         */
        public boolean canShowMask(String lang) {
            return showMask && (
                    (!TextUtils.isEmpty(lang)
                            && localizationUsageMap != null
                            && localizationUsageMap.containsKey(lang)
                    ) || (defaultUsageMap != null && !defaultUsageMap.isEmpty()));
        }
    }

    /**
     * Implemented by the host. BytedCertSdk asks isPluginLoaded first and calls tryPreloadPlugin
     * only for a type that is not yet loaded, CERT before ALIYUN.
     */
    public abstract static class PluginParams {
        public enum PluginType {
            CERT, // 实人认证插件
            ALIYUN,
        }

        public enum Status {
            SUCCESS, // 成功
            FAIL, // 失败
            CANCEL // 取消
        }

        /**
         * BytedCertSdk reads SUCCESS as the go-ahead for the next plugin. Any other status is
         * passed on to its caller.
         */
        public interface PluginPreloadCallback {
            /**
             * @param type    {@link PluginType}
             * @param status  {@link Status}
             * @param message 失败、取消下载等相关消息
             */
            void onFinish(PluginType type, Status status, String message);
        }

        /**
         * 尝试预加载插件
         *
         * @param httpHeaders 下载动态库的 http 头
         * @param type        {@link PluginType}
         * @param callback    {@link PluginPreloadCallback}
         */
        public abstract void tryPreloadPlugin(Map<String, String> httpHeaders, PluginType type,
                PluginPreloadCallback callback);

        /**
         * 判断某个插件是否已经ready，可直接使用
         *
         * @param type {@link PluginType}
         */
        public abstract boolean isPluginLoaded(PluginType type);
    }

    /**
     * Host factory for the fragment type given in IAnnieXFragment. Callers get null through
     * BytedCertSdkManager when it is unset.
     */
    public interface IAnnieXDepend {
        IAnnieXFragment createFragment(Activity activity, Bundle args);
    }
}
