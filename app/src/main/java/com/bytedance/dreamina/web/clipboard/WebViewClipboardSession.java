/*
 * Intercepts clipboard service calls so that reads made from WebView code follow the app's
 * clipboard permission and pass through a short-lived per-session cache. Each session, built from
 * a context, installs an Installation that swaps ClipboardManager's service field for a dynamic
 * proxy. Installations are shared across sessions through a static identity map and are reference
 * counted. The proxy forwards every call to the real service, with two exceptions: writes clear
 * all sessions' caches, and reads from Chromium stack frames go through the cache of the single
 * active session. updateActiveSession picks that session from its released, enabled, foreground
 * and installed state, and release undoes an install once its reference count reaches zero.
 */
package com.bytedance.dreamina.web.clipboard;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.tordetix.manager.ClipboardPermissionManager;
import com.mimenix.performance.anr.DoubleReflectHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replaces the clipboard service behind {@link ClipboardManager} with a proxy so that
 * clipboard reads coming from the WebView (Chromium) are gated by the clipboard permission
 * and briefly cached.
 */
public final class WebViewClipboardSession {
    /**
     * When non-null, each method first passes its call here and returns early if the result
     * reports it handled; otherwise the body below runs.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Keyed by identity on the ClipboardManager instance, or on the ClipboardManager class when
     * the service field is static, so each service slot gets at most one proxy; install and
     * release touch it only while holding its lock.
     */
    private static final Map<Object, Installation> installations;
    /**
     * The only session whose cache the proxy uses for Chromium reads; volatile because the proxy
     * reads it on whatever thread calls the clipboard service.
     */
    public static volatile WebViewClipboardSession activeSession;
    /**
     * Sessions added by the constructor and removed by release; copy-on-write so clearAllCaches
     * can iterate while sessions come and go.
     */
    private static final CopyOnWriteArrayList<WebViewClipboardSession> sessions;
    /**
     * Built in the constructor with a clock reading SystemClock.uptimeMillis and a 1000L argument;
     * cleared whenever this session stops being active, is disabled or backgrounded, or permission
     * is off.
     */
    public ClipboardReadCache readCache;
    private boolean released;
    private boolean foreground;
    private boolean enabled;
    private List<Installation> installationList;
    /**
     * Array copy of installationList, republished after each change so that isInstalled can check
     * membership from the proxy thread without taking the installations lock.
     */
    private volatile Installation[] installationSnapshot;

