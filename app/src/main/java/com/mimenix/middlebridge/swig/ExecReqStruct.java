/*
 * Wraps a native execution request that is also exposed through its ReqStruct base. The base
 * receives an upcast address, while this class keeps the original address. An owning instance
 * registers a CustomCleanupWrapper with the cleaner, and delete() can run it early. Both paths
 * free the object at most once. The overridden swigSetCMemOwn and delete() update this class's
 * state first and then pass the call to ReqStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExecReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for borrowed pointers; set only when this instance owns the object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * The address as returned natively, which is distinct from the upcast address held by the
     * base.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public ExecReqStruct(long cPtr, boolean cMemoryOwn) {
        // super runs first, so the upcast is computed from cPtr before any field here is set; the
        // base receives the same ownership flag.
        super(ExecModuleJNI.ExecReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210983).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (!this.swigCMemOwn) {
                this.cleanupWrap = null;
                return;
            }
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            ExecModuleJNI.registerCleaner(this, customCleanupWrapper);
        }
    }

    /**
     * Returns this class's address rather than the base's; the result is 0 for null or once the
     * owning wrapper has freed the object.
     */
    public static long getCPtr(ExecReqStruct execReqStruct) {
        if (execReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = execReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : execReqStruct.swigCPtr;
    }

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210980).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210981).a) {
                return;
            }
            // The flag is cleared before deleteInner and the address is zeroed afterwards, so a
            // second run after delete() frees nothing.
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ExecReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }
    }

    /**
     * Sets the flag here and in the wrapper before forwarding it, so this level and the base
     * follow the same ownership.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 210982).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Static so the cleanup wrapper can call it without holding the request.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210988).a) {
            ExecModuleJNI.delete_ExecReqStruct(cPtr);
        }
    }

    /**
     * Runs the wrapper before clearing swigCMemOwn; the wrapper's own flag guards against a second
     * free. super.delete() is called even when swigCPtr was already 0, so the base always handles
     * its own state.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210985).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public ExecReqStruct() {
        // A new native request whose ownership goes to this wrapper and, through the shared flag,
        // to the base.
        this(ExecModuleJNI.new_ExecReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210992).a) {
        }
    }

    /**
     * Overrides the base so that callers receive this class's address and not the upcast one.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210991);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }
}
