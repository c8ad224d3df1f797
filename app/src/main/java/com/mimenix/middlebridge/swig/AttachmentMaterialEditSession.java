/*
 * Wraps one native edit-session node in a Node subclass and deletes it after the Java wrapper is
 * unreachable, provided the wrapper owns it. The constructor stores the pointer and, for owned
 * memory, registers a CustomCleanupWrapper whose run() calls the static delete and then zeroes its
 * own pointer copy. Unlike the other wrapper classes here, this one has no getCPtr, so swigCPtr is
 * read only by getNodeName.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMaterialEditSession extends Node {
    public static ChangeQuickRedirect redirect;
    /**
     * Non-null exactly when the constructor assigned fields and received ownership; it carries the
     * pointer the cleaner deletes.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Asks native code for the name through swigCPtr unless the redirect returns one first.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 192720);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return AttachmentMaterialEditSessionModuleJNI.AttachmentMaterialEditSession_getNodeName(this.swigCPtr, this);
    }

    public AttachmentMaterialEditSession(long cPtr, boolean cMemOwn) {
        // Node receives the upcast form of the pointer, while swigCPtr keeps the original, so the
        // two may differ.
        super(AttachmentMaterialEditSessionModuleJNI.AttachmentMaterialEditSession_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // When the redirect claims the call, the fields stay at 0, false and null, and no cleaner
        // is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 192710).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // Registering the nested wrapper rather than this object lets this object become
                // unreachable and trigger cleanup.
                AttachmentMaterialEditSessionModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, so it has no implicit link back to the session wrapper that would keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192709).a) {
                long ptr = this.cPtr;
                // Zero means the pointer is already cleared, so nothing is freed.
                if (ptr != 0) {
                    if (this.owned) {
                        // Dropping ownership before delete and zeroing the pointer afterwards make
                        // a second run do nothing; a borrowed pointer is only zeroed.
                        this.owned = false;
                        AttachmentMaterialEditSession.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 192708).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    public AttachmentMaterialEditSession() {
        // Creates a new native session with the no-argument native constructor and takes ownership
        // of it.
        this(AttachmentMaterialEditSessionModuleJNI.new_AttachmentMaterialEditSession__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192729).a) {
        }
    }

    /**
     * Do not call this on a pointer that a live cleaner still owns, since that cleaner will delete
     * it again when it runs.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192717).a) {
            AttachmentMaterialEditSessionModuleJNI.delete_AttachmentMaterialEditSession(cPtr);
        }
    }
}
