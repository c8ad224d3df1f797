/*
 * Polls the status of a sign order on the main thread and reports a final result through
 * QueryCallBack. start posts this Runnable to a main-looper Handler. Each run issues one query
 * through SignBaseModel. Each reply either ends polling through onSuccess, onFail or onToast, or
 * goes to scheduleNextOrTimeout, which reposts run after 500 ms or reports a timeout. running,
 * querying and retryCount are shared between run, the network callback and stop, and they decide
 * whether a queued run still does anything.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.network.ICJPayNetWorkCallback;
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignQueryResponse;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SignQueryLiveHeart implements Runnable {

    private final SignBaseModel model;

    /**
     * Cleared by stop, so a run that is still queued or arrives late does nothing; start sets it
     * again.
     */
    private final AtomicBoolean running = new AtomicBoolean(true); // 初始为 true 才能启动
    private final Handler handler;
    private QueryCallBack callBack;
    private Map<String, String> params;
    /**
     * Counts queries issued since the last stop. run refuses to query once it reaches 2, and
     * scheduleNextOrTimeout reports a timeout at that value, so one start allows at most two
     * queries.
     */
    private int retryCount = 0;

    /**
     * True while a signQuery request is outstanding; run returns early while it is set, so a
     * delayed post cannot start a second overlapping request.
     */
    public volatile boolean querying = false;

    public interface QueryCallBack {
        /**
         * @param status 0：成功 1：失败 2：超时 3：提示
         */
        void onQueryResult(int status, String errorMsg);
    }

    public SignQueryLiveHeart() {
        handler = new Handler(Looper.getMainLooper());
        this.model = new SignBaseModel();
        running.set(true);
    }

    public void setCallBack(QueryCallBack callBack) {
        this.callBack = callBack;
    }
    public void setParams(Map<String, String> params) {
        this.params = params;
    }
    /**
     * Each terminal handler stops polling first, so no queued run fires afterwards, then reports
     * status 0, 1 or 3 to the callback if one is set.
     */
    public void onSuccess() {
        this.stop();
        if (null != this.callBack) {
            this.callBack.onQueryResult(0, "");
        }
    }

    public void onFail() {
        this.stop();
        if (null != this.callBack) {
            this.callBack.onQueryResult(1, "");
        }
    }

    public void onToast(String errorMsg) {
        this.stop();
        if (null != this.callBack) {
            this.callBack.onQueryResult(3, errorMsg);
        }
    }
    /**
     * 查单
     */
    private void queryStatus() {
        model.signQuery(params, new ICJPayNetWorkCallback<SignQueryResponse>() {
            @Override
            public void onSuccess(SignQueryResponse stringResult) {
                querying = false;
                // A null or not-ok response is retried, unless it carries a toast-type error with
                // a non-empty message; that case ends polling and passes the message on.
                if (null == stringResult || !stringResult.isResponseOk()) {
                    if (null != stringResult && "toast".equals(stringResult.error.type) && !TextUtils.isEmpty(stringResult.error.msg)) {
                        onToast(stringResult.error.msg);
                        return;
                    }
                    scheduleNextOrTimeout();
                    return;
                }
                // Only SUCCESS and FAIL end polling; PROCESSING and any unrecognised status go
                // through scheduleNextOrTimeout.
                switch (stringResult.data.sign_order_status) {
                    case "PROCESSING":
                        // 继续轮询
                        scheduleNextOrTimeout();
                        break;
                    case "SUCCESS":
                        SignQueryLiveHeart.this.onSuccess();
                        break;
                    case "FAIL":
                        onFail();
                        break;
                    default:
                        scheduleNextOrTimeout(); // 默认继续查询
                        break;
                }
            }

            @Override
            public void onFailure(String Code, String msg) {
                querying = false;
                scheduleNextOrTimeout();
            }
        }, null);

        querying = true;
    }

    /**
     * 启动
     */
    public synchronized void start() {
        // Setting running again lets a stopped instance be restarted; the first run happens
        // asynchronously on the main looper.
        running.set(true);
        handler.post(this);
    }

    /**
     * 停止
     */
    public synchronized void stop() {
        running.set(false);
        handler.removeCallbacks(this);
        // Resetting the counter here gives a later start a fresh budget of two queries.
        retryCount = 0;
    }

    /**
     * 计划下一次执行或触发超时回调
     */
    public void scheduleNextOrTimeout() {
        // Example: the first run makes retryCount 1, and a PROCESSING reply reposts run 500 ms
        // later. That run makes it 2, so the next non-final reply lands here, stops polling and
        // reports status 2.
        if (retryCount >= 2) {
            stop();
            if (null != this.callBack) {
                this.callBack.onQueryResult(2, "");
            }
        } else {
            // 500ms后再次执行
            querying = false;
            handler.postDelayed(this, 500);
        }
    }

    @Override
    public void run() {
        // 防止重复触发
        if (!running.get() || retryCount >= 2 || querying) return;

        // 记录查询次数
        retryCount++;
        // 实际的定时任务逻辑
        try {
            queryStatus();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
