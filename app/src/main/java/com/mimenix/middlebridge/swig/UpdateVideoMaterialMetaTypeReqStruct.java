/*
 * Wraps one native update-video-material-meta-type request and decides when its memory is freed.
 * The pointer comes from the native allocator or from a caller. If the wrapper owns it, a
 * CustomCleanupWrapper is registered, so the struct is freed either by an explicit delete() or
 * after the wrapper becomes unreachable. delete(), swigSetCMemOwn and the cleaner share the
 * pointer and ownership flags.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoMaterialMetaTypeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Allocates a new native struct and claims ownership, so the two-argument constructor
     * registers a cleaner.
     */
    public UpdateVideoMaterialMetaTypeReqStruct() {
        this(UpdateVideoMaterialMetaTypeModuleJNI.new_UpdateVideoMaterialMetaTypeReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274476).a) {
        }
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274475);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    public static long getCPointer(UpdateVideoMaterialMetaTypeReqStruct struct) {
        // Null yields 0. When a wrapper exists its pointer is used, and that pointer drops to 0
        // once the wrapper has freed the struct.
        return struct == null ? 0 : struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativePointer;
    }

    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274470).a) {
            // Example: after the no-argument constructor the pointer is nonzero and owned. The
            // wrapper frees the struct and zeroes its own pointer, then the flags clear. A second
            // call skips straight to super.delete().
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
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 274466).a) {
            // Keeping the wrapper's flag in step means a later cleaner run frees memory only if
            // ownership is held at that moment. Without a wrapper, only the flags change.
            this.ownsMemory = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public UpdateVideoMaterialMetaTypeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer after the native upcast, while this class keeps the
        // unconverted cPtr for its own deletion.
        super(UpdateVideoMaterialMetaTypeModuleJNI.UpdateVideoMaterialMetaTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274467).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                UpdateVideoMaterialMetaTypeModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * The class is static, so it holds no reference to the struct and does not keep it reachable
     * from the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274465).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // Clearing owned and then zeroing pointer makes any repeated run, whether from
                    // delete() or from the cleaner, skip the native delete.
                    if (this.owned) {
                        this.owned = false;
                        UpdateVideoMaterialMetaTypeReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 274464).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 274473).a) {
            UpdateVideoMaterialMetaTypeModuleJNI.delete_UpdateVideoMaterialMetaTypeReqStruct(pointer);
        }
    }
}
