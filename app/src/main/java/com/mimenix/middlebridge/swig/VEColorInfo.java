/*
 * Holds the native address of a color-info record from the metadata retriever module and frees it
 * when this object owns it. Construction stores the address and ownership flag. It then creates a
 * CustomCleanupWrapper for owned records and passes it, with this object, to registerCleaner. The
 * wrapper's run calls deleteNative, which frees the record through the JNI module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEColorInfo {

    private transient long nativePtr;
    protected transient boolean ownsNative;

    private transient CustomCleanupWrapper cleanup;

    public static ChangeQuickRedirect quickRedirect;

    /**
     * Static so the cleanup wrapper can reach it without an instance; the body is skipped when an
     * installed redirect reports that it handled the call.
     */
    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275219).a) {
            return;
        }
        MetadataRetrieverModuleJNI.delete_VEColorInfo(nativePtr);
    }

    /**
     * A static nested class, so it carries only the address and flag and never refers back to the
     * color-info object.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275214).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // For address zero, nothing happens. Otherwise, an owned record is freed once, with
            // the flag cleared first, and the address is zeroed so a repeat run is a no-op.
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    deleteNative(nativePtr);
                }

                this.nativePtr = 0;
            }
        }

        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275213).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public VEColorInfo(long nativePtr, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275215).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            // Registration happens only on the owning path; a borrowed address leaves cleanup
            // null.
            MetadataRetrieverModuleJNI.registerCleaner(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public VEColorInfo() {
        this(MetadataRetrieverModuleJNI.new_VEColorInfo(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275229);
        }
    }
}
