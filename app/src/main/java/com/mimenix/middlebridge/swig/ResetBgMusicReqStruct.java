/*
 * Wraps a native reset-background-music request struct in a Java object that holds its address.
 * Freeing that memory happens either through an explicit delete() or through a Cleaner registered
 * at construction. The constructors obtain or receive a native address and pass the upcast address
 * to DraftReqStruct. When the instance owns the memory, they also create a CustomCleanupWrapper
 * that both delete() and the Cleaner go through, so a second cleanup frees nothing. getCPtr reads
 * the address from that wrapper when one exists, and getParams/setParams go through
 * ResetBgMusicModuleJNI accessors. Most members first try PatchProxy and return early when its
 * result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetBgMusicReqStruct extends DraftReqStruct {
    /**
     * When non-null, each guarded member first passes its call to PatchProxy and skips its own
     * body if the result's a flag is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Exists only for owning instances; its pointer is what getCPtr reports, so that value drops
     * to 0 once the native struct has been freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw native address of the derived struct, used directly by the params accessors and zeroed
     * by delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this instance must free the derived native struct; swigSetCMemOwn sets it together
     * with the base class's flag.
     */
    private transient boolean swigCMemOwnDerived;

    public ResetBgMusicReqStruct() {
        // Allocates a fresh native struct and takes ownership, so the two-argument constructor
        // registers a Cleaner for it.
        this(ResetBgMusicModuleJNI.new_ResetBgMusicReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 246808);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246807);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // After cleanup this is 0, because getCPtr prefers the wrapper's pointer.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * A static nested class holding only the address and flag, with no reference to the struct, so
     * registering it with the Cleaner does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 246799).a) {
                    return;
                }
            }
            if (this.pointer != 0) {
                if (this.owned) {
                    // Cleared before the native delete, so a later run from delete() or the
                    // Cleaner does not free the same address again.
                    this.owned = false;
                    ResetBgMusicReqStruct.deleteInner(this.pointer);
                }
                // Zeroed whether or not it was owned, so getCPtr reports 0 after any run.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 246798).a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    public static long getCPtr(ResetBgMusicReqStruct resetBgMusicReqStruct) {
        if (resetBgMusicReqStruct == null) {
            return 0;
        }
        long cPtr;
        // Example: an owning struct has a wrapper, so its pointer is returned, becoming 0 after
        // run(); an unowned struct has no wrapper and yields swigCPtr.
        CustomCleanupWrapper customCleanupWrapper = resetBgMusicReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.pointer;
        } else {
            cPtr = resetBgMusicReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * The shown code calls this only from the wrapper's run().
     */
    public static void deleteInner(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 246806).a) {
            ResetBgMusicModuleJNI.delete_ResetBgMusicReqStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246803).a) {
            if (this.swigCPtr != 0) {
                // Only an owning instance frees native memory; an unowned one just forgets the
                // address.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Called on every invocation, even when swigCPtr was already 0, after this class's own
            // state is cleared.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 246800).a) {
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            // Copies the flag into the wrapper so a later run honours it; an instance built
            // without ownership has no wrapper, and only its flags change.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }

    public ResetBgMusicReqStruct(long cPtr) {
        // Takes ownership of an existing native address.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246804);
        }
    }

    public ResetBgMusicReqStruct(long cPtr, boolean memoryOwn) {
        // The base class receives the address returned by the module's upcast call, while this
        // class keeps cPtr itself in swigCPtr.
        super(ResetBgMusicModuleJNI.ResetBgMusicReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 246801).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = memoryOwn;
        // An owned instance that is never deleted is freed by the Cleaner once it becomes
        // unreachable.
        if (memoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
            ResetBgMusicModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public AdcubeResetBgMusicParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246802);
            if (dispatch.a) {
                AdcubeResetBgMusicParam adcubeResetBgMusicParam = (AdcubeResetBgMusicParam) dispatch.b;
                return adcubeResetBgMusicParam;
            }
        }
        long paramsPtr = ResetBgMusicModuleJNI.ResetBgMusicReqStruct_params_get(this.swigCPtr, this);
        // A 0 address from the native getter maps to null.
        if (paramsPtr == 0) {
            return null;
        }
        // Created with memoryOwn false, so the returned wrapper registers no Cleaner and never
        // frees the params memory.
        AdcubeResetBgMusicParam adcubeResetBgMusicParam2 = new AdcubeResetBgMusicParam(paramsPtr, false);
        return adcubeResetBgMusicParam2;
    }

    public void setParams(AdcubeResetBgMusicParam adcubeResetBgMusicParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(adcubeResetBgMusicParam, this, changeQuickRedirect, false, 246805).a) {
            // getCPtr turns a null argument into address 0; the Java object is passed along with
            // its address.
            ResetBgMusicModuleJNI.ResetBgMusicReqStruct_params_set(this.swigCPtr, this, AdcubeResetBgMusicParam.getCPtr(adcubeResetBgMusicParam), adcubeResetBgMusicParam);
        }
    }
}
