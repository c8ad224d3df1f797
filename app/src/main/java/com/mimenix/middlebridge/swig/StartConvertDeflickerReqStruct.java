/*
 * Owns or borrows a native StartConvertDeflicker request and frees it at most once. Owned
 * instances register a CustomCleanupWrapper with a Cleaner that holds only the pointer value and
 * an owned flag. Both delete() and the collector free through that wrapper, and the wrapper zeroes
 * both fields after the first run. swigSetCMemOwn moves ownership by updating this object and the
 * wrapper together. getCPtr and getObjPointer read the live pointer, which is 0 once the object is
 * freed. Every method first lets a set patchRedirect intercept it through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertDeflickerReqStruct extends ReqStruct {
    /**
     * Exists only when this instance owns the native request; after it runs, its pointer reads 0.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Pointer given at construction; delete() sets it to 0 so a repeated delete does nothing here.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // If the patch handles the call, its h field is the pointer returned.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 261493);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Synchronized to keep concurrent delete() calls from racing on swigCPtr and swigCMemOwn;
        // a second call only reaches super.delete().
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261503).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Going through the wrapper means the Cleaner, which runs the same object
                        // later, finds pointer 0 and owned false and frees nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            // The superclass then releases whatever it holds for the upcast pointer.
            super.delete();
        }
    }

    /**
     * A static class with only a pointer and a flag, so the Cleaner's action does not keep the
     * request wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect = null;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261487).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // Reset before deleteNative, so a second run, from delete() or the
                        // Cleaner, never frees the pointer again.
                        this.owned = false;
                        StartConvertDeflickerReqStruct.deleteNative(pointer);
                    }
                    // Cleared whether or not it was owned, so getCPtr returns 0 after any run.
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261486).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(StartConvertDeflickerReqStruct startConvertDeflickerReqStruct) {
        if (startConvertDeflickerReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = startConvertDeflickerReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : startConvertDeflickerReqStruct.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 261491).a) {
            StartConvertDeflickerModuleJNI.delete_StartConvertDeflickerReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 261497).a) {
            // The wrapper's flag is updated as well, because the Cleaner consults only that flag;
            // after swigSetCMemOwn(false), collection leaves the native request alone.
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public StartConvertDeflickerReqStruct() {
        // Allocates a native request through JNI and takes ownership of it.
        this(StartConvertDeflickerModuleJNI.new_StartConvertDeflickerReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261508).a) {
        }
    }

    public StartConvertDeflickerReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct gets the native upcast of cPtr; this class keeps cPtr itself for freeing.
        super(StartConvertDeflickerModuleJNI.StartConvertDeflickerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 261488).a) {
            this.cleanupWrapper = null;
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // With cMemoryOwn false, no wrapper or Cleaner is created, so getCPtr returns swigCPtr
            // and Java never frees the memory.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                StartConvertDeflickerModuleJNI.registerCleaner(this, customCleanupWrapper);
            }
        }
    }
}
