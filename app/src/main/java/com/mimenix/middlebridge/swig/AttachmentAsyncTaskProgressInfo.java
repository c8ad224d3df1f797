/*
 * Wraps a native progress-info object as a Node subclass and ties the native object's lifetime to
 * the Java wrapper. The default constructor obtains a new native object and marks it owned. The
 * two-argument constructor stores the address and, when the wrapper owns it, registers a
 * CustomCleanupWrapper through the module's registerCleaner, so the object is deleted after the
 * wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAsyncTaskProgressInfo extends Node {

    // Set by the hotfix framework when a patch redirects methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient boolean ownsNativeMemory;

    private transient long nativePointer;

    private transient CustomCleanupWrapper cleanupWrapper183;

    public AttachmentAsyncTaskProgressInfo() {
        // SWIG_3 is the no-argument native constructor; passing true makes this wrapper
        // responsible for freeing the object it returns.
        this(AttachmentAsyncTaskProgressInfoModuleJNI.new_AttachmentAsyncTaskProgressInfo__SWIG_3(),
                true);
        ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfo.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 191589).a) {
            // nothing left to skip
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfo.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 191579);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this keeps the wrapper reachable during the native call, so its cleaner cannot
        // free the object while the name is being read.
        return AttachmentAsyncTaskProgressInfoModuleJNI
                .AttachmentAsyncTaskProgressInfo_getNodeName(nativePointer, this);

    }

    public static void deleteInstance(long pointer) {
        ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfo.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 191576).a) {
            return;
        }
        AttachmentAsyncTaskProgressInfoModuleJNI.delete_AttachmentAsyncTaskProgressInfo(pointer);
    }

    public AttachmentAsyncTaskProgressInfo(long obj, boolean owns) {
        // Node receives the upcast value, while this class keeps the original obj for its own
        // native calls.
        super(AttachmentAsyncTaskProgressInfoModuleJNI
                .AttachmentAsyncTaskProgressInfo_SWIGSmartPtrUpcast(obj), owns);
        ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfo.changeQuickRedirect;
        // If a redirect handles construction, the fields keep their defaults: address 0, not
        // owned, and no cleaner registered.
        if (redirect != null && PatchProxy.a(obj, owns, this, redirect, false, 191570).a) {
            return;
        }

        this.nativePointer = obj;
        this.ownsNativeMemory = owns;

        // Only an owning wrapper frees the native object when it is collected.
        if (owns) {
            AttachmentAsyncTaskProgressInfoModuleJNI
                    .registerCleaner(
                            this,
                            cleanupWrapper183 = new AttachmentAsyncTaskProgressInfo.CustomCleanupWrapper(
                                    obj, owns));
        } else {
            cleanupWrapper183 = null;
        }
    }

    /**
     * Being a static nested class, it holds no reference to the wrapper; an inner class would keep
     * the wrapper reachable, and the cleaner would never fire.
     */
    private final static class CustomCleanupWrapper implements Runnable {

        // Set by the hotfix framework when a patch redirects methods of this class.
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;

        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfo.CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 191569).a) {
                return;
            }

            long obj = pointer;
            // Clearing owned before the delete and zeroing pointer afterwards make any repeated
            // run do nothing, so the native object is freed at most once.
            if (obj != 0) {
                if (owned) {
                    owned = false;

                    deleteInstance(obj);
                }

                pointer = 0;
            }
        }

        public CustomCleanupWrapper(long obj, boolean owned) {
            ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfo.CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(obj, owned, this, redirect, false, 191568).a) {
                return;
            }
            this.owned = owned;
            this.pointer = obj;
        }
    }

}
