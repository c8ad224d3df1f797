/*
 * Wraps a native request struct made through MoveCursorByPosTextModuleJNI as a ReqStruct, holding
 * the raw address plus a flag for whether Java owns the memory. For owned structs a
 * CustomCleanupWrapper is registered with the module's registerCleaner, so explicit delete() and
 * collector-driven cleanup both go through run(). run() sets the stored address to 0 after
 * freeing, which leaves the other path with nothing to free. Most methods first check the static
 * quickRedirect through PatchProxy and skip their body when the result's flag reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorByPosTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address as passed in, kept separately from the upcast address held by ReqStruct; 0 after
     * delete().
     */
    private transient long swigPtr;
    private transient boolean cMemOwn;
    /**
     * Set only for owning instances; getCPtr prefers its ptr over swigPtr whenever it exists.
     */
    private transient MoveCursorByPosTextReqStruct.CustomCleanupWrapper cleanupWrapper;

    public MoveCursorByPosTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass is given the converted SWIGSmartPtrUpcast address; this class stores the
        // original cPtr.
        super(MoveCursorByPosTextModuleJNI.MoveCursorByPosTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // A hotfix patch may take over this method.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 235012).a) {
            this.swigPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Non-owning instances register no cleaner, so their native struct is never freed from
            // here.
            if (cMemoryOwn) {
                MoveCursorByPosTextReqStruct.CustomCleanupWrapper wrapper = new MoveCursorByPosTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = wrapper;
                MoveCursorByPosTextModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        // Example: an owned instance at address p frees p via the wrapper on the first call, then
        // clears cMemOwn and swigPtr; further calls only reach super.delete(), and the cleaner,
        // running later, sees ptr 0 and skips freeing. Synchronization keeps two threads from
        // interleaving these steps.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 235014).a) {
            if (this.swigPtr != 0L) {
                if (this.cMemOwn) {
                    MoveCursorByPosTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.cMemOwn = false;
                }

                this.swigPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * null gives 0. If a wrapper exists its ptr is returned, which is 0 after run() has freed the
     * struct; otherwise swigPtr is returned.
     */
    public static long getCPtr(MoveCursorByPosTextReqStruct obj) {
        long ptr;
        if (obj == null) {
            ptr = 0L;
        } else {
            MoveCursorByPosTextReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
            if (wrapper != null) {
                ptr = wrapper.ptr;
            } else {
                ptr = obj.swigPtr;
            }
        }

        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // Mirrors the flag into the wrapper so that dropping ownership also disarms the cleaner.
        // Setting true cannot add a cleaner to an instance built without a wrapper.
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 235011).a) {
            this.cMemOwn = cMemoryOwn;
            MoveCursorByPosTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
                wrapper.owned = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        // Releases the native struct through JNI; run() calls this only for a non-zero address it
        // still owns.
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 235016).a) {
            MoveCursorByPosTextModuleJNI.delete_MoveCursorByPosTextReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        // result.h is used as the address when the redirect handles the call; otherwise getCPtr
        // supplies it.
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 235017);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    public MoveCursorByPosTextReqStruct() {
        // Allocates a new native struct and constructs as its owner, so a cleaner is registered
        // for it.
        this(MoveCursorByPosTextModuleJNI.new_MoveCursorByPosTextReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 235018).a) {
        }
    }

    /**
     * Static so it carries no reference to the outer instance; such a reference would keep the
     * owner reachable and the cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 235009).a) {
                this.owned = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 235010).a) {
                long ptr = this.ptr;
                if (ptr != 0L) {
                    // Clearing owned first stops a second run from freeing again; ptr is set to 0
                    // in every non-zero case so getCPtr reports 0 afterwards.
                    if (this.owned) {
                        this.owned = false;
                        MoveCursorByPosTextReqStruct.deleteNative(ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
