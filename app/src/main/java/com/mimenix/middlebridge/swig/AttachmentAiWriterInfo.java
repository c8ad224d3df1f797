/*
 * Java-side wrapper for a native AttachmentAiWriterInfo, presented as a Node. Construction stores
 * the raw pointer and whether this object owns it. An owning wrapper registers a
 * CustomCleanupWrapper through AttachmentAiWriterInfoModuleJNI.registerCleaner, and that runnable
 * calls release to delete the native object once the wrapper is unreachable. Native code answers
 * getNodeName unless a hotfix patch supplies the value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiWriterInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address of the concrete object. Node is given the upcast address instead, and this one is
     * used in the native calls below.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Set only for owning wrappers and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 190864);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Passing this alongside the pointer keeps the wrapper reachable until the native call
        // returns.
        return AttachmentAiWriterInfoModuleJNI.AttachmentAiWriterInfo_getNodeName(this.swigCPtr, this);
    }

    public AttachmentAiWriterInfo(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before the patch check because super must be called first.
        super(AttachmentAiWriterInfoModuleJNI.AttachmentAiWriterInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190856).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                AttachmentAiWriterInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the native object once this wrapper is no longer reachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Cleared before the native delete, so a repeated run cannot delete the same pointer
         * twice.
         */
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean owned_) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 190854).a) {
                this.owned = owned_;
                this.pointer = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Either the patch check or a zero pointer ends the run early.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190855).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentAiWriterInfo.release(this.pointer);
                }
                // A pointer that is not owned is zeroed as well, so every later run does nothing.
                this.pointer = 0;
            }
        }
    }

    public static void release(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190861).a) {
            AttachmentAiWriterInfoModuleJNI.delete_AttachmentAiWriterInfo(cPtr);
        }
    }

    public AttachmentAiWriterInfo() {
        // Allocates through the no-argument native constructor and takes ownership, so a cleaner
        // is registered.
        this(AttachmentAiWriterInfoModuleJNI.new_AttachmentAiWriterInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190873).a) {
        }
    }
}
