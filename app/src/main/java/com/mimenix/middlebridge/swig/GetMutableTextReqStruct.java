/*
 * Wraps a native request struct in a Java object that tracks the raw pointer and whether Java owns
 * the native memory. The no-argument constructor allocates a new struct and takes ownership, and
 * the two-argument constructor adopts a given pointer. Only an owning instance creates a
 * CustomCleanupWrapper and registers it, so the struct is freed after the object is collected.
 * delete() and the Cleaner share that wrapper, whose run() frees at most once because it zeroes
 * its pointer, and swigSetCMemOwn keeps the ownership flag here and in the wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableTextReqStruct extends ReqStruct {
    /**
     * Holds cPtr as given, not the upcast value passed to ReqStruct, and is set to 0 by delete().
     */
    private transient long nativePointer;
    /**
     * True when this object is responsible for freeing the native struct.
     */
    private transient boolean ownsMemory;
    /**
     * Non-null only for owning instances; extractPointer reads the pointer from it first.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Frees unconditionally with no ownership check, so only the wrapper's run() calls it, and
     * only after checking ownsMemory.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217903).a) {
            GetMutableTextModuleJNI.delete_GetMutableTextReqStruct(cPtr);
        }
    }

    /**
     * Static nested class, so it keeps no reference to the outer struct; if it did, the Cleaner
     * would keep the struct reachable and it could never be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero pointer means the struct is already freed, so a second run does nothing, for
            // example a Cleaner run after an explicit delete().
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217897).a) && (ptr = this.pointer) != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetMutableTextReqStruct.deleteNative(ptr);
                }
                // Zeroed even when not owned, so a later run() never touches this pointer again.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217896).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 217905);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through extractPointer, so for an owned instance this returns 0 once delete() has
        // run.
        return extractPointer(this);
    }

    public GetMutableTextReqStruct() {
        // The native struct is allocated and passed with ownership true before the hook below
        // runs, and the hook's result is ignored.
        this(GetMutableTextModuleJNI.new_GetMutableTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 217906);
        }
    }

    public GetMutableTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the value returned by the upcast call, while this class stores
        // cPtr unchanged.
        super(GetMutableTextModuleJNI.GetMutableTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217899).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            // A cleaner is registered only for owned memory; a borrowed pointer is never freed
            // from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetMutableTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217901).a) {
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePointer = 0;
            }
            // Runs on every call that passes the hook, including repeat calls where this class has
            // nothing left to free.
            super.delete();
        }
    }

    public static long extractPointer(GetMutableTextReqStruct getMutableTextReqStruct) {
        // A null wrapper maps to 0, the null native pointer.
        if (getMutableTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getMutableTextReqStruct.cleanupWrapper;
        // Owned instances report the wrapper's pointer, which run() zeroes; non-owning ones report
        // nativePointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getMutableTextReqStruct.nativePointer;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 217898).a) {
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
