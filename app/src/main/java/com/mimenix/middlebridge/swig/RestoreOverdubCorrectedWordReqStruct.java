/*
 * Wraps a native restore-overdub-corrected-word request and exposes its paragraph id and word id
 * as Java getters and setters backed by native calls. The constructor keeps the raw address, hands
 * the upcast address to DraftReqStruct, and registers a CustomCleanupWrapper with the Cleaner when
 * it owns the memory. The native object is then freed exactly once, by delete() or after garbage
 * collection. swigSetCMemOwn keeps ownership in step between this class, the wrapper and the
 * superclass. The one-argument constructor always takes ownership, so the address given to it must
 * not be freed elsewhere.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreOverdubCorrectedWordReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native address used by every accessor; set to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * Present only for owning instances; supplies the address getCPtr reports and performs the
     * actual free.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for this class; delete() frees only while it is true and then clears it.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * Static, so it carries no reference to the outer object and cannot keep it alive for the
     * Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248144).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Flag cleared before freeing so that a later run, whether from delete() or
                    // the Cleaner, sees false and does not free again.
                    this.swigCMemOwn = false;
                    RestoreOverdubCorrectedWordReqStruct.deleteInner(this.swigCPtr);
                }
                // Reset so getCPtr reports 0 after freeing.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 248143).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    /**
     * Returns 0 for null. For an owning object it returns the wrapper's address, which becomes 0
     * after freeing; otherwise it returns the field.
     */
    public static long getCPtr(RestoreOverdubCorrectedWordReqStruct restoreOverdubCorrectedWordReqStruct) {
        if (restoreOverdubCorrectedWordReqStruct == null) {
            return 0;
        }
        return restoreOverdubCorrectedWordReqStruct.cleanupWrap != null ? restoreOverdubCorrectedWordReqStruct.cleanupWrap.swigCPtr : restoreOverdubCorrectedWordReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248152);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248147).a) {
            return;
        }
        // Frees through the wrapper so the Cleaner finds its flag cleared and skips the delete.
        // For a non-owning object only the address is dropped, and the superclass then releases
        // its own state.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Writes through this.swigCPtr directly, not getCPtr, so after delete() the native setter
     * receives 0.
     */
    public void setParagraph_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 248150).a) {
            return;
        }
        RestoreOverdubCorrectedWordModuleJNI.RestoreOverdubCorrectedWordReqStruct_paragraph_id_set(this.swigCPtr, this, str);
    }

    /**
     * Returns the patch result's b value when the patch handled the call, else reads the field
     * natively.
     */
    public String getParagraph_id() {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248154);
            if (result.a) {
                return (String) result.b;
            }
        }
        return RestoreOverdubCorrectedWordModuleJNI.RestoreOverdubCorrectedWordReqStruct_paragraph_id_get(this.swigCPtr, this);
    }

    public void setWord_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 248149).a) {
            return;
        }
        RestoreOverdubCorrectedWordModuleJNI.RestoreOverdubCorrectedWordReqStruct_word_id_set(this.swigCPtr, this, str);
    }

    /**
     * Like getParagraph_id, this passes this.swigCPtr, which is 0 once delete() has run.
     */
    public String getWord_id() {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248155);
            if (result.a) {
                return (String) result.b;
            }
        }
        return RestoreOverdubCorrectedWordModuleJNI.RestoreOverdubCorrectedWordReqStruct_word_id_get(this.swigCPtr, this);
    }

    /**
     * Called from the cleanup wrapper after it has cleared its ownership flag, which keeps this to
     * one call per owned address.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 248151).a) {
            return;
        }
        RestoreOverdubCorrectedWordModuleJNI.delete_RestoreOverdubCorrectedWordReqStruct(j);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 248145).a) {
            return;
        }
        // All three flags must agree, or delete() and the Cleaner could disagree about freeing. An
        // object built without ownership has no wrapper, so setting ownership to true later
        // registers no Cleaner, and only delete() frees it.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public RestoreOverdubCorrectedWordReqStruct() {
        // Allocates a new native request and takes ownership.
        this(RestoreOverdubCorrectedWordModuleJNI.new_RestoreOverdubCorrectedWordReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248153).a) {
            return;
        }
    }

    public RestoreOverdubCorrectedWordReqStruct(long j) {
        // Always claims ownership of j, so the object is freed when this wrapper is deleted or
        // collected.
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 248148).a) {
            return;
        }
    }

    public RestoreOverdubCorrectedWordReqStruct(long j, boolean z) {
        // super gets the upcast address before the patch check, while this class keeps j itself
        // for the accessors.
        super(RestoreOverdubCorrectedWordModuleJNI.RestoreOverdubCorrectedWordReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = RestoreOverdubCorrectedWordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 248146).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        // With z false no wrapper or Cleaner exists, and this class never frees the native memory.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            RestoreOverdubCorrectedWordModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }
}
