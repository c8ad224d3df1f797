/*
 * Wraps a native algorithm-progress callback reached through TemplateModuleJNI, tracking its
 * address in swigCPtr and Java's duty to free it in swigCMemOwn. An owning instance creates a
 * CustomCleanupWrapper with the same address and hands it to setupCleanup. delete() frees through
 * that wrapper, and both paths clear their flag and zero their address, so the object is freed at
 * most once. The no-argument constructor allocates the native object and connects it to this
 * instance so native code can reach onProcess. Each method first tries PatchProxy.a, whose result,
 * when its a flag is set, stands in for the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnVECommomAlgorithmProcessCallBack {
    /**
     * Null means every method runs its own body without consulting PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Whether Java frees the object at swigCPtr; swigSetCMemOwn mirrors it into
     * cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Present only for owning instances; getCPtr takes nativePtr from it in preference to
     * swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Carries a separate copy of address and ownership, so it can release the native object on its
     * own.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 237661).a) {
                this.ownsMemory = ownsMemory;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237662).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // ownsMemory is cleared before deleteInner, so a repeated run skips the free;
                    // nativePtr becomes 0 whether or not it owned the object.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        OnVECommomAlgorithmProcessCallBack.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public OnVECommomAlgorithmProcessCallBack(long swigCPtr, boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 237663).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            // A non-owning instance gets no cleanup wrapper, and nothing on the Java side frees
            // its address.
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237665).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Running the shared wrapper instead of calling deleteInner keeps its flag in
                // step, so a later run is a no-op; the lock stops two threads freeing together.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static long getCPtr(OnVECommomAlgorithmProcessCallBack onVECommomAlgorithmProcessCallBack) {
        // Null maps to address 0.
        if (onVECommomAlgorithmProcessCallBack == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = onVECommomAlgorithmProcessCallBack.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : onVECommomAlgorithmProcessCallBack.swigCPtr;
    }

    /**
     * Both flags are written together so delete() and the wrapper never disagree about freeing.
     */
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237666).a) {
            TemplateModuleJNI.delete_OnVECommomAlgorithmProcessCallBack(cPtr);
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237669).a) {
            // Ownership is dropped first, so the delete() that follows clears swigCPtr without
            // freeing the native object.
            swigSetCMemOwn(false);
            delete();
        }
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237673).a) {
            swigSetCMemOwn(false);
            // Java gives up freeing the object, then the native change_ownership call is told
            // false for the current address.
            TemplateModuleJNI.OnVECommomAlgorithmProcessCallBack_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237668).a) {
            swigSetCMemOwn(true);
            TemplateModuleJNI.OnVECommomAlgorithmProcessCallBack_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237667);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Built as non-owning, so the void wrapper never frees this callback.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237670);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public OnVECommomAlgorithmProcessCallBack() {
        // Allocates an owning native object; director_connect follows once swigCPtr has been set
        // by the delegated constructor.
        this(TemplateModuleJNI.new_OnVECommomAlgorithmProcessCallBack(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237671).a) {
            TemplateModuleJNI.OnVECommomAlgorithmProcessCallBack_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloat_boolF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 237664).a) {
            TemplateModuleJNI.OnVECommomAlgorithmProcessCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloat_boolF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_ffloat_boolF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237672);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_ffloat_boolF_t) proxy.b;
            }
        }
        // Returned functor wrapper owns its native functor; destroyFunctor releases one by passing
        // its address.
        return new SWIGTYPE_p_std__functionT_void_ffloat_boolF_t(TemplateModuleJNI.OnVECommomAlgorithmProcessCallBack_createFunctor(this.swigCPtr, this), true);
    }

    public void onProcess(float progress, boolean flag) {
        if (changeQuickRedirect == null || !PatchProxy.a(progress, flag, this, changeQuickRedirect, false, 237674).a) {
            // Progress and the flag pass straight to one native entry, whatever the runtime class
            // of this instance.
            TemplateModuleJNI.OnVECommomAlgorithmProcessCallBack_onProcess(this.swigCPtr, this, progress, flag);
        }
    }
}
