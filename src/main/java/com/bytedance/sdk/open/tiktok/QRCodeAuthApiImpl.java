/*
 * Public entry point that starts, tracks and stops QR-code authorization tasks. authQRCode checks
 * a remote on/off switch and a task-count limit. It then creates a QRCodeAuthTask whose listener
 * wrapper removes the task from the shared map when it finishes. cancelAllAuth and stopAuth cancel
 * tasks through that same map. Task ids come from an atomic counter starting at 1, and -1 signals
 * a refused start.
 */
package com.bytedance.sdk.open.tiktok;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.bytedance.sdk.open.douyin.api.OAuthQrCodeListener;
import com.bytedance.sdk.open.douyin.api.QRCodeAuthApi;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class QRCodeAuthApiImpl implements QRCodeAuthApi {
    private final AtomicInteger taskIdCounter = new AtomicInteger(0);
    private final ConcurrentHashMap<Integer, QRCodeAuthTask> tasks = new ConcurrentHashMap<>();
    /**
     * Fixed at construction: the configured max_task_count replaces it only when positive, so 0 or
     * a negative value keeps the default of 1.
     */
    private int maxTaskCount = 1;

    QRCodeAuthApiImpl() {
        QRCodeConfigSettings config = QRCodeConfigSettings.loadConfig();
        int configMaxTaskCount = config.maxTaskCount;
        if (configMaxTaskCount > 0) {
            maxTaskCount = configMaxTaskCount;
        }
    }

    /**
     * Refuses a start when the switch is off (error -49) or when the map already holds
     * maxTaskCount tasks (error -51). The refusal is reported through onAuthFinish with the
     * request's state. The switch is re-read on every call, unlike the task limit.
     */
    private boolean canStartAuth(Authorization.Request request, OAuthQrCodeListener authCallback) {
        QRCodeConfigSettings config = QRCodeConfigSettings.loadConfig();
        if (config.enabled != 1) {
            if (authCallback != null) {
                Authorization.Response response = new Authorization.Response();
                response.errorCode = -49;
                response.errorMsg = "能力不可用";
                response.state = request.state;
                authCallback.onAuthFinish(response);
            }
            LogUtils.e("QRCodeAuthApiImpl", "功能关闭");
            return false;
        }
        // With the default limit of 1, a second authQRCode while the first task is still in the
        // map is refused.
        int taskNum = tasks.size();
        if (taskNum >= maxTaskCount) {
            if (authCallback != null) {
                Authorization.Response response = new Authorization.Response();
                response.errorCode = -51;
                response.errorMsg = "超出最大任务数";
                response.state = request.state;
                authCallback.onAuthFinish(response);
            }
            LogUtils.e("QRCodeAuthApiImpl", "超出最大任务数");
            return false;
        }
        return true;
    }

    @Override
    public int authQRCode(Authorization.Request request, OAuthQrCodeListener authCallback) {
        if (!canStartAuth(request, authCallback)) {
            return -1;
        }
        // The id is taken before the locked re-check, so a start refused there still consumes an
        // id.
        int taskId = taskIdCounter.incrementAndGet();
        // Re-checking while holding the counter's lock serializes the size check with the put
        // below across concurrent callers.
        synchronized (taskIdCounter) {
            if (!canStartAuth(request, authCallback)) {
                return -1;
            }
            QRCodeAuthTask task = new QRCodeAuthTask(taskId, request, new OAuthQrCodeListener() {
                @Override
                public void onGetQRCode(byte[] qrCode) {
                    if (authCallback != null) {
                        authCallback.onGetQRCode(qrCode);
                    }
                }

                @Override
                public void onQRCodeScanned() {
                    if (authCallback != null) {
                        authCallback.onQRCodeScanned();
                    }
                }

                @Override
                public void onAuthFinish(Authorization.Response response) {
                    // Drops the finished task so it no longer counts against maxTaskCount.
                    tasks.remove(taskId);
                    if (authCallback != null) {
                        authCallback.onAuthFinish(response);
                    }
                }
            });
            task.startAuth();
            tasks.put(taskId, task);
            return taskId;
        }
    }

    @Override
    public void cancelAllAuth() {
        // Each cancel ends in onAuthFinish, whose wrapper removes the task while this loop is
        // iterating; ConcurrentHashMap iteration tolerates that concurrent removal.
        for (QRCodeAuthTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    @Override
    public void stopAuth(int taskId) {
        // Removing first means the wrapper's own removal in onAuthFinish finds nothing; an unknown
        // or already finished id does nothing.
        QRCodeAuthTask task = tasks.remove(taskId);
        if (task != null) {
            task.cancel();
        }
    }
}
