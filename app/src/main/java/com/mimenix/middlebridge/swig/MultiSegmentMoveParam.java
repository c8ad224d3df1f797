/*
 * Wraps one native multi-segment move parameter behind the ActionParam base, keeping its own
 * address next to the upcast address it passes to the base. An owning instance creates a
 * CustomCleanupWrapper and registers it through the module's registerCleaner. The native object is
 * then deleted either when delete() runs the wrapper or when the Java object becomes unreachable.
 * The wrapper clears its owned flag before deleting and zeroes its address afterwards, so
 * whichever path comes second finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentMoveParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public MultiSegmentMoveParam(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast address, while nativePtr below keeps the original address of
        // the derived object.
        super(MultiSegmentMoveParamModuleJNI.MultiSegmentMoveParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235836).a) {
            this.nativePtr = cPtr;
            // Only owned objects get a cleaner. A borrowed address (cMemoryOwn false) is never
            // freed by this class.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                MultiSegmentMoveParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getNativePtr(MultiSegmentMoveParam multiSegmentMoveParam) {
        if (multiSegmentMoveParam == null) {
            return 0;
        }
        // This prefers the wrapper's address because run() zeroes it after deleting, so a cleaned
        // owning instance yields 0. A non-owning instance falls back to nativePtr, which delete()
        // zeroes.
        CustomCleanupWrapper customCleanupWrapper = multiSegmentMoveParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : multiSegmentMoveParam.nativePtr;
    }

    public static void deleteNative(long peer) {
        if (changeQuickRedirect == null || !PatchProxy.a(peer, null, changeQuickRedirect, true, 235822).a) {
            MultiSegmentMoveParamModuleJNI.delete_MultiSegmentMoveParam(peer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235850).a) {
            // The wrapper runs only while ownership is still held. swigCMemOwn is cleared first,
            // so a repeated delete() skips deletion, and a later Cleaner run finds owned already
            // false.
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 235817).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235818).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        MultiSegmentMoveParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public MultiSegmentMoveParam() {
        this(MultiSegmentMoveParamModuleJNI.new_MultiSegmentMoveParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235856).a) {
        }
    }
}
