/*
 * Applies the settings carried in a location-upload response to shared static configuration and
 * starts the follow-up work they call for. handleResponse is the entry point. It reschedules
 * polling upload, gives registered submit listeners a copy of the reported location tagged with
 * the response's submit log id, applies the BLE scan settings, records them in the option's trace
 * logger, starts Bluetooth collection and finally clears the first-request flag. All state is
 * written to BDLocationConfig and PollingUploadManager, so later requests and scans read the
 * values set here. applyGpsScanInterval is a separate public step that handleResponse does not
 * call.
 */
package com.bytedance.bdlocation_impl.resp;

import com.bytedance.bdlocation.BDLocation;
import com.bytedance.bdlocation.callback.LocationSubmitNotification;
import com.bytedance.bdlocation.client.BDLocationConfig;
import com.bytedance.bdlocation.client.LocationOption;
import com.bytedance.bdlocation.log.Logger;
import com.bytedance.bdlocation.monitor.LocationExtraDataTraceLogger;
import com.bytedance.bdlocation.monitor.LocationMonitor;
import com.bytedance.bdlocation.network.response.LocInfoRspData;
import com.bytedance.bdlocation.service.BDLocationExtraDataServer;
import com.bytedance.bdlocation.settings.LocationSettingUtil;
import com.bytedance.bdlocation_impl.collect.PollingUploadManager;

public class ResponseExecutor {

    // 重置首次定位标记
    private static void resetFirstRequestLocation() {
        BDLocationConfig.setFirstRequestLocation(false);
    }

    // 应用GPS扫描间隔配置
    public static void applyGpsScanInterval(LocInfoRspData locInfoRspData) {
        // A null response resets the interval to the default instead of keeping whatever the
        // previous response set.
        if (locInfoRspData == null) {
            BDLocationConfig.setGpsScanInterval(BDLocationConfig.getDefaultGpsScanInterval());
            return;
        }
        Logger.i("ResponseExecutor: setNextGpsScanInterval and interval:" + locInfoRspData.nextGPSScanInterval);
        // The response value is stored as is; unlike the polling and BLE paths, a zero here is
        // kept rather than replaced by a fallback.
        BDLocationConfig.setGpsScanInterval(locInfoRspData.nextGPSScanInterval);
    }

    // 调度轮询上传任务
    private static void schedulePollingUpload(LocInfoRspData locInfoRspData) {
        if (locInfoRspData != null) {
            // 记录最后一次上传时间
            PollingUploadManager.lastUploadTime = System.currentTimeMillis();
            // The response gives seconds and schedule takes milliseconds, computed in long
            // arithmetic: 300 becomes 300000. Only an exact zero falls back to the configured
            // upload interval, so 0 yields getUploadInterval().
            long interval = locInfoRspData.nextPollingUploadInterval * 1000L;
            if (interval == 0) {
                interval = BDLocationConfig.getUploadInterval(); // 默认间隔
            }
            PollingUploadManager.getInstance().schedule(interval);
        } else {
            // 重新调度轮询上传
            PollingUploadManager.getInstance().schedule(BDLocationConfig.getUploadInterval());
        }
    }

    /**
     * Without a response there is no submit log id to attach, so listeners are not called at all.
     */
    private static void notifySubmitCallbacks(LocInfoRspData locInfoRspData, BDLocation location) {
        if (locInfoRspData == null) {
            return;
        }
        try {
            // Listeners are skipped when the list is null or empty or when there is no location;
            // the list getter is called again for the loop.
            if (BDLocationConfig.getSubmitNotification() != null
                    && BDLocationConfig.getSubmitNotification().size() > 0 && location != null) {
                // Every listener receives this one new object carrying the log id, so
                // setSubmitLogId is never applied to the caller's location.
                BDLocation newLocation = new BDLocation(location);
                newLocation.setSubmitLogId(locInfoRspData.submitLogId);
                for (LocationSubmitNotification notification : BDLocationConfig
                        .getSubmitNotification()) {
                    if (notification != null) {
                        notification.onSubmitListener(newLocation);
                    }
                }
            }
        } catch (Exception e) {
            // An exception from one listener stops the remaining listeners, but it is only logged
            // here, so handleResponse still goes on to the BLE step.
            Logger.i("submitCallback error:" + e.toString());
        }
    }

