/*
 * Wraps one native params object behind a raw pointer and a cleanup runnable that knows whether
 * the memory is owned. An owning instance comes from the no-argument constructor, or from passing
 * cMemoryOwn as true. It registers its CustomCleanupWrapper, so the native object is freed either
 * by an explicit delete() or after the wrapper is collected. A non-owning view registers nothing.
 * Both release paths go through the runnable's run, which zeroes its pointer, so whichever path
 * runs second finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextByTemplateSegmentIdParams extends ActionParam {
    public static ChangeQuickRedirect redirect;
    /**
     * Non-null only for owning instances. When present, its cPtr is the pointer getCPtr reports.
     */
    private transient UpdateTextTemplateTextByTemplateSegmentIdParams.CustomCleanupWrapper cleanupWrap;
    /**
     * The pointer exactly as given to the constructor. This subclass keeps it separate from the
     * upcast pointer handed to the base class.
     */
    private transient long swigCPtr;

    // Deletes the native object at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 273762).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273763).a) {
                long cPtr = this.cPtr;
                // Example: delete() calls this first, which frees the object and sets cPtr to 0.
                // When the cleaner fires later, cPtr is already 0, so nothing is freed twice.
                if (cPtr != 0) {
                    // A pointer that is not owned is only forgotten, never deleted.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        UpdateTextTemplateTextByTemplateSegmentIdParams.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public UpdateTextTemplateTextByTemplateSegmentIdParams() {
        this(UpdateTextTemplateTextByTemplateSegmentIdParamsModuleJNI.new_UpdateTextTemplateTextByTemplateSegmentIdParams(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273777).a) {
        }
    }

    /**
     * Returns 0 for null. An owning instance reports the wrapper's pointer, so after delete() or
     * cleanup this gives 0 rather than a freed address.
     */
    public static long getCPtr(UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams) {
        if (updateTextTemplateTextByTemplateSegmentIdParams == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextByTemplateSegmentIdParams.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateTextTemplateTextByTemplateSegmentIdParams.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273768).a) {
            UpdateTextTemplateTextByTemplateSegmentIdParamsModuleJNI.delete_UpdateTextTemplateTextByTemplateSegmentIdParams(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273774).a) {
            // The base ownership flag is cleared before the runnable runs, so a repeated delete()
            // skips the free. swigCPtr is zeroed whether or not the memory was owned, and then the
            // base class releases its own part.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdateTextTemplateTextByTemplateSegmentIdParams(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer converted by the native upcast, together with the
        // same ownership flag.
        super(UpdateTextTemplateTextByTemplateSegmentIdParamsModuleJNI.UpdateTextTemplateTextByTemplateSegmentIdParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273764).a) {
            this.swigCPtr = cPtr;
            // Only owning instances get a cleaner, so a view obtained from a request struct never
            // frees memory it does not hold.
            if (cMemoryOwn) {
                UpdateTextTemplateTextByTemplateSegmentIdParamsModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
