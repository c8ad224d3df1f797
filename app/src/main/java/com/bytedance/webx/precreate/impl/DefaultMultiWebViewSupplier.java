/*
 * Keeps a pool of pre-created WebViews for each registered key and hands them out on request,
 * building one on the spot when none is pooled. Registration and resizing call fillPool once per
 * missing slot. Each call queues a one-shot idle handler on the main looper that adds at most one
 * WebView, so pools fill only while the main thread is idle. obtainWebView takes the oldest pooled
 * entry, rebinds its context to the caller's, and queues refills. Pool lists are read and changed
 * under poolLock, and the static sNeedWarmUp flag lets a fill build one throwaway WebView that
 * loads about:blank to warm up.
 */
package com.bytedance.webx.precreate.impl;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.ies.bullet.service.base.BulletSettings;
import com.bytedance.ies.bullet.service.base.ISettingService;
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter;
import com.bytedance.webx.precreate.api.IMultiWebViewSupplier;
import com.bytedance.webx.precreate.api.IPreCreateMonitor;
import com.bytedance.webx.precreate.model.PreCreateInfo;
import com.bytedance.webx.precreate.util.PreCreateUtil;
import com.example.webviewclient_hook_library.WebViewClientUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class DefaultMultiWebViewSupplier implements IMultiWebViewSupplier {
    /**
     * Reported to the monitor as isFirstTime and cleared after the first monitored obtain; being
     * static, it is shared by all instances.
     */
    private static boolean sFirstObtain = true;

    /**
     * When true and the hybrid setting is on, the next idle-time fill builds one extra WebView
     * just for warm-up; it is cleared after that warm-up or after any monitored obtain.
     */
    public static boolean sNeedWarmUp = true;

    /**
     * Gates warm-up only: true only when the setting service is registered and its hybrid flag is
     * Boolean.TRUE, so a null flag counts as off.
     */
    public boolean isPreCreateEnabled() {
        ISettingService service = ServiceCenter.instance().get(ISettingService.class);
        if (service == null) return false;
        BulletSettings bulletSettings = service.getSettings();
        if (Boolean.TRUE.equals(bulletSettings.getHybridEnabled())) {
            return true;
        }
        return false;
    }

    private IPreCreateMonitor monitor;

    public final Context context;

    public DefaultMultiWebViewSupplier(Context context) {
        // Pool WebViews wrap this stored context in a MutableContextWrapper, so they can later be
        // rebound to a caller's context.
        this.context = context;
        poolLock = new Object();
        preCreateInfos = new HashMap<>();
    }

    /**
     * Reached from fillPool while messageQueue is still null; it captures the main looper's queue
     * and calls fillPool again, which then takes the idle-handler path. Looper.getQueue exists
     * only from API 23, so older versions must call Looper.myQueue on the main thread, and off
     * that thread the work is posted there.
     */
    private void schedulePreCreate(final PreCreateInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            messageQueue = Looper.getMainLooper().getQueue();
            fillPool(info);
        } else {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                messageQueue = Looper.myQueue();
                fillPool(info);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        messageQueue = Looper.myQueue();
                        fillPool(info);
                    }
                });
            }
        }
    }

    /**
     * 在主线程空闲时用传入的WebView加载about:blank进行预热，加载完成或超时后销毁该WebView
     */
    public void warmUpWebView(WebView webView) {
        // On older APIs the main queue can only be fetched from the main thread, so off-main calls
        // re-enter this method through a posted task.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> postWarmUp(webView));
            return;
        }
        MessageQueue messageQueue;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            messageQueue = Looper.getMainLooper().getQueue();
        } else {
            messageQueue = Looper.myQueue();
        }
        messageQueue.addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // A one-element array lets the timeout and onPageFinished share one flag from
                // inner code; whichever runs first destroys the WebView, and the other does
                // nothing.
                boolean[] destroyed = {false};

                Handler handler = new Handler(Looper.getMainLooper());

                final Runnable timeout = () -> {
                    destroyIfNotDone(destroyed, webView);
                };

                // If about:blank never finishes loading, the WebView is still destroyed after 5000
                // ms.
                handler.postDelayed(timeout, 5000L);

                webView.setWebViewClient(WebViewClientUtils.getRealWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The page finished first, so the pending timeout is cancelled.
                        handler.removeCallbacks(timeout);
                        destroyIfNotDone(destroyed, view);
                    }

                    @Override
                    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                        return WebViewClientUtils.insertActionInMethod(view, detail);
                    }
                }));
                webView.loadUrl("about:blank");

                // Returning false removes the idle handler, so each call warms up once.
                return false;
            }

            private void destroyIfNotDone(boolean[] destroyed, WebView view) {
                if (!destroyed[0]) {
                    destroyed[0] = true;
                    view.destroy();
                }
            }
        });
    }

    private void postWarmUp(WebView webView) {
        warmUpWebView(webView);
    }

    /**
     * 预创建池子对应的MessageQueue
     */
    public MessageQueue messageQueue;

    private boolean ready = true;
    private final Object idleLock = new Object();


    /**
     * Each call queues at most one idle handler that adds at most one WebView, so callers call it
     * once per missing slot. It does nothing below API 21.
     */
    public void fillPool(final PreCreateInfo info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // messageQueue stays null until schedulePreCreate captures the main queue and calls back
        // here.
        if (messageQueue != null) {
            synchronized (idleLock) {
                if (!ready) {
                    pendingInfo = info;
                    return;
                }
            }
            messageQueue.addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public final boolean queueIdle() {
                    synchronized (poolLock) {
                        // The size is checked when the handler runs, not when it is queued, so
                        // surplus handlers from overlapping refills add nothing. For example, with
                        // poolSize 2 and three handlers queued, the third sees size 2 and skips.
                        if (info.webViews.size() < info.poolSize) {
                            WebView webView = info.factory.createWebView(new MutableContextWrapper(context), true);
                            info.webViews.add(new SoftReference<>(webView));
                            // The tag makes PreCreateUtil.isPreCreated report true for pooled
                            // WebViews.
                            PreCreateUtil.setPreCreated(webView, true);
                        }

                        // This extra WebView is never added to the pool; warmUpWebView destroys it
                        // after about:blank loads or times out.
                        if (sNeedWarmUp && isPreCreateEnabled()) {
                            // warm up just once
                            WebView webView = info.factory.createWebView(new MutableContextWrapper(context), true);
                            warmUpWebView(webView);
                            sNeedWarmUp = false;
                        }
                    }
                    // One-shot: the handler is removed after a single run.
                    return false;
                }
            });
        } else {
            schedulePreCreate(info);
        }
    }

    public final Object poolLock;
    private final Map<String, PreCreateInfo> preCreateInfos;

    private PreCreateInfo pendingInfo;

    @Override
    public IMultiWebViewSupplier addPreCreateInfo(String key, PreCreateInfo preCreateInfo) {
        // A second registration for the same key is ignored and the first info is kept; a null
        // info is ignored too. Returns this for chaining.
        if (preCreateInfos.containsKey(key) || preCreateInfo == null) return this;
        preCreateInfo.key = key;
        preCreateInfos.put(key, preCreateInfo);
        // A disabled info is stored with an empty pool; obtainWebView on its key builds on demand
        // and then calls setPoolSize, which starts filling anyway.
        if (preCreateInfo.enabled) {
            setPoolSize(key, preCreateInfo.poolSize);
        }
        return this;
    }

    @Override
    public WebView obtainWebView(Context context, String key) {
        final long start = SystemClock.uptimeMillis();
        // For an unknown key the method returns null and reports nothing to the monitor.
        PreCreateInfo info = preCreateInfos.get(key);
        WebView webView = null;
        boolean preCreate = false;
        if (info != null) {
            synchronized (poolLock) {
                if (!info.webViews.isEmpty()) {
                    // Takes the oldest entry. A cleared reference leaves webView null, so one is
                    // created below and preCreate stays false.
                    webView = info.webViews.remove(0).get();
                    if (webView != null) {
                        preCreate = true;
                        // Rebinds the pooled WebView's MutableContextWrapper from the supplier's
                        // context to the caller's.
                        PreCreateUtil.setContext(webView, context);
                    }
                    // Refills the slot just taken; for example, poolSize 2 with two entries leaves
                    // one after the take, so one fill is queued.
                    if (info.webViews.size() < info.poolSize) {
                        fillPool(info);
                    }
                }
            }
            if (webView == null) {
                // On-demand build, tagged as not pre-created.
                webView = info.factory.createWebView(new MutableContextWrapper(context), false);
                PreCreateUtil.setPreCreated(webView, false);

                // 池子为空时实时创建，并重新填充池子
                setPoolSize(key, info.poolSize);
            }
        }

        if (monitor != null && info != null) {
            // costTime is uptime milliseconds since entry; fromPool is true only when a live
            // pooled WebView was returned.
            monitor.onWebViewObtained(sFirstObtain, preCreate, SystemClock.uptimeMillis() - start, info);
            sFirstObtain = false;
            // After any monitored obtain, no warm-up WebView is built.
            sNeedWarmUp = false;
        }
        return webView;
    }


    @Override
    public void setPoolSize(String key, int poolSize) {
        // Holding poolLock keeps idle handlers from changing the list while it is measured and
        // trimmed.
        synchronized (poolLock) {
            PreCreateInfo info = preCreateInfos.get(key);
            if (info == null) return;
            int size = info.webViews.size();
            // Stored before filling, so queued idle handlers compare against the new target.
            info.poolSize = poolSize;
            if (size < poolSize) {
                // Grows by queueing one fill per missing slot: going from size 1 to poolSize 3
                // queues 2. size ignores handlers already queued, but each one rechecks before
                // adding.
                for (int i = 0, len = poolSize - size; i < len; i++) {
                    fillPool(info);
                }
            } else {
                // Shrinks from the tail, dropping the newest entries: going from size 4 to
                // poolSize 1 gives len 3 and removes indexes 3, 2 and 1. A cleared reference
                // yields null, which recycle skips.
                for (int i = 0, len = size - poolSize; i < len; i++) {
                    PreCreateUtil.recycle(info.webViews.remove(size - 1 - i).get(), this.context);
                }
            }
        }
    }

}
