/*
 * Collects the connected Wi-Fi access point and nearby scan results, and hands them once per
 * request to a WifiInfoCallback. getWifiScanInfos stores the callback and reads the current
 * results through getWifiModule. checkWifiPolicy then decides whether a fresh scan is worth
 * starting. If it is not, or the scan cannot start, the results already read are delivered at
 * once. Otherwise delivery comes from the scan-results broadcast receiver or from a delayed
 * timeout task; both run on the disk-IO executor and lock on the manager, and mIsNotified lets
 * only the first of them deliver.
 */
package com.bytedance.bdlocation.scan.wifi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.bytedance.bdlocation.client.BDLocationConfig;
import com.bytedance.bdlocation.log.Logger;
import com.bytedance.bdlocation.monitor.LocationMonitor;
import com.bytedance.bdlocation.monitor.LocationTraceLogger;
import com.bytedance.bdlocation.network.model.WifiInfo;
import com.bytedance.bdlocation.permission.PermissionManager;
import com.bytedance.bdlocation.service.BDLocationExtrasService;
import com.bytedance.bdlocation.store.LocationCache;
import com.bytedance.bdlocation.thread.AppExecutors;
import com.bytedance.crash.Npth;
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterLancet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of one outstanding request: callback, certificate, trace logger and request id.
 * A second getWifiScanInfos call overwrites the stored callback, so the earlier caller gets no
 * result.
 */
public class WifiInfoManager {

    /**
     * Replaced on each getWifiScanInfos call; the timeout task and the receiver read this field
     * when they run, so they log to the latest request's logger.
     */
    public LocationTraceLogger mTraceLogger;
    /**
     * When true, the next delivery is posted to the main thread; each delivery resets it to false,
     * so it affects a single callback.
     */
    private volatile boolean mEnableCallbackOnMainThread;

    /**
     * record channel and frequency array
     */
    private static SparseIntArray sChannelFrequency = new SparseIntArray();

    /**
     * set the mappings from defined channel to frequency
     */
    static {
        // 2.4G frequency (2.400GHz - 2.4835Ghz)
        sChannelFrequency.put(1, 2412);
        sChannelFrequency.put(2, 2417);
        sChannelFrequency.put(3, 2422);
        sChannelFrequency.put(4, 2427);
        sChannelFrequency.put(5, 2432);
        sChannelFrequency.put(6, 2437);
        sChannelFrequency.put(7, 2442);
        sChannelFrequency.put(8, 2447);
        sChannelFrequency.put(9, 2452);
        sChannelFrequency.put(10, 2457);
        sChannelFrequency.put(11, 2462);
        sChannelFrequency.put(12, 2467);
        sChannelFrequency.put(13, 2472);
        sChannelFrequency.put(14, 2484);

        //5G frequency (4.900GHz - 5.925Ghz)
        sChannelFrequency.put(36, 5180);
        sChannelFrequency.put(40, 5200);
        sChannelFrequency.put(44, 5220);
        sChannelFrequency.put(48, 5240);
        sChannelFrequency.put(52, 5260);
        sChannelFrequency.put(56, 5280);
        sChannelFrequency.put(60, 5300);
        sChannelFrequency.put(64, 5320);

        // A frequency not listed here, for example 5340, is absent from the values, so getChannel
        // returns -1 for it.
        sChannelFrequency.put(100, 5500);
        sChannelFrequency.put(104, 5520);
        sChannelFrequency.put(108, 5540);
        sChannelFrequency.put(112, 5560);
        sChannelFrequency.put(116, 5580);
        sChannelFrequency.put(120, 5600);
        sChannelFrequency.put(124, 5620);
        sChannelFrequency.put(128, 5640);
        sChannelFrequency.put(132, 5660);
        sChannelFrequency.put(136, 5680);
        sChannelFrequency.put(140, 5700);

        sChannelFrequency.put(149, 5745);
        sChannelFrequency.put(153, 5765);
        sChannelFrequency.put(157, 5785);
        sChannelFrequency.put(161, 5805);
    }

    /**
     * Returns the BSSID that checkWifiPolicy saved on an earlier request, or the empty string it
     * saves when no connected network was found.
     */
    private static String getCacheConnectWifiBSSID() {
        return LocationCache.getInstance().getStringValue("cache_connect_wifi_bssid");
    }

