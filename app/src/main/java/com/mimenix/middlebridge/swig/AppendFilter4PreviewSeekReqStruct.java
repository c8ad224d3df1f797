/*
 * Holds a pointer to a native request object and decides when that object is freed. The
 * two-argument constructor keeps the raw pointer, gives the base class an upcast copy and, for an
 * owning object, registers a CustomCleanupWrapper that deletes the native object once this Java
 * object becomes unreachable. delete() runs that wrapper early and swigSetCMemOwn keeps its flag
 * in step, so the wrapper frees the native object at most once. Most methods first offer the call
 * to the patch hook and return early when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AppendFilter4PreviewSeekReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null for non-owning objects. The cleaner holds this wrapper rather than the outer object, so
     * it never keeps the outer object reachable.
     */
    private transient AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper cleanupWrap;

    public AppendFilter4PreviewSeekReqStruct() {
        // A newly created native object is always owned, so the chained constructor registers a
        // cleaner for it.
        this(AppendFilter4PreviewSeekModuleJNI.new_AppendFilter4PreviewSeekReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.changeQuickRedirect;
        // hotfix hook; the result is not used here
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189456).a) {}
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189455);
            if (result.a) {
                return result.h;
            }
        }
        long swigCPtr = getCPtr(this);
        return swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189451).a) {
            return;
        }
        // A second delete() skips to the base class because the pointer is already 0; a non-owning
        // object clears its pointer without freeing anything.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    // Running the wrapper now frees the native object and zeroes the wrapper's
                    // pointer and flag, so the cleaner's later run does nothing.
                    cleanupWrap.run();
                }

                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public static long getCPtr(AppendFilter4PreviewSeekReqStruct struct) {
        long ptr;
        // Null maps to 0. An existing wrapper's pointer takes precedence, so after the wrapper has
        // run this reports 0.
        if (struct == null) {
            ptr = 0L;
        } else {
            AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
            ptr = cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
        }

        return ptr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189453).a) {
            return;
        }
        AppendFilter4PreviewSeekModuleJNI.delete_AppendFilter4PreviewSeekReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 189449).a) {
            return;
        }
        this.swigCMemOwn = swigCMemOwn;
        AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        // Passing false on to the wrapper stops both the cleaner and delete() from freeing the
        // native object; objects built without ownership have no wrapper, and only the flags
        // change.
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = swigCMemOwn;
        }

        super.swigSetCMemOwn(swigCMemOwn);
    }

    public AppendFilter4PreviewSeekReqStruct(long swigCPtr, boolean swigCMemOwn) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the pointer exactly as given.
        super(AppendFilter4PreviewSeekModuleJNI.AppendFilter4PreviewSeekReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 189450).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwn = swigCMemOwn;
        if (swigCMemOwn) {
            AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper wrapper = new AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            this.cleanupWrap = wrapper;
            AppendFilter4PreviewSeekModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Being static, it holds no hidden reference to the outer object; such a reference would keep
     * the owner reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189448).a) {
                return;
            }
            if (this.swigCPtr != 0L) {
                // The flag is cleared before deleteInner, so a repeat run does nothing: with
                // pointer p and ownership true, the first run frees p and zeroes the pointer, and
                // a second run skips both branches.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AppendFilter4PreviewSeekReqStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = AppendFilter4PreviewSeekReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null
                    && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 189447).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
