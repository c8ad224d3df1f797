/*
 * Java handle for a native key-frame progress callback, with all native work reached through
 * PlayerModuleJNI. A handle either owns its native object or only borrows the pointer. An owning
 * handle also registers a CustomCleanupWrapper that frees the object at most once. Ownership is
 * recorded twice, in swigCMemOwn and in the wrapper's memOwn, and swigSetCMemOwn keeps the two
 * equal. delete(), the ownership methods and the wrapper's run() all consult that flag before any
 * free. The no-argument constructor creates a fresh native object and then connects it to this
 * Java instance, so native calls can be directed back to it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyFrameProcessCallBack {
    /**
     * Hook checked at the top of most methods. When it is set and PatchProxy reports the call
     * handled, the method returns at once, using the hook's result where a value is expected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this handle is responsible for freeing the native object. It is mirrored in
     * cleanupWrap.memOwn.
     */
    private transient boolean swigCMemOwn;
    /**
     * Raw native address. delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only for owning handles. It holds the pointer and ownership flag that the cleanup
     * reads. Being a static nested class, it has no reference back to this handle, which would
     * otherwise keep the handle reachable for good.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public KeyFrameProcessCallBack(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225601).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        // An owning handle registers its wrapper, so the native object is freed once this handle
        // is collected if delete() has not already done so. A borrowed pointer gets no cleanup.
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = customCleanupWrapper;
            PlayerModuleJNI.setupCleanup(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Synchronized so two callers cannot both run the free. The free goes through the wrapper only
     * while this handle owns the object, and then the pointer is cleared. A second call finds
     * swigCPtr at 0 and does nothing.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225603).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // The flag is dropped before the free, so a later delete() cannot reach the
                // wrapper again. run() separately checks and clears its own copy.
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // A borrowed handle only forgets the pointer and leaves the native object alone.
            this.swigCPtr = 0L;
        }
    }

    /**
     * Returns 0 for a null handle. An owning handle reports the wrapper's pointer, which run()
     * zeroes after freeing. Any other handle reports its own field.
     */
    public static long getCPtr(KeyFrameProcessCallBack keyFrameProcessCallBack) {
        if (keyFrameProcessCallBack == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = keyFrameProcessCallBack.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.nativePtr;
        }
        return keyFrameProcessCallBack.swigCPtr;
    }

    /**
     * The wrapper's flag is the one run() tests, so changing only swigCMemOwn would not stop a
     * cleaner-driven free.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = cMemOwn;
        }
    }

    /**
     * Frees the native object at cPtr with no ownership check. The wrapper calls it only after
     * clearing its own flag.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225605).a) {
            return;
        }
        PlayerModuleJNI.delete_KeyFrameProcessCallBack(cPtr);
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225608).a) {
            return;
        }
        // Dropping ownership first means delete() only forgets the pointer and leaves the native
        // object alive.
        swigSetCMemOwn(false);
        delete();
    }

    /**
     * Clears both Java flags, so neither delete() nor the cleaner will free the object. The native
     * layer is then told about the change, using the current pointer.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225611).a) {
            return;
        }
        swigSetCMemOwn(false);
        PlayerModuleJNI.KeyFrameProcessCallBack_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Reverse of customReleaseOwnership: both Java flags become true, and the native layer is told
     * the object now belongs to this handle.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225607).a) {
            return;
        }
        swigSetCMemOwn(true);
        PlayerModuleJNI.KeyFrameProcessCallBack_change_ownership(this, this.swigCPtr, true);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 225606);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Wraps the same address as a non-owning void pointer, so discarding that wrapper never
        // frees this object.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    /**
     * Returns the same address getCPtr reports, as a plain number.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 225609);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public KeyFrameProcessCallBack() {
        // The new native object is owned by this handle, so an owning wrapper and cleaner are set
        // up.
        this(PlayerModuleJNI.new_KeyFrameProcessCallBack(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225610).a) {
            return;
        }
        // Needs swigCPtr, so it can only run after the delegated constructor has stored it.
        PlayerModuleJNI.KeyFrameProcessCallBack_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * Passes the functor's raw pointer to the native destroy routine.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_LVVEMetaType_LVVEMetaSubType_long_long_std__string_const_R_intF_t functor) {
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 225604).a) {
            return;
        }
        PlayerModuleJNI.KeyFrameProcessCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_LVVEMetaType_LVVEMetaSubType_long_long_std__string_const_R_intF_t.getCPtr(functor));
    }

    public SWIGTYPE_p_std__functionT_void_fstd__string_const_LVVEMetaType_LVVEMetaSubType_long_long_std__string_const_R_intF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 225600);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__string_const_LVVEMetaType_LVVEMetaSubType_long_long_std__string_const_R_intF_t) result.b;
            }
        }
        // The native side builds the functor from this handle's pointer and the Java object
        // itself. The returned wrapper is marked as owning.
        SWIGTYPE_p_std__functionT_void_fstd__string_const_LVVEMetaType_LVVEMetaSubType_long_long_std__string_const_R_intF_t functor = new SWIGTYPE_p_std__functionT_void_fstd__string_const_LVVEMetaType_LVVEMetaSubType_long_long_std__string_const_R_intF_t(PlayerModuleJNI.KeyFrameProcessCallBack_createFunctor(this.swigCPtr, this), true);
        return functor;
    }

    public void onProgress(String name, long progress, String extra) {
        if (changeQuickRedirect != null && PatchProxy.a(name, progress, extra, this, changeQuickRedirect, false, 225602).a) {
            return;
        } else if (getClass() == KeyFrameProcessCallBack.class) {
            PlayerModuleJNI.KeyFrameProcessCallBack_onProgress(this.swigCPtr, this, name, progress, extra);
        } else {
            PlayerModuleJNI.KeyFrameProcessCallBack_onProgressSwigExplicitKeyFrameProcessCallBack(this.swigCPtr, this, name, progress, extra);
        }
    }

    /**
     * Cleanup action registered for owning handles. It keeps its own copies of the pointer and
     * flag, so it can still run after the handle itself is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 225598).a) {
                return;
            }
            this.memOwn = memOwn;
            this.nativePtr = nativePtr;
        }

        /**
         * Frees at most once. The flag is cleared before deleteInner and the pointer is zeroed
         * afterwards, so a repeat run, from delete() or the cleaner, does nothing. A non-owning
         * wrapper only zeroes its pointer.
         */
        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225599).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    KeyFrameProcessCallBack.deleteInner(ptr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
