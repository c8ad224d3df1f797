/*
 * Wraps a native request struct for Java, keeping the raw pointer and a flag saying whether Java
 * owns the memory. An owning instance, such as one from the no-argument constructor, gets a
 * CustomCleanupWrapper holding its own copy of the pointer. That wrapper is passed to
 * registerCleaner and is also what delete runs. Because run clears the wrapper's flag and zeroes
 * its pointer, the native free happens at most once whichever path comes first, and getCPtr then
 * reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewUpdatePauseTimeReqStruct extends ReqStruct {
    /**
     * When non-null and PatchProxy.a reports the call handled, each guarded method below skips its
     * own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native struct at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239741).a) {
                this.memOwn = cMemOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239742).a) && this.nativePtr != 0) {
                if (this.memOwn) {
                    // Clearing the flag before the free means a later run, from delete or from the
                    // cleaner, only zeroes the pointer.
                    this.memOwn = false;
                    PreviewUpdatePauseTimeReqStruct.deleteStruct(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239746).a) {
            // Example: an owning instance with pointer p runs its wrapper, which frees p and
            // zeroes its copy; a second delete finds nativePtr 0 and goes straight to
            // super.delete.
            if (this.nativePtr != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0;
            }
            // Reached on repeat calls too, even when nothing was left to free here.
            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native struct is freed.
    public static long getCPtr(PreviewUpdatePauseTimeReqStruct reqStruct) {
        if (reqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = reqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : reqStruct.nativePtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 239743).a) {
            // The wrapper checks only its own memOwn, so without this copy, giving up ownership
            // would still let the cleaner free the struct.
            this.memOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public PreviewUpdatePauseTimeReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the pointer from the upcast call, while this class keeps the
        // original cPtr for its own free.
        super(PreviewUpdatePauseTimeModuleJNI.PreviewUpdatePauseTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239744).a) {
            this.memOwn = cMemOwn;
            this.nativePtr = cPtr;
            // Non-owning instances get no wrapper, so collecting them never frees the struct.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                PreviewUpdatePauseTimeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239749).a) {
            PreviewUpdatePauseTimeModuleJNI.delete_PreviewUpdatePauseTimeReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239750);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Unpatched, this is getCPtr(this), which is 0 after an owned delete.
        return getCPtr(this);
    }

    public PreviewUpdatePauseTimeReqStruct() {
        // The freshly allocated struct is owned, so the constructor above registers a cleaner for
        // it.
        this(PreviewUpdatePauseTimeModuleJNI.new_PreviewUpdatePauseTimeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239751).a) {
        }
    }
}
