/*
 * Wraps one native response struct and frees it through an explicit delete() or, for owned
 * instances, a cleaner registered with SetLinkageEnableJNI. The owning constructor stores the raw
 * pointer and a CustomCleanupWrapper holding the same pointer, and both delete() and the cleaner
 * free it through that wrapper's run(). The first run zeroes the pointer and clears ownership, so
 * whichever path comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetLinkageEnableRespStruct extends RespStruct {
    private transient SetLinkageEnableRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    /**
     * Set only for owned pointers; delete() clears it so a repeated call cannot reach the wrapper
     * again.
     */
    private transient boolean ownsNative;
    public static ChangeQuickRedirect patchRedirect;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255554).a) {
            // Example: an owned instance at pointer P runs the wrapper, which frees P and zeroes
            // its copy, then clears ownsNative and nativeHandle. A second delete() sees 0 and goes
            // straight to super.delete().
            if (this.nativeHandle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the wrapper here frees the struct now; when the cleaner fires
                        // later, run() finds pointer 0 and returns without freeing again.
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255556).a) {
            SetLinkageEnableJNI.delete_SetLinkageEnableRespStruct(cPtr);
        }
    }

    public SetLinkageEnableRespStruct() {
        this(SetLinkageEnableJNI.new_SetLinkageEnableRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255558).a) {
        }
    }

    public SetLinkageEnableRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 255555).a) {
        }
    }

    public SetLinkageEnableRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct receives the upcast-converted pointer while nativeHandle keeps the raw cPtr,
        // so this class and its base may hold different addresses for one struct.
        super(SetLinkageEnableJNI.SetLinkageEnableRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255553).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper holds only the pointer and flag, never this object; a cleanup action
                // that referenced this object would keep it reachable, and the cleaner would never
                // run.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetLinkageEnableJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;
        public transient long nativePointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255551).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        SetLinkageEnableRespStruct.deleteNative(pointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255550).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
