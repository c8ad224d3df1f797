/*
 * Singleton that, on construction, delays location requests for a boot period, hooks app
 * foreground and background switches, and listens for changes to the system location mode,
 * uploading device status on those events. Work runs on a Handler bound to the scheduler worker
 * looper, and the global context is read once in the constructor. The first switch callback (in
 * the A/B variant, the first foreground one) runs the delayed cold-boot upload instead of the
 * normal handling. Later switches either re-enable requests after a delay and re-register the mode
 * receiver, or disable requests and, when background location is off, flush polling upload and
 * stop observers, location and collection. The flags coldBootPending, locationStatusPending and
 * lastLocationEnabled are shared between these callbacks and the receiver.
 */
package com.bytedance.bdlocation_impl.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.bytedance.bdlocation.BDLocation;
import com.bytedance.bdlocation.LocationUtil;
import com.bytedance.bdlocation.client.BDLocationConfig;
import com.bytedance.bdlocation.client.LocationOption;
import com.bytedance.bdlocation.log.Logger;
import com.bytedance.bdlocation.network.response.LocInfoRspData;
import com.bytedance.bdlocation.permission.PermissionManager;
import com.bytedance.bdlocation.scan.networklistener.NetworkManager;
import com.bytedance.bdlocation.sensor.SensorInfoManager;
import com.bytedance.bdlocation.service.BDLocationExtrasService;
import com.bytedance.bdlocation.store.LocationCache;
import com.bytedance.bdlocation.thread.ThreadLooperManager;
import com.bytedance.bdlocation.trace.StackTraceRecorder;
import com.bytedance.bdlocation.utils.background.ActivityLifecycleUtil;
import com.bytedance.bdlocation.utils.background.BackgroundProvider;
import com.bytedance.bdlocation.utils.background.DefaultBackgroundProvider;
import com.bytedance.bdlocation_impl.collect.PollingUploadManager;
import com.bytedance.bdlocation_impl.utils.LocationImplUtil;
import com.bytedance.crash.Npth;
import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils;
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterLancet;

/*
 * 监听APP的前后台切换，处理冷启动上传以及系统定位开关的变化
 */
public class ColdBootManager {

    /**
     * Last location-enabled state seen by the receiver; it starts false and is compared only after
     * the first broadcast.
     */
    public boolean lastLocationEnabled;
    /**
     * Keeps the mode receiver registered at most once; the register and unregister methods are
     * both synchronized on this instance and are the only ones that touch it.
     */
    private boolean isLocationObserverRegistered;
    public Context context;
    public Handler handler;
    private static volatile ColdBootManager instance;
    private final String backgroundSwitchAction = "bdlocation_background_switch";
    private final String providerStatusChangeAction = "bdlocation_provider_status_change";
    private Looper schedulerLooper;
    /**
     * Makes the first broadcast upload status whatever the state, since there is no earlier value
     * to compare against.
     */
    public boolean locationStatusPending = true;
    /**
     * Consumed by the first callback that runs the cold-boot upload: any switch in the default
     * variant, only a foreground switch in the A/B variant.
     */
    public boolean coldBootPending = true;

    /**
     * 刷新轮询上传
     */
    private void flushPollingUpload() {
        PollingUploadManager.getInstance().flush();
    }

    /**
     * 允许获取地理位置
     */
    private static void enableRequestLocation() {
        BDLocationConfig.setRequestLocation(true);
    }

    /**
     * 前台时允许获取地理位置
     */
    private static void enableRequestLocationAfterDelay() {
        BDLocationConfig.setRequestLocation(true);
    }

    /**
     * 清理地理位置缓存
     */
    private static void clearLocationCache() {
        LocationCache.getInstance().clearLocalLocationCache();
    }

    /**
     * 取消网络状态监听
     */
    private void unregisterNetworkObserver() {
        NetworkManager.getInstance().unRegisterObserver(context);
    }

    private void uploadBackgroundStatus() {
        clearLocationCacheIfNoPermission();
        Logger.i("outerBackgroundTask upload info");
        LocationUtil.uploadDeviceStatus(backgroundSwitchAction, 0);
    }

