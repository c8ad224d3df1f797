/*
 * Java handle for a native play response object, built on RespStruct. The constructor gives the
 * superclass the pointer from PlayRespStruct_SWIGSmartPtrUpcast and keeps the raw pointer for
 * itself. When it owns the native memory, it builds a CustomCleanupWrapper and registers it with
 * PlayModuleJNI.setupCleanup. delete() frees through that same wrapper, then calls super.delete().
 * The wrapper zeroes its own pointer and ownership flag, so a second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native address kept by this class; delete() sets it to 0, and 0 means nothing is held.
     */
    private transient long swigCPtr;
    /**
     * True while this object must free the native memory; delete() clears it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Set only when the constructor received ownership, otherwise null. It keeps its own copy of
     * the pointer and flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * A static nested Runnable that holds only the pointer and flag, with no reference to the
     * outer object, and frees the native object through deleteInner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238696).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238697).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner, so a repeated run cannot reach the
                    // native delete again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        PlayRespStruct.deleteInner(cPtr);
                    }
                    // The pointer is zeroed even when it was never owned, so later runs stop at
                    // the zero check.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public PlayRespStruct(long cPtr, boolean cMemOwn) {
        // The superclass receives the upcast pointer, while this class stores the original cPtr
        // for its own cleanup.
        super(PlayModuleJNI.PlayRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238699).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only owned memory gets a cleanup wrapper. A borrowed pointer leaves cleanupWrap
            // null, so delete() frees nothing.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                PlayModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238700).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // Freeing goes through the wrapper rather than deleteInner, so the wrapper's
                    // state is zeroed too and its later run is a no-op.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // The superclass delete runs even when this pointer was already 0.
            super.delete();
        }
    }

    /**
     * Frees the native object at cPtr through delete_PlayRespStruct, unless a redirect handles the
     * call.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238702).a) {
            PlayModuleJNI.delete_PlayRespStruct(cPtr);
        }
    }

    public PlayRespStruct(long cPtr) {
        // The single-argument form always takes ownership.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 238701).a) {
        }
    }

    public PlayRespStruct() {
        // Allocates a new native object and owns it.
        this(PlayModuleJNI.new_PlayRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238704).a) {
        }
    }
}
