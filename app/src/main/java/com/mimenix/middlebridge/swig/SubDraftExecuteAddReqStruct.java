/*
 * Wraps a native execute-add request struct and manages the lifetime of its native memory. The
 * constructor records the pointer and its ownership. When it owns the memory, it hands a
 * CustomCleanupWrapper to a Cleaner so the struct is freed after this object is collected, and
 * delete() frees it early through that same wrapper. The wrapper zeroes its pointer after the
 * first run, so a later run from the other path frees nothing. getCPointer and getObjPointer read
 * the current pointer, which is 0 once freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubDraftExecuteAddReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SubDraftExecuteAddReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw native address of the request struct; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper is responsible for freeing the struct; kept in step with
     * cleanupWrapper.owned.
     */
    private transient boolean swigCMemOwn;

    public SubDraftExecuteAddReqStruct(long cPtr, boolean cMemoryOwn) {
        // super must be the first statement, so the base ReqStruct is built from the upcast
        // pointer even when the redirect returns early below; the base and this class each keep
        // their own pointer.
        super(SubDraftExecuteAddModuleJNI.SubDraftExecuteAddReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 262957).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned memory gets a cleanup wrapper; with a borrowed pointer (cMemoryOwn false)
        // cleanupWrapper stays null and nothing here frees the struct.
        if (cMemoryOwn) {
            SubDraftExecuteAddModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubDraftExecuteAddReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested, so it holds no reference to the outer struct; an inner class would keep the
     * struct reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 262955).a) {
                return;
            }
            long ptr = this.pointer;
            // owned is cleared before the native delete and pointer is zeroed after it, so a
            // second run is a no-op. Example: delete() frees pointer 0x10 and zeroes it, and the
            // Cleaner's later run sees 0 and returns.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SubDraftExecuteAddReqStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 262954).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when a wrapper exists, which
     * reads 0 after a free, else swigCPtr.
     */
    public static long getCPointer(SubDraftExecuteAddReqStruct subDraftExecuteAddReqStruct) {
        if (subDraftExecuteAddReqStruct == null) {
            return 0;
        }
        SubDraftExecuteAddReqStruct.CustomCleanupWrapper customCleanupWrapper = subDraftExecuteAddReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : subDraftExecuteAddReqStruct.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 262961).a) {
            SubDraftExecuteAddModuleJNI.delete_SubDraftExecuteAddReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // own=false marks the wrapper as not owned, so a later run zeroes the pointer without
        // freeing it; the base class receives the same flag.
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 262956).a) {
            this.swigCMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public SubDraftExecuteAddReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(SubDraftExecuteAddModuleJNI.new_SubDraftExecuteAddReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 262963).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 262959).a) {
            // The method is synchronized and a zero swigCPtr skips the work, so a repeated call
            // frees nothing. The free goes through the wrapper so the Cleaner later sees a zeroed
            // pointer. super.delete() runs either way so the base class can handle its own
            // pointer.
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
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 262962);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }
}
