/*
 * Wraps a native reverse-scan progress callback so Java code can receive progress values and can
 * hand the callback to native code as a functor. The no-argument constructor allocates the native
 * object, takes ownership and connects this Java object as the director, so native progress calls
 * can reach a Java subclass's onProgress. Ownership is tracked twice, in swigCMemOwn and in a
 * CustomCleanupWrapper, and swigSetCMemOwn keeps the two in step. Native memory is freed only by
 * the wrapper's run, which is reached from delete or from the cleanup registered by the owning
 * constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReverseScanProgressCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when the object was built owning its native memory; it holds its own copy of the
     * pointer, so the cleanup action needs no reference back to this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ReverseScanProgressCallback() {
        // The patch check comes after the delegated constructor, so the native object is always
        // allocated and owned; only the director connection below can be skipped.
        this(PlayerManagerModuleJNI.new_ReverseScanProgressCallback(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248496).a) {
                return;
            }
        }
        PlayerManagerModuleJNI.ReverseScanProgressCallback_director_connect(this, this.swigCPtr, true, false);
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248494).a) {
                return;
            }
        }
        // Ownership is dropped before delete, so delete only zeroes the pointer and leaves the
        // native object alive for native code to manage.
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248497).a) {
                return;
            }
        }
        swigSetCMemOwn(false);
        PlayerManagerModuleJNI.ReverseScanProgressCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248493).a) {
                return;
            }
        }
        // Setting the flag marks the wrapper for freeing, but an instance built without ownership
        // has no wrapper, so delete still frees nothing for it.
        swigSetCMemOwn(true);
        PlayerManagerModuleJNI.ReverseScanProgressCallback_change_ownership(this, this.swigCPtr, true);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248495);
            if (result.a) {
                return result.h;
            }
        }
        // getCPtr prefers the wrapper's pointer copy when a wrapper exists, so this reports 0 once
        // the wrapper has freed the object.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248492);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // The view is created without ownership (false), so discarding it never frees this
        // callback's native memory.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public SWIGTYPE_p_std__functionT_void_ffloatF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248488);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_ffloatF_t) result.b;
            }
        }
        // The functor wrapper owns its native object (true); destroyFunctor is the matching
        // release and takes the functor's pointer through getCPtr.
        return new SWIGTYPE_p_std__functionT_void_ffloatF_t(PlayerManagerModuleJNI.ReverseScanProgressCallback_createFunctor(this.swigCPtr, this), true);
    }

    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248490).a) {
                return;
            }
        }
        // A zero pointer marks an already deleted object, so a second call does nothing.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Clearing the flag before running the wrapper stops another delete from freeing
                // again; run also clears the wrapper's own flag, so the registered cleanup will
                // not free it a second time.
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
    }

    public static long getCPtr(ReverseScanProgressCallback reverseScanProgressCallback) {
        if (reverseScanProgressCallback == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = reverseScanProgressCallback.cleanupWrap;
        // Null yields 0, which native calls take as no object.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : reverseScanProgressCallback.swigCPtr;
    }

    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // Both flags change together so that the registered cleanup follows explicit ownership
        // changes; without this the wrapper could free memory that was handed to native code.
        this.swigCMemOwn = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 248491).a) {
                return;
            }
        }
        PlayerManagerModuleJNI.delete_ReverseScanProgressCallback(cPtr);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t functor) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(functor, null, changeQuickRedirect, true, 248487).a) {
                return;
            }
        }
        PlayerManagerModuleJNI.ReverseScanProgressCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(functor));
    }

    public void onProgress(float progress) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(progress, this, changeQuickRedirect, false, 248489).a) {
                return;
            }
        }
        // An exact instance goes through the normal virtual call, while a subclass that calls
        // super.onProgress reaches the native base implementation through the explicit entry point
        // instead of being sent back to its own Java override.
        if (getClass() == ReverseScanProgressCallback.class) {
            PlayerManagerModuleJNI.ReverseScanProgressCallback_onProgress(this.swigCPtr, this, progress);
        } else {
            PlayerManagerModuleJNI.ReverseScanProgressCallback_onProgressSwigExplicitReverseScanProgressCallback(this.swigCPtr, this, progress);
        }
    }

    public ReverseScanProgressCallback(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248486).a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owning instances get a wrapper registered for cleanup; non-owning ones leave
        // freeing to whoever owns the native object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            PlayerManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static, so it keeps no hidden reference to the outer object that would keep that object
     * reachable from its own cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 248485).a) {
                    return;
                }
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before freeing and the pointer zeroed after, so a second
                    // run, from delete and then from cleanup, does nothing.
                    this.swigCMemOwn = false;
                    ReverseScanProgressCallback.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248484).a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
