/*
 * Public entry point. init hands the caller's parameters to the BytedCertSdkManager singleton.
 * checkPluginReady reports through one callback whether the plugins needed for verification can be
 * used: it asks CertManager first, then loads the CERT plugin and then the ALIYUN plugin through
 * the PluginParams given at init. Without PluginParams it runs an init task found by reflection
 * and checks again.
 */
package com.ss.android.cert.manager;

import com.ss.android.cert.manager.api.ICertInitTask;

import java.util.Map;

public class BytedCertSdk {

    /**
     * SDK 初始化
     *
     * @param param 初始化参数，见{@link BytedCertSdkInitParam}
     */
    public static void init(BytedCertSdkInitParam param) {
        BytedCertSdkManager.getInstance().init(param);
    }

    /**
     * 检测SDK动态库插件加载相关任务是否完成，检测结果通过{@link BytedCertSdkInitParam.PluginParams.PluginPreloadCallback}进行回调，
     * 插件未加载时会通过 BytedCertSdkInitParam.PluginParams 尝试预加载。
     * 用来检测插件是否可用，若不可用则进入实名认证流程时将无法使用。
     *
     * @param httpHeaders 下载动态库的 http 头
     * @param callback    {@link BytedCertSdkInitParam.PluginParams.PluginPreloadCallback}
     */
    public static void checkPluginReady(final Map<String, String> httpHeaders,
            final BytedCertSdkInitParam.PluginParams.PluginPreloadCallback callback) {

        // When CertManager already reports ready, the caller gets a CERT success with a null
        // message and no plugin work is done.
        if (CertManager.getInstance().isBytedCertReady()) {
            callback.onFinish(BytedCertSdkInitParam.PluginParams.PluginType.CERT,
                    BytedCertSdkInitParam.PluginParams.Status.SUCCESS, null);
        } else {
            final BytedCertSdkInitParam.PluginParams pluginParams = BytedCertSdkManager.getInstance().getPluginParams();
            if (pluginParams != null) {
                // Chains the second step: only a CERT success moves on to ALIYUN, while a FAIL or
                // CANCEL from CERT goes to the caller as the CERT result.
                final BytedCertSdkInitParam.PluginParams.PluginPreloadCallback callback1 = (type, status, message) -> {
                    if (status == BytedCertSdkInitParam.PluginParams.Status.SUCCESS) {
                        if (pluginParams.isPluginLoaded(BytedCertSdkInitParam.PluginParams.PluginType.ALIYUN)) {
                            callback.onFinish(BytedCertSdkInitParam.PluginParams.PluginType.ALIYUN,
                                    BytedCertSdkInitParam.PluginParams.Status.SUCCESS,
                                    "preload aliyun plugin success");
                        } else {
                            // The caller's own callback is passed here, so the ALIYUN preload
                            // result reaches the caller directly.
                            BytedCertSdkManager.getInstance().getPluginParams()
                                    .tryPreloadPlugin(httpHeaders, BytedCertSdkInitParam.PluginParams.PluginType.ALIYUN,
                                            callback);
                        }
                    } else {
                        callback.onFinish(BytedCertSdkInitParam.PluginParams.PluginType.CERT, status, message);
                    }
                };

                // A CERT plugin that is already loaded skips the preload and enters the chained
                // callback as a success.
                if (pluginParams.isPluginLoaded(BytedCertSdkInitParam.PluginParams.PluginType.CERT)) {
                    callback1.onFinish(BytedCertSdkInitParam.PluginParams.PluginType.CERT,
                            BytedCertSdkInitParam.PluginParams.Status.SUCCESS, "preload cert plugin success");
                } else {
                    pluginParams.tryPreloadPlugin(httpHeaders, BytedCertSdkInitParam.PluginParams.PluginType.CERT,
                            callback1);
                }
            } else {
                // With no PluginParams, the task class is looked up by name, created and run. A
                // missing class or any throw ends the check with a CERT FAIL carrying the
                // throwable's message.
                try {
                    // 反射加载实名认证的初始化Task
                    Class<?> c = Class.forName("com.ss.android.bytedcert.adapter.CertInitTaskAdapter");
                    ICertInitTask certInitTask = (ICertInitTask) c.newInstance();
                    certInitTask.init();
                } catch (Throwable t) {
                    t.printStackTrace();
                    callback.onFinish(BytedCertSdkInitParam.PluginParams.PluginType.CERT,
                            BytedCertSdkInitParam.PluginParams.Status.FAIL,
                            "cert sdk init error:" + t.getMessage());
                    return;
                }
                // Runs the whole check again so that the state left by the init task is read
                // afresh.
                checkPluginReady(httpHeaders, callback);
            }
        }
    }
}
