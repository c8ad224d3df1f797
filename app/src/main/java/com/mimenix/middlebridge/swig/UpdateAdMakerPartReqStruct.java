/*
 * Wraps a native update-ad-maker-part request struct, extending DraftReqStruct, with a partIndex
 * integer and an adCubePartParam field. Ownership works the same way as in the other request
 * wrappers. An owning instance registers a CustomCleanupWrapper with a Cleaner, and delete() runs
 * that wrapper early, so the native struct is freed exactly once. A non-owning instance only
 * forgets its pointer. Accessors pass swigCPtr to UpdateAdMakerPartModuleJNI. Every method except
 * getCPtr first gives an installed patch redirect the chance to supply the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAdMakerPartReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public UpdateAdMakerPartReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast pointer before any patch check runs, so it is
        // always set up, whatever happens to the rest of the body.
        super(UpdateAdMakerPartModuleJNI.UpdateAdMakerPartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268591).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owned memory gets a wrapper and a Cleaner registration. The wrapper has no
            // reference to this object, so registration does not stop it from being collected.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateAdMakerPartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // A borrowed pointer leaves cleanupWrap null, which makes getCPtr return swigCPtr and
            // means nothing frees the struct from this side.
            this.cleanupWrap = null;
        }
    }

    /**
     * Ownership is mirrored into the wrapper and the base. Setting it to false before the Cleaner
     * fires makes the wrapper skip the free.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 268590).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Delegates to getCPtr, so the value becomes 0 once an owning instance has been deleted.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268598);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The single free path for owned memory. Clearing ownsMemory before deleting and zeroing
     * cPointer afterwards makes a repeat run, whether from delete() or the Cleaner, a no-op.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268589).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        UpdateAdMakerPartReqStruct.deleteInner(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 268588).a) {
                this.ownsMemory = ownsMemory;
                this.cPointer = cPointer;
            }
        }
    }

    /**
     * Wraps cPtr as owned, so this object becomes responsible for freeing it.
     */
    public UpdateAdMakerPartReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268594).a) {
        }
    }

    /**
     * Creates a new native struct through the JNI module and owns it.
     */
    public UpdateAdMakerPartReqStruct() {
        this(UpdateAdMakerPartModuleJNI.new_UpdateAdMakerPartReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268599).a) {
        }
    }

    /**
     * Returns 0 for null. When a wrapper exists its pointer wins, because cleanup zeroes that one.
     * For example, an instance built on P reports P before delete() and 0 after.
     */
    public static long getCPtr(UpdateAdMakerPartReqStruct updateAdMakerPartReqStruct) {
        if (updateAdMakerPartReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = updateAdMakerPartReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : updateAdMakerPartReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268597).a) {
            UpdateAdMakerPartModuleJNI.delete_UpdateAdMakerPartReqStruct(cPtr);
        }
    }

    /**
     * Synchronized on this object. For owned memory, running the wrapper frees it now and leaves
     * the wrapper with pointer 0, so the Cleaner's later run does nothing. The pointer is cleared
     * in both cases, and then the base delete handles the base's state.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268593).a) {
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
    }

    public AdCubePartParam getAdCubePartParam() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268600);
            if (proxyResult.a) {
                return (AdCubePartParam) proxyResult.b;
            }
        }
        // The native getter returns the field's address. A result of 0 becomes null; any other
        // value is wrapped without ownership, so the param must not outlive this struct.
        long UpdateAdMakerPartReqStruct_adCubePartParam_get = UpdateAdMakerPartModuleJNI.UpdateAdMakerPartReqStruct_adCubePartParam_get(this.swigCPtr, this);
        if (UpdateAdMakerPartReqStruct_adCubePartParam_get == 0) {
            return null;
        }
        return new AdCubePartParam(UpdateAdMakerPartReqStruct_adCubePartParam_get, false);
    }

    public void setAdCubePartParam(AdCubePartParam adCubePartParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(adCubePartParam, this, changeQuickRedirect, false, 268592).a) {
            // Passes the param's pointer together with the param object, which keeps it reachable
            // while the native setter runs.
            UpdateAdMakerPartModuleJNI.UpdateAdMakerPartReqStruct_adCubePartParam_set(this.swigCPtr, this, AdCubePartParam.getCPtr(adCubePartParam), adCubePartParam);
        }
    }

    public int getPartIndex() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268596);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        // Uses swigCPtr directly, so it hands 0 to the native getter once delete has run.
        return UpdateAdMakerPartModuleJNI.UpdateAdMakerPartReqStruct_partIndex_get(this.swigCPtr, this);
    }

    public void setPartIndex(int i) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 268595).a) {
            // Forwards the int unchanged; any range check belongs to the native side.
            UpdateAdMakerPartModuleJNI.UpdateAdMakerPartReqStruct_partIndex_set(this.swigCPtr, this, i);
        }
    }
}
