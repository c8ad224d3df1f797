/*
 * Java proxy for the native flush-seek response struct over RespStruct, built the same way as the
 * request. It keeps a derived pointer, an ownership flag, and a one-shot cleanup wrapper
 * registered with FlushSeekCmdModuleJNI.createCleaner when it owns the struct. delete() releases
 * the derived struct and then the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FlushSeekCmdRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient FlushSeekCmdRespStruct.CustomCleanupWrapper cleanupWrap;

    public FlushSeekCmdRespStruct() {
        // Allocates a new native response and owns it.
        this(FlushSeekCmdModuleJNI.new_FlushSeekCmdRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212569);
        }
    }

    public FlushSeekCmdRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // RespStruct receives the pointer converted by FlushSeekCmdRespStruct_SWIGSmartPtrUpcast.
        super(FlushSeekCmdModuleJNI.FlushSeekCmdRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 212564).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new FlushSeekCmdRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                FlushSeekCmdModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public FlushSeekCmdRespStruct(long cPtr) {
        // Single-argument form: the proxy takes ownership of cPtr and will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 212566);
        }
    }

    /**
     * Native free for the derived response, reached from the wrapper's run().
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212567).a) {
            FlushSeekCmdModuleJNI.delete_FlushSeekCmdRespStruct(cPtr);
        }
    }

    /**
     * The first call frees the derived struct only if it is still owned; a second call sees
     * swigCPtr at 0 and goes straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212565).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    FlushSeekCmdRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Keeps its own copy of the address, so the Cleaner can free the struct after the proxy is
     * gone; run() zeroes cPtr, so the free happens once.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 212561).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212562).a) {
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        FlushSeekCmdRespStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
