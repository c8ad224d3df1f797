/*
 * Wraps a native request struct that holds a segment id and a media path, and exposes them through
 * getters and setters that pass the native pointer to UpdateMediaPathModuleJNI. Each instance
 * keeps its own pointer in swigCPtr, while the DraftReqStruct base receives an upcast copy from
 * the constructor. When the object owns its native memory, a CustomCleanupWrapper holding only the
 * pointer is registered as a cleaner, and delete() runs that same wrapper early. The wrapper
 * zeroes its state on its first run, so the struct is freed at most once, whichever path comes
 * first. Every method first consults changeQuickRedirect and skips its own body when the
 * PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMediaPathReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for objects built with ownership; it shares the pointer and ownership flag with the
     * registered cleaner.
     */
    private transient UpdateMediaPathReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public static long getCPtr(UpdateMediaPathReqStruct updateMediaPathReqStruct) {
        UpdateMediaPathReqStruct.CustomCleanupWrapper cleanupWrapper;
        if (updateMediaPathReqStruct == null) {
            return 0L;
        }
        // When a wrapper is present, its pointer wins over swigCPtr, so after delete() or a
        // cleaner run the result is 0 instead of a stale address. Without a wrapper, swigCPtr
        // itself is returned, and delete() zeroes that too.
        return (updateMediaPathReqStruct.cleanupWrap == null || (cleanupWrapper = updateMediaPathReqStruct.cleanupWrap) == null) ? updateMediaPathReqStruct.swigCPtr : cleanupWrapper.nativePtr;
    }

    /**
     * Frees the native struct at j. In this file it is reached only from CustomCleanupWrapper.run,
     * which has already checked for a zero pointer and cleared its ownership flag.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 271109).a) {
            UpdateMediaPathModuleJNI.delete_UpdateMediaPathReqStruct(j);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271111);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public String getPath() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271108);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Reads through swigCPtr directly rather than through getCPtr, so a call made after
        // delete() passes 0 to native code.
        return UpdateMediaPathModuleJNI.UpdateMediaPathReqStruct_path_get(this.swigCPtr, this);
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 271110);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return UpdateMediaPathModuleJNI.UpdateMediaPathReqStruct_seg_id_get(this.swigCPtr, this);
    }

    public UpdateMediaPathReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, which also registers it with
        // the cleaner.
        this(UpdateMediaPathModuleJNI.new_UpdateMediaPathReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271112);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271105).a) {
            if (this.swigCPtr != 0) {
                // Native memory is freed here only when the object both owns it and has a wrapper;
                // in any other case the pointer is just dropped.
                if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
                    UpdateMediaPathReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroing both fields makes a second delete() skip this block. The wrapper has
                // cleared itself as well, so a later cleaner run finds nothing to free.
                this.swigCMemOwnDerived = false;
                this.swigCPtr = 0L;
            }
            // The base part is released on every call, including repeated calls where swigCPtr is
            // already 0.
            super.delete();
        }
    }

    public void setPath(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 271104).a) {
            UpdateMediaPathModuleJNI.UpdateMediaPathReqStruct_path_set(this.swigCPtr, this, str);
        }
    }

    public void setSeg_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 271107).a) {
            UpdateMediaPathModuleJNI.UpdateMediaPathReqStruct_seg_id_set(this.swigCPtr, this, str);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 271102).a) {
            // Copies the flag into the wrapper so that giving up ownership makes a later run()
            // zero the pointer without freeing it. An object built without ownership has no
            // wrapper, and turning ownership on here does not create one.
            this.swigCMemOwnDerived = z;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = this.swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public UpdateMediaPathReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(j, this, changeQuickRedirect, false, 271106);
        }
    }

    public UpdateMediaPathReqStruct(long j, boolean z) {
        // super runs before the redirect check, so the base pointer is set even when the patch
        // handles the rest and swigCPtr stays 0.
        super(UpdateMediaPathModuleJNI.UpdateMediaPathReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 271103).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            // The wrapper is a static class that holds only the pointer and flag, never this
            // object. The cleaner can therefore still fire once this instance becomes unreachable.
            this.cleanupWrap = new UpdateMediaPathReqStruct.CustomCleanupWrapper(j, z);
            UpdateMediaPathModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 271100).a) {
                this.ownsMemory = z;
                this.nativePtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271101).a) {
                if (this.nativePtr != 0) {
                    if (this.ownsMemory) {
                        // The flag is cleared before freeing, so a second run, from delete() or
                        // the cleaner, skips deleteInner.
                        this.ownsMemory = false;
                        UpdateMediaPathReqStruct.deleteInner(this.nativePtr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }
    }
}
