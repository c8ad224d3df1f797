/*
 * Owns or borrows one native update-video-matting-with-flag-path request struct. Ownership is set
 * by the two-argument constructor. When the struct is owned, a CustomCleanupWrapper carrying only
 * the pointer and a flag is registered. Memory is then released either through delete() or through
 * the cleaner after this object is collected, and each path zeroes the shared state the other
 * checks.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoMattingWithFlagPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Takes ownership of a freshly allocated native struct.
     */
    public UpdateVideoMattingWithFlagPathReqStruct() {
        this(UpdateVideoMattingWithFlagPathModuleJNI.new_UpdateVideoMattingWithFlagPathReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274507).a) {
        }
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274499);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through the static helper, so the wrapper's pointer, when present, takes
        // precedence.
        return getCPointer(this);
    }

    public static long getCPointer(UpdateVideoMattingWithFlagPathReqStruct struct) {
        // Example: an owned struct after delete() has a wrapper pointer of 0, so 0 is returned. A
        // borrowed struct has no wrapper and returns nativePointer.
        return struct == null ? 0 : struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativePointer;
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274505).a) {
            // The cleaner wrapper runs only when this object still owns the memory, and a borrowed
            // pointer is simply forgotten. super.delete() runs whether or not a pointer was held.
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 274502).a) {
            // Releasing ownership here also disarms the cleaner, since run() checks the wrapper's
            // owned flag before deleting.
            this.ownsMemory = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public UpdateVideoMattingWithFlagPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // super() must come first, so the native upcast runs before the redirect check.
        super(UpdateVideoMattingWithFlagPathModuleJNI.UpdateVideoMattingWithFlagPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274493).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper is stored and registered in one step. It captures cPtr, not this, so
                // it cannot keep this object alive.
                UpdateVideoMattingWithFlagPathModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274492).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // owned is cleared before the native delete, so a repeated run cannot free the
                    // same pointer twice.
                    if (this.owned) {
                        this.owned = false;
                        UpdateVideoMattingWithFlagPathReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 274491).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 274497).a) {
            UpdateVideoMattingWithFlagPathModuleJNI.delete_UpdateVideoMattingWithFlagPathReqStruct(pointer);
        }
    }
}
