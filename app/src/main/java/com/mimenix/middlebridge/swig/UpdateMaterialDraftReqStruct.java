/*
 * Wraps a native draft request that updates a material, so Java code can read and write its
 * segment id and three boolean flags through UpdateMaterialDraftModuleJNI. Every native call
 * passes both the raw pointer kept in swigCPtr and this object. Each method first checks
 * changeQuickRedirect; when it is set and the PatchProxy.a result has its a flag true, the native
 * path is skipped, and any return value is taken from that result. Owned native memory is freed
 * either by delete() or, once the wrapper is unreachable, by a CustomCleanupWrapper. Both routes
 * go through the wrapper's run(), whose flag and pointer resets make the second route a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMaterialDraftReqStruct extends DraftReqStruct {

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to this class's view of the native object. The superclass is given the upcast
     * pointer instead, so the two values can differ; delete() sets this one to zero.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper must free the native object; swigSetCMemOwn keeps it in step with
     * cleanupWrap.swigCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when the native object is not owned; otherwise the Runnable that both delete() and the
     * registered cleaner use to free it.
     */
    private transient UpdateMaterialDraftReqStruct.CustomCleanupWrapper cleanupWrap;

    public UpdateMaterialDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer converted by the upcast call, while swigCPtr keeps the
        // original cPtr that this class's field accessors need.
        super(UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270911).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // the native object is released once this wrapper becomes unreachable
                this.cleanupWrap = new UpdateMaterialDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateMaterialDraftModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public boolean getBCleanPath() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 270912);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_bCleanPath_get(this.swigCPtr, this);
    }

    public boolean getBPreCompileOn() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 270919);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_bPreCompileOn_get(this.swigCPtr, this);
    }

    public boolean getBRemoveAlgFeature() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 270917);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_bRemoveAlgFeature_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 270920);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // Goes through getCPtr, so after delete() or cleanup this returns 0 rather than an address
        // that has already been freed.
        return getCPtr(this);
    }

    public String getSegID() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 270924);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_segID_get(this.swigCPtr, this);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 270922).a) {
            // Both ownership flags have to change together. Passing false here also stops a later
            // cleaner run from freeing memory that is now owned elsewhere, and the call to super
            // records the same ownership for the base pointer.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public void setBCleanPath(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270921).a) {
            UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_bCleanPath_set(this.swigCPtr, this, value);
        }
    }

    public void setBPreCompileOn(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270916).a) {
            UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_bPreCompileOn_set(this.swigCPtr, this, value);
        }
    }

    public void setBRemoveAlgFeature(boolean value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270913).a) {
            UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_bRemoveAlgFeature_set(this.swigCPtr, this, value);
        }
    }

    public void setSegID(String value) {
        if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 270915).a) {
            UpdateMaterialDraftModuleJNI.UpdateMaterialDraftReqStruct_segID_set(this.swigCPtr, this, value);
        }
    }

    public UpdateMaterialDraftReqStruct() {
        // Allocates a new native struct and takes ownership of it, so delete() or the cleaner will
        // free it.
        this(UpdateMaterialDraftModuleJNI.new_UpdateMaterialDraftReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 270925);
        }
    }

    public UpdateMaterialDraftReqStruct(long cPtr) {
        // A bare pointer is treated as owned, so the native object is freed along with this
        // wrapper; to borrow a pointer without owning it, use the two-argument constructor with
        // false.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 270914);
        }
    }

    /**
     * A static nested class keeps no reference to the outer wrapper. The cleaner holds this
     * Runnable strongly, so a link back to the wrapper would stop the wrapper from ever becoming
     * unreachable. For that reason it keeps its own copies of the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270910).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing and the pointer is zeroed afterward.
                        // A second run, such as the cleaner firing after delete(), then finds
                        // swigCPtr == 0 and frees nothing.
                        this.swigCMemOwn = false;
                        UpdateMaterialDraftReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270909).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270923).a) {
            // Example: for an owned object, the first delete() runs the cleanup wrapper, which
            // frees the native struct, then clears the flag and zeroes swigCPtr; a second delete()
            // sees swigCPtr == 0 and only calls super.delete().
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // This is reached on every unproxied call, repeated ones included, so the superclass's
            // delete() always runs after this level.
            super.delete();
        }
    }

    public static long getCPtr(UpdateMaterialDraftReqStruct struct) {
        // A null struct maps to 0. When a cleanup wrapper exists, its pointer copy is used,
        // because run() resets that copy to 0 after freeing.
        return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
    }

    public static void deleteInner(long cPtr) {
        // Frees the native struct at cPtr without touching any Java wrapper. In this class it is
        // reached only from CustomCleanupWrapper.run(), after run() has cleared its ownership
        // flag.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270918).a) {
            UpdateMaterialDraftModuleJNI.delete_UpdateMaterialDraftReqStruct(cPtr);
        }
    }
}
