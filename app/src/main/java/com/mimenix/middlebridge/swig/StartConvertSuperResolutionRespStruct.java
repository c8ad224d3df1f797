/*
 * Wraps one native convert-super-resolution response struct, using the same ownership scheme as
 * the request struct but without pointer access or ownership changes. The constructor passes an
 * upcast pointer to the superclass. Only when it owns the memory does it attach a
 * CustomCleanupWrapper through registerCleaner. delete() runs that wrapper at once, so the native
 * struct is freed a single time whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertSuperResolutionRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    private transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    public StartConvertSuperResolutionRespStruct(long objPointer, boolean cMemoryOwn) {
        super(StartConvertSuperResolutionModuleJNI
                .StartConvertSuperResolutionRespStruct_SWIGSmartPtrUpcast(objPointer), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy
                .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261812).a) {
            this.nativePointer = objPointer;
            this.ownsNative = cMemoryOwn;
            // Ownership decides cleanup: with false, cleanupWrapper stays null and this object
            // never frees the native struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(objPointer, cMemoryOwn);
                StartConvertSuperResolutionModuleJNI.registerCleaner(this,
                        this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Keeps just the pointer and an owned flag, with no reference to the outer struct.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        // Frees the native object at most once, and only while it is still owned.
        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy
                    .a(this, quickRedirect, false, 261811).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    StartConvertSuperResolutionRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long objPointer, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy
                    .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261810).a) {
                this.owned = cMemoryOwn;
                this.pointer = objPointer;
            }
        }
    }

    /**
     * Allocates a new native response struct and owns it.
     */
    public StartConvertSuperResolutionRespStruct() {
        this(StartConvertSuperResolutionModuleJNI.new_StartConvertSuperResolutionRespStruct(), true);
        if (quickRedirect != null && PatchProxy
                .a(this, quickRedirect, false, 261827).a) {
        }
    }

    public static void deleteNative(long jarg1) {
        if (quickRedirect == null || !PatchProxy
                .a(jarg1, null, quickRedirect, true, 261816).a) {
            StartConvertSuperResolutionModuleJNI.delete_StartConvertSuperResolutionRespStruct(jarg1);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy
                .a(this, quickRedirect, false, 261823).a) {
            // run() zeroes the wrapper's pointer, so the registered cleaner does nothing
            // afterwards. Clearing ownsNative and nativePointer means repeated delete() calls
            // reach only super.delete().
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }
}
