/*
 * Owns or borrows a native adapter configuration and hands out views of its session, wrapper and
 * SDK sub-configurations. An owning instance registers a CustomCleanupWrapper through
 * setupCleanup. release frees the native object early by running that same wrapper, so both paths
 * go through one idempotent run. getCPtr and getNativePtr report the wrapper's address when one
 * exists, which becomes 0 once it has run. Each getter passes this object's stored address to a
 * native accessor and wraps the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEAdapterConfig {

    private transient long nativePtr;
    protected transient boolean ownsNative;

    private transient CustomCleanupWrapper cleanup;

    public static ChangeQuickRedirect quickRedirect;

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275186).a) {
            return;
        }
        LVVEModuleJNI.delete_VEAdapterConfig(nativePtr);
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's address, because that is the
     * one zeroed when the native object is freed. For example, an owning config at address A
     * returns A, and returns 0 after release.
     */
    public static long getCPtr(VEAdapterConfig p) {
        if (p == null)
            return 0;

        if (p.cleanup != null) {
            return p.cleanup.nativePtr;
        }
        return p.nativePtr;
    }

    /**
     * Has no reference to the outer config, so the object passed to setupCleanup cannot keep the
     * config reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275182).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // Deletes only when the wrapper still owns the object, then zeroes the address, so a
            // second run, whether from release or from setupCleanup's path, does nothing.
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    deleteNative(nativePtr);
                }

                this.nativePtr = 0;
            }
        }

        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275181).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public VEAdapterConfig(long nativePtr, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275183).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            // The config and its wrapper are handed together to setupCleanup; no wrapper is made
            // when the config does not own the native object.
            LVVEModuleJNI.setupCleanup(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public VEAdapterConfig() {
        this(LVVEModuleJNI.new_VEAdapterConfig(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275194);
        }
    }

    public long getNativePtr() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 275188);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Synchronized on this config, so concurrent release calls do not interleave. For an owning
     * config, it clears the outer flag and runs the wrapper, whose own flag is still true, so the
     * native object is freed. A non-owning config only zeroes its address. After the first call,
     * nativePtr is 0 and later calls return immediately.
     */
    public synchronized void release() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275191).a) {
            return;
        }
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                if (cleanup != null) {
                    cleanup.run();
                }
            }
            nativePtr = 0;
        }
    }

    public SessionConfig getSessionConfig() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 275184);
            if (proxy.a) {
                return (SessionConfig) proxy.b;
            }
        }
        // The native accessor receives this config's stored address; a 0 result becomes null
        // instead of a wrapper around address 0.
        long nativePtr2 = LVVEModuleJNI.VEAdapterConfig_session_config_get(nativePtr, this);
        // The returned SessionConfig is constructed with false as its second argument, unlike the
        // owning construction path above.
        return nativePtr2 == 0 ? null : new SessionConfig(nativePtr2, false);
    }

    public VeWrapperConfig getVeWrapperConfig() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 275195);
            if (proxy.a) {
                return (VeWrapperConfig) proxy.b;
            }
        }
        long nativePtr2 = LVVEModuleJNI.VEAdapterConfig_vewrapper_config_get(nativePtr, this);
        // Same pattern as getSessionConfig: a 0 address gives null, and anything else is wrapped
        // with false.
        return nativePtr2 == 0 ? null : new VeWrapperConfig(nativePtr2, false);
    }

    public VeSdkConfig getVeSdkConfig() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 275193);
            if (proxy.a) {
                return (VeSdkConfig) proxy.b;
            }
        }
        long nativePtr2 = LVVEModuleJNI.VEAdapterConfig_vesdk_config_get(nativePtr, this);
        // Same pattern for the SDK config: a 0 address gives null, and anything else is wrapped
        // with false.
        return nativePtr2 == 0 ? null : new VeSdkConfig(nativePtr2, false);
    }
}
