/*
 * Wraps a native request struct created through MoveCursorByPosTextTemplateModuleJNI as a
 * ReqStruct, storing its raw address and an ownership flag. An owning instance registers a
 * CustomCleanupWrapper through the module's registerCleaner, and both delete() and the
 * collector-triggered cleaner release the struct by calling that wrapper's run(). Because run()
 * zeroes its stored address after freeing, whichever path comes second frees nothing. Most methods
 * begin by asking PatchProxy whether the static quickRedirect handled the call, returning without
 * their own work when it did.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorByPosTextTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Original constructor address, separate from the upcast address passed to ReqStruct; cleared
     * to 0 by delete().
     */
    private transient long swigPtr;
    private transient boolean cMemOwn;
    /**
     * Only owning instances have one; getCPtr reads its ptr instead of swigPtr when it is present.
     */
    private transient MoveCursorByPosTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;

    public MoveCursorByPosTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct receives the address produced by SWIGSmartPtrUpcast, while swigPtr keeps cPtr
        // as given.
        super(MoveCursorByPosTextTemplateModuleJNI.MoveCursorByPosTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // A hotfix patch may take over this method.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 235037).a) {
            this.swigPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // A non-owning instance gets no cleaner, so collecting it never releases the native
            // struct.
            if (cMemoryOwn) {
                MoveCursorByPosTextTemplateReqStruct.CustomCleanupWrapper wrapper = new MoveCursorByPosTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = wrapper;
                MoveCursorByPosTextTemplateModuleJNI.registerCleaner(this, wrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized so two threads cannot run the wrapper at once. Example: owned address p is
        // freed by the wrapper on the first call, after which cMemOwn is false and swigPtr is 0; a
        // second call only runs super.delete(), and the cleaner later finds ptr 0 and frees
        // nothing.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 235039).a) {
            if (this.swigPtr != 0L) {
                if (this.cMemOwn) {
                    MoveCursorByPosTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
     * Gives 0 for null. Owning instances report wrapper.ptr, which run() zeroes after freeing;
     * other instances report swigPtr.
     */
    public static long getCPtr(MoveCursorByPosTextTemplateReqStruct obj) {
        long ptr;
        if (obj == null) {
            ptr = 0L;
        } else {
            MoveCursorByPosTextTemplateReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrapper;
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
        // Writes the flag into the wrapper as well, so releasing ownership keeps the cleaner from
        // freeing the struct. It never creates a wrapper, so an instance built without one stays
        // without a cleaner.
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 235036).a) {
            this.cMemOwn = cMemoryOwn;
            MoveCursorByPosTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
                wrapper.owned = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        // Frees the native struct via JNI; run() reaches this only with a non-zero address it
        // still owns.
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 235041).a) {
            MoveCursorByPosTextTemplateModuleJNI.delete_MoveCursorByPosTextTemplateReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        // If the redirect handles the call, result.h is returned as the address; otherwise getCPtr
        // is used.
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 235042);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    public MoveCursorByPosTextTemplateReqStruct() {
        // Makes a fresh native struct and becomes its owner, which causes the chained constructor
        // to register a cleaner.
        this(MoveCursorByPosTextTemplateModuleJNI.new_MoveCursorByPosTextTemplateReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 235043).a) {
        }
    }

    /**
     * Declared static so it keeps no reference to the outer instance; such a reference would keep
     * the owner reachable and block the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 235034).a) {
                this.owned = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 235035).a) {
                long ptr = this.ptr;
                if (ptr != 0L) {
                    // owned is set false before deleteNative so a repeated run cannot free twice;
                    // ptr is zeroed in every non-zero case so getCPtr reads 0 afterwards.
                    if (this.owned) {
                        this.owned = false;
                        MoveCursorByPosTextTemplateReqStruct.deleteNative(ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
