/*
 * Wraps one native compress-video response struct, using the same ownership scheme as the request
 * wrapper. An owned pointer gets a CustomCleanupWrapper registered with a Cleaner, and delete()
 * runs that wrapper early. Either way the memory is freed once, by whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompressVideoRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean nativeMemOwn;
    private transient long nativePointer;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203896).a) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.nativeMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.nativeMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 203885).a) {
            CompressVideoModuleJNI.delete_CompressVideoRespStruct(pointer);
        }
    }

    /**
     * A static nested class that holds only the pointer and the flag. A reference back to the
     * wrapper object would keep that object reachable, and the Cleaner would then never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 203881).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // Clearing owned before the free, and the pointer after it, turns any later
                    // run from the Cleaner into a no-op.
                    if (this.owned) {
                        this.owned = false;
                        CompressVideoRespStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 203880).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public CompressVideoRespStruct(long pointer, boolean own) {
        // The base class gets the upcast pointer; this class keeps the original pointer for
        // deletion.
        super(CompressVideoModuleJNI.CompressVideoRespStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(pointer, own, this, redirect, false, 203882).a) {
            this.nativePointer = pointer;
            this.nativeMemOwn = own;
            if (own) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, own);
                CompressVideoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public CompressVideoRespStruct() {
        // Allocates a native response struct and owns it.
        this(CompressVideoModuleJNI.new_CompressVideoRespStruct(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203897).a) {
        }
    }
}
