/*
 * Wraps a native template-info request struct and makes sure its memory is released exactly once.
 * The release happens either on an explicit delete() or when a cleaner, registered for owning
 * instances, sees the wrapper become unreachable. Both routes call the nested
 * CustomCleanupWrapper's run(), which zeroes its own pointer, so whichever runs second does
 * nothing. getCPtr and getObjPointer hand native code the current pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditorTemplateInfoReqStruct extends ReqStruct {
    /**
     * When set and reporting a call as handled, methods return at once, skipping the rest of their
     * body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The pointer exactly as passed to the constructor, distinct from the upcast value given to
     * the base class. It becomes 0 after delete().
     */
    private transient long nativePtr;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Has no link to the outer instance, because a cleanup action that referenced it would keep it
     * reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsPtr;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean ownsPtr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsPtr, this, changeQuickRedirect, false, 216326).a) {
                return;
            }
            this.ownsPtr = ownsPtr;
            this.ptr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216327).a) {
                return;
            }
            long ptr = this.ptr;
            // For a pointer that is already zero, this run does nothing. That is the case when the
            // cleaner fires after delete() has freed the struct.
            if (ptr != 0) {
                if (this.ownsPtr) {
                    // Dropped before freeing, so the same address cannot be released twice.
                    this.ownsPtr = false;
                    GetEditorTemplateInfoReqStruct.releasePtr(ptr);
                }
                this.ptr = 0L;
            }
        }
    }

    public GetEditorTemplateInfoReqStruct(long nativePtr, boolean ownsMemory) {
        // The base class gets the native upcast of the pointer, while this class remembers the raw
        // value for its own free.
        super(GetEditorTemplateInfoModuleJNI.GetEditorTemplateInfoReqStruct_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A handled redirect leaves nativePtr 0, ownsMemory false and cleanup null, with no
        // cleaner attached.
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 216329).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsMemory = ownsMemory;
        // Only owning wrappers register a cleaner. A borrowed pointer leaves cleanup null and is
        // never freed from here.
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory);
            this.cleanup = customCleanupWrapper;
            GetEditorTemplateInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216332).a) {
            // With pointer p owned, the wrapper frees p and sets its copy to 0, then the flags
            // here are reset. A repeated delete() finds nativePtr 0 and only calls super.delete().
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

    public static long getCPtr(GetEditorTemplateInfoReqStruct getEditorTemplateInfoReqStruct) {
        if (getEditorTemplateInfoReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getEditorTemplateInfoReqStruct.cleanup;
        // Reading the wrapper's copy means a released struct reports 0 rather than a stale
        // address, and a null argument also reports 0.
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : getEditorTemplateInfoReqStruct.nativePtr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 216328).a) {
            return;
        }
        this.ownsMemory = ownsMemory;
        // Passing false here also disarms the cleaner, so it will not free memory that has passed
        // to another owner. An instance created without ownership has no wrapper, so passing true
        // attaches no cleaner.
        CustomCleanupWrapper customCleanupWrapper = this.cleanup;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPtr = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public static void releasePtr(long nativePtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 216334).a) {
            return;
        }
        GetEditorTemplateInfoModuleJNI.delete_GetEditorTemplateInfoReqStruct(nativePtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 216336);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetEditorTemplateInfoReqStruct() {
        // Allocates a new native struct and takes ownership, so a cleaner is registered for it.
        this(GetEditorTemplateInfoModuleJNI.new_GetEditorTemplateInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216337).a) {
        }
    }
}
