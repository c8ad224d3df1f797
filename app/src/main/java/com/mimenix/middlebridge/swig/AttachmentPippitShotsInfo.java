/*
 * Wraps a native shots-info object as a Java Node and manages its lifetime. An owned wrapper
 * registers a runnable with a Cleaner that deletes the native object through release once the
 * wrapper is collected; a borrowed one registers nothing. Name lookups go to the native object
 * using this type's own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPippitShotsInfo extends Node {
    private transient long swigCPtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The base class receives the upcast pointer, while swigCPtr keeps the original one used for
     * this type's native calls.
     */
    public AttachmentPippitShotsInfo(long cPtr, boolean owned) {
        super(AttachmentPippitShotsInfoModuleJNI.AttachmentPippitShotsInfo_SWIGSmartPtrUpcast(cPtr), owned);
        if (patchRedirect == null || !PatchProxy.a(cPtr, owned, this, AttachmentPippitShotsInfo.patchRedirect, false, 194161).a) {
            this.swigCPtr = cPtr;
            this.owned = owned;
            if (owned) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned);

                AttachmentPippitShotsInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Static so it keeps no reference to the outer wrapper, which would otherwise stay reachable
     * and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long cPtr;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            if (AttachmentPippitShotsInfo.CustomCleanupWrapper.patchRedirect == null || !PatchProxy.a(this, AttachmentPippitShotsInfo.CustomCleanupWrapper.patchRedirect, false, 194148).a) {
                // A zeroed cPtr marks the runnable as spent, so a second run deletes nothing;
                // owned is cleared before release so a failing delete is not retried.
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPippitShotsInfo.release(this.cPtr);
                    }

                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (AttachmentPippitShotsInfo.CustomCleanupWrapper.patchRedirect != null && PatchProxy.a(cPtr, owned, this, AttachmentPippitShotsInfo.CustomCleanupWrapper.patchRedirect, false, 194147).a) {
                return;
            }

            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    /**
     * Builds a new native object with the no-argument overload and takes ownership, so a Cleaner
     * deletes it later.
     */
    public AttachmentPippitShotsInfo() {
        this(AttachmentPippitShotsInfoModuleJNI.new_AttachmentPippitShotsInfo__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, AttachmentPippitShotsInfo.patchRedirect, false, 194171).a) {
        }
    }

    @Override
    public String getNodeName() {
        // A true a field on the proxy result short-circuits the native call and its b value
        // becomes the name.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, AttachmentPippitShotsInfo.patchRedirect, false, 194153);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentPippitShotsInfoModuleJNI.AttachmentPippitShotsInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Takes only an address so the cleanup runnable can delete without holding a wrapper.
     */
    public static void release(final long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, AttachmentPippitShotsInfo.patchRedirect, true, 194151).a) {
            AttachmentPippitShotsInfoModuleJNI.delete_AttachmentPippitShotsInfo(cPtr);
        }
    }
}
