/*
 * Wraps a native request struct for the conflict check, holding its pointer and deciding whether
 * Java frees it. The (ptr, ownsMemory) constructor records the pointer and, when it is owned,
 * registers a CustomCleanupWrapper with the cleaner. delete() runs that same wrapper early, and
 * swigSetCMemOwn keeps nativeOwned and the wrapper's owned flag in step. Because the wrapper
 * clears its pointer after running, the native delete happens at most once, whichever path reaches
 * it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentHasConflictTextStyleKeyframePropertyReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * True only while Java is responsible for freeing nativePtr; set from ownsMemory and changed
     * by swigSetCMemOwn and delete().
     */
    private transient boolean nativeOwned;
    private transient long nativePtr;
    /**
     * Null when the pointer is borrowed (ownsMemory false), so neither delete() nor the cleaner
     * frees it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            // When the check's flag is set, the result's h field is returned instead of the
            // struct's own pointer.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 251816);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251812).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.nativeOwned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees now; the cleaner registered in the constructor later finds the
                        // wrapper's pointer zeroed and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.nativeOwned = false;
                }
                // Zeroed whether owned or borrowed, so a second delete() skips straight to
                // super.delete().
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Prefers the wrapper's pointer, which run() resets to 0. For example, an owned struct at 4096
     * reports 4096 until deletion and 0 after. Borrowed structs have no wrapper and report
     * nativePtr, and a null obj reports 0.
     */
    public static long getCPointer(SegmentHasConflictTextStyleKeyframePropertyReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return obj.nativePtr;
    }

    /**
     * Static, so the wrapper can free by pointer value without holding a reference to the struct.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251814).a) {
            SegmentHasConflictTextStyleKeyframePropertyModuleJNI.delete_SegmentHasConflictTextStyleKeyframePropertyReqStruct(ptr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 251807).a) {
            // Passing false also clears the wrapper's owned flag, so the cleaner will zero the
            // pointer without freeing it and native code keeps the memory.
            this.nativeOwned = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public SegmentHasConflictTextStyleKeyframePropertyReqStruct() {
        this(SegmentHasConflictTextStyleKeyframePropertyModuleJNI.new_SegmentHasConflictTextStyleKeyframePropertyReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251817).a) {
        }
    }

    public SegmentHasConflictTextStyleKeyframePropertyReqStruct(long ptr, boolean ownsMemory) {
        // The base receives the value SWIGSmartPtrUpcast returns for ptr, while this class keeps
        // ptr itself for its own free path.
        super(SegmentHasConflictTextStyleKeyframePropertyModuleJNI.SegmentHasConflictTextStyleKeyframePropertyReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 251809).a) {
            this.nativePtr = ptr;
            this.nativeOwned = ownsMemory;
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, ownsMemory);
                // Registered here so that an owned struct is freed even if delete() is never
                // called.
                SegmentHasConflictTextStyleKeyframePropertyModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    // Deletes the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251806).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SegmentHasConflictTextStyleKeyframePropertyReqStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 251805).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
