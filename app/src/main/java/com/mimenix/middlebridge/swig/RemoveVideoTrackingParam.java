/*
 * Wraps a native RemoveVideoTrackingParam on top of ActionParam. It stores the raw address and,
 * when it owns the memory, registers a cleanup runnable with a Cleaner, so the native object is
 * freed by delete() or after collection. Ownership in delete() is read from the inherited
 * swigCMemOwn flag. getCPtr prefers the runnable's address over the stored one. Most methods first
 * defer to the PatchProxy hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoTrackingParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address as passed in, before the upcast handed to ActionParam; cleared by delete().
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so the runnable keeps no reference to the param and the Cleaner can still
     * fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245305).a) {
                memOwn = cMemoryOwn;
                nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245306).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        // memOwn is cleared before freeing, so running again, from delete() and
                        // then the Cleaner, frees nothing twice.
                        this.memOwn = false;
                        RemoveVideoTrackingParam.deleteInner(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }
    }

    /**
     * With cMemoryOwn false no cleaner is made, and this object never frees the native memory.
     */
    public RemoveVideoTrackingParam(long info, boolean cMemoryOwn) {
        super(RemoveVideoTrackingParamModuleJNI.RemoveVideoTrackingParam_SWIGUpcast(info), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(info, cMemoryOwn, this, changeQuickRedirect, false, 245307);
            if (proxy.a) {
                return;
            }
        }
        // Stored before the ownership branch, so a borrowed param still reports its address
        // through getCPtr.
        this.nativePtr = info;
        if (cMemoryOwn) {
            RemoveVideoTrackingParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(info, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native param and always owns it.
     */
    public RemoveVideoTrackingParam() {
        this(RemoveVideoTrackingParamModuleJNI.new_RemoveVideoTrackingParam(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245315);
            if (proxy.a) {
                return;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245308);
            if (proxy.a) {
                return;
            }
        }
        if (this.nativePtr != 0) {
            // swigCMemOwn is inherited from ActionParam
            if (this.swigCMemOwn) {
                // The flag is cleared before the runnable runs, so a repeated delete() skips this
                // block entirely.
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.nativePtr = 0;
        }
        // Always reached unless the hook took the call, even when the address was already 0.
        super.delete();
    }

    /**
     * Null gives 0; an owned param after delete() also gives 0, because its runnable's address was
     * zeroed.
     */
    public static long getCPtr(RemoveVideoTrackingParam obj) {
        return obj != null ? obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.nativePtr : 0;
    }

    /**
     * Frees the native param at cPtr; callers pass only an owned address that has not been freed.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245311).a) {
            RemoveVideoTrackingParamModuleJNI.delete_RemoveVideoTrackingParam(cPtr);
        }
    }
}