    private static void setCacheConnectWifiBSSID(String connectWifiBSSID) {
        LocationCache.getInstance().setStringValue("cache_connect_wifi_bssid", connectWifiBSSID);
    }

    private static boolean isValidWifiInfo(String bssid) {
        if (TextUtils.isEmpty(bssid)) return false;
        // Accepts six two-character groups joined by colons, such as "AA:bb:01:23:45:67"; the one
        // fixed address is rejected even though it matches the pattern.
        if (bssid.matches("^[0-9|A-Z|a-z]{2}(:[0-9|A-Z|a-z]{2}){5}$")
                && !TextUtils.equals(bssid, "02:00:00:00:00:00")) {
            return true;
        }
        return false;
    }

    /**
     * check whether wifi connect is enable
     */
    private static boolean isWifi(Context context) {
        // True only when the active network is available and its type is TYPE_WIFI; a missing
        // ConnectivityManager or any exception yields false.
        boolean isWifi = false;
        try {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager == null)
                return false;
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()
                    && ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                isWifi = true;
            }
        } catch (Exception e) {
        }
        return isWifi;
    }

    /**
     * get channel with frequency
     */
    public int getChannel(int frequency) {
        // SparseIntArray.indexOfValue scans the values linearly and each frequency is stored once,
        // so the key is unique. For example, 2437 gives channel 6 and 2400 gives -1.
        int index = sChannelFrequency.indexOfValue(frequency);
        if (index >= 0) {
            return sChannelFrequency.keyAt(index);
        }

        return -1;
    }

    private void registerReceiver(Context context) {
        // Skips registration when the receiver is already registered, so repeated requests do not
        // stack duplicate registrations.
        if (context == null || mWifiScanReceiver == null || mIsRegisterReceiver) {
            Logger.i("WifiInfoManager has register receiver.");
            return;
        }


        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(android.net.wifi.WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

            lancetRegisterReceiver(context, mWifiScanReceiver, intentFilter);
            // Set only after registration returns without throwing, so a failed registration is
            // tried again on the next request.
            mIsRegisterReceiver = true;
        } catch (Throwable e) {
            Logger.i("registerReceiver error:" + e.toString());
        }
    }

    /**
     * Written by the caller thread on registration and by the disk-IO thread when the receiver
     * unregisters itself; volatile keeps both sides seeing the latest value.
     */
    private volatile boolean mIsRegisterReceiver = false;

    public void unRegisterReceiver(Context context) {
        if (!mIsRegisterReceiver || context == null || mWifiScanReceiver == null)
            return;

        try {
            // Any failure is only logged, and the flag is still cleared below, so the next request
            // will try to register again.
            lancetUnregisterReceiver(context, mWifiScanReceiver);
        } catch (Throwable e) {
            Logger.i("unRegisterReceiver error:" + e.toString());
        }
        mIsRegisterReceiver = false;
    }

    /**
     * unregister the receiver through the sysoptimizer receiver hooks
     */
    public static void lancetUnregisterReceiver(Context context, BroadcastReceiver receiver) {
        // When the screen-receiver optimisation is on, the platform unregister runs only if the
        // sysoptimizer helper reports that the receiver has a non-screen filter. Exceptions there
        // are tagged with the receiver and swallowed. With the optimisation off, the platform call
        // runs directly and its exceptions reach the caller.
        ReceiverRegisterLancet.loge(receiver, false);
        if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
            try {
                if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, context)) {
                    context.unregisterReceiver(receiver);
                }
            } catch (Exception e) {
                if (receiver != null) {
                    Npth.addTag("unregisterReceiver", receiver.toString());
                }
                e.printStackTrace();
            }
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * register the receiver through the sysoptimizer receiver hooks
     */
    public static Intent lancetRegisterReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Applies the sysoptimizer workaround before any registration is tried. It then takes the
        // first matching route: screen-action handling, a dedicated handler, a proxy handler
        // through ContextCompat, or a plain registerReceiver.
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix();
        }
        try {
            // Only filters that contain screen actions take this route. The scan-results filter
            // built in registerReceiver goes here only if hasScreenActions reports it.
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null
                    && ReceiverRegisterAnrOptimizer.hasScreenActions(filter)) {
                ReceiverRegisterAnrOptimizer.ResultWrapper wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(receiver,
                        filter, 0, null, null, 2, context);
                int result = wrapper.result;
                // A wrapper result of 2 returns an empty Intent without registering here, and 3
                // returns the wrapper's own intent. Result 1 and every other value fall through to
                // a normal registerReceiver call.
                if (result != 1) {
                    if (result != 2) {
                        if (result != 3) {
                            return context.registerReceiver(receiver, filter);
                        }
                        return wrapper.intent;
                    }
                    return new Intent();
                }
                return context.registerReceiver(receiver, filter);
            }
            // Registers with the shared receiver handler, so onReceive runs on that handler's
            // thread rather than the main thread.
            if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler();
                return context.registerReceiver(receiver, filter, null, ReceiverRegisterLancet.sReceiverHandler);
            }
            if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null
                    && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(filter)) {
                ReceiverRegisterLancet.initProxyHandler();
                return ContextCompat.registerReceiver(context, receiver, filter, null,
                        ReceiverRegisterLancet.sProxyHandler, 2);
            }
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
            // Without the crash fix enabled the exception is rethrown, and registerReceiver above
            // logs it and leaves mIsRegisterReceiver false. With the fix enabled, registration is
            // retried through the optimizer.
            if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
                throw e;
            }
            return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter);
        }
    }

    /**
     * wifi info callback
     */
    public interface WifiInfoCallback {
        /**
         * isCacheInfo is true when the list was read without a completed new scan, because
         * scanning was skipped, the scan failed to start, or the broadcast reported no update.
         * wifiList may be null when reading failed.
         */
        public void onWifiInfo(List<WifiInfo> wifiList, boolean isCacheInfo);

        /**
         * Default implementation only logs, so a callback can omit failure handling.
         */
        public default void onFailed(int code, String detailMessage) {
            Logger.i("WifiInfoManager", "get wifiInfos failed, code:" + code + "--message:" + detailMessage);
        }
    }

    /**
     * One-shot: both notify methods clear this before invoking it, so a late second notification
     * finds it null and returns.
     */
    private WifiInfoCallback mWifiInfoCallback;
    /**
     * Public so the executors used for delivery and background work can be replaced.
     */
    public AppExecutors mAppExecutors = AppExecutors.getInstance();

    private void notifyFailed(final int code, final String detailMessage) {
        if (mWifiInfoCallback == null) {
            return;
        }

        // Captured and cleared before dispatch, so a concurrent or later notify cannot invoke the
        // same callback twice.
        final WifiInfoCallback wifiInfoCallback = mWifiInfoCallback;
        mWifiInfoCallback = null;
        // When not asked for the main thread, a call made on the main thread is moved to the
        // disk-IO executor, while any other thread invokes the callback directly.
        if (mEnableCallbackOnMainThread) {
            mAppExecutors.mainThread().execute(() -> {
                wifiInfoCallback.onFailed(code, detailMessage);
            });
        } else if (mAppExecutors.isMainThread()) {
            mAppExecutors.diskIO().execute(() -> {
                wifiInfoCallback.onFailed(code, detailMessage);
            });
        } else {
            wifiInfoCallback.onFailed(code, detailMessage);
        }
        // Resets the main-thread request so it covers only this one delivery.
        mEnableCallbackOnMainThread = false;
    }

    private void notifyWifiInfos(final List<WifiInfo> wifiInfoList, final boolean isCache) {
        if (mWifiInfoCallback == null) {
            return;
        }

        final WifiInfoCallback wifiInfoCallback = mWifiInfoCallback;
        mWifiInfoCallback = null;
        if (mEnableCallbackOnMainThread) {
            mAppExecutors.mainThread().execute(() -> {
                wifiInfoCallback.onWifiInfo(wifiInfoList, isCache);
            });
        } else if (mAppExecutors.isMainThread()) {
            mAppExecutors.diskIO().execute(() -> {
                wifiInfoCallback.onWifiInfo(wifiInfoList, isCache);
            });
        } else {
            wifiInfoCallback.onWifiInfo(wifiInfoList, isCache);
        }
        mEnableCallbackOnMainThread = false;
    }

    /**
     * Synchronous variant that reads current results without starting a scan or tracing; returns
     * null when the context, WifiManager or reading fails.
     */
    public static List<WifiInfo> getWifiInfos(Context context,
                                              Object bpeaCert, boolean isForeground) {
        WifiInfoModule wifiInfoModule =
                getWifiModule(context, bpeaCert,
                        isForeground, false, null);
        if (wifiInfoModule != null) {
            return wifiInfoModule.wifiInfoList;
        }
        return null;
    }

    /**
     * Bound to the main looper only for the delayed timeout; the timeout body itself is moved to
     * the disk-IO executor.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Incremented per request; a timeout task compares its captured id with this field, so a
     * timeout from an earlier request does nothing once a newer one has started.
     */
    private volatile int mRequestId;

    /**
     * Kept so the timeout task and the broadcast receiver, which run later, use the certificate of
     * the latest request.
     */
    public Object mBpeaCert = null;

    /**
     * get all wifi info
     *
     * @param context current context
     * @param callback the callback of wifi info
     * @param bpeaCert the certificate passed to the BPEA manager
     * @param traceLogger the logger for location trace data
     */
    public void getWifiScanInfos(final Context context,
                                 WifiInfoCallback callback,
                                 Object bpeaCert,
                                 LocationTraceLogger traceLogger) {
        // A null context fails right away on the caller's thread, bypassing notifyFailed and its
        // thread dispatch.
        if (context == null) {
            Logger.d("The method getAllWifiInfos of WifiInfoManager is executed and context is null");
            if (callback != null) {
                callback.onFailed(-1, "context is null.");
            }
            return;
        }
        mBpeaCert = bpeaCert;
        mTraceLogger = traceLogger;
        final android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager)
                context.getSystemService(Context.WIFI_SERVICE);
        // Registered before the scan is requested, so a scan-results broadcast sent soon after
        // wifiStartScan is not missed.
        registerReceiver(context);

        mWifiInfoCallback = callback;
        // Clears the flag from any previous request and issues a new id before any path below can
        // deliver.
        mIsNotified = false;
        final int requestId = ++mRequestId;
        // Reads what the system already holds, without scanning. These results serve as the cached
        // answer and feed the skip-scan policy.
        WifiInfoModule cacheWifi = getWifiModule(context, mBpeaCert,true, false, mTraceLogger);

        // True means a new scan is unnecessary or disabled; it short-circuits wifiStartScan below.
        boolean ignoreApplyScan = checkWifiPolicy(context, cacheWifi, bpeaCert, traceLogger);
        // With a positive interval, a timeout reads fresh results and delivers them with isTimeout
        // true if neither the broadcast nor the failure path has delivered. With zero or less, no
        // timeout is posted and delivery relies on those two paths.
        if (BDLocationConfig.getWifiScanInterval() > 0) {
            mHandler.postDelayed(() -> {
                mAppExecutors.diskIO().execute(() -> {
                    synchronized (WifiInfoManager.this) {
                        // Both checks run under the manager lock shared with the receiver and the
                        // failure path. This keeps a stale request's timeout from firing and keeps
                        // a second delivery out.
                        if (!mIsNotified && requestId == mRequestId) {
                            Logger.i("WifiInfoManager start scan timeout.");
                            WifiInfoModule wifiInfoModule = getWifiModule(context, mBpeaCert, false, false, mTraceLogger);
                            notifyWifi(wifiInfoModule, false, true);
                        }
                    }
                });
            }, BDLocationConfig.getWifiScanInterval());
        }

        LocationMonitor.locationTracePutCategoryData(mTraceLogger, "libra_param_wifi_scan_interval", BDLocationConfig.getWifiScanInterval());
        LocationMonitor.locationTraceLogBegin(mTraceLogger, "wifi_core_scan_duration");

        // If the policy skips the scan, wifiStartScan is never called; either way the cached
        // module is delivered as cache data below.
        if (ignoreApplyScan ||
                !BDLocationExtrasService.getBPEAManager().wifiStartScan(wifiManager, bpeaCert)) {
            Logger.i("WifiInfoManager start scan failed.");
            // Locks like the receiver and timeout, because a broadcast from an earlier scan could
            // already be delivering on the disk-IO thread.
            synchronized (this) {
                if (!mIsNotified) {
                    notifyWifi(cacheWifi, true, false);
                }
            }
        }
    }

    /**
     * Returns true when a new scan should be skipped: scanning is disabled by config, the
     * connected BSSID matches the stored one with strong enough RSSI, or the newest scan result is
     * younger than the refresh interval. With no cached module it returns false and a scan is
     * tried.
     */
    private static boolean checkWifiPolicy(final Context context,
                                           WifiInfoModule cacheWifi,
                                           Object bpeaCert,
                                           LocationTraceLogger traceLogger) {
        if (!BDLocationConfig.enableScanWifi()) {
            Logger.i("checkWifiPolicy unable scan WiFi");
            return true;
        }

        if (cacheWifi == null) {
            return false;
        }

        // Persists the connected BSSID on every request that reaches this check, or the empty
        // string when none is connected, so the next request compares against it.
        if (BDLocationConfig.enableCheckConnectWifi()) {
            final WifiInfo connectWifi = cacheWifi.connectWifi;
            if (connectWifi != null) {
                // Both conditions are needed: the same BSSID with RSSI at or below
                // checkConnectWifiRssi stores the BSSID again and falls through to the age check.
                if (connectWifi.wifiMac.equals(getCacheConnectWifiBSSID())
                        && connectWifi.rssi > BDLocationConfig.checkConnectWifiRssi()) {
                    Logger.i("checkWifiPolicy same_connect_wifi");
                    LocationMonitor.locationTracePutCategoryData(traceLogger, "same_connect_wifi", true);
                    return true;
                } else {
                    setCacheConnectWifiBSSID(connectWifi.wifiMac);
                }
            } else {
                setCacheConnectWifiBSSID("");
            }
        }

        if (BDLocationConfig.enableCheckRefreshWifiTime()) {
            // Age of the newest scan result. If it is 10000 ms old and the configured interval is
            // 30000, then 10000 < 30000 and the scan is skipped. A cache time of 0, as when there
            // are no timed results, gives a huge age and never skips.
            long cacheWifiInterval = System.currentTimeMillis() - cacheWifi.cacheWifiTime;
            Logger.i("checkWifiPolicy wifi_cache_valid cacheWifiInterval:" + cacheWifiInterval);
            if (cacheWifiInterval < BDLocationConfig.checkRefreshWifiTimeInterval()) {
                Logger.i("checkWifiPolicy wifi_cache_valid");
                LocationMonitor.locationTracePutCategoryData(traceLogger, "wifi_cache_valid", true);
                return true;
            }
        }

        return false;
    }

    /**
     * Set after each delivery and cleared by getWifiScanInfos; checked under the manager lock by
     * the receiver, the timeout and the failure path.
     */
    public volatile boolean mIsNotified;

    /**
     * A null module still notifies the callback, with a null list and no trace updates, and still
     * marks the request as delivered.
     */
    public void notifyWifi(WifiInfoModule wifiInfoModule, boolean isCache, boolean isTimeout) {
        List<WifiInfo> wifiInfoList = null;
        if (wifiInfoModule != null) {
            wifiInfoList = wifiInfoModule.wifiInfoList;
            LocationMonitor.locationTracePutCategoryData(mTraceLogger, "scan_wifi_timeout", isTimeout);
            LocationMonitor.locationTraceLogEnd(mTraceLogger, "wifi_core_scan_duration");
        }
        notifyWifiInfos(wifiInfoList, isCache);
        mIsNotified = true;
    }

    /**
     * Reports the connected network only when scanning is not disabled and list monitoring is on;
     * isCache carries the caller's paraOnlyGetCache flag.
     */
    private static void addScanWifiInfoMonitor(boolean isCache, String connectWifi, boolean disableScanWifi) {
        if (!disableScanWifi && BDLocationConfig.isOpenWifiListMonitor()) {
            Logger.i("bd_location_connect_wifi_info", "isCache:" + isCache + "--connectWifi:" + connectWifi);
            LocationMonitor.doConnectWifiInfo(isCache, connectWifi);
        }
    }

    private static final String TAG = "bd_location_scan_wifi_list";

    /**
     * Serialises each non-null result as SSID, BSSID and signal level into a JSON array. A null or
     * empty list reports the empty string, and disabled scanning or monitoring reports nothing.
     */
    private static void addScanWifiListMonitor(boolean isCache, List<ScanResult> scanResults, boolean disableScanWifi) {
        if (!disableScanWifi && BDLocationConfig.isOpenWifiListMonitor()) {
            // Iterates a copy, so later changes to the caller's list do not affect the loop.
            List<ScanResult> copyList = scanResults == null ? new ArrayList<>() : new ArrayList<>(scanResults);
            Logger.i(TAG, "addScanWifiListMonitor start");
            if (!copyList.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < copyList.size(); i++) {
                    ScanResult scanResult = copyList.get(i);
                    if (scanResult != null) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("w_ssid", scanResult.SSID);
                            jsonObject.put("w_bssid", scanResult.BSSID);
                            jsonObject.put("w_rssi", scanResult.level);
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            Logger.i(TAG, "addScanWifiListMonitor JSONException:" + e.toString() + "--scanResult" + scanResult.toString());
                        }
                    }
                }

                String resultStr = jsonArray.toString();
                Logger.i(TAG,  "isCache:" + isCache + "--scanResults:" + resultStr + "--end");
                LocationMonitor.doScanWiFiList(isCache, resultStr);
            } else {
                LocationMonitor.doScanWiFiList(isCache, "");
            }
        }
    }

    /**
     * Without fine location permission, and unless scanning is disabled, it returns null without
     * asking the system for connection info.
     */
    private static android.net.wifi.WifiInfo getConnectionInfo(Context context, android.net.wifi.WifiManager wifiManager, Object bpeaCert, boolean disableScanWifi) {
        if (wifiManager == null) {
            return null;
        }
        // disableScanWifi both bypasses the permission check and selects which tagged BPEA manager
        // performs the call.
        return disableScanWifi || PermissionManager.hasAnyPermission(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) ?
                BDLocationExtrasService.getBPEAManagerWithTag(disableScanWifi).getConnectionInfo(wifiManager, bpeaCert) : null;
    }

    /**
     * Returns connection info only when the active network is Wi-Fi, the Wi-Fi network state is
     * CONNECTED and the SSID read through the BPEA manager is non-null. Any Throwable along the
     * way is logged and gives null.
     */
    private static android.net.wifi.WifiInfo getConnectWifiInfo(Context context, android.net.wifi.WifiManager wifiManager, Object mBpeaCert, boolean disableScanWifi) {
        if (context == null || wifiManager == null) {
            return null;
        }
        if (isWifi(context)) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.wifi.WifiInfo connectWifiInfo = getConnectionInfo(context, wifiManager, mBpeaCert, disableScanWifi);
                if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                        && connectWifiInfo != null && BDLocationExtrasService.getBPEAManagerWithTag(disableScanWifi).getSSID(connectWifiInfo, mBpeaCert) != null) {
                    return connectWifiInfo;
                }
            } catch (Throwable e) {
                Logger.e("", e);
            }
        }
        return null;
    }

    /**
     * get all Wifi Info from wifiCache or wifi
     */
    public static WifiInfoModule getWifiModule(Context context,
                                               Object bpeaCert,
                                               boolean paraOnlyGetCache,
                                               boolean disableScanWifi,
                                               LocationTraceLogger traceLogger) {
        // Builds the module from the connected network, placed first with isCurrent 1, followed by
        // filtered scan results. paraOnlyGetCache only labels the monitor reports as cache, and
        // disableScanWifi skips the permission check and selects the BPEA manager tag. A null
        // context or WifiManager, or any exception, returns null.
        if (context == null) {
            return null;
        }
        List<ScanResult> scanResults = null;
        List<WifiInfo> wifiInfoList = null;
        android.net.wifi.WifiInfo connectWifiInfo = null;
        WifiInfo connectWifi = null;
        String connectWifiBSSID = null;
        long maxCacheWifiTime = 0;
        long minCacheWifiTime = 0;
        WifiInfo scannedWifi;
        ScanResult scanResult;
        try {
            LocationMonitor.locationTraceLogBegin(traceLogger, "get_wifi_cache_duration");
            final Context appContext = context.getApplicationContext();
            final android.net.wifi.WifiManager wifiManager =
                    (android.net.wifi.WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return null;
            }

            wifiInfoList = new ArrayList<>();
            // Scan results are read only when scanning is disabled, which bypasses the check, or
            // when fine location permission is held; otherwise scanResults stays null and only the
            // connected network can appear.
            boolean apply_from_wifi = disableScanWifi;
            if (!disableScanWifi) {
                apply_from_wifi = PermissionManager.hasAnyPermission(context, traceLogger, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            }
            if (apply_from_wifi) {
                LocationMonitor.locationTraceLogBegin(traceLogger, "get_wifi_scan_results_duration");
                scanResults = BDLocationExtrasService.getBPEAManagerWithTag(disableScanWifi).getScanResults(wifiManager, bpeaCert);
                LocationMonitor.locationTraceLogEnd(traceLogger, "get_wifi_scan_results_duration");

                LocationMonitor.locationTracePutCategoryData(traceLogger, "has_wifi_scan_results", scanResults != null && !scanResults.isEmpty());
                // Reports the scanned list before filtering, so monitoring sees entries that are
                // dropped below.
                addScanWifiListMonitor(paraOnlyGetCache, scanResults, disableScanWifi);
            }
            Logger.i("wifi scan result is null: " + (scanResults == null));

            LocationMonitor.locationTraceLogBegin(traceLogger, "get_connect_wifi_duration");
            connectWifiInfo = getConnectWifiInfo(context, wifiManager, bpeaCert, disableScanWifi);
            LocationMonitor.locationTraceLogEnd(traceLogger, "get_connect_wifi_duration");
            LocationMonitor.locationTracePutCategoryData(traceLogger, "has_connect_wifi", connectWifiInfo != null);
            // The BSSID is read only when connection info exists; with none it stays null, fails
            // isValidWifiInfo, and no connected entry is added.
            if (connectWifiInfo != null) {
                addScanWifiInfoMonitor(paraOnlyGetCache, connectWifiInfo.toString(), disableScanWifi);
                connectWifiBSSID = BDLocationExtrasService.getBPEAManagerWithTag(disableScanWifi).getBSSID(connectWifiInfo, bpeaCert);
            } else {
                addScanWifiInfoMonitor(paraOnlyGetCache, "", disableScanWifi);
            }

            // connectWifiInfo is non-null here, since a valid BSSID could only come from it.
            if (isValidWifiInfo(connectWifiBSSID)) {
                connectWifi = new WifiInfo();
                String ssid = BDLocationExtrasService.getBPEAManagerWithTag(disableScanWifi).getSSID(connectWifiInfo, bpeaCert);
                // Strips the surrounding quotes the system puts on UTF-8 SSIDs, so "\"Home\""
                // becomes Home; an unquoted SSID is kept as it is.
                if (!TextUtils.isEmpty(ssid) && ssid.matches("\".*\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                connectWifi.wifiName = ssid;
                connectWifi.wifiMac = connectWifiBSSID;
                connectWifi.rssi = connectWifiInfo.getRssi();
                // The connected entry is stamped with the current time, while scanned entries take
                // their time from the scan result below.
                connectWifi.isCurrent = 1;
                connectWifi.timeStamp = WifiUtil.getCurrentTimeSeconds();
                // getFrequency exists only from API 21, so older devices leave the frequency at
                // its default.
                if (Build.VERSION.SDK_INT >= 21) {
                    connectWifi.frequency = connectWifiInfo.getFrequency();
                }
                wifiInfoList.add(connectWifi);
            }

            if (scanResults != null && !scanResults.isEmpty()) {
                int size = scanResults.size();
                for (int i = 0; i < size; i++) {
                    scanResult = scanResults.get(i);
                    // Drops null results, entries without SSID or BSSID, and ad hoc [IBSS]
                    // networks. It also drops the connected BSSID, compared case-insensitively, so
                    // the connected network appears once.
                    if (scanResult != null && !TextUtils.isEmpty(scanResult.SSID) &&
                            !TextUtils.isEmpty(scanResult.BSSID)
                            && !scanResult.capabilities.contains("[IBSS]")&&
                            !scanResult.BSSID.equalsIgnoreCase(connectWifiBSSID)) {
                        scannedWifi = new WifiInfo();
                        scannedWifi.wifiName = scanResult.SSID;
                        scannedWifi.wifiMac = scanResult.BSSID;
                        scannedWifi.rssi = scanResult.level;
                        scannedWifi.frequency = scanResult.frequency;
                        scannedWifi.isCurrent = 0;
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            // ScanResult.timestamp counts microseconds since boot; dividing by
                            // 1000 and adding the boot time in wall-clock ms gives a wall time.
                            // With now=1,000,000 ms, elapsedRealtime=500,000 and
                            // timestamp=400,000,000, the result is 900,000, that is 100 s ago,
                            // stored as 900 seconds.
                            long cacheWifiTime = System.currentTimeMillis() - SystemClock.elapsedRealtime() + scanResult.timestamp / 1000;
                            // 0 marks an unset minimum, so the first timed result seeds it and
                            // later ones take the smaller value.
                            if (minCacheWifiTime == 0) {
                                minCacheWifiTime = cacheWifiTime;
                            } else {
                                minCacheWifiTime = Math.min(minCacheWifiTime, cacheWifiTime);
                            }
                            maxCacheWifiTime = Math.max(maxCacheWifiTime, cacheWifiTime);
                            scannedWifi.timeStamp = cacheWifiTime / 1000;
                        }
                        wifiInfoList.add(scannedWifi);
                    }
                }
            }

            // maxCacheWifiTime, the newest scan time, is handed to the module, and checkWifiPolicy
            // measures cache age from the module's cacheWifiTime. It stays 0 when there are no
            // timed results.
            WifiInfoModule wifiInfoModule = new WifiInfoModule(wifiInfoList, connectWifi, maxCacheWifiTime);

            long cacheWifiInterval = System.currentTimeMillis() - wifiInfoModule.cacheWifiTime;
            // With no timed results, minCacheWifiTime is 0, so this interval equals the current
            // epoch milliseconds.
            long minCacheWifiInterval = System.currentTimeMillis() - minCacheWifiTime;
            Logger.i("WifiInfoManager currentTimeMillis" + System.currentTimeMillis()
                        + "--minCacheWifiTime:" + minCacheWifiTime
                        + "--minCacheWifiInterval:" + minCacheWifiInterval);

            Logger.i("WifiInfoManager maxCacheWifiTime:" + maxCacheWifiTime +
                        "--maxCacheWifiInterval:" + cacheWifiInterval);

            LocationMonitor.locationTracePutMetricData(traceLogger, "cache_wifi_interval", cacheWifiInterval);
            LocationMonitor.locationTracePutMetricData(traceLogger, "min_cache_wifi_interval", minCacheWifiInterval);
            LocationMonitor.locationTraceLogEnd(traceLogger, "get_wifi_cache_duration");

            LocationMonitor.locationTracePutMetricData(traceLogger, "wifi_cache_time_difference", (maxCacheWifiTime - minCacheWifiTime));
            LocationMonitor.locationTracePutMetricData(traceLogger, "wifi_scan_results_num", wifiInfoList.size());
            LocationMonitor.locationTracePutCategoryData(traceLogger, "get_wifi_scan_results_success", true);

            return wifiInfoModule;
        } catch (Exception e) {
            LocationMonitor.locationTracePutCategoryData(traceLogger, "get_wifi_scan_results_success", false);
            LocationMonitor.locationTracePutLogExtra(traceLogger, "get_wifi_scan_results_error_message", e.getMessage());
            Logger.v("WifiInfoManager", "WifiInfo: scan exception", e);
        }

        return null;
    }

    /**
     * Runs the result handling on the disk-IO executor instead of the receiver's thread. After
     * delivering, it unregisters itself, so each getWifiScanInfos call registers it again.
     */
    private BroadcastReceiver mWifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Logger.i("WifiInfoManager wifi scan receive broadcast result");
            mAppExecutors.diskIO().execute(() -> {
                final long startTime = System.currentTimeMillis() / 1000;
                // EXTRA_RESULTS_UPDATED false means the broadcast came without refreshed results,
                // so the list read below is labelled as cache.
                boolean hasFinish = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (hasFinish) {
                    Logger.i("WifiInfoManager scan wifi from broadcast result is success.");
                } else {
                    Logger.i("WifiInfoManager scan wifi from broadcast result is failed.");
                }
                synchronized (WifiInfoManager.this) {
                    // Unlike the timeout, this checks no request id. A broadcast from an earlier
                    // scan can therefore answer the current request if nothing has been delivered
                    // yet.
                    if (!mIsNotified) {
                        Logger.i("WifiInfoManager scan wifi from broadcast");
                        WifiInfoModule wifiInfoModule = getWifiModule(context, mBpeaCert, !hasFinish, false, mTraceLogger);
                        notifyWifi(wifiInfoModule, !hasFinish, false);
                    }
                }

                // Unregisters even when the delivery was skipped, so a broadcast arriving after
                // the timeout still removes the receiver.
                unRegisterReceiver(context);
                long endTime = System.currentTimeMillis() / 1000;
                Logger.i("WifiInfoManager Receiver excutTime:" + (endTime - startTime) + "--success " + hasFinish);
            });
        }
    };
}
