/*
 * Wraps a native response struct, whose fields are read through the module's JNI accessors, using
 * the same ownership scheme as the request wrapper. A fresh struct is owned, while an adopted
 * pointer carries the caller's flag. Owned memory is freed once, by delete() or by the Cleaner,
 * through a shared wrapper. This class defines no getCPtr or ownership setter of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetQuickEditMusicResourceRespStruct extends RespStruct {
    public static ChangeQuickRedirect redirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Keeps only the pointer and flag, so the Cleaner task does not hold the response object
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 257683).a) {
                return;
            }
            // A zero pointer means the struct is already freed or was never set; clearing it makes
            // a second run, such as delete() followed by the Cleaner, do nothing.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    SetQuickEditMusicResourceRespStruct.deleteStruct(this.cPtr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 257682).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    public SetQuickEditMusicResourceRespStruct() {
        this(SetQuickEditMusicResourceModuleJNI.new_SetQuickEditMusicResourceRespStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 257692).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 257687).a) {
            return;
        }
        // Running the shared wrapper frees owned memory and zeroes its pointer, so the Cleaner
        // later finds nothing to free; the base class then drops its own handle.
        if (this.cPtr != 0) {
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

    public static void deleteStruct(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 257690).a) {
            return;
        }
        SetQuickEditMusicResourceModuleJNI.delete_SetQuickEditMusicResourceRespStruct(cPtr);
    }

    public SetQuickEditMusicResourceRespStruct(long cPtr, boolean cMemOwn) {
        super(SetQuickEditMusicResourceModuleJNI.SetQuickEditMusicResourceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 257685).a) {
            return;
        }
        this.cPtr = cPtr;
        this.cMemOwn = cMemOwn;
        // A cleanup task is registered only when this object owns the struct; with cMemOwn false,
        // cleanupWrapper stays null and delete() just clears the pointer.
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrapper = customCleanupWrapper;
            SetQuickEditMusicResourceModuleJNI.register(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
