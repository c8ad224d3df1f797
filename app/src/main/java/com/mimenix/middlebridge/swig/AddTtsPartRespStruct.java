/*
 * Java handle for a native response object created through AddTtsPartModuleJNI. The two-argument
 * constructor stores the raw pointer and passes its upcast to DraftRespStruct. When the handle
 * owns the memory, the constructor also registers a CustomCleanupWrapper with a Cleaner, so the
 * native object is freed once the handle is unreachable. delete() runs the same wrapper early and
 * then lets the base class drop its own pointer, so explicit and automatic release share one path
 * into deleteInner. Each method first offers the call to PatchProxy and returns without running
 * its body when the static redirect is set and the dispatch reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTtsPartRespStruct extends DraftRespStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Allocates a fresh native object and owns it, so either delete() or the Cleaner will free it.
     */
    public AddTtsPartRespStruct() {
        this(AddTtsPartModuleJNI.new_AddTtsPartRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddTtsPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 187250);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddTtsPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 187245).a) {
                return;
            }
        }
        // A zero pointer means the handle was already released, so only super.delete() runs and no
        // second native delete happens here.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                // The flag is cleared after run() so a later delete() does not run the wrapper
                // again, though the wrapper also ignores repeat runs by zeroing its own pointer.
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = AddTtsPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(j, null, changeQuickRedirect, true, 187247).a) {
                return;
            }
        }
        AddTtsPartModuleJNI.delete_AddTtsPartRespStruct(j);
    }

    public AddTtsPartRespStruct(long j, boolean z) {
        // The base class receives the upcast pointer, while swigCPtr keeps the original pointer
        // that deleteInner is given.
        super(AddTtsPartModuleJNI.AddTtsPartRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = AddTtsPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (PatchProxy.a(j, z, this, changeQuickRedirect2, false, 187244).a) {
                return;
            }
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            AddTtsPartModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            return;
        }
        this.cleanupWrap = null;
    }

    // Releases the owned native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                if (PatchProxy.a(this, changeQuickRedirect2, false, 187242).a) {
                    return;
                }
            }
            long j = this.pointer;
            if (j != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    AddTtsPartRespStruct.deleteInner(j);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                if (PatchProxy.a(j, z, this, changeQuickRedirect2, false, 187241).a) {
                    return;
                }
            }
            this.memOwn = z;
            this.pointer = j;
        }
    }
}
