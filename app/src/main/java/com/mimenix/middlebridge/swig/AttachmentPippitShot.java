/*
 * Wraps a native shot object as a Java Node, keeping its raw pointer and an ownership flag. When
 * the wrapper owns the pointer, a runnable holding a copy of it is registered with a Cleaner, so
 * the native object is deleted through release once the wrapper is collected. getCPtr reads the
 * pointer through that runnable when there is one, so it reports 0 after cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPippitShot extends Node {
    private transient long swigCPtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The Node base receives the upcast pointer while swigCPtr keeps this type's own; only owned
     * wrappers get a cleanup runnable, so a borrowed pointer is never deleted from here.
     */
    public AttachmentPippitShot(long cPtr, boolean owned) {
        super(AttachmentPippitShotModuleJNI.AttachmentPippitShot_SWIGSmartPtrUpcast(cPtr), owned);
        if (patchRedirect == null || !PatchProxy.a(cPtr, owned, this, AttachmentPippitShot.patchRedirect, false, 194130).a) {
            this.swigCPtr = cPtr;
            this.owned = owned;
            if (owned) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned);

                AttachmentPippitShotModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Static so it holds no reference to the outer wrapper; capturing the wrapper would keep it
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long cPtr;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            if (AttachmentPippitShot.CustomCleanupWrapper.patchRedirect == null || !PatchProxy.a(this, AttachmentPippitShot.CustomCleanupWrapper.patchRedirect, false, 194114).a) {
                // Clearing owned before release and cPtr after it makes any later run a no-op:
                // after the first run cPtr is 0 and this check fails.
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPippitShot.release(this.cPtr);
                    }

                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (AttachmentPippitShot.CustomCleanupWrapper.patchRedirect != null && PatchProxy.a(cPtr, owned, this, AttachmentPippitShot.CustomCleanupWrapper.patchRedirect, false, 194113).a) {
                return;
            }

            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    public AttachmentPippitShot() {
        this(AttachmentPippitShotModuleJNI.new_AttachmentPippitShot__SWIG_3(), true);
        if (patchRedirect == null || !PatchProxy.a(this, AttachmentPippitShot.patchRedirect, false, 194141).a) {
        }
    }

    @Override
    public String getNodeName() {
        // When the proxy result's a field is true, its b value is returned as the name and the
        // native call is skipped.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, AttachmentPippitShot.patchRedirect, false, 194119);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentPippitShotModuleJNI.AttachmentPippitShot_getNodeName(this.swigCPtr, this);
    }

    /**
     * For an owned wrapper whose cleanup has run, the runnable's cPtr is 0, so this returns 0 even
     * though swigCPtr still holds the old address.
     */
    public static long getCPtr(AttachmentPippitShot obj) {
        if (obj == null) {
            return 0L;
        } else {
            return obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.swigCPtr;
        }
    }

    /**
     * Static and taking only an address, so the cleanup runnable can call it without a wrapper
     * instance.
     */
    public static void release(final long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, AttachmentPippitShot.patchRedirect, true, 194118).a) {
            AttachmentPippitShotModuleJNI.delete_AttachmentPippitShot(cPtr);
        }
    }
}
