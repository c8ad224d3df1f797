/*
 * Gives Java code a handle on a native segment ID request, either allocating one it owns or
 * adopting an existing pointer under a given ownership flag. Owned handles register a static
 * cleanup wrapper with a Cleaner. Both delete() and the Cleaner free memory through that wrapper,
 * which zeroes its pointer afterward, so the struct is freed at most once. getCPtr and
 * getObjPointer report the live pointer, which is 0 once deleted. swigSetCMemOwn keeps the
 * object's ownership flag and the wrapper's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetQuickEditMusicSegmentIdReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Static and holding just a pointer and a flag, so the Cleaner's reference to it does not keep
     * the request alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 257699).a) {
                return;
            }
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    // The flag is cleared before freeing and the pointer right after, so a repeat
                    // run cannot delete the struct again.
                    this.cMemOwn = false;
                    SetQuickEditMusicSegmentIdReqStruct.deleteStruct(this.cPtr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 257698).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    @Override
    public long getObjPointer() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 257707);
            if (result.a) {
                // When a patch handles the call, result.h carries the pointer.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SetQuickEditMusicSegmentIdReqStruct() {
        // Passing true makes this object the owner of the new native struct, so a cleanup wrapper
        // is registered for it.
        this(SetQuickEditMusicSegmentIdModuleJNI.new_SetQuickEditMusicSegmentIdReqStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 257708).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 257704).a) {
            return;
        }
        if (this.cPtr != 0) {
            // Borrowed memory is never freed here. For owned memory, the wrapper frees it and
            // zeroes its own pointer, so a later Cleaner run does nothing. Example: calling
            // delete() twice on an owned struct frees it the first time, and the second call sees
            // cPtr 0 and only calls super.delete().
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.cPtr = 0L;
        }
        super.delete();
    }

    // Prefers the pointer held by the cleanup wrapper when one exists.
    public static long getCPtr(SetQuickEditMusicSegmentIdReqStruct setQuickEditMusicSegmentIdReqStruct) {
        if (setQuickEditMusicSegmentIdReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setQuickEditMusicSegmentIdReqStruct.cleanupWrapper;
        // For an owned request the wrapper's pointer is the one returned; a null request yields 0.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : setQuickEditMusicSegmentIdReqStruct.cPtr;
    }

    public static void deleteStruct(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 257706).a) {
            return;
        }
        SetQuickEditMusicSegmentIdModuleJNI.delete_SetQuickEditMusicSegmentIdReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 257700).a) {
            return;
        }
        // Changing ownership updates the wrapper too, so giving ownership away before deletion
        // makes the wrapper drop the pointer without freeing it.
        this.cMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    public SetQuickEditMusicSegmentIdReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast pointer, while this class keeps the original for its own
        // JNI calls.
        super(SetQuickEditMusicSegmentIdModuleJNI.SetQuickEditMusicSegmentIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 257701).a) {
            return;
        }
        this.cPtr = cPtr;
        this.cMemOwn = cMemOwn;
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrapper = customCleanupWrapper;
            SetQuickEditMusicSegmentIdModuleJNI.register(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
