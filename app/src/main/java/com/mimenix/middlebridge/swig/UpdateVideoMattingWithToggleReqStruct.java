/*
 * Holds one native update-video-matting-with-toggle request struct and controls its release. The
 * native pointer, an ownership flag and an optional CustomCleanupWrapper form the shared state.
 * delete(), swigSetCMemOwn and the cleaner each read and clear parts of it, so an explicit
 * deletion followed by collection frees the struct once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoMattingWithToggleReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The native allocator runs first and its pointer is passed as owned, so this wrapper is
     * responsible for freeing it.
     */
    public UpdateVideoMattingWithToggleReqStruct() {
        this(UpdateVideoMattingWithToggleModuleJNI.new_UpdateVideoMattingWithToggleReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274535).a) {
        }
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274530);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Prefers the wrapper's pointer, which run() zeroes, over nativePointer, which delete()
     * zeroes. Null gives 0.
     */
    public static long getCPointer(UpdateVideoMattingWithToggleReqStruct struct) {
        return struct == null ? 0 : struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativePointer;
    }

    /**
     * synchronized keeps two delete() calls on this object from both entering the free path.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274534).a) {
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    if (this.cleanupWrapper != null) {
                        // Runs the same code the cleaner would, so the struct is freed now and the
                        // later cleaner run finds a zero pointer.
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
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 274532).a) {
            // Example: swigSetCMemOwn(false) on an owned struct sets the wrapper's flag to false,
            // so a later run() only zeroes its pointer and never calls deleteNative.
            this.ownsMemory = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public UpdateVideoMattingWithToggleReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass sees the upcast pointer, while nativePointer keeps the original cPtr
        // passed in.
        super(UpdateVideoMattingWithToggleModuleJNI.UpdateVideoMattingWithToggleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274524).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                UpdateVideoMattingWithToggleModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            // Borrowed pointers get no wrapper, so getCPointer falls back to nativePointer.
            this.cleanupWrapper = null;
        }
    }

    /**
     * Being static with only a pointer and a flag, the wrapper holds nothing through the cleaner
     * that keeps the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274523).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        UpdateVideoMattingWithToggleReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 274522).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteNative(long pointer) {
        // Called by the wrapper's run() to release the native struct.
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 274528).a) {
            UpdateVideoMattingWithToggleModuleJNI.delete_UpdateVideoMattingWithToggleReqStruct(pointer);
        }
    }
}
