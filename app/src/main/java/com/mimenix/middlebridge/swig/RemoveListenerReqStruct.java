/*
 * Wraps a native remove-listener request so Java can create it, pass it on and free it. An owning
 * instance registers a CustomCleanupWrapper with RemoveListenerModuleJNI. delete() and that
 * Cleaner both free the memory through the wrapper's run(), whose zeroed pointer stops a second
 * free. Each method returns early when changeQuickRedirect is set and the PatchProxy result's a
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveListenerReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient RemoveListenerReqStruct.CustomCleanupWrapper cleanupWrap;

    public RemoveListenerReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, while this class stores the original cPtr.
        super(RemoveListenerModuleJNI.RemoveListenerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 244041).a)) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only ownership triggers a cleaner. The static nested wrapper keeps just the pointer, so
        // the Cleaner can still fire once this object is unreachable.
        if (cMemoryOwn) {
            RemoveListenerModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveListenerReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 244042).a)) {
            return;
        }
        // The memory is freed through run() before the flag drops, and swigCPtr is then zeroed. A
        // repeated delete() only reaches super.delete().
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static long getCPtr(RemoveListenerReqStruct struct) {
        long l = 0L;
        if (struct != null) {
            // The wrapper's pointer comes first because run() zeroes it, so a freed owning request
            // reports 0. A non-owning request reports swigCPtr, and null yields 0.
            if (struct.cleanupWrap != null) {
                l = struct.cleanupWrap.swigCPtr;
            } else {
                l = struct.swigCPtr;
            }
        }
        return l;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if ((changeQuickRedirect != null) && (PatchProxy.a(own, this, changeQuickRedirect, false, 244040).a)) {
            return;
        }
        this.swigCMemOwn = own;
        // The wrapper's flag is the one run() checks. After passing false, a later run() zeroes
        // the pointer without freeing it. Passing true on an instance built without ownership adds
        // no cleaner.
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 244047);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244045).a)) {
            RemoveListenerModuleJNI.delete_RemoveListenerReqStruct(cPtr);
        }
    }

    /**
     * Allocates a new native request and claims ownership, so it is freed by delete() or the
     * cleaner.
     */
    public RemoveListenerReqStruct() {
        this(RemoveListenerModuleJNI.new_RemoveListenerReqStruct(), true);
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 244048).a)) {
        }
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
            if ((changeQuickRedirect == null) || (!PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 244038).a)) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = ptr;
            }
        }

        @Override
        public final void run() {
            if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 244039).a)) {
                return;
            }
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    RemoveListenerReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
