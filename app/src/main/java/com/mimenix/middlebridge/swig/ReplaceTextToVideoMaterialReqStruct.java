/*
 * Wraps a native request struct that holds one params record, exposed through getParams and
 * setParams. Construction either allocates a new struct that this instance owns or adopts a given
 * address. An owning instance creates a CustomCleanupWrapper and registers it as its cleaner. The
 * struct is freed once, either by delete() or when the cleaner fires, because the wrapper zeroes
 * its address and clears its flag after freeing. swigCPtr, swigCMemOwnDerived and the wrapper's
 * fields must stay in step, and swigSetCMemOwn and delete keep them so.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTextToVideoMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Hotfix field map, not read by the code here.
     */
    public transient volatile Object robustFieldMap;
    /**
     * Set only when this instance owns the struct, and its address takes priority over swigCPtr in
     * getCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of this subclass's struct, separate from the upcast address the base class holds; it
     * becomes 0 after delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        // When a redirect handles the call, its result's value is returned and getCPtr is skipped.
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246483);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        // Synchronized so that two concurrent calls cannot both run the wrapper. The base delete()
        // still runs when swigCPtr is already 0.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246479).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees through the same wrapper the cleaner holds, so when the cleaner
                        // fires later it finds address 0 and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public ReplaceTextToVideoMaterialReqStruct() {
        // Allocates a fresh native struct and claims ownership before any field here is set.
        this(ReplaceTextToVideoMaterialModuleJNI.new_ReplaceTextToVideoMaterialReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246484).a) {
        }
    }

    public ReplaceTextToVideoMaterialParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246485);
            if (dispatch.a) {
                return (ReplaceTextToVideoMaterialParam) dispatch.b;
            }
        }
        long paramsPtr = ReplaceTextToVideoMaterialModuleJNI.ReplaceTextToVideoMaterialReqStruct_params_get(this.swigCPtr, this);
        // An address of 0 maps to null instead of a wrapper around nothing.
        if (paramsPtr == 0) {
            return null;
        }
        // Passing false as the ownership flag means the returned wrapper does not own that memory.
        return new ReplaceTextToVideoMaterialParam(paramsPtr, false);
    }

    public void setParams(ReplaceTextToVideoMaterialParam replaceTextToVideoMaterialParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(replaceTextToVideoMaterialParam, this, changeQuickRedirect, false, 246482).a) {
            // Forwards both the argument's raw address and the object itself to the native setter.
            ReplaceTextToVideoMaterialModuleJNI.ReplaceTextToVideoMaterialReqStruct_params_set(this.swigCPtr, this, ReplaceTextToVideoMaterialParam.getCPtr(replaceTextToVideoMaterialParam), replaceTextToVideoMaterialParam);
        }
    }

    /**
     * For a struct built with ownership at address P, this returns P from the wrapper, and after
     * delete() it returns the wrapper's 0. With no wrapper it falls back to swigCPtr. A null
     * argument gives 0.
     */
    public static long getCPtr(ReplaceTextToVideoMaterialReqStruct replaceTextToVideoMaterialReqStruct) {
        long ptr;
        if (replaceTextToVideoMaterialReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = replaceTextToVideoMaterialReqStruct.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.pointer : replaceTextToVideoMaterialReqStruct.swigCPtr;
        }
        return ptr;
    }

    public ReplaceTextToVideoMaterialReqStruct(long cPtr) {
        // Adopts an existing native address and takes ownership of it.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246480).a) {
        }
    }

    /**
     * Static so the cleanup wrapper can free by address alone, with no reference to the Java
     * object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246481).a) {
            ReplaceTextToVideoMaterialModuleJNI.delete_ReplaceTextToVideoMaterialReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Keeps the subclass flag, the wrapper's flag and the base flag equal. Setting false stops
        // both delete() and the cleaner from freeing the struct.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 246477).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public ReplaceTextToVideoMaterialReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the upcast address, which is computed before this class sets any
        // field.
        super(ReplaceTextToVideoMaterialModuleJNI.ReplaceTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        // Because super(...) runs first, the base class is set up even when a redirect skips the
        // assignments below.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 246478).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                // Only owning instances register, handing the wrapper to the module's addCleaner.
                ReplaceTextToVideoMaterialModuleJNI.addCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    // Frees the native struct once, and only while it owns the memory.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long pointer;
        protected transient boolean ownsMemory;

        /**
         * Holds only an address and a flag. As a static nested class it keeps no reference to the
         * outer struct, so registering it does not keep that struct reachable.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 246475).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246476).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // Cleared before the native free, so a second run, such as delete()
                        // followed by the cleaner, cannot free the same address twice.
                        this.ownsMemory = false;
                        ReplaceTextToVideoMaterialReqStruct.deleteInner(ptr);
                    }
                    // Zeroed whether or not memory was freed, so getCPtr reports 0 afterward.
                    this.pointer = 0L;
                }
            }
        }
    }
}
