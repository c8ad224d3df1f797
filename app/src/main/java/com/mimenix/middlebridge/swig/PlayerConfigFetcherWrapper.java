/*
 * Java peer for a native director object whose getAdapterConfig can be supplied by a Java
 * subclass. The no-argument constructor allocates and owns the native object, then connects the
 * director to this instance. Ownership is tracked both here and in CustomCleanupWrapper, and
 * swigSetCMemOwn keeps the two flags in step. delete() and the wrapper free through deleteInner,
 * guarded so the native delete happens at most once per wrapper. createFunctor and destroyFunctor
 * make and release a native functor tied to this object, and getCPtr prefers the wrapper's pointer
 * when a wrapper exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayerConfigFetcherWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when the constructor received ownership. Without it, nothing on the Java side
     * ever frees the native object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    /**
     * Native address; delete() sets it to 0.
     */
    private transient long swigCPtr;

    /**
     * Holds its own pointer and flag, and its run frees the native object only while its flag is
     * true, then zeroes both.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238841).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238842).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before freeing, so a repeated run skips deleteInner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        PlayerConfigFetcherWrapper.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public PlayerConfigFetcherWrapper(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238843).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                // Cleanup is registered through TemplateModuleJNI, the same module that provides
                // this class's natives.
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238844).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // This outer flag is cleared first. It is the wrapper's own flag that decides
                    // whether run frees the memory.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    // If the object was built without ownership, there is no wrapper and nothing
                    // is freed, even after customTakeOwnership set the flag to true.
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * A null argument yields 0. When a wrapper exists, its pointer is returned: it reads 0 after
     * delete(), but it stays nonzero after customDirectorDisconnect because that path never runs
     * the wrapper.
     */
    public static long getCPtr(PlayerConfigFetcherWrapper playerConfigFetcherWrapper) {
        if (playerConfigFetcherWrapper == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = playerConfigFetcherWrapper.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : playerConfigFetcherWrapper.swigCPtr;
    }

    /**
     * Updates both flags together. Changing only the field would leave the wrapper's flag in
     * control of freeing.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238845).a) {
            TemplateModuleJNI.delete_PlayerConfigFetcherWrapper(cPtr);
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238848).a) {
            // Ownership is dropped first, so the following delete() only zeroes the outer pointer
            // and never frees the native object.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238853).a) {
            // Clears both local flags, then reports the change to native code with the current
            // pointer and false.
            swigSetCMemOwn(false);
            TemplateModuleJNI.PlayerConfigFetcherWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238847).a) {
            // Sets both local flags, then passes true to native code. If there is no wrapper,
            // delete() still frees nothing.
            swigSetCMemOwn(true);
            TemplateModuleJNI.PlayerConfigFetcherWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 238846);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // The handle is non-owning, so dropping it frees nothing. After delete() it wraps 0.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 238849);
            if (proxy.a) {
                // When a redirect handles the call, its long result comes from proxy.h. Otherwise
                // the value matches getCPtr(this).
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public PlayerConfigFetcherWrapper() {
        this(TemplateModuleJNI.new_PlayerConfigFetcherWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238850).a) {
            // A redirect that handles construction also skips the director connect below.
            return;
        }
        // Runs after the delegated constructor has set swigCPtr, which this call passes to native
        // code together with this instance and the two flags.
        TemplateModuleJNI.PlayerConfigFetcherWrapper_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * Static: releases the native functor at the handle's pointer, independent of any wrapper
     * instance.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_pfF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 238854).a) {
            TemplateModuleJNI.PlayerConfigFetcherWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_pfF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_pfF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 238851);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_pfF_t) proxy.b;
            }
        }
        // The returned handle owns its native functor. It is built from the current swigCPtr,
        // which is 0 after delete().
        return new SWIGTYPE_p_std__functionT_void_pfF_t(TemplateModuleJNI.PlayerConfigFetcherWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public SWIGTYPE_p_void getAdapterConfig() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 238852);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        long cPtr;
        // An exact instance uses the virtual native call. A subclass uses the SwigExplicit
        // variant, which in SWIG's director pattern calls the base implementation directly, so a
        // Java override calling super does not recurse.
        if (getClass() == PlayerConfigFetcherWrapper.class) {
            cPtr = TemplateModuleJNI.PlayerConfigFetcherWrapper_getAdapterConfig(this.swigCPtr, this);
        } else {
            cPtr = TemplateModuleJNI.PlayerConfigFetcherWrapper_getAdapterConfigSwigExplicitPlayerConfigFetcherWrapper(this.swigCPtr, this);
        }
        // A 0 result becomes null. Otherwise the handle is non-owning, so discarding it never
        // frees the config.
        return cPtr == 0 ? null : new SWIGTYPE_p_void(cPtr, false);
    }
}
