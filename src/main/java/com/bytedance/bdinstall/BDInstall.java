/*
 * Serves as a static entry point that forwards most calls to one default install instance, which
 * is created when the class loads. newInstance makes separate instances, and getInstanceByKey
 * defers to BdInstallInstance for lookup by key. A single lifecycle listener is shared, and
 * registerLifecycle attaches it to the application. The logger is set through DrLog rather than
 * through the instance.
 */
package com.bytedance.bdinstall;

import android.app.Application;
import android.content.Context;

import com.bytedance.bdinstall.appstate.AppLifeCycleListener;
import com.bytedance.bdinstall.intf.IAdIdConfig;
import com.bytedance.bdinstall.intf.IParamFilter;

import java.util.Map;

public final class BDInstall {

    private static final AppLifeCycleListener lifeCycleListener = new AppLifeCycleListener();

    private static IBDInstallApi instance = new BdInstallInstance();

    public static IBDInstallApi getInstance() {
        return instance;
    }

    public static boolean isInstance(IBDInstallApi api) {
        // Compares by reference, so only the default instance matches; an instance from
        // newInstance returns false.
        return api == instance;
    }

    public static void log(String category, String content, Level level) {
        getInstance().log(category, content, level);
    }

    public static IBDInstallApi newInstance() {
        return new BdInstallInstance();
    }

    public static BDInstallConfig getConfig() {
        return getInstance().getConfig();
    }

    public static IBDInstallApi getInstanceByKey(String key) {
        return BdInstallInstance.getInstanceByKey(key);
    }

    /**
     * Declares InterruptedException because the default instance's getInstallInfo does, so callers
     * must handle interruption.
     */
    public static InstallInfo getInstallInfo() throws InterruptedException {
        return getInstance().getInstallInfo();
    }

    public static IAdIdConfig getAdIdConfig() {
        return getInstance().getAdIdConfig();
    }

    public static Env getEnv() {
        return getInstance().getEnv();
    }

    static void registerLifecycle(Application application) {
        // Registers the shared listener, which getLifeCycleListener also exposes; the same object
        // is passed on every call.
        application.registerActivityLifecycleCallbacks(lifeCycleListener);
    }

    public static AppLifeCycleListener getLifeCycleListener() {
        return lifeCycleListener;
    }

    public static void init(AppContext context) {
        getInstance().init(context);
    }

    public static void setExtraParams(IExtraParams params) {
        getInstance().setExtraParams(params);
    }

    public static void addListener(IInstallListener listener) {
        getInstance().addListener(listener);
    }

    public static void setLogger(ILogger log) {
        // Goes straight to DrLog instead of through the default instance.
        DrLog.setLogger(log);
    }

    @Deprecated
    public static void setParamFilter(IParamFilter filter) {
        getInstance().setParamFilter(filter);
    }

    public static void log(String content, Level level) {
        getInstance().log(content, level);
    }

    public static void getDeviceParams(Context context, Map<String, String> params, final boolean useOaid, Level level) {
        getInstance().getDeviceParams(context, params, useOaid, level);
    }
}
