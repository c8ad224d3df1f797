/*
 * Drives the sync SDK's periodic work through one Handler on a looper supplied by the ILooper
 * service. start queues a version check, then a first poll, which waits one poll interval if the
 * WebSocket is required but not yet connected. It also registers a device-info callback that
 * schedules a later dispatch. WebSocket status changes are debounced into online and offline
 * messages, and all of them end up in handleMessage. release unregisters the listeners and drops
 * every queued message.
 */
package com.bytedance.sync.v4.tigger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sync.Configuration;
import com.bytedance.sync.interfaze.IDeviceInfoGetter;
import com.bytedance.sync.interfaze.ILooper;
import com.bytedance.sync.logger.LogUtils;
import com.bytedance.sync.settings.SyncSettings;
import com.bytedance.sync.v4.intf.ICompensatorServiceV2;
import com.bytedance.sync.v4.intf.IConfiguration;
import com.bytedance.sync.v4.intf.IDBServiceV2;
import com.bytedance.sync.v4.intf.ISyncMsgSender;
import com.bytedance.sync.v4.intf.ISyncStatus;
import com.bytedance.sync.v4.intf.IWsStatusService;
import com.bytedance.sync.v4.net.WsStatusKeeper;
import com.bytedance.sync.v4.utils.ToolUtils;
import com.ss.android.ug.bus.UgBusFramework;
import com.ss.android.ug.bus.UgCallbackCenter;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.Objects;

public class SyncTigger implements Handler.Callback {

    /**
     * These are the msg.what codes that handleMessage compares. The values only need to be
     * distinct.
     */
    private final static int TYPE_START = 105;
    private final static int TYPE_CHECK_LONG = 102;
    private final static int TYPE_POLL = 101;
    private final static int TYPE_ON_SYNC_ONLINE = 103;
    private final static int TYPE_ON_SYNC_OFFLINE = 104;
    public final Context context;
    /**
     * Built with this as its Callback, so every handleMessage branch runs on the ILooper thread.
     */
    public final Handler handler;

    /**
     * Kept so release can unregister the same instance that start registered with
     * IDeviceInfoGetter.
     */
    private UgCallbackCenter.Callback<Void> syncCallback;

    /**
     * Non-null only when start decided to wait for the WebSocket. release clears it after
     * unregistering.
     */
    private WsStatusKeeper.OnWsStatusChangedListener wsStatusListener;


    public void release() {
        if (syncCallback != null) {
            UgBusFramework.getService(IDeviceInfoGetter.class).unregisterCallback(syncCallback);
        }
        if (wsStatusListener != null) {
            UgBusFramework.getService(IWsStatusService.class).unregisterListener(wsStatusListener);
            wsStatusListener = null;
        }
        // Passing null removes pending messages of every type, so no queued poll or status
        // handling runs after release.
        handler.removeCallbacksAndMessages(null);
    }

    public void start() {

        syncCallback = new UgCallbackCenter.Callback<Void>() {
            @Override
            public void onCall(Void o) {
                // Multiplying the interval by 1000L gives a long millisecond delay. For example,
                // an interval of 30 becomes 30000 ms before TYPE_CHECK_LONG is handled.
                final long delay = SyncSettings.getInstance(context).getConfig().getPollInterval() * 1000L;
                Message msgToSend = handler.obtainMessage(TYPE_CHECK_LONG);
                handler.sendMessageDelayed(msgToSend, delay);
            }
        };

        UgBusFramework.getService(IDeviceInfoGetter.class).registerCallback(syncCallback);

        // Stays 0 unless the wait branch below sets it, so by default the first poll is queued for
        // immediate delivery.
        long delay = 0;
        IWsStatusService service = UgBusFramework.getService(IWsStatusService.class);

        // Delay the first poll while waiting for the long link to connect
        if (SyncSettings.getInstance(context).getConfig().shouldWaitWsConnect() && !service.isConnected()) {
            delay = SyncSettings.getInstance(context).getConfig().getPollInterval() * 1000L;
            wsStatusListener = new WsStatusKeeper.OnWsStatusChangedListener() {
                @Override
                public void onStatusChanged(boolean isWsConnected) {

                    if (isWsConnected) {
                        // If the delayed first poll has not run yet, replace it with one delivered
                        // now. If it has already run, nothing extra is sent.
                        if (SyncTigger.this.handler.hasMessages(TYPE_POLL)) {
                            SyncTigger.this.handler.removeMessages(TYPE_POLL);
                            Message msgToSend = SyncTigger.this.handler.obtainMessage(TYPE_POLL);
                            SyncTigger.this.handler.sendMessage(msgToSend);
                        }
                    }
                    // Also goes through the online and offline debounce, whatever the branch above
                    // did.
                    SyncTigger.this.onWsStatusChanged(isWsConnected);
                }
            };
            service.registerListener(wsStatusListener);
        }

        // TYPE_START is queued with no delay before TYPE_POLL. Even when the poll delay is 0,
        // checkSdkVersion runs before the first dispatchSync.
        Message msgToSend = handler.obtainMessage(TYPE_START);
        handler.sendMessage(msgToSend);

        msgToSend = handler.obtainMessage(TYPE_POLL);
        handler.sendMessageDelayed(msgToSend, delay);

    }

