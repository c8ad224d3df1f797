/*
 * Keeps the address of a native QEILAFace together with a flag saying whether Java owns it. When
 * it is owned, a CustomCleanupWrapper is registered that frees the object once through
 * deleteNative and zeroes its address. getCPtr reports that wrapper's address, so a freed owned
 * face yields 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAFace {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Borrowed pointers (cMemoryOwn false) get no cleanup. If PatchProxy.a reports the call
     * handled, no field is assigned.
     */
    public QEILAFace(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240118).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Null maps to 0. The wrapper's address takes priority over nativePtr because only the
     * wrapper's copy is zeroed by run(); nativePtr keeps the original value even after the free.
     */
    public static long getCPtr(QEILAFace face) {
        if (face == null) {
            return 0;
        }
        if (face.cleanup != null) {
            return face.cleanup.nativePtr;
        }
        return face.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240106).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAFace(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240099).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240100).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // Resetting owned before the delete limits freeing to one call however often run
                // executes.
                if (this.owned) {
                    this.owned = false;
                    QEILAFace.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILAFace() {
        // Allocates a new native face and owns it, so cleanup is registered.
        this(QuickEditResultParamModuleJNI.new_QEILAFace(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240139).a) {
        }
    }
}
