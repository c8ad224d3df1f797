/*
 * Java handle for a native restore-from-draft request that extends DraftReqStruct and carries a
 * Draft and a needDiffAddNodes flag. Every accessor forwards this.swigCPtr and the handle itself
 * to SeRestoreFromDraftModuleJNI. Construction keeps two pointers: the original one here and an
 * upcast one passed to the base class. For owning handles, a CustomCleanupWrapper holding copies
 * of the pointer and ownership flag is registered with a cleaner. The native struct is then freed
 * either by delete() or after the Java object becomes unreachable, and never twice. Most methods
 * first check changeQuickRedirect and skip their own body when the PatchProxy result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeRestoreFromDraftReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning handles; getCPtr reads the pointer from here first, so after the wrapper
     * has run, the reported pointer is 0.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Whether this handle must free the derived native struct; swigSetCMemOwn keeps it in step
     * with the wrapper's copy.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * A static nested class has no hidden reference to the outer object, so the registered action
     * does not keep the watched object reachable, which would stop the cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 251276).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // The flag is cleared before the native delete and the pointer is zeroed after
                    // it, so a second run finds nothing to do. For example, the cleaner may fire
                    // after delete() has already run this.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SeRestoreFromDraftReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 251275).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public boolean getNeedDiffAddNodes() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 251287);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // The read goes to the native struct every time; nothing is cached on the Java side.
        boolean SeRestoreFromDraftReqStruct_needDiffAddNodes_get = SeRestoreFromDraftModuleJNI.SeRestoreFromDraftReqStruct_needDiffAddNodes_get(this.swigCPtr, this);
        return SeRestoreFromDraftReqStruct_needDiffAddNodes_get;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 251285);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Goes through getCPtr, so an owning handle reports the wrapper's copy of the pointer.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 251282).a) {
            // A zero pointer means this part was already released, so a repeated delete() only
            // reaches super.delete().
            if (this.swigCPtr != 0) {
                // Only an owning handle frees native memory, and ownership is dropped afterwards
                // so a later call cannot free it again.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even when this part was already cleared, leaving the base class to deal with
            // its own upcast pointer.
            super.delete();
        }
    }

    public Draft getFromDraft() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 251280);
            if (proxy.a) {
                Draft draft = (Draft) proxy.b;
                return draft;
            }
        }
        long SeRestoreFromDraftReqStruct_fromDraft_get = SeRestoreFromDraftModuleJNI.SeRestoreFromDraftReqStruct_fromDraft_get(this.swigCPtr, this);
        // A zero pointer from native maps to null; otherwise a new Draft wraps the pointer, with
        // true as its second argument.
        Draft draft2 = SeRestoreFromDraftReqStruct_fromDraft_get == 0 ? null : new Draft(SeRestoreFromDraftReqStruct_fromDraft_get, true);
        return draft2;
    }

    /**
     * Static, so a null handle can be passed, and it yields 0. An owning handle reports the
     * wrapper's pointer, and any other handle reports the field set in the constructor.
     */
    public static long getCPtr(SeRestoreFromDraftReqStruct seRestoreFromDraftReqStruct) {
        if (seRestoreFromDraftReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = seRestoreFromDraftReqStruct.cleanupWrap;
        long j = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : seRestoreFromDraftReqStruct.swigCPtr;
        return j;
    }

    /**
     * Frees the native struct. Its caller here is CustomCleanupWrapper.run(), which guards against
     * zero pointers and repeated calls.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 251284).a) {
            SeRestoreFromDraftModuleJNI.delete_SeRestoreFromDraftReqStruct(j);
        }
    }

    public void setFromDraft(Draft draft) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(draft, this, changeQuickRedirect2, false, 251279).a) {
            // The Draft object is passed along with its pointer, which keeps it reachable for the
            // length of the native call.
            SeRestoreFromDraftModuleJNI.SeRestoreFromDraftReqStruct_fromDraft_set(this.swigCPtr, this, Draft.getCPtr(draft), draft);
        }
    }

    public void setNeedDiffAddNodes(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(z, this, changeQuickRedirect2, false, 251281).a) {
            return;
        }
        SeRestoreFromDraftModuleJNI.SeRestoreFromDraftReqStruct_needDiffAddNodes_set(this.swigCPtr, this, z);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(z, this, changeQuickRedirect2, false, 251277).a) {
            return;
        }
        // Updates all three ownership records (this flag, the wrapper's copy and the base class)
        // so that delete() and the cleaner agree. With false, neither path calls deleteInner for
        // this struct.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * Adopts an existing native pointer and takes ownership of it.
     */
    public SeRestoreFromDraftReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(j, this, changeQuickRedirect2, false, 251283);
        }
    }

    public SeRestoreFromDraftReqStruct() {
        // Allocates a fresh native struct, which this handle then owns.
        this(SeRestoreFromDraftModuleJNI.new_SeRestoreFromDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 251286);
        }
    }

    public SeRestoreFromDraftReqStruct(long j, boolean z) {
        // The base class receives the pointer converted by SWIGSmartPtrUpcast, while swigCPtr
        // below keeps the original for this class's own accessors.
        super(SeRestoreFromDraftModuleJNI.SeRestoreFromDraftReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 251278).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owning handles get a cleanup action; a borrowed pointer (z false) is never
            // freed from here.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                SeRestoreFromDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