    /**
     * With a null response the BLE settings keep their previous values, but the log, the trace
     * data and the collection start below still run.
     */
    private static void collectBleExtraData(LocInfoRspData locInfoRspData, LocationOption locationOption) {
        if (locInfoRspData != null) {
            long bleScanInterval = locInfoRspData.nextBleScanInterval;
            // 设置蓝牙扫描配置
            BDLocationConfig.setUploadBleImmediately(locInfoRspData.submitBleNow);
            BDLocationConfig.setDisableUuidList(locInfoRspData.disableUuidList);
            // A positive interval from the server wins; zero or negative falls back to the
            // settings value when settings exist, and otherwise the earlier interval stays.
            if (bleScanInterval > 0) {
                BDLocationConfig.setScanBleInterval(bleScanInterval);
            } else if (LocationSettingUtil.getLocationConfig() != null) {
                BDLocationConfig.setScanBleInterval(LocationSettingUtil.getLocationConfig().scanBleInterval);
            }
        }

        Logger.i("collectBleExtraData " +
                "BLE_SCAN_INTERVAL：" + BDLocationConfig.getScanBleInterval() +
                "SUBMIT_BLE_NOW:" + BDLocationConfig.isUploadBleImmediately()
        );

        // 记录定位监控数据
        if (locationOption != null) {
            LocationExtraDataTraceLogger extraDataTraceLogger = locationOption.getLocationExtraDataTraceLogger();
            // The traced values are read back from BDLocationConfig, so they show what is
            // configured now, even when this response changed nothing.
            LocationMonitor.locationExtraDataTracePutCategoryData(extraDataTraceLogger,
                    "has_ble_scan_interval", BDLocationConfig.getScanBleInterval() > 0);
            LocationMonitor.locationExtraDataTracePutCategoryData(extraDataTraceLogger,
                    "ble_scan_interval", BDLocationConfig.getScanBleInterval());
            LocationMonitor.locationExtraDataTracePutCategoryData(extraDataTraceLogger,
                    "submit_ble_now", BDLocationConfig.isUploadBleImmediately());

            BDLocationExtraDataServer extraDataServer = locationOption.getLocationExtraDataServer();
            // Bluetooth collection starts only when the option supplies an extra-data server; the
            // trace data above is recorded either way.
            if (extraDataServer != null) {
                extraDataServer.startCollectBluetoothData(locationOption);
            }
        }

    }


    /**
     * 处理定位上传接口返回数据的核心方法
     * 该方法负责处理服务端返回数据的各方面逻辑，包括：
     * 1. 更新轮询上传配置
     * 2. 通知提交监听器
     * 3. 管理蓝牙扫描配置
     * 4. 重置首次定位标记
     *
     * @param locInfoRspData 服务端返回的定位数据响应对象，包含各种配置信息
     * @param location       上报的定位信息
     * @param locationOption 定位请求参数
     * @return true表示处理成功，false表示处理失败
     */
    public static boolean handleResponse(LocInfoRspData locInfoRspData, BDLocation location, LocationOption locationOption) {
        /*
         * 该方法作为响应处理的入口点，协调各个处理步骤的执行
         * 使用try-catch确保异常不会导致整个处理流程中断
         */
        try {
            // 1. 轮询上传机制处理 - 根据服务端返回更新轮询上传配置
            schedulePollingUpload(locInfoRspData);

            // 2. 数据提交监听器处理 - 通知所有注册的提交监听器
            notifySubmitCallbacks(locInfoRspData, location);

            // 3. 设备扫描数据处理
            collectBleExtraData(locInfoRspData, locationOption);

            // Reached only when the three steps above finish without throwing; on an exception the
            // first-request flag keeps its value and false is returned.
            resetFirstRequestLocation();

            return true;

        } catch (Exception e) {
            // 异常处理 - 捕获并记录处理过程中的异常，避免程序崩溃
            e.printStackTrace();
            Logger.e("The exception was occurred when the response data was convert to LocInfoRspData ");
            return false;
        }
    }
}
