/*
 * Wraps a native response for adding a contour point, which extends the DraftRespStruct base. The
 * only Java-side responsibilities here are allocation, ownership and release. An owning instance
 * registers a CustomCleanupWrapper with the Cleaner. Native memory is then freed either by
 * delete() or when the object becomes unreachable, and the wrapper's zeroed pointer keeps the
 * second path from freeing again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddContourPointRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Unconverted native pointer; the base class is constructed with the upcast form instead.
     */
    private transient long cPtr;
    private transient AddContourPointRespStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Tracks whether delete() should free through the wrapper; it is cleared after the first free.
     */
    private transient boolean ownsNative;

    public AddContourPointRespStruct() {
        // Allocates a new native response and owns it.
        this(AddContourPointModuleJNI.new_AddContourPointRespStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 184554);
        }
    }

    public AddContourPointRespStruct(long cPtr, boolean ownsNative) {
        // With ownsNative false no cleaner is registered, and the native response must be freed by
        // its real owner.
        super(AddContourPointModuleJNI.AddContourPointRespStruct_SWIGSmartPtrUpcast(cPtr), ownsNative);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsNative, this, changeQuickRedirect, false, 184547).a) {
            this.cPtr = cPtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                this.cleanupWrap = new AddContourPointRespStruct.CustomCleanupWrapper(cPtr, ownsNative);
                AddContourPointModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Frees the native response directly; the wrapper is the only caller here and clears its
     * ownsMemory flag first.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184550).a) {
            AddContourPointModuleJNI.delete_AddContourPointRespStruct(cPtr);
        }
    }

    /**
     * Static nested class so it holds no reference to the response object, which would keep the
     * Cleaner from running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 184544).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184545).a) {
                long ptr = this.cPtr;
                // Example: at pointer P and owning, the first run frees P and sets cPtr to 0. Any
                // later run sees 0 and returns without freeing.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AddContourPointRespStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184548).a) {
            return;
        }
        if (this.cPtr != 0) {
            if (this.ownsNative) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.ownsNative = false;
            }
            this.cPtr = 0;
        }
        super.delete();
    }
}
