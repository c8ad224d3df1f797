/*
 * Wraps a native response struct, a DraftRespStruct subtype, so Java can hold its address and free
 * it at most once through this class. Constructors store the address. When they own it, they hand
 * a CustomCleanupWrapper to the JNI module's cleaner. delete() may free the struct earlier by
 * running that same wrapper, which zeroes its pointer so the later cleaner run frees nothing.
 * Every body is skipped when the static redirect is set and the result flag from PatchProxy.a is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportReplaceHdMaterialRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect redirect;
    /**
     * Non-null only for an owning instance; it is the one Runnable that both delete() and the
     * cleaner use to free the native struct.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean ownsNative;

    /**
     * Static nested so it captures only the address and flag, not the outer object; a Runnable
     * referring back to its owner would keep the owner reachable, and the cleaner would never
     * fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 211697).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        // owned is cleared before deleteNative and pointer is zeroed after it, so
                        // a second run (delete() first, then the cleaner) finds pointer 0 and
                        // frees nothing.
                        this.owned = false;
                        ExportReplaceHdMaterialRespStruct.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 211696).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    public static void deleteNative(long j) {
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 211702).a) {
            return;
        }
        ExportReplaceHdMaterialModuleJNI.delete_ExportReplaceHdMaterialRespStruct(j);
    }

    public ExportReplaceHdMaterialRespStruct(long j) {
        // The single-argument form always takes ownership, so the given address will be freed by
        // delete() or by the cleaner.
        this(j, true);
        if (redirect != null && PatchProxy.a(j, this, redirect, false, 211701).a) {
            return;
        }
    }

    public ExportReplaceHdMaterialRespStruct(long j, boolean z) {
        // The base class receives the address converted by the native upcast, while nativePtr
        // keeps j itself for this type's own calls.
        super(ExportReplaceHdMaterialModuleJNI.ExportReplaceHdMaterialRespStruct_SWIGSmartPtrUpcast(j), z);
        // If the redirect handles the call, no field is set, leaving nativePtr at 0 with no
        // cleaner registered.
        if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 211699).a) {
            this.nativePtr = j;
            this.ownsNative = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                ExportReplaceHdMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 211700).a) {
            if (this.nativePtr != 0) {
                // A non-owning instance only drops its address; super.delete() runs whether or not
                // nativePtr was already 0.
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public ExportReplaceHdMaterialRespStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(ExportReplaceHdMaterialModuleJNI.new_ExportReplaceHdMaterialRespStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 211704).a) {
            return;
        }
    }
}
