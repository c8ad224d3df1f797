/*
 * Wraps a native update-ad-maker-draft request struct as a Java object that extends
 * DraftReqStruct. The native address is kept in swigCPtr. When the object owns that memory, a
 * CustomCleanupWrapper is registered with a Cleaner, so the struct is freed once this object is
 * unreachable, unless delete() has freed it already. swigSetCMemOwn and delete keep the ownership
 * flags in this class, the wrapper and the base in step. The removeAllSubDraft and partParams
 * accessors pass swigCPtr to the JNI bindings. Every method but getCPtr first lets an installed
 * patch redirect take over and runs its own body only when none does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAdMakerDraftReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public UpdateAdMakerDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer returned by the native upcast, not cPtr itself. This
        // super call runs before any patch check, so the base is set up even when the rest of the
        // body is redirected.
        super(UpdateAdMakerDraftModuleJNI.UpdateAdMakerDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268564).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a cleanup wrapper. Because the wrapper is a static
            // nested class, it holds the pointer and flag itself with no reference back here, so
            // it does not keep this object reachable and the Cleaner can still fire.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateAdMakerDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // A borrowed pointer gets no wrapper and no Cleaner, so getCPtr falls back to
            // swigCPtr.
            this.cleanupWrap = null;
        }
    }

    /**
     * Keeps the derived flag, the wrapper's flag and the base flag equal. Passing false means a
     * later Cleaner run skips the free, because run checks ownsMemory first.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 268563).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Goes through getCPtr, so an owning instance reports 0 once delete has zeroed the wrapper's
     * pointer.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268572);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Cleanup action shared by the Cleaner and delete(). It frees at most once: run clears
     * ownsMemory before deleting and zeroes cPointer afterwards, so a second call sees pointer 0
     * and does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268562).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        UpdateAdMakerDraftReqStruct.deleteInner(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 268561).a) {
                this.ownsMemory = ownsMemory;
                this.cPointer = cPointer;
            }
        }
    }

    /**
     * Takes ownership of cPtr, so the native struct is freed by delete or when this object is
     * collected.
     */
    public UpdateAdMakerDraftReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268568).a) {
        }
    }

    /**
     * Allocates a fresh native struct and owns it.
     */
    public UpdateAdMakerDraftReqStruct() {
        this(UpdateAdMakerDraftModuleJNI.new_UpdateAdMakerDraftReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268573).a) {
        }
    }

    /**
     * A null argument gives 0. The wrapper's pointer is preferred because cleanup zeroes it. For
     * example, an owning instance built on pointer P returns P, then 0 after delete() has run the
     * wrapper; a non-owning one returns swigCPtr.
     */
    public static long getCPtr(UpdateAdMakerDraftReqStruct updateAdMakerDraftReqStruct) {
        if (updateAdMakerDraftReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = updateAdMakerDraftReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : updateAdMakerDraftReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268569).a) {
            UpdateAdMakerDraftModuleJNI.delete_UpdateAdMakerDraftReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so that two delete calls cannot interleave on this object. Running the wrapper
     * here frees the struct at once and leaves the wrapper holding 0, so the Cleaner's later run
     * does nothing. A non-owning instance only drops its pointer. The base delete then runs for
     * the base's own state.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268567).a) {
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

    public boolean getRemoveAllSubDraft() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268570);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // Reads through swigCPtr rather than getCPtr. This object is passed with its pointer so it
        // stays reachable during the native call.
        return UpdateAdMakerDraftModuleJNI.UpdateAdMakerDraftReqStruct_removeAllSubDraft_get(this.swigCPtr, this);
    }

    public void setRemoveAllSubDraft(boolean removeAllSubDraft) {
        if (changeQuickRedirect == null || !PatchProxy.a(removeAllSubDraft, this, changeQuickRedirect, false, 268566).a) {
            UpdateAdMakerDraftModuleJNI.UpdateAdMakerDraftReqStruct_removeAllSubDraft_set(this.swigCPtr, this, removeAllSubDraft);
        }
    }

    public VectorOfAdCubePartParam getPartParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 268571);
            if (proxyResult.a) {
                return (VectorOfAdCubePartParam) proxyResult.b;
            }
        }
        long UpdateAdMakerDraftReqStruct_partParams_get = UpdateAdMakerDraftModuleJNI.UpdateAdMakerDraftReqStruct_partParams_get(this.swigCPtr, this);
        if (UpdateAdMakerDraftReqStruct_partParams_get == 0) {
            return null;
        }
        // The vector is wrapped as non-owning (false), so it never frees storage that belongs to
        // this struct and is only valid while this struct lives. A pointer of 0 gives null
        // instead.
        return new VectorOfAdCubePartParam(UpdateAdMakerDraftReqStruct_partParams_get, false);
    }

    public void setPartParams(VectorOfAdCubePartParam vectorOfAdCubePartParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfAdCubePartParam, this, changeQuickRedirect, false, 268565).a) {
            // Both the vector's pointer and the vector object go to the native setter, which keeps
            // the argument reachable for the length of the call.
            UpdateAdMakerDraftModuleJNI.UpdateAdMakerDraftReqStruct_partParams_set(this.swigCPtr, this, VectorOfAdCubePartParam.getCPtr(vectorOfAdCubePartParam), vectorOfAdCubePartParam);
        }
    }
}
