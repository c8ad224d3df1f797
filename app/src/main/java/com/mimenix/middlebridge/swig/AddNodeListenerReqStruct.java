/*
 * Holds a native request object behind a Java proxy derived from ReqStruct, keeping the raw
 * pointer and an ownership flag. An owning proxy registers a static cleanup runnable through
 * AddNodeListenerModuleJNI.registerCleaner. Either an explicit delete() or the cleaner then frees
 * the native object through deleteInner, and the runnable zeroes its pointer so the other path
 * cannot free it a second time. getObjPointer exposes the address through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddNodeListenerReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address as passed to the constructor; ReqStruct is given the upcast address instead.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Present only for owning proxies, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Ownership changes must reach the wrapper too, because the cleaner reads the wrapper's flag
     * and not this field; for example, setting false after construction stops the cleaner from
     * freeing.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (quickRedirect != null && PatchProxy.a(cMemOwn, this, quickRedirect, false, 185715).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    /**
     * Copies the pointer and flag instead of pointing back at the proxy, because the cleaner only
     * runs once the proxy is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 185706).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185707).a) {
                long ptr = this.swigCPtr;
                // The flag is cleared before deleteInner, and the pointer is zeroed whether or not
                // this run freed anything, so later getCPtr calls see 0.
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddNodeListenerReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public AddNodeListenerReqStruct(long cPtr, boolean cMemOwn) {
        // The native upcast result goes to ReqStruct; cPtr itself is kept here.
        super(AddNodeListenerModuleJNI.AddNodeListenerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 185708).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // The no-argument constructor passes true and lands here, so a cleaner is registered;
            // wrapping a pointer with false creates no wrapper.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddNodeListenerModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Null gives 0. With a wrapper present, its pointer takes precedence because run() zeroes it;
     * without one, the field is returned.
     */
    public static long getCPtr(AddNodeListenerReqStruct addNodeListenerReqStruct) {
        long ptr;
        if (addNodeListenerReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = addNodeListenerReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                ptr = customCleanupWrapper.swigCPtr;
            } else {
                ptr = addNodeListenerReqStruct.swigCPtr;
            }
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 185711).a) {
            AddNodeListenerModuleJNI.delete_AddNodeListenerReqStruct(cPtr);
        }
    }

    /**
     * If swigCPtr is already 0, nothing is freed here, but super.delete() still runs, so repeated
     * calls are harmless at this level.
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185717).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public AddNodeListenerReqStruct() {
        // The native allocation happens before any field of this class is set; ownership true is
        // then passed on.
        this(AddNodeListenerModuleJNI.new_AddNodeListenerReqStruct(), true);
        // Gives a hotfix patch the chance to intercept construction.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185719).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 185714);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }
}
