/*
 * Owns or borrows a native AttachmentAicPostEditInfo and presents it as a Node. The two-argument
 * constructor hands the upcast pointer to Node and keeps the original for its own calls. When it
 * owns the object, it registers a CustomCleanupWrapper with
 * AttachmentAicPostEditInfoModuleJNI.registerCleaner, and that runnable later calls release to
 * delete the native object. The default constructor creates a native object through the
 * no-argument native constructor and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAicPostEditInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;
    /**
     * True when Java is responsible for deleting the native object, because only then is a cleaner
     * registered.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 190891);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // The native lookup uses swigCPtr, the un-cast pointer.
        return AttachmentAicPostEditInfoModuleJNI.AttachmentAicPostEditInfo_getNodeName(this.swigCPtr, this);
    }

    public AttachmentAicPostEditInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentAicPostEditInfoModuleJNI.AttachmentAicPostEditInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190884).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // The cleaner gets its own copy of cPtr and the ownership flag, because it runs
                // after this wrapper is unreachable and cannot read the wrapper's fields.
                AttachmentAicPostEditInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the native object once this wrapper is no longer reachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean owned_) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 190882).a) {
                this.owned = owned_;
                this.pointer = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Performs at most one delete: owned is cleared before release and pointer is zeroed
            // after it. So an owned pointer P is deleted on the first run, and every later run
            // stops at the pointer != 0 check.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190883).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentAicPostEditInfo.release(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Static so the cleaner can call it without a wrapper instance, and it deletes
     * unconditionally.
     */
    public static void release(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190888).a) {
            AttachmentAicPostEditInfoModuleJNI.delete_AttachmentAicPostEditInfo(cPtr);
        }
    }

    public AttachmentAicPostEditInfo() {
        // Passing true hands ownership to this wrapper, so the cleaner path frees the new object.
        this(AttachmentAicPostEditInfoModuleJNI.new_AttachmentAicPostEditInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190900).a) {
        }
    }
}