    /**
     * Double-checked locking on the volatile field publishes one instance; the first call also
     * runs the constructor, which registers callbacks and the receiver.
     */
    public static ColdBootManager getInstance(){
        if (instance == null) {
            synchronized (ColdBootManager.class) {
                if (instance == null) {
                    instance = new ColdBootManager();
                }
            }
        }
        return instance;
    }

    /**
     * 冷启动期间不允许获取地理位置，延迟一段时间后再允许
     */
    private void enableLocationAfterBootDelay(){
        Logger.d("ColdBootManagersetLegitimate");
        // This only turns requests on after getBootLegitimateTime(); nothing here turns them off,
        // so any blocking during that window depends on the flag's prior value.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BDLocationConfig.setRequestLocation(true);
            }
        }, BDLocationConfig.getBootLegitimateTime());
    }

    private void registerBackgroundCallback() {
        Logger.d("ColdBootManagerregisterBackgroundCallback");
        BackgroundProvider backgroundProvider = BDLocationConfig.getAppBackgroundProvider();
        // When no provider is configured, a default one is created and stored globally, so later
        // registrations reuse it.
        if (backgroundProvider == null) {
            // 未设置时使用默认的前后台监听
            backgroundProvider = createDefaultBackgroundProvider();

        }

        backgroundProvider.addCallback(new BackgroundProvider.Callback() {

            private void startDimLocation() {
                LocationUtil.startGetDimLocation(context);
            }

            @Override
            public void onAppBackgroundSwitch(boolean inBackground) {
                Logger.i("onAppBackgroundSwitch isEnterBackground:" + inBackground + "--coldBootBackground：" + coldBootPending);

                // Whichever direction the first callback reports, it only starts the boot upload
                // and skips the enter-foreground or enter-background handling.
                if (coldBootPending) {
                    // 首次回调时执行冷启动上传任务
                    coldBootPending = false;
                    startUploadTask(context);
                } else {
                    if (inBackground) {
                        onEnterBackground();
                    } else {
                        // The dim-location request is posted to the worker handler, while
                        // onEnterForeground runs on the thread that delivered the callback.
                        handler.post(() -> startDimLocation());
                        onEnterForeground();
                    }
                }
            }
        });
    }

    private BackgroundProvider createDefaultBackgroundProvider() {
        BackgroundProvider backgroundProvider;
        backgroundProvider = new DefaultBackgroundProvider();
        ActivityLifecycleUtil.register((ActivityLifecycleUtil.ActivityNotification) backgroundProvider);
        ActivityLifecycleUtil.init();
        Logger.i("set default AppBackgroundProvider");
        // Storing the provider makes later calls to getAppBackgroundProvider return this instance
        // instead of building another.
        BDLocationConfig.setAppBackgroundProvider(backgroundProvider);
        return backgroundProvider;
    }

    private void registerBackgroundCallbackAbTest(){
        Logger.d("ColdBootManagerregisterBackgroundCallbackABTest");
        BackgroundProvider backgroundProvider = BDLocationConfig.getAppBackgroundProvider();
        if(backgroundProvider == null){
            backgroundProvider = createDefaultBackgroundProvider();
        }
        backgroundProvider.addCallback(new BackgroundProvider.Callback() {

            private void switchBackground(boolean inBackground) {
                onBackgroundSwitch(inBackground);
            }

            @Override
            public void onAppBackgroundSwitch(boolean inBackground) {
                Logger.i("onAppBackgroundSwitchTest isEnterBackground:" + inBackground);
                // Callbacks that arrive on the main thread are moved to the worker handler;
                // callbacks on other threads run immediately on that thread.
                if (LocationUtil.isMainThread()) {
                    handler.post(() -> switchBackground(inBackground));
                } else {
                    onBackgroundSwitch(inBackground);
                }
            }
        });
    }

    private void handleForegroundTest(){
        Logger.i("outerBackgroundTaskTest enter foreground");
        // In this variant only a foreground switch consumes the cold-boot flag; a background
        // switch that comes first goes straight to the background handling.
        if (coldBootPending) {
            coldBootPending = false;
            Logger.i("cold boot upload info");
            startUploadTask(context);
        } else {
            // Unlike onEnterForeground, this path does not turn requests off before the delay, and
            // it clears the cache and uploads status on the calling thread.
            BDLocationConfig.setFirstRequestLocation(true);
            clearLocationCacheIfNoPermission();
            handler.postDelayed(() -> ColdBootManager.this.enableRequestLocation(), BDLocationConfig.getBootLegitimateTime());
            registerLocationServiceObserver();
            Logger.i("outerBackgroundTaskTest upload info");
            LocationUtil.uploadDeviceStatus(backgroundSwitchAction, 0);
        }
    }

    /**
     * 当APP在后台态时获取不了定位信息
     */
    private void handleBackgroundTest(){
        Logger.i("outerBackgroundTaskTest enter background");
        // Requests are turned off on every background switch; the heavier teardown runs only when
        // background location is disabled.
        BDLocationConfig.setRequestLocation(false);
        if (!BDLocationConfig.enableBackgroundLocation()) {
            flushPollingUpload();
            unregisterLocationServiceObserver();
            unregisterNetworkObserver();
            BDLocationService.getInstance().stopLocation();
            BDLocationService.getInstance().stopCollect();
            SensorInfoManager.getInstance().unregisterListener(5);
        }
    }

    public void onBackgroundSwitch(boolean inBackground) {
        if (inBackground) {
            handleBackgroundTest();
        } else {
            handleForegroundTest();
        }
    }


    private synchronized void unregisterLocationServiceObserver() {
        Logger.d("ColdBootManagerunRegisterLocationServiceObserver");
        try {
            // If unregistering throws, the flag stays true, so a later call tries again.
            if (isLocationObserverRegistered) {
                if (context != null && locationServiceReceiver != null) {
                    unregisterReceiverSafely(context, locationServiceReceiver);
                }
                isLocationObserverRegistered = false;
            }
        } catch (Throwable e) {
            Logger.i("unRegisterLocationServiceObserver error" + e.toString());
        }
    }

    // 注册位置服务的广播监听器，用于监听系统定位开关状态变化
    private synchronized void registerLocationServiceObserver() {
        //打印注册位置服务观察者的调试日志
        Logger.d("ColdBootManagerregisterLocationServiceObserver");
        // 检查上下文是否有效且广播接收器是否已设置，且尚未注册观察者
        if (context == null || locationServiceReceiver == null || isLocationObserverRegistered) {
            return;
        }
        try {
            // 创建过滤器，监听系统定位开关状态变化
            IntentFilter intentFilter = new IntentFilter(LocationManager.MODE_CHANGED_ACTION);
            // 安全地注册广播接收器
            registerReceiverSafely(context, locationServiceReceiver, intentFilter);
            // 标记观察者已注册
            isLocationObserverRegistered = true;
        } catch (Throwable t) {
            Logger.i("registerLocationServiceObserver error" + t.toString());
        }
    }

    private void initExtraService() {
        Logger.i("init extra service enable traceroute:" + BDLocationConfig.enableTraceroute());
        // Traceroute starts only when it is enabled and restricted mode is off; it is reached
        // once, at the end of the boot upload.
        if (BDLocationConfig.enableTraceroute() && !BDLocationConfig.isRestrictedModeOn()) {
            BDLocationExtrasService.getTraceRouteManager().init();
        }
    }

    public void clearLocationCacheIfNoPermission() {
        // Nothing is cleared while the context is null, because permissions cannot be checked
        // without it.
        if (context != null && !PermissionManager.hasLocationPermissions(context)) {
            // On the main thread the clearing is posted to the worker handler; on any other thread
            // it runs synchronously.
            if (LocationUtil.isMainThread()) {
                handler.post(() -> clearLocationCache());
            } else {
                LocationCache.getInstance().clearLocalLocationCache();
            }
        }
    }

    // App进入前台的监听
    public void onEnterForeground() {
        Logger.i("enter foreground");
        // The first-request flag set here is cleared again by ResponseExecutor once a response has
        // been handled.
        BDLocationConfig.setFirstRequestLocation(true);
        // 先禁用定位请求
        BDLocationConfig.setRequestLocation(false);
        // 延迟一段时间后再启用定位请求
        handler.postDelayed(() -> ColdBootManager.this.enableRequestLocationAfterDelay(),BDLocationConfig.getBootLegitimateTime());
        // 注册位置服务观察者，监听定位服务状态变化
        registerLocationServiceObserver();
        // 清理无权限时的位置缓存并上报前后台切换状态
        handler.post(() -> ColdBootManager.this.uploadBackgroundStatus());
    }

    // App进入后台时的回调处理
    public void onEnterBackground() {
        Logger.i("enter background");
        // 进入后台时禁用定位请求
        BDLocationConfig.setRequestLocation(false);
        // 如果未启用后台定位功能
        if (!BDLocationConfig.enableBackgroundLocation()) {
            // Pending polling data is flushed before observers and collection are stopped, while
            // the app is still able to send it.
            flushPollingUpload();
            // 取消注册定位服务观察者
            unregisterLocationServiceObserver();
            // 取消注册网络观察者
            unregisterNetworkObserver();
            BDLocationService.getInstance().stopLocation();
            BDLocationService.getInstance().stopCollect();
            SensorInfoManager.getInstance().unregisterListener(5);
        }
    }


    /**
     * Field initializers run before the constructor body, so the receiver already exists when the
     * constructor registers it.
     */
    private BroadcastReceiver locationServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handling is posted to the worker handler, so the state fields are read and written
            // on that thread rather than on the broadcast thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    boolean currentEnabled = LocationUtil.isLocationEnabled();
                    Logger.i("LocationServiceObserver");
                    // The first broadcast always uploads. After that a status is uploaded only on
                    // a real change: false to true uploads, while a repeated true does not.
                    if (locationStatusPending) {
                        LocationUtil.uploadDeviceStatus(providerStatusChangeAction, 0);
                        locationStatusPending = false;
                    } else if (currentEnabled != lastLocationEnabled) {
                        LocationUtil.uploadDeviceStatus(providerStatusChangeAction, 0);
                    }
                    lastLocationEnabled = currentEnabled;
                }
            });
        }
    };

    /**
     * 初始化冷启动相关的监听：前后台切换和系统定位开关
     */
    public ColdBootManager() {
        // The handler is created first because the calls below post work to it.
        schedulerLooper = ThreadLooperManager.getSchedulerWorker();
        handler = new Handler(schedulerLooper);
        // With a null context, cache clearing and receiver registration do nothing, and the
        // cold-boot upload returns early although its pending flag is still consumed.
        context = BDLocationConfig.getContext();

        // 记录context为空时的调用栈
        if (context == null){
            StackTraceRecorder.setColdBootStackTrace(LocationUtil.getStackTrace());
        }


        // 没有定位权限时清理位置缓存
        clearLocationCacheIfNoPermission();

        // 冷启动延迟一段时间后允许获取地理位置
        enableLocationAfterBootDelay();

        // 根据冷启动AB实验注册不同的前后台切换回调
        if (BDLocationConfig.isColdBootABTest()) {
            registerBackgroundCallbackAbTest();
        } else {
            registerBackgroundCallback();
        }
        /**
         * 监听系统开关的状态变化
         */
        registerLocationServiceObserver();
        Logger.d("ColdBootManagerinit`");
    }



    public static void unregisterReceiverSafely(Context context, final BroadcastReceiver receiver) {
        // With screen optimization on, the receiver is unregistered only when the helper reports a
        // non-screen filter, and exceptions are logged and tagged. Otherwise unregisterReceiver
        // exceptions reach the caller, where unregisterLocationServiceObserver catches them.
        ReceiverRegisterLancet.loge(receiver, false);
        // 检查是否启用屏幕接收器优化
        if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
            try {
                // 检查接收器过滤器是否含有非屏幕相关的动作
                if(ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, context)){
                    // 如果含有非屏幕动作，正常注销接收器
                    context.unregisterReceiver(receiver);
                }
            } catch (Exception e) {
                if (receiver != null) {
                    Npth.addTag("unregisterReceiver", receiver.toString());
                }
                e.printStackTrace();
            }
        } else {
            // 如果未启用屏幕优化，直接注销接收器
            context.unregisterReceiver(receiver);
        }

    }

    public static Intent registerReceiverSafely(Context context, final BroadcastReceiver receiver,
                                                final IntentFilter filter) {
        // Registration is tried in order: screen-action handling, a dedicated handler, a proxy
        // handler, then a plain registerReceiver.
        if (ReceiverRegisterCrashOptimizer.fixedOpen()){
            ReceiverRegisterCrashOptimizer.doHWReceiverFix();
        }
        try {
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(filter)) {
                ReceiverRegisterAnrOptimizer.ResultWrapper resultWrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(receiver, filter, 0, null, null, 2, context);
                switch (resultWrapper.result) {
                    case 1:
                        return context.registerReceiver(receiver, filter);
                    case 2:
                        // In this branch no receiver is registered by this method; an empty Intent
                        // is returned instead.
                        return new Intent();
                    case 3:
                        return resultWrapper.intent;
                    default:
                        return context.registerReceiver(receiver, filter);
                }
            }
            if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler();
                return context.registerReceiver(receiver, filter, null, ReceiverRegisterLancet.sReceiverHandler);
            }
            if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(filter)) {
                ReceiverRegisterLancet.initProxyHandler();
                return ContextCompat.registerReceiver(
                        context,
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sProxyHandler,
                        2);
            }
            return context.registerReceiver(receiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
            // Errors are rethrown unless the crash fix is enabled, in which case registration
            // falls back to ReceiverRegisterCrashOptimizer.registerReceiver.
            if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
                throw e;
            }
        }
        return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter);
    }

    public void startUploadTask(final Context context) {
        if (context == null) {
            return;
        }
        final ColdBootManager o = this;
        Logger.d("ColdBootManagerstartUploadTask");
        // The boot upload runs only in the main process and only when reporting at start is
        // enabled, and it is posted 3000 ms later on the worker handler.
        if (ProcessUtils.isMainProcess(context) &&
                BDLocationConfig.isReportAtStart()) {
            handler.postDelayed((() -> o.uploadBootInfo(context)),3000);
        }
    }


    private void uploadBootInfo(Context context) {
        LocationUtil.startGetDimLocation(context);
        Logger.d("boot upload Location:" + BDLocationConfig.isReportLocationAtStart());
        // Only the string "1" from allowUseLocation(true) enables the location path; any other
        // value uploads device status alone.
        boolean uploadLocation = "1".equals(LocationUtil.allowUseLocation(true));
        if (uploadLocation) {
            // 冷启动时上传设备信息，服务端要求定位时再上传位置信息
            LocInfoRspData result = LocationUtil.uploadDeviceStatus("bdlocation_boot_upload_device_info", 0);
            // Device status goes first, and a location is fetched only when that response asks for
            // one through isLocate; a null result skips it.
            if (result != null && result.isLocate) {
                LocationOption locationOption = new LocationOption();
                locationOption.setUploadSource("bdlocation_boot_upload_location_info");
                locationOption.setMaxCacheTime(BDLocationConfig.getUploadInterval());
                locationOption.setTriggerType(0);
                locationOption.setUpload(true);
                // A boot fix may wait up to 30000 ms, and a cached location up to the upload
                // interval old is accepted.
                locationOption.setLocationTimeOutMs(30000L);
                locationOption.setLocateType(BDLocationConfig.getLocateType());
                locationOption.setBpeaCert(BDLocationConfig.getBpeaCert("coldstart_cert"));
                locationOption.setBpeaAction("getLocation");
                locationOption.setMode(BDLocationConfig.getLocationMode());


                BDLocation bdLocation = BDLocationService.getInstance().getLocation(locationOption);
                // When the service upload reports failure, the location info is sent through
                // LocationImplUtil with a null location instead.
                if (!BDLocationService.getInstance().uploadLocation(bdLocation, locationOption)) {
                    LocationImplUtil.uploadLocationInfo(locationOption, null);
                }
            }
        } else {
            LocationUtil.uploadDeviceStatus("bdlocation_boot_upload_device_info", 0);
        }
        // Runs after either branch, so the traceroute check happens whether or not a location was
        // uploaded.
        initExtraService();
    }

}
