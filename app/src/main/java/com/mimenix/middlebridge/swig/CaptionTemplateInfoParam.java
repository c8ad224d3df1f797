/*
 * Java handle for a native caption-template parameter block passed around as an ActionParam. The
 * no-argument constructor allocates a new native object and owns it. The pointer constructor wraps
 * an existing one and, when owning, registers a CustomCleanupWrapper with a Cleaner. delete frees
 * the native object early through that same wrapper and then calls ActionParam.delete, so explicit
 * deletion and Cleaner-driven cleanup share one guarded path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionTemplateInfoParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Static so the Cleaner action holds just the pointer and never keeps this wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200695).a) {
                return;
            }
            // owned is cleared before the free and cPtr zeroed after it, so whichever of delete or
            // the Cleaner runs second finds nothing to do.
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CaptionTemplateInfoParam.deleteNative(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 200694).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    public CaptionTemplateInfoParam() {
        // Passing true makes this wrapper responsible for freeing the native struct it just
        // allocated.
        this(CaptionTemplateInfoParamModuleJNI.new_CaptionTemplateInfoParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200717).a) {
            // hotfix hook only; nothing else to do
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200713).a) {
            return;
        }
        // swigCMemOwn, inherited from ActionParam, is cleared before the wrapper runs, so a
        // repeated delete skips the free; the wrapper's own cleared flags also keep the later
        // Cleaner run from freeing it again.
        if (this.nativePtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
            }
            this.nativePtr = 0;
        }
        // Runs even when nativePtr is already 0, so the base class always gets its own delete
        // call.
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 200702).a) {
            CaptionTemplateInfoParamModuleJNI.delete_CaptionTemplateInfoParam(cPtr);
        }
    }

    public CaptionTemplateInfoParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the pointer upcast to the base type; nativePtr keeps the derived
        // pointer for this class's accessors.
        super(CaptionTemplateInfoParamModuleJNI.CaptionTemplateInfoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 200696).a) {
            return;
        }
        this.nativePtr = cPtr;
        // Borrowed pointers get no cleanup wrapper, so delete only zeroes nativePtr for them.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, true);
            CaptionTemplateInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
