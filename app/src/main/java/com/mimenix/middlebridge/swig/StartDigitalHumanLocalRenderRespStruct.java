/*
 * Wraps one native digital-human local-render response struct, using the same ownership scheme as
 * the request struct but without pointer access or ownership changes. The constructor hands the
 * superclass an upcast pointer. When the object owns the memory, the constructor registers a
 * CustomCleanupWrapper with the Cleaner through registerCleaner. delete() runs that wrapper
 * directly, so the struct is freed once, by whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartDigitalHumanLocalRenderRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    private transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    public StartDigitalHumanLocalRenderRespStruct(long objPointer, boolean cMemoryOwn) {
        super(StartDigitalHumanLocalRenderModuleJNI
                .StartDigitalHumanLocalRenderRespStruct_SWIGSmartPtrUpcast(objPointer), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy
                .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261874).a) {
            this.nativePointer = objPointer;
            this.ownsNative = cMemoryOwn;
            // With false, no wrapper exists and neither delete() nor the Cleaner frees the native
            // struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(objPointer, cMemoryOwn);
                StartDigitalHumanLocalRenderModuleJNI.registerCleaner(this,
                        this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Holds only the pointer and the owned flag, never the response struct, so the Cleaner's
     * reachability check is unaffected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        // Frees the native object at most once, and only while it is still owned.
        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy
                    .a(this, quickRedirect, false, 261873).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    StartDigitalHumanLocalRenderRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long objPointer, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy
                    .a(objPointer, cMemoryOwn, this, quickRedirect, false, 261872).a) {
                this.owned = cMemoryOwn;
                this.pointer = objPointer;
            }
        }
    }

    /**
     * Allocates a new native response struct and takes ownership.
     */
    public StartDigitalHumanLocalRenderRespStruct() {
        this(StartDigitalHumanLocalRenderModuleJNI.new_StartDigitalHumanLocalRenderRespStruct(), true);
        if (quickRedirect != null && PatchProxy
                .a(this, quickRedirect, false, 261893).a) {
        }
    }

    public static void deleteNative(long jarg1) {
        if (quickRedirect == null || !PatchProxy
                .a(jarg1, null, quickRedirect, true, 261882).a) {
            StartDigitalHumanLocalRenderModuleJNI.delete_StartDigitalHumanLocalRenderRespStruct(jarg1);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy
                .a(this, quickRedirect, false, 261889).a) {
            // run() zeroes the wrapper's pointer, turning the later Cleaner run into a no-op.
            // Clearing both fields means a second delete() reaches only super.delete().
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
