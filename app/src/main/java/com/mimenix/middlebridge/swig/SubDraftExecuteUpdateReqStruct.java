/*
 * Wraps a native execute-update request struct and ties freeing its memory to either an explicit
 * delete() or garbage collection. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner; delete() runs that same wrapper directly. Because the wrapper zeroes its pointer once
 * it has run, whichever path comes second finds nothing to free. swigSetCMemOwn changes who frees
 * the struct, and getCPointer reports the pointer still held, or 0 after the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubDraftExecuteUpdateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SubDraftExecuteUpdateReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Native address of the update request; reset to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * True while this object must free the native struct; mirrored in cleanupWrapper.owned.
     */
    private transient boolean swigCMemOwn;

    public SubDraftExecuteUpdateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The super call runs before the redirect check, so ReqStruct always gets the upcast base
        // pointer while this class stores the original one.
        super(SubDraftExecuteUpdateModuleJNI.SubDraftExecuteUpdateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 262982).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // When the pointer is borrowed, no wrapper is made and cleanupWrapper is null, so neither
        // delete() nor the Cleaner frees it.
        if (cMemoryOwn) {
            SubDraftExecuteUpdateModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubDraftExecuteUpdateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Kept static so the Cleaner's runnable does not hold the struct and keep it alive forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 262980).a) {
                return;
            }
            long ptr = this.pointer;
            // Example: pointer 0x20 with owned true is freed once, then owned is false and pointer
            // is 0, so a repeated run does nothing.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SubDraftExecuteUpdateReqStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 262979).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * null yields 0. An owning instance reports the wrapper's pointer, so it reads 0 after the
     * free; a borrowing one reports swigCPtr.
     */
    public static long getCPointer(SubDraftExecuteUpdateReqStruct subDraftExecuteUpdateReqStruct) {
        if (subDraftExecuteUpdateReqStruct == null) {
            return 0;
        }
        SubDraftExecuteUpdateReqStruct.CustomCleanupWrapper customCleanupWrapper = subDraftExecuteUpdateReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : subDraftExecuteUpdateReqStruct.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 262986).a) {
            SubDraftExecuteUpdateModuleJNI.delete_SubDraftExecuteUpdateReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Setting own to false also clears the wrapper's owned flag, so a later Cleaner run zeroes
        // the pointer without deleting; ReqStruct gets the same value.
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 262981).a) {
            this.swigCMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public SubDraftExecuteUpdateReqStruct() {
        // Creates the native struct and owns it, so delete() or the Cleaner frees it.
        this(SubDraftExecuteUpdateModuleJNI.new_SubDraftExecuteUpdateReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 262988).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 262984).a) {
            // A zero swigCPtr means delete() already ran, so a repeated call frees nothing.
            // Running the wrapper rather than deleteNative directly leaves its pointer zeroed for
            // the Cleaner. The base class's delete runs in every case.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 262987);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }
}
