/*
 * Hands out handlers bound to a few looper threads chosen by handler type, and caches them by
 * name. A lazy singleton owns three HandlerThreads for the immediate, normal and background types;
 * each is created on first use and recreated if it has died, and the main type uses the main
 * looper. obtainHandler is the entry point: it reuses a cached handler for a name while that
 * handler's thread is alive, or else builds a new one on the looper for the requested type. All
 * thread creation happens under obtainHandler's lock.
 */
package com.lm.components.threadpool.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;
import java.util.Map;

public class HandlerManager {
    public static ChangeQuickRedirect quickRedirect;
    private HandlerThread backgroundThread;
    private HandlerThread immediateThread;
    private HandlerThread normalThread;
    /**
     * Static, keyed by name, and holds handlers of any type; an entry whose thread died stays
     * until the same name is requested again and replaced.
     */
    private static Map<String, Handler> handlerCache;

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 142613).a) {
            handlerCache = new HashMap();
        }
    }

    /**
     * The holder loads on the first getInstance call, so the instance is created once, lazily,
     * under the class initialization lock.
     */
    private static class InstanceHolder {
        public static ChangeQuickRedirect quickRedirect;
        public static final HandlerManager instance;

        static {
            ChangeQuickRedirect redirect = quickRedirect;
            HandlerManager manager = null;
            if (redirect == null || !PatchProxy.a(null, redirect, true, 142609).a) {
                manager = new HandlerManager();
            }
            instance = manager;
        }
    }

    public static HandlerManager getInstance() {
        return InstanceHolder.instance;
    }

    private HandlerManager() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 142616).a) {
        }
    }

    private Looper getImmediateLooper() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 142614);
            if (result.a) {
                return (Looper) result.b;
            }
        }
        // a dead thread cannot be restarted, so it is replaced
        if (this.immediateThread == null || !this.immediateThread.isAlive()) {
            this.immediateThread = new HandlerThread(HandlerType.IMMEDIATE.name(), getThreadPriority(HandlerType.IMMEDIATE));
            this.immediateThread.start();
        }
        return this.immediateThread.getLooper();
    }

    private Looper getBackgroundLooper() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 142618);
            if (result.a) {
                return (Looper) result.b;
            }
        }
        // The background thread is a daemon, so it does not keep the process's VM alive on its
        // own.
        if (this.backgroundThread == null || !this.backgroundThread.isAlive()) {
            this.backgroundThread = new HandlerThread(HandlerType.BACKGROUND.name(), getThreadPriority(HandlerType.BACKGROUND));
            this.backgroundThread.setDaemon(true);
            this.backgroundThread.start();
        }
        return this.backgroundThread.getLooper();
    }

    private Looper getNormalLooper() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 142619);
            if (result.a) {
                return (Looper) result.b;
            }
        }
        if (this.normalThread == null || !this.normalThread.isAlive()) {
            this.normalThread = new HandlerThread(HandlerType.NORMAL.name(), getThreadPriority(HandlerType.NORMAL));
            this.normalThread.start();
        }
        return this.normalThread.getLooper();
    }

    /**
     * Values are Android thread priorities where lower is more urgent: immediate runs at -2,
     * background at 10, and any other type at 0.
     */
    private static int getThreadPriority(HandlerType handlerType) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(handlerType, null, redirect, true, 142612);
            if (result.a) {
                return result.g;
            }
        }
        switch (handlerType) {
            case IMMEDIATE:
                return -2;
            case BACKGROUND:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Any type not listed falls back to the normal looper, the same as NORMAL.
     */
    private Looper getLooper(HandlerType handlerType) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(handlerType, this, redirect, false, 142611);
            if (result.a) {
                return (Looper) result.b;
            }
        }
        switch (handlerType) {
            case IMMEDIATE:
                return getImmediateLooper();
            case BACKGROUND:
                return getBackgroundLooper();
            case MAIN:
                return Looper.getMainLooper();
            case NORMAL:
                return getNormalLooper();
            default:
                return getNormalLooper();
        }
    }

    public synchronized Handler obtainHandler(HandlerType handlerType, String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(handlerType, str, this, redirect, false, 142615);
            if (result.a) {
                return (Handler) result.b;
            }
        }
        // A null or empty name skips the cache both here and below, so each such call gets a new
        // handler. On a hit the requested type is not checked: after obtainHandler(BACKGROUND,
        // "x"), a call to obtainHandler(MAIN, "x") returns that same background handler.
        if (!TextUtils.isEmpty(str) && handlerCache.containsKey(str)) {
            Handler handler = handlerCache.get(str);
            // A handler whose looper thread has ended can no longer run messages, so the code
            // falls through and replaces it with a new one in the cache.
            if (handler != null && handler.getLooper().getThread().isAlive()) {
                return handler;
            }
        }
        BaseHandler baseHandler = new BaseHandler(getLooper(handlerType));
        if (!TextUtils.isEmpty(str)) {
            handlerCache.put(str, baseHandler);
        }
        return baseHandler;
    }
}
