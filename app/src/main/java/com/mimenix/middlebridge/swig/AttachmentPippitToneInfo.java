/*
 * Wraps a native tone-info object as a Java Node and ties its lifetime to the wrapper. Only an
 * owned pointer gets a cleanup runnable, registered with a Cleaner, which deletes the native
 * object through release once the wrapper is collected. getNodeName asks the native object using
 * this type's own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPippitToneInfo extends Node {
    private transient long swigCPtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Node receives the upcast pointer while swigCPtr keeps this type's one; a borrowed pointer
     * gets no runnable, so it is never deleted here.
     */
    public AttachmentPippitToneInfo(long cPtr, boolean owned) {
        super(AttachmentPippitToneInfoModuleJNI.AttachmentPippitToneInfo_SWIGSmartPtrUpcast(cPtr), owned);
        if (patchRedirect == null || !PatchProxy.a(cPtr, owned, this, AttachmentPippitToneInfo.patchRedirect, false, 194184).a) {
            this.swigCPtr = cPtr;
            this.owned = owned;
            if (owned) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned);

                AttachmentPippitToneInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Static so it holds no link back to the wrapper; capturing the wrapper would keep it
     * reachable and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long cPtr;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            if (AttachmentPippitToneInfo.CustomCleanupWrapper.patchRedirect == null || !PatchProxy.a(this, AttachmentPippitToneInfo.CustomCleanupWrapper.patchRedirect, false, 194183).a) {
                // Zeroing cPtr after the first run makes any later run skip everything; owned is
                // cleared first so a failing delete is not repeated.
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPippitToneInfo.release(this.cPtr);
                    }

                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (AttachmentPippitToneInfo.CustomCleanupWrapper.patchRedirect != null && PatchProxy.a(cPtr, owned, this, AttachmentPippitToneInfo.CustomCleanupWrapper.patchRedirect, false, 194182).a) {
                return;
            }

            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    /**
     * Creates a new native object through the no-argument overload and owns it.
     */
    public AttachmentPippitToneInfo() {
        this(AttachmentPippitToneInfoModuleJNI.new_AttachmentPippitToneInfo__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, AttachmentPippitToneInfo.patchRedirect, false, 194200).a) {
        }
    }

    @Override
    public String getNodeName() {
        // When the proxy result's a field is true, its b value is returned and the native lookup
        // is skipped.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, AttachmentPippitToneInfo.patchRedirect, false, 194190);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentPippitToneInfoModuleJNI.AttachmentPippitToneInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Static and address-only, so the cleanup runnable can delete without a wrapper instance.
     */
    public static void release(final long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, AttachmentPippitToneInfo.patchRedirect, true, 194186).a) {
            AttachmentPippitToneInfoModuleJNI.delete_AttachmentPippitToneInfo(cPtr);
        }
    }
}
