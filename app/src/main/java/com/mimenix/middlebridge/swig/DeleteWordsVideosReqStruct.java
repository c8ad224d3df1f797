/*
 * Wraps a native delete-words-videos request struct, held by address, so Java code can read and
 * replace its param field through DeleteWordsVideosModuleJNI. The two-argument constructor stores
 * the address. When the object owns the native memory, it also builds a CustomCleanupWrapper and
 * registers it, so the struct is freed either by an explicit delete() or once this object is
 * collected. Both routes go through the same wrapper, whose fields are zeroed on first use, so the
 * memory is released at most once. Each method runs its body only when changeQuickRedirect is null
 * or the PatchProxy result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteWordsVideosReqStruct extends DraftReqStruct {
    /**
     * Static and shared by every instance; while it stays null, each method takes its normal
     * native path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw address of the derived native struct as passed to the constructor. The base class
     * instead receives the upcast address. It is set to zero by delete().
     */
    private transient long swigCPtr;
    /**
     * True while this instance is responsible for freeing the native struct; delete() clears it
     * after running the cleanup wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for instances constructed with ownership; it holds the address and owning flag
     * that the cleaner uses.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When a redirect is installed and its result flag is set, the long carried in the
            // result is returned instead of the native address.
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 206882);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Releases native memory early and is idempotent. Once swigCPtr is zero, later calls skip
     * straight to the base class's delete.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 206879).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees the struct only if the wrapper still holds both the address and
                        // ownership. run() then zeroes them, so the registered Cleaner later finds
                        // nothing to free.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            // Runs on every call that passes the redirect check, including calls made after this
            // object's pointer is already zero.
            super.delete();
        }
    }

    public DeleteWordsVideosParam getParam() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 206876);
            if (result.a) {
                return (DeleteWordsVideosParam) result.b;
            }
        }
        // The native getter receives both the struct address and this object. A zero result means
        // the param is absent and is reported as null.
        long paramPtr = DeleteWordsVideosModuleJNI.DeleteWordsVideosReqStruct_param_get(this.swigCPtr, this);
        if (paramPtr == 0) {
            return null;
        }
        // The wrapper is built with ownership false because the address comes from a field of this
        // struct rather than from a new allocation.
        return new DeleteWordsVideosParam(paramPtr, false);
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's address. For example, an
     * owning instance at address A returns A until delete() or the cleaner runs, and 0 afterwards,
     * because run() zeroes the wrapper's copy.
     */
    public static long getCPtr(DeleteWordsVideosReqStruct deleteWordsVideosReqStruct) {
        if (deleteWordsVideosReqStruct == null) {
            return 0;
        }
        if (deleteWordsVideosReqStruct.cleanupWrap != null) {
            return deleteWordsVideosReqStruct.cleanupWrap.swigCPtr;
        }
        return deleteWordsVideosReqStruct.swigCPtr;
    }

    /**
     * Static so that the cleanup wrapper can free the struct by address alone, without holding a
     * reference that would keep this object reachable.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206881).a) {
            DeleteWordsVideosModuleJNI.delete_DeleteWordsVideosReqStruct(cPtr);
        }
    }

    public void setParam(DeleteWordsVideosParam deleteWordsVideosParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(deleteWordsVideosParam, this, redirect, false, 206878).a) {
            // A null param is passed to the native setter as address 0 via getCPtr.
            DeleteWordsVideosModuleJNI.DeleteWordsVideosReqStruct_param_set(this.swigCPtr, this, DeleteWordsVideosParam.getCPtr(deleteWordsVideosParam), deleteWordsVideosParam);
        }
    }

    /**
     * Allocates a new native struct and takes ownership of it, so a cleaner is registered.
     */
    public DeleteWordsVideosReqStruct() {
        this(DeleteWordsVideosModuleJNI.new_DeleteWordsVideosReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 206883).a) {
        }
    }

    /**
     * Adopts an existing address and assumes ownership, so the caller must not free it separately.
     */
    public DeleteWordsVideosReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 206880).a) {
        }
    }

    public DeleteWordsVideosReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class stores the address converted by the native upcast, while this class keeps
        // the original address.
        super(DeleteWordsVideosModuleJNI.DeleteWordsVideosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206877).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper keeps its own copy of the address and flag, so the Cleaner can free
                // the struct after this object is unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                DeleteWordsVideosModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Without ownership no cleaner is registered, and this object never frees the native
            // struct.
            this.cleanupWrap = null;
        }
    }

    /**
     * A static nested class has no hidden reference to the outer instance, which the registered
     * Cleaner requires in order to ever run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206874).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before freeing, so a second run (for example
                        // delete() followed by the Cleaner) does nothing.
                        this.swigCMemOwn = false;
                        DeleteWordsVideosReqStruct.deleteInner(cPtr);
                    }
                    // The address is zeroed even when the wrapper was not owning, so getCPtr
                    // reports 0 after a run.
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206873).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Keeps three flags in step: this class's flag, the wrapper's flag and the base class's flag.
     * Setting false on an owning instance makes a later cleanup skip the free. An instance built
     * without ownership has no wrapper, so setting true changes only the flags.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(own, this, redirect, false, 206875).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }
}