    public static void clearAllCaches() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 61431).a) {
            return;
        }
        // Called from the clip-change listener and around every write, so no session keeps a
        // cached read across a clipboard change.
        Iterator<WebViewClipboardSession> it = sessions.iterator();
        while (it.hasNext()) {
            it.next().readCache.clear();
        }
    }

    private void updateActiveSession() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        boolean shouldBeActive = false;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 61429).a) {
            return;
        }
        // All four conditions must hold; for example, an enabled foreground session whose install
        // failed has an empty snapshot and never becomes active.
        if (!this.released && this.enabled && this.foreground && this.installationSnapshot.length > 0) {
            shouldBeActive = true;
        }
        // Taking over clears both the previous holder's cache and this one's, so entries read
        // under another session or during an earlier active period are not served.
        if (shouldBeActive && activeSession != this) {
            WebViewClipboardSession webViewClipboardSession = activeSession;
            if (webViewClipboardSession != null) {
                webViewClipboardSession.readCache.clear();
            }
            this.readCache.clear();
            activeSession = this;
        } else if (!shouldBeActive && activeSession == this) {
            activeSession = null;
            this.readCache.clear();
        }
    }

    /** Proxy installed in place of one clipboard service instance, shared by all sessions using it. */
    private static final class Installation implements InvocationHandler {
        public static ChangeQuickRedirect redirector;
        /**
         * ClipboardManager's mService field; it may be static or per instance, and getOwner and
         * install key on that difference.
         */
        Field serviceField;
        /**
         * Manager the proxy was installed into; set to null by uninstall and by a failed install.
         */
        ClipboardManager clipboardManager;
        Object originalService;
        /**
         * Proxy implementing the interfaces of the original service's class, with this object as
         * its handler.
         */
        Object proxyService;
        /**
         * Number of sessions listing this installation; changed only under the installations lock,
         * and release uninstalls when it hits zero.
         */
        int refCount;
        ClipboardManager.OnPrimaryClipChangedListener primaryClipListener;

        Object getOwner() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 61423);
                if (result.a) {
                    return result.b;
                }
            }
            // Must equal the key install used in the installations map, so that release removes
            // the right entry.
            return Modifier.isStatic(this.serviceField.getModifiers()) ? ClipboardManager.class : this.clipboardManager;
        }

        void uninstall() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 61418).a) {
                return;
            }
            // The two undo steps run independently, so a failed listener removal still lets the
            // field be restored.
            ClipboardManager clipboardManager = this.clipboardManager;
            try {
                clipboardManager.removePrimaryClipChangedListener(this.primaryClipListener);
            } catch (Throwable error) {
                WebViewClipboardSession.logError("Clipboard listener removal failed", error);
            }
            try {
                // Only restore the original service if our proxy is still the one installed.
                if (this.serviceField.get(clipboardManager) == this.proxyService) {
                    this.serviceField.set(clipboardManager, this.originalService);
                }
            } catch (Throwable error) {
                WebViewClipboardSession.logError("Clipboard proxy restore failed", error);
            } finally {
                // Nulling the manager in finally marks the installation as dead even when the
                // restore throws.
                this.clipboardManager = null;
            }
        }

        void install(ClipboardManager clipboardManager) throws Throwable {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(clipboardManager, this, changeQuickRedirect, false, 61419).a) {
                // The field is swapped before the listener is registered; if registration throws,
                // the field is put back (only if it still holds the proxy) and the error is
                // rethrown, so the caller never stores this installation in the map.
                this.serviceField.set(clipboardManager, this.proxyService);
                try {
                    clipboardManager.addPrimaryClipChangedListener(this.primaryClipListener);
                } catch (Throwable error) {
                    try {
                        if (this.serviceField.get(clipboardManager) == this.proxyService) {
                            this.serviceField.set(clipboardManager, this.originalService);
                        }
                        clipboardManager.removePrimaryClipChangedListener(this.primaryClipListener);
                    } catch (Throwable rollbackError) {
                        WebViewClipboardSession.logError("Clipboard proxy rollback failed", rollbackError);
                    }
                    this.clipboardManager = null;
                    throw error;
                }
            }
        }

        Installation(Field field, ClipboardManager clipboardManager) throws Exception {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(field, clipboardManager, this, changeQuickRedirect, false, 61422).a) {
                // Any primary clip change the system reports clears every session's cache, which
                // also covers changes made outside this process.
                this.primaryClipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                    public static ChangeQuickRedirect redirector;

                    {
                        ChangeQuickRedirect listenerRedirector = redirector;
                        if (listenerRedirector != null && PatchProxy.a(Installation.this, this, listenerRedirector, false, 61414).a) {}
                    }

                    @Override
                    public void onPrimaryClipChanged() {
                        ChangeQuickRedirect listenerRedirector = redirector;
                        if (listenerRedirector != null && PatchProxy.a(this, listenerRedirector, false, 61415).a) {
                            return;
                        }
                        WebViewClipboardSession.clearAllCaches();
                    }
                };
                this.serviceField = field;
                this.clipboardManager = clipboardManager;
                // For a static field the receiver argument is ignored by reflection, so the same
                // call works for both field kinds.
                this.originalService = field.get(clipboardManager);
                if (this.originalService == null) {
                    throw new IllegalStateException("Missing clipboard service");
                }
                // getInterfaces returns only the interfaces declared directly on the service's own
                // class, and the proxy can be cast to those alone.
                Class<?>[] interfaces = this.originalService.getClass().getInterfaces();
                if (interfaces.length == 0) {
                    throw new IllegalStateException("Missing clipboard interface");
                }
                this.proxyService = Proxy.newProxyInstance(this.originalService.getClass().getClassLoader(), interfaces, this);
            }
        }

        public Object invokeOriginal(Method method, Object[] args) throws Throwable {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(method, args, this, changeQuickRedirect, false, 61421);
                if (result.a) {
                    return result.b;
                }
            }
            try {
                return method.invoke(this.originalService, args);
            } catch (InvocationTargetException e) {
                // Unwrapping lets proxy callers see the service's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        }

        @Override
        public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
            boolean isRead;
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(proxy, method, args, this, changeQuickRedirect, false, 61420);
                if (result.a) {
                    return result.b;
                }
            }
            final String name = method.getName();
            if ("setPrimaryClip".equals(name) || "setPrimaryClipAsPackage".equals(name) || "clearPrimaryClip".equals(name)) {
                // Writes invalidate every cached read, before and after the call.
                WebViewClipboardSession.clearAllCaches();
                // finally ensures the second clear happens even when the write throws, dropping
                // any read cached while the write was in progress.
                try {
                    return invokeOriginal(method, args);
                } finally {
                    WebViewClipboardSession.clearAllCaches();
                }
            }
            // Only these three names count as reads; every other method, such as listener
            // registration, passes straight through.
            if (!"getPrimaryClip".equals(name) && !"getPrimaryClipDescription".equals(name) && !"hasPrimaryClip".equals(name)) {
                isRead = false;
            } else {
                isRead = true;
            }
            // Read once into a local so the checks and the cache below all use the same session
            // even if another thread changes activeSession.
            final WebViewClipboardSession webViewClipboardSession = WebViewClipboardSession.activeSession;
            // Passes through unless this is a read, some session is active, this proxy belongs to
            // that session, and a Chromium frame is on the current stack; for example, app code
            // reading the clipboard directly is never gated.
            if (!isRead || webViewClipboardSession == null || !webViewClipboardSession.isInstalled(this) || !WebViewClipboardSession.isChromiumCaller(Thread.currentThread().getStackTrace())) {
                return invokeOriginal(method, args);
            }
            // With permission off the read is denied: hasPrimaryClip answers false, the other two
            // reads return null, and the cached data is dropped.
            if (!ClipboardPermissionManager.INSTANCE.isEnabled()) {
                webViewClipboardSession.readCache.clear();
                return "hasPrimaryClip".equals(name) ? Boolean.valueOf(false) : null;
            }
            // Calls with equal method names and deep-equal arguments share one cache entry; the
            // reader below fetches from the real service when the cache calls it.
            Object readWithCache = webViewClipboardSession.readCache.readWithCache(new ReadKey(name, args), new ClipboardReadCache.Reader() {
                public static ChangeQuickRedirect redirector;

                {
                    ChangeQuickRedirect readerRedirector = redirector;
                    if (readerRedirector != null && PatchProxy.a(Installation.this, webViewClipboardSession, name, method, args, this, readerRedirector, false, 61416).a) {}
                }

                @Override
                public Object read() throws Throwable {
                    ChangeQuickRedirect readerRedirector = redirector;
                    if (readerRedirector != null) {
                        PatchProxyResult result = PatchProxy.a(this, readerRedirector, false, 61417);
                        if (result.a) {
                            return result.b;
                        }
                    }
                    // The permission and active-session checks are repeated here because the cache
                    // may call the reader after the outer checks, when either may have changed.
                    if (!ClipboardPermissionManager.INSTANCE.isEnabled()) {
                        webViewClipboardSession.readCache.clear();
                        return "hasPrimaryClip".equals(name) ? Boolean.valueOf(false) : null;
                    }
                    // A session that lost active status in the meantime has its cache cleared, but
                    // the real read still goes ahead.
                    if (WebViewClipboardSession.activeSession != webViewClipboardSession) {
                        webViewClipboardSession.readCache.clear();
                    }
                    return Installation.this.invokeOriginal(method, args);
                }
            });
            // Checked again after the cache returns, so a value fetched or cached before
            // permission was revoked is not handed out.
            if (!ClipboardPermissionManager.INSTANCE.isEnabled()) {
                webViewClipboardSession.readCache.clear();
                return "hasPrimaryClip".equals(name) ? Boolean.valueOf(false) : null;
            }
            // The value is still returned, but a session that is no longer active drops its cache
            // so the value is not reused.
            if (WebViewClipboardSession.activeSession != webViewClipboardSession) {
                webViewClipboardSession.readCache.clear();
            }
            return readWithCache;
        }
    }

    public void clearCache() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 61433).a) {
            return;
        }
        // Clears only this session's cache; active-session state is unchanged.
        this.readCache.clear();
    }

    /** Cache key made of the service method name and its arguments. */
    private static final class ReadKey {
        public static ChangeQuickRedirect redirector;
        String name;
        /**
         * Stored as a clone, or an empty array for null, so later changes to the caller's array do
         * not alter the key, and null and empty arguments give the same key.
         */
        Object[] args;

        @Override
        public int hashCode() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 61424);
                if (result.a) {
                    return result.g;
                }
            }
            // deepHashCode hashes nested arrays by content, matching deepEquals in equals, so
            // repeated calls with equal arguments land on the same entry.
            return (this.name.hashCode() * 31) + Arrays.deepHashCode(this.args);
        }

        @Override
        public boolean equals(Object obj) {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            boolean equal = false;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 61425);
                if (result.a) {
                    return result.e;
                }
            }
            if (!(obj instanceof ReadKey)) {
                return false;
            }
            ReadKey readKey = (ReadKey) obj;
            if (this.name.equals(readKey.name) && Arrays.deepEquals(this.args, readKey.args)) {
                equal = true;
            }
            return equal;
        }

        ReadKey(String name, Object[] args) {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null && PatchProxy.a(name, args, this, changeQuickRedirect, false, 61426).a) {
                return;
            }
            this.name = name;
            this.args = args == null ? new Object[0] : args.clone();
        }
    }

    public void setForeground(boolean foreground) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null && PatchProxy.a(foreground, this, changeQuickRedirect, false, 61432).a) {
            return;
        }
        // Going to the background clears the cache right away; updateActiveSession then gives up
        // the active slot if this session held it.
        this.foreground = foreground;
        if (!foreground) {
            this.readCache.clear();
        }
        updateActiveSession();
    }

    public boolean isInstalled(Installation installation) {
        // Reads the volatile snapshot without locking and compares by identity, since one
        // installation object exists per service slot.
        for (Installation installation2 : this.installationSnapshot) {
            if (installation2 == installation) {
                return true;
            }
        }
        return false;
    }

    public WebViewClipboardSession(Context context) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null && PatchProxy.a(context, this, changeQuickRedirect, false, 61428).a) {
            return;
        }
        // The clock uses uptime, which does not advance while the device is in deep sleep.
        this.readCache = new ClipboardReadCache(new ClipboardReadCache.Clock() {
            public static ChangeQuickRedirect redirector;

            {
                ChangeQuickRedirect clockRedirector = redirector;
                if (clockRedirector != null && PatchProxy.a(WebViewClipboardSession.this, this, clockRedirector, false, 61412).a) {}
            }

            @Override
            public long currentTime() {
                ChangeQuickRedirect clockRedirector = redirector;
                if (clockRedirector != null) {
                    PatchProxyResult result = PatchProxy.a(this, clockRedirector, false, 61413);
                    if (result.a) {
                        return result.h;
                    }
                }
                return SystemClock.uptimeMillis();
            }
        }, 1000L);
        this.installationList = new ArrayList<>();
        this.installationSnapshot = new Installation[0];
        // Registered before installing so clearAllCaches already reaches this session when the
        // listener fires during install.
        sessions.add(this);
        // Tries the application context's manager first, then the given context's; if both give
        // the same owner, the second call finds the installation already listed and returns.
        // Failures are logged inside install, so the constructor can finish with an empty
        // snapshot.
        install(context.getApplicationContext());
        install(context);
    }

    public void setEnabled(boolean enabled) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null && PatchProxy.a(enabled, this, changeQuickRedirect, false, 61434).a) {
            return;
        }
        // Disabling clears the cache at once, then updateActiveSession may release the active
        // slot.
        this.enabled = enabled;
        if (!enabled) {
            this.readCache.clear();
        }
        updateActiveSession();
    }

    /** Whether the stack contains WebView (Chromium) frames. */
    static boolean isChromiumCaller(StackTraceElement[] stackTrace) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a((Object) stackTrace, (Object) null, changeQuickRedirect, true, 61435);
            if (result.a) {
                return result.e;
            }
        }
        // Matches frames whose class starts with org.chromium. or com.android.webview.chromium.,
        // or starts with WV. and has a file name beginning with chromium-; for example, a WV.
        // frame with a null file name does not match.
        for (StackTraceElement stackTraceElement : stackTrace) {
            String className = stackTraceElement.getClassName();
            String fileName = stackTraceElement.getFileName();
            if (className.startsWith("org.chromium.") || className.startsWith("com.android.webview.chromium.") || (className.startsWith("WV.") && fileName != null && fileName.startsWith("chromium-"))) {
                return true;
            }
        }
        return false;
    }

    public void install(Context context) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null && PatchProxy.a(context, this, changeQuickRedirect, false, 61427).a) {
            return;
        }
        // Does nothing once released or for a null context.
        if (!this.released && context != null) {
            try {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                if (clipboardManager == null) {
                    return;
                }
                // If the field cannot be found, the code falls through to NoSuchFieldException,
                // which is caught and logged like any other failure.
                Field field = DoubleReflectHelper.findField(ClipboardManager.class, "mService");
                if (field != null) {
                    Map<Object, Installation> map = installations;
                    synchronized (map) {
                        // A static service field is shared by all managers, so it is keyed by the class.
                        Object owner = Modifier.isStatic(field.getModifiers()) ? ClipboardManager.class : clipboardManager;
                        Installation installation = map.get(owner);
                        // Only the first session for an owner builds and installs a proxy; later
                        // sessions reuse it and add a reference.
                        if (installation == null) {
                            installation = new Installation(field, clipboardManager);
                            installation.install(clipboardManager);
                            map.put(owner, installation);
                        }
                        // Each session counts an installation once, so installing again for the
                        // same owner does not raise refCount twice.
                        if (this.installationList.contains(installation)) {
                            return;
                        }
                        installation.refCount++;
                        this.installationList.add(installation);
                        this.installationSnapshot = this.installationList.toArray(new Installation[0]);
                    }
                    // Called outside the lock; the new snapshot may make this session eligible to
                    // become active.
                    updateActiveSession();
                    return;
                }
                throw new NoSuchFieldException("ClipboardManager.mService");
            } catch (Throwable error) {
                logError("Clipboard proxy unavailable", error);
            }
        }
    }

    public static void logError(String message, Throwable error) {
    }

    public void release() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 61436).a) {
            return;
        }
        // Repeated calls return here, so reference counts are dropped only once.
        if (this.released) {
            return;
        }
        this.released = true;
        // released is set first so that updateActiveSession steps this session down before its
        // installations are dropped.
        updateActiveSession();
        this.readCache.clear();
        // Emptying the snapshot makes isInstalled false for this session at once, so later proxy
        // reads stop using its cache.
        this.installationSnapshot = new Installation[0];
        sessions.remove(this);
        synchronized (installations) {
            Iterator<Installation> it = this.installationList.iterator();
            while (it.hasNext()) {
                Installation next = it.next();
                next.refCount--;
                // The last session to release an installation restores the original service and
                // removes the map entry; the owner is read before uninstall because uninstall
                // nulls the manager that getOwner returns for an instance field.
                if (next.refCount == 0) {
                    Object owner = next.getOwner();
                    next.uninstall();
                    installations.remove(owner);
                }
            }
            this.installationList.clear();
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Creates the shared map and session list unless class initialization is redirected.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 61430).a) {
            installations = new IdentityHashMap<>();
            sessions = new CopyOnWriteArrayList<>();
        } else {
            installations = null;
            sessions = null;
        }
    }
}
