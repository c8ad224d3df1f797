/*
 * Wraps a native reverse-parameter object that extends ActionParam, with seg id, reverse path and
 * reverse flag fields reached through VideoReverseParamModuleJNI. The superclass receives the
 * upcast base pointer, while this class keeps the derived pointer. An owning instance registers a
 * static CustomCleanupWrapper through registerCleaner. delete can free the native object early by
 * running that wrapper directly; because the wrapper then holds 0, the Cleaner's later run does
 * nothing. Every method except getCPtr first offers the call to PatchProxy.a when patchRedirect is
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoReverseParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;

    private transient VideoReverseParam.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Returns 0 for null, the cleanup wrapper's pointer for an owning instance (0 once it has
     * run), and otherwise the nativePtr field.
     */
    public static long getCPtr(VideoReverseParam param) {
        return param == null ? 0 : param.cleanupWrapper != null ? param.cleanupWrapper.nativePtr : param.nativePtr;
    }

    /**
     * Static entry point to the native delete, called only from the cleanup runnable.
     */
    public static void destroy(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 289605).a) {
                return;
            }
        }
        VideoReverseParamModuleJNI.delete_VideoReverseParam(swigCPtr);
    }

    public VideoReverseParam(long swigCPtr, boolean swigCMemOwn) {
        // ActionParam receives the pointer converted to its base-class view, while this class
        // stores the original pointer for its own calls.
        super(VideoReverseParamModuleJNI.VideoReverseParam_SWIGUpcast(swigCPtr), swigCMemOwn,false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 289602).a) {
                return;
            }
        }
        this.nativePtr  =   swigCPtr;

        // Cleanup is registered only for an owned object, so a borrowed pointer is never deleted
        // here.
        if (swigCMemOwn) {
            cleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            VideoReverseParamModuleJNI.registerCleaner(
                    this, cleanupWrapper);
        }else {
            cleanupWrapper = null;

        }

    }

    /**
     * Allocates a native object and owns it; the allocation happens before this constructor's
     * patch check.
     */
    public VideoReverseParam() {
        this(VideoReverseParamModuleJNI.new_VideoReverseParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289613).a) {
                return;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289611).a) {
                return;
            }
        }
        if (nativePtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (cleanupWrapper != null) {
                    // Frees the object now instead of waiting for the Cleaner; run zeroes its own
                    // pointer, so the Cleaner's eventual run skips destroy.
                    cleanupWrapper.run();
                }
            }
            nativePtr = 0;
        }
        // After this class releases its part, ActionParam.delete runs for the base view.
        super.delete();
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 289601).a) {
                    return;
                }
            }
            // Dropping ownership before destroy and zeroing afterwards makes delete followed by
            // the Cleaner run a single free.
            if (nativePtr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VideoReverseParam.destroy(nativePtr);
                }
                nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            super();
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 289600).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }
}
