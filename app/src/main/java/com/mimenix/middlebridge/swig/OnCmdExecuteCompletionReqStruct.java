/*
 * Wraps one native completion request as a ReqStruct subclass that may or may not own the native
 * memory. The no-arg constructor allocates a fresh struct and owns it; the other constructor
 * adopts a given pointer with the ownership flag the caller passes. For an owned pointer, a
 * CustomCleanupWrapper holding only the pointer is registered with a Cleaner, so the struct is
 * freed once the Java object is unreachable. delete() frees the struct early through that same
 * wrapper, which zeroes its pointer so that whichever path runs second finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnCmdExecuteCompletionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean cMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The class is static nested, so it has no hidden reference to the enclosing request. A
     * cleaner action that held one would keep its own referent reachable, and the cleaner would
     * never fire.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 237432).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237433).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Ownership is cleared before the native delete, and the pointer is zeroed
                    // after it. A second run, from the cleaner after delete() or the other way
                    // round, sees cPtr 0 and does nothing.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        OnCmdExecuteCompletionReqStruct.deleteCPtr(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Null yields 0, so callers can hand a missing request to natives as a null pointer. When a
     * wrapper exists its pointer is preferred, because run() zeroes it. For example, an owned
     * instance after delete() returns 0 here.
     */
    public static long getCPtr(OnCmdExecuteCompletionReqStruct onCmdExecuteCompletionReqStruct) {
        long ptr;
        if (onCmdExecuteCompletionReqStruct == null) {
            ptr = 0;
            return ptr;
        }
        CustomCleanupWrapper customCleanupWrapper = onCmdExecuteCompletionReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = onCmdExecuteCompletionReqStruct.cPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 237434).a) {
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237440).a) {
            OnCmdExecuteCompletionModuleJNI.delete_OnCmdExecuteCompletionReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237443);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public OnCmdExecuteCompletionReqStruct(long cPtr, boolean cMemOwn) {
        // ReqStruct receives the pointer only after the upcast native has converted it, while
        // this.cPtr below keeps the value exactly as it was passed in.
        super(OnCmdExecuteCompletionModuleJNI.OnCmdExecuteCompletionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 237435).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
            // Only owned pointers get a cleaner. A borrowed pointer (cMemOwn false) has no wrapper
            // and is never freed by this class.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                OnCmdExecuteCompletionModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237437).a) {
            // Freeing goes through the wrapper's run() rather than deleteCPtr, so the wrapper's
            // own pointer is zeroed too and the registered cleaner later does nothing. ReqStruct's
            // delete runs in every case, even when cPtr was already 0.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public OnCmdExecuteCompletionReqStruct() {
        // The fresh native struct is taken with ownership true, so it is released by delete() or,
        // failing that, by the cleaner.
        this(OnCmdExecuteCompletionModuleJNI.new_OnCmdExecuteCompletionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 237444);
        }
    }
}
