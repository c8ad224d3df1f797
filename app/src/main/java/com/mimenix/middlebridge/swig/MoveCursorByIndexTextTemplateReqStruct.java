/*
 * Wraps a native request struct created through MoveCursorByIndexTextTemplateModuleJNI as a
 * ReqStruct, tracking its raw address and whether the Java side owns it. Owned instances register
 * a CustomCleanupWrapper with the module's registerCleaner, and both delete() and the
 * collector-driven cleaner free the struct through that wrapper's run(). run() zeroes the stored
 * address after the first free, so the two paths cannot free the same struct twice. Before doing
 * their own work, most methods ask PatchProxy whether the static quickRedirect has handled the
 * call and return early if it has.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorByIndexTextTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw address exactly as given to the constructor, not the upcast one kept by ReqStruct;
     * delete() resets it to 0.
     */
    private transient long swigPtr;
    private transient boolean cMemOwn;
    /**
     * Present only for instances created as owners; while present, getCPtr takes the address from
     * it rather than from swigPtr.
     */
    private transient MoveCursorByIndexTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;

    public MoveCursorByIndexTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct is built from the SWIGSmartPtrUpcast result, whereas the fields below store
        // the untouched cPtr.
        super(MoveCursorByIndexTextTemplateModuleJNI.MoveCursorByIndexTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // A hotfix patch may take over this method.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 234985).a) {
            this.swigPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // A borrowed struct gets no cleaner, so garbage collection of this wrapper leaves that
            // native memory alone.
            if (cMemoryOwn) {
                MoveCursorByIndexTextTemplateReqStruct.CustomCleanupWrapper wrapper = new MoveCursorByIndexTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = wrapper;
                MoveCursorByIndexTextTemplateModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized so concurrent delete() calls cannot both run the wrapper. Example: an owned
        // instance with address p frees p on the first call, leaving wrapper.ptr, cMemOwn and
        // swigPtr all cleared; the next call only reaches super.delete(), and the cleaner later
        // finds ptr 0 and does nothing.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 234989).a) {
            if (this.swigPtr != 0L) {
                if (this.cMemOwn) {
                    MoveCursorByIndexTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
     * Returns 0 for null. Owned instances report wrapper.ptr, which becomes 0 once run() has freed
     * the struct; others report swigPtr.
     */
    public static long getCPtr(MoveCursorByIndexTextTemplateReqStruct obj) {
        long ptr;
        if (obj == null) {
            ptr = 0L;
        } else {
            MoveCursorByIndexTextTemplateReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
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
        // Copies the new ownership into the wrapper too, so giving up ownership also keeps the
        // cleaner from freeing the struct later. This method never creates a wrapper, so an
        // instance that started without one still has no cleaner.
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 234984).a) {
            this.cMemOwn = cMemoryOwn;
            MoveCursorByIndexTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
                wrapper.owned = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        // Frees the struct at the given address through JNI; run() guards this with a non-zero,
        // still-owned check.
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 234992).a) {
            MoveCursorByIndexTextTemplateModuleJNI.delete_MoveCursorByIndexTextTemplateReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        // When the redirect handles the call, its result.h is the address returned; otherwise the
        // address comes from getCPtr.
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 234993);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    public MoveCursorByIndexTextTemplateReqStruct() {
        // Creates a new native struct and constructs this wrapper as its owner, which registers
        // the cleaner.
        this(MoveCursorByIndexTextTemplateModuleJNI.new_MoveCursorByIndexTextTemplateReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 234994).a) {
        }
    }

    /**
     * Being static, the class holds no hidden reference to the outer instance, which would
     * otherwise keep the owner reachable and stop the cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 234982).a) {
                this.owned = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 234983).a) {
                long ptr = this.ptr;
                if (ptr != 0L) {
                    // Clearing owned before calling deleteNative means a repeated run cannot free
                    // the address twice; ptr is reset even when not owned so later getCPtr calls
                    // return 0.
                    if (this.owned) {
                        this.owned = false;
                        MoveCursorByIndexTextTemplateReqStruct.deleteNative(ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
