/*
 * Wraps a native subtitle word parameter object behind a raw pointer and ties its lifetime to the
 * Java object. When the wrapper owns the memory, the constructor builds a CustomCleanupWrapper and
 * registers it with a Cleaner. The native object is then freed either by an explicit delete() or
 * by the Cleaner after the wrapper becomes unreachable. Both paths go through the same run(),
 * which zeroes its pointer, so the native delete happens at most once. getCPtr reads the cleanup
 * wrapper's pointer first, so callers see 0 once the object has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecognizedSubtitleWordParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null when the memory is borrowed, and then nothing on the Java side frees the native object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Being a static nested class, it holds only the pointer and the flag and no reference to the
     * outer object, so the runnable given to the Cleaner cannot keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        // Frees the native object once, and only if it is owned.
        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241088).a) {
                return;
            }
            if (this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    RecognizedSubtitleWordParam.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 241087).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241097).a) {
            return;
        }
        if (this.cPtr != 0) {
            // swigCMemOwn is the ownership flag inherited from ActionParam. It is cleared before
            // run(), so a second delete() skips this branch.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // Zeroed even for borrowed memory, so getCPtr falls back to 0 when there is no cleanup
            // wrapper.
            this.cPtr = 0;
        }
        super.delete();
    }

    /**
     * Example: an owned instance at native pointer P returns P until delete() runs, and 0 after
     * that because run() zeroes the wrapper's pointer. A borrowed instance returns cPtr, which
     * delete() also zeroes. A null argument gives 0.
     */
    public static long getCPtr(RecognizedSubtitleWordParam recognizedSubtitleWordParam) {
        long pointer;
        if (recognizedSubtitleWordParam == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = recognizedSubtitleWordParam.cleanupWrapper;
            if (customCleanupWrapper != null) {
                pointer = customCleanupWrapper.pointer;
            } else {
                pointer = recognizedSubtitleWordParam.cPtr;
            }
        }
        return pointer;
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 241092).a) {
            return;
        }
        RecognizedSubtitleWordParamModuleJNI.delete_RecognizedSubtitleWordParam(pointer);
    }

    public RecognizedSubtitleWordParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer returned by the native upcast, while this class
        // stores the original cPtr.
        super(RecognizedSubtitleWordParamModuleJNI.RecognizedSubtitleWordParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        // If the PatchProxy check succeeds here, cPtr stays 0 and no cleaner is registered, so
        // getCPtr returns 0 for this instance.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241089).a) {
            return;
        }
        this.cPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            RecognizedSubtitleWordParamModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public RecognizedSubtitleWordParam() {
        // Creates a fresh native object and passes true, so this instance owns it and a cleaner is
        // registered for it.
        this(RecognizedSubtitleWordParamModuleJNI.new_RecognizedSubtitleWordParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241102).a) {
        }
    }
}
