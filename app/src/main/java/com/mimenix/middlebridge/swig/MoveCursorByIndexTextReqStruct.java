/*
 * Wraps a native request struct created through MoveCursorByIndexTextModuleJNI as a ReqStruct,
 * keeping the raw native address and whether Java owns that memory. When it owns the memory, a
 * CustomCleanupWrapper holding only the address and an owned flag is registered through
 * registerCleaner. Either an explicit delete() or the collector-triggered cleaner then frees the
 * struct through run(), and whichever runs first zeroes the address so the other frees nothing.
 * Most methods first offer the call to the static ChangeQuickRedirect through PatchProxy and skip
 * their own body when the returned result's flag says the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorByIndexTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unconverted native address as passed to the constructor, unlike the upcast address given to
     * the superclass; delete() sets it to 0.
     */
    private transient long swigPtr;
    private transient boolean cMemOwn;
    /**
     * Non-null only when the object was built owning its memory; getCPtr then reads the address
     * from this wrapper instead of from swigPtr.
     */
    private transient MoveCursorByIndexTextReqStruct.CustomCleanupWrapper cleanupWrapper;

    public MoveCursorByIndexTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the address returned by the SWIGSmartPtrUpcast conversion, while
        // this class keeps the original cPtr for its own native calls.
        super(MoveCursorByIndexTextModuleJNI.MoveCursorByIndexTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // A hotfix patch may take over this method.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 234958).a) {
            this.swigPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only owned memory gets a cleaner; a non-owning wrapper registers nothing, so
            // collecting it never frees the native struct.
            if (cMemoryOwn) {
                MoveCursorByIndexTextReqStruct.CustomCleanupWrapper wrapper = new MoveCursorByIndexTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = wrapper;
                MoveCursorByIndexTextModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        // Repeat calls do no further freeing. Trace: new MoveCursorByIndexTextReqStruct() gets
        // address p, owned; the first delete() runs the wrapper, which frees p and zeroes its ptr,
        // then clears cMemOwn and swigPtr. A second delete() finds swigPtr 0 and goes straight to
        // super.delete(), and a later cleaner run sees ptr 0 and frees nothing.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234962).a) {
            if (this.swigPtr != 0L) {
                if (this.cMemOwn) {
                    MoveCursorByIndexTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
     * A null object maps to 0. With a wrapper the address comes from wrapper.ptr, which run()
     * zeroes, so an owned struct that has been freed reports 0 here.
     */
    public static long getCPtr(MoveCursorByIndexTextReqStruct obj) {
        long ptr;
        if (obj == null) {
            ptr = 0L;
        } else {
            MoveCursorByIndexTextReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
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
        // Keeps the wrapper's owned flag in step with cMemOwn, so passing false also stops the
        // cleaner from freeing the struct. No wrapper is created here, so an object built without
        // ownership still has no cleaner after this is set to true.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 234957).a) {
            this.cMemOwn = cMemoryOwn;
            MoveCursorByIndexTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
                wrapper.owned = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234965).a) {
            // Frees the native struct at cPtr; run() only reaches this with a non-zero address it
            // still owns.
            MoveCursorByIndexTextModuleJNI.delete_MoveCursorByIndexTextReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        // A redirect that reports the call handled supplies the address in result.h; otherwise it
        // is read through getCPtr.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 234966);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    public MoveCursorByIndexTextReqStruct() {
        // Allocates a fresh native struct and takes ownership, so the chained constructor
        // registers a cleaner for it.
        this(MoveCursorByIndexTextModuleJNI.new_MoveCursorByIndexTextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234967).a) {
        }
    }

    /**
     * A static nested class holds no reference to the outer object, so the cleanup action does not
     * keep its owner reachable and the cleaner can run once the owner is collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 234955).a) {
                this.owned = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 234956).a) {
                long ptr = this.ptr;
                if (ptr != 0L) {
                    // owned is cleared before the native delete so a second run cannot free the
                    // same address again; ptr is zeroed even for unowned memory so getCPtr then
                    // reports 0.
                    if (this.owned) {
                        this.owned = false;
                        MoveCursorByIndexTextReqStruct.deleteNative(ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
