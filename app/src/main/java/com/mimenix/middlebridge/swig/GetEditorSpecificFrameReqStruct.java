/*
 * Wraps a native request struct so Java code can hold it, and frees it by an explicit delete() or
 * by garbage collection, whichever comes first. An owning instance hands a static
 * CustomCleanupWrapper to the module's registerCleaner. Both paths end in the wrapper's run(),
 * which zeroes its pointer after freeing, so the later path frees nothing. getCPtr and
 * getObjPointer give native calls the live pointer, or 0 once it has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditorSpecificFrameReqStruct extends ReqStruct {
    /**
     * Checked at the top of most methods. When it is set and reports the call handled, the method
     * returns before its own body runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the pointer as passed in, kept apart from the upcast pointer given to the base class.
     * It is zeroed by delete().
     */
    private transient long nativePtr;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Static nested class, so it holds no reference to the outer object. A cleanup action that
     * referenced that object would keep it reachable, and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsPtr;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean ownsPtr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsPtr, this, changeQuickRedirect, false, 216289).a) {
                return;
            }
            this.ownsPtr = ownsPtr;
            this.ptr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216290).a) {
                return;
            }
            long ptr = this.ptr;
            // A zero pointer means the struct was already released. For example, when the cleaner
            // fires after delete(), this second run frees nothing.
            if (ptr != 0) {
                if (this.ownsPtr) {
                    // Ownership is cleared before the native free, so a repeated run cannot
                    // release the same address twice.
                    this.ownsPtr = false;
                    GetEditorSpecificFrameReqStruct.releasePtr(ptr);
                }
                this.ptr = 0L;
            }
        }
    }

    public GetEditorSpecificFrameReqStruct(long nativePtr, boolean ownsMemory) {
        // The base class receives the result of the native upcast of the pointer, while this class
        // keeps the original pointer for its own release.
        super(GetEditorSpecificFrameModuleJNI.GetEditorSpecificFrameReqStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the redirect handles construction, the fields below keep their defaults of 0, false
        // and null, and no cleaner is registered.
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 216291).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsMemory = ownsMemory;
        // Only owning instances get a cleaner. For a borrowed pointer (ownsMemory false), cleanup
        // stays null and nothing here frees it.
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory);
            this.cleanup = customCleanupWrapper;
            GetEditorSpecificFrameModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216300).a) {
            // For an owning instance with pointer p, the wrapper frees p and zeroes its copy, then
            // both flags here are cleared. A second delete() sees nativePtr 0 and goes straight to
            // super.delete().
            if (this.nativePtr != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    public static long getCPtr(GetEditorSpecificFrameReqStruct obj) {
        if (obj == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanup;
        // Prefers the wrapper's copy, so after the wrapper has run this returns 0 rather than the
        // freed address. A null argument also gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : obj.nativePtr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 216296).a) {
            return;
        }
        this.ownsMemory = ownsMemory;
        // Keeps the wrapper's flag in step, so passing false stops the cleaner from freeing the
        // struct. An instance built without ownership has no wrapper, so passing true registers no
        // cleaner.
        CustomCleanupWrapper customCleanupWrapper = this.cleanup;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPtr = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public static void releasePtr(long nativePtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 216293).a) {
            return;
        }
        GetEditorSpecificFrameModuleJNI.delete_GetEditorSpecificFrameReqStruct(nativePtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 216295);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetEditorSpecificFrameReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, which registers a cleaner.
        this(GetEditorSpecificFrameModuleJNI.new_GetEditorSpecificFrameReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216301).a) {
        }
    }
}
