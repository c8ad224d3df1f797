/*
 * Wraps a native smart-crop request that extends the draft request wrapper and exposes its seg_id
 * field. It keeps two views of the native address: swigCPtr for field access, and the
 * CustomCleanupWrapper's pointer, which getCPtr prefers when a wrapper exists. When the Java
 * object owns the native memory, the constructor registers that wrapper with a Cleaner. The native
 * object is then freed either by an explicit delete() or after the Java object is collected.
 * Whichever path runs first zeroes the pointer, so the other path frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplySmartCropReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null when the instance was built without ownership; getCPtr then falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * Static nested, so it holds no hidden reference to the outer struct. An inner class would
     * keep the struct reachable through the Cleaner, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            // The first run zeroes pointer, so later runs do nothing. For example, after delete()
            // the Cleaner's run sees pointer 0 and skips deleteInner. When owned is false, the
            // native object is left alone and only the address is dropped.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189920).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    ApplySmartCropReqStruct.deleteInner(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 189919).a) {
                this.owned = cMemOwn;
                this.pointer = cPtr;
            }
        }
    }

    public static long getCPtr(ApplySmartCropReqStruct applySmartCropReqStruct) {
        if (applySmartCropReqStruct == null) {
            return 0;
        }
        // Returns 0 for null. Once the wrapper has run, its pointer is 0, so this yields 0 even
        // while swigCPtr still holds the address.
        return applySmartCropReqStruct.cleanupWrap != null ? applySmartCropReqStruct.cleanupWrap.pointer : applySmartCropReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189926).a) {
            ApplySmartCropModuleJNI.delete_ApplySmartCropReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189923).a) {
            // Only an owning instance frees native memory here; a borrowed one just forgets its
            // address before handing over to the superclass delete.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189928);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189927);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Reads through swigCPtr directly, so after delete() the native getter receives 0.
        return ApplySmartCropModuleJNI.ApplySmartCropReqStruct_seg_id_get(this.swigCPtr, this);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Keeps the derived flag, the Cleaner wrapper and the superclass in step. If ownership is
        // turned off, a later Cleaner run drops the address without deleting the native object.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 189921).a) {
            this.swigCMemOwnDerived = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.owned = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public void setSeg_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 189925).a) {
            ApplySmartCropModuleJNI.ApplySmartCropReqStruct_seg_id_set(this.swigCPtr, this, str);
        }
    }

    public ApplySmartCropReqStruct() {
        this(ApplySmartCropModuleJNI.new_ApplySmartCropReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189929).a) {
        }
    }

    public ApplySmartCropReqStruct(long cPtr, boolean cMemOwn) {
        // Java requires the super call first, so the upcast address is derived from cPtr before
        // this class stores cPtr itself.
        super(ApplySmartCropModuleJNI.ApplySmartCropReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 189922).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
            // Only owned objects get a Cleaner; registering it here ties native deletion to this
            // object's collection.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                ApplySmartCropModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ApplySmartCropReqStruct(long cPtr) {
        // Assumes ownership of an existing native address, so this wrapper will delete it.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189924).a) {
        }
    }
}