    public void sendSyncMessage(boolean wsConnected) {
        sendSyncMessageWithCode(wsConnected, 0);
    }

    public SyncTigger(Context context) {
        this.context = context;
        // The configuration is read once here and later used by dispatchSync to decide whether the
        // compensator runs.
        this.config = UgBusFramework.getService(IConfiguration.class).getConfiguration();
        this.handler = new Handler(UgBusFramework.getService(ILooper.class).getLooper(), this);
    }

    /**
     * When connected, any pending offline message is cancelled and TYPE_ON_SYNC_ONLINE is
     * scheduled 1000 ms later. A drop within that second cancels it, and the hasMessages check
     * stops repeated connects from restarting the timer. When disconnected, any pending online
     * message is cancelled and the offline message is sent at once.
     */
    public void onWsStatusChanged(boolean isWsConnected) {
        try {
            if (isWsConnected) {
                handler.removeMessages(TYPE_ON_SYNC_OFFLINE);
                if (!handler.hasMessages(TYPE_ON_SYNC_ONLINE)) {
                    handler.sendMessageDelayed(handler.obtainMessage(TYPE_ON_SYNC_ONLINE), 1000);
                }
            } else {
                handler.removeMessages(TYPE_ON_SYNC_ONLINE);
                if (!handler.hasMessages(TYPE_ON_SYNC_OFFLINE)) {
                    handler.sendMessage(handler.obtainMessage(TYPE_ON_SYNC_OFFLINE));
                }
            }
        } catch (Throwable e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == TYPE_START) {
            checkSdkVersion();
        }
        if (msg.what == TYPE_CHECK_LONG) {
            dispatchSync();
        }
        if (msg.what == TYPE_POLL) {
            dispatchSync();
        }
        if (msg.what == TYPE_ON_SYNC_ONLINE) {
            checkLongLink();
        }
        if (msg.what == TYPE_ON_SYNC_OFFLINE) {
            markSyncOffline();
        }
        return false;
    }

    /**
     * Failures from ISyncStatus are logged rather than thrown, so the Handler thread keeps
     * running.
     */
    private void markSyncOffline() {

        try {
            UgBusFramework.getService(ISyncStatus.class).setSyncEnabled(false);
        } catch (Throwable e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

    }


    public void sendSyncMessageWithCode(boolean wsConnected, int retryCode) {

        UgBusFramework.getService(ISyncMsgSender.class).sendPollMsg(wsConnected, retryCode);

    }

    /**
     * Any sync status other than 1 triggers a full dispatchSync. With status 1, a poll is sent
     * with wsConnected false, but only if no sync is in progress. Either way sync is re-enabled at
     * the end, undoing markSyncOffline.
     */
    private void checkLongLink() {
        try {
            if (UgBusFramework.getService(ISyncStatus.class).getSyncStatus() != 1) {
                dispatchSync();
            } else if (!UgBusFramework.getService(ISyncStatus.class).isSyncing()) {
                LogUtils.d("long link is online, in order for the server to sense that the long link is online, poll package needs to be sent ");
                sendSyncMessage(false);
            }
            UgBusFramework.getService(ISyncStatus.class).setSyncEnabled(true);
        } catch (Throwable e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

    }

    /**
     * Re-reads the send flag on every call, so each poll can switch the sender on or off. The
     * compensator starts in the main process, or in a sub process when mainProcessOnly is false or
     * compensateInSubProcess is true. A sub process with mainProcessOnly true and
     * compensateInSubProcess false only logs. Every qualifying call runs both init and start.
     */
    private void dispatchSync() {
        if (SyncSettings.getInstance(context).getConfig().isSendEnabled()) {
            UgBusFramework.getService(ISyncMsgSender.class).startSending();
        } else {
            UgBusFramework.getService(ISyncMsgSender.class).stopSending();
        }

        if (SyncSettings.getInstance(context).isCompensatorEnabled()) {
            if (ToolUtils.isMainProcess(context) || !config.mainProcessOnly || config.compensateInSubProcess) {
                UgBusFramework.getService(ICompensatorServiceV2.class).init();
                UgBusFramework.getService(ICompensatorServiceV2.class).start();
            } else {
                LogUtils.d("current is non main process, config not start compensator");
            }
        }
    }

    private final Configuration config;


    /**
     * Compares the stored marker with this class's name. History is deleted only when a stored
     * marker exists and differs, so an empty value on first run deletes nothing. The current name
     * is then always written back with apply, which saves without blocking.
     */
    private void checkSdkVersion() {
        try {
            SharedPreferences preferences = KevaSpAopHook.getSharedPreferences(context, "byte_sync_settings", Context.MODE_PRIVATE);
            final String prefVersion = preferences.getString("bd_sync_sdk_prev_version", "");
            final String version = getClass().getName();
            if (!TextUtils.isEmpty(prefVersion)) {
                if (!Objects.equals(prefVersion, version)) {
                    UgBusFramework.getService(IDBServiceV2.class).deleteAllHistory();
                }
            }
            preferences.edit().putString("bd_sync_sdk_prev_version", version).apply();
        } catch (Throwable throwable) {
            LogUtils.e("check version err:" + throwable);
        }
    }
}
