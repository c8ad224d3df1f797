/*
 * Wraps a native RemoveVideoObjectLockedReqStruct for Java callers. The object stores the raw
 * native address. When it owns that memory, it gives a cleanup runnable to a Cleaner, so the
 * struct is freed either by an explicit delete() or after the wrapper becomes unreachable. The
 * constructors, delete(), getCPtr and swigSetCMemOwn all read or change the address and ownership
 * state shared with that runnable. The params field is read and written through JNI calls on the
 * stored address. Most methods first offer the call to the PatchProxy hook and skip their own body
 * when the hook reports it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoObjectLockedReqStruct extends DraftReqStruct {
    /**
     * Hook slot checked at the start of most methods; while it is null the hook is bypassed and
     * the normal body always runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address exactly as passed to the constructor, not the upcast value given to DraftReqStruct;
     * delete() resets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag kept by this class apart from the base class flag; delete() clears it once
     * the memory is freed.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Runnable shared with the Cleaner; null when the object was built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so it holds no reference to the outer struct; such a reference would keep the
     * struct reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245232).a) {
                memOwn = cMemoryOwn;
                nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245233).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        // Ownership is dropped before freeing, so a second run (delete() first,
                        // then the Cleaner) sees memOwn false and does not free the same address
                        // twice.
                        this.memOwn = false;
                        RemoveVideoObjectLockedReqStruct.deleteInner(ptr);
                    }
                    // Zeroing here also makes getCPtr return 0 afterwards, because getCPtr prefers
                    // this field whenever a wrapper exists.
                    this.nativePtr = 0L;
                }
            }
        }
    }

    /**
     * With cMemoryOwn true this takes ownership and registers the cleaner; with false it only
     * borrows the address and frees nothing.
     */
    public RemoveVideoObjectLockedReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address, so DraftReqStruct and this class may hold
        // different values for one object.
        super(RemoveVideoObjectLockedModuleJNI.RemoveVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        // If the hook handles the call, the fields below keep their defaults: address 0 and no
        // cleaner.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245235);
            if (proxy.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (this.swigCMemOwnDerived) {
            RemoveVideoObjectLockedModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a fresh native struct and always owns it, so a cleaner is registered for it.
     */
    public RemoveVideoObjectLockedReqStruct() {
        this(RemoveVideoObjectLockedModuleJNI.new_RemoveVideoObjectLockedReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245242);
            if (proxy.a) {
                return;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245238);
            if (proxy.a) {
                return;
            }
        }
        // Frees at most once: the runnable frees only while it still owns the address, then the
        // flag and address are cleared here.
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
        // Reached even when the address was already 0, so repeated delete() calls still pass
        // through to the base class.
        super.delete();
    }

    /**
     * Null gives 0; otherwise the runnable's address when one exists, else swigCPtr. Example: an
     * owned struct after delete() gives 0, because run() zeroed the runnable's address.
     */
    public static long getCPtr(RemoveVideoObjectLockedReqStruct obj) {
        return obj != null ? obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.swigCPtr : 0;
    }

    /**
     * Keeps three ownership flags in step: this class, the runnable and the base class. Turning
     * ownership on for an object built without it only sets flags, since no cleaner was ever
     * registered.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 245234).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.memOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Frees the native struct at cPtr; it must be called only with an owned address that has not
     * been freed yet.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245240).a) {
            RemoveVideoObjectLockedModuleJNI.delete_RemoveVideoObjectLockedReqStruct(cPtr);
        }
    }

    /**
     * Same as passing true, so the wrapper owns the address; the hook result here is discarded
     * because the object is already built.
     */
    public RemoveVideoObjectLockedReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245239).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245241);
            if (proxy.a) {
                // When patched, the hook's long result replaces the address.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public void setParams(SegmentIdParam param) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 245237).a) {
            // Passes both the raw address of param and the Java object itself to the native
            // setter.
            RemoveVideoObjectLockedModuleJNI.RemoveVideoObjectLockedReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(param), param);
        }
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoObjectLockedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245236);
            if (proxy.a) {
                return (SegmentIdParam) proxy.b;
            }
        }
        long cPtr = RemoveVideoObjectLockedModuleJNI.RemoveVideoObjectLockedReqStruct_params_get(this.swigCPtr, this);
        // A 0 address yields null. Otherwise each call builds a new non-owning SegmentIdParam,
        // which never frees that memory.
        return cPtr == 0 ? null : new SegmentIdParam(cPtr, false);
    }
}
