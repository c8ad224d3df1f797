/*
 * Wraps a native scale node as a Java Node, holding its raw pointer and whether Java owns it. When
 * it owns the memory, the constructor registers a CustomCleanupWrapper with a Cleaner. Once the
 * wrapper object becomes unreachable, that runnable calls deleteNative, which frees the native
 * object through AttachmentScaleModuleJNI. The no-argument constructor allocates a fresh native
 * object and passes true for ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScale extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only in the owning branch of the constructor; it stays null when the wrapper merely
     * borrows the native object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 194619);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentScaleModuleJNI.AttachmentScale_getNodeName(this.swigCPtr, this);
    }

    /**
     * Static, so it holds no reference to the enclosing AttachmentScale; such a reference would
     * keep the wrapper reachable and stop the Cleaner from ever running it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194609).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // owned is cleared before the delete so a second run cannot free the same
                    // pointer twice. cPtr is zeroed even for a borrowed pointer, which is never
                    // deleted.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentScale.deleteNative(ptr);
                    }
                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 194608).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 194616).a) {
            AttachmentScaleModuleJNI.delete_AttachmentScale(cPtr);
        }
    }

    public AttachmentScale(long cPtr, boolean cMemoryOwn) {
        // The pointer is converted before the Node base class receives it, because super must run
        // before any field of this class is set.
        super(AttachmentScaleModuleJNI.AttachmentScale_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 194610).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Borrowed pointers get no cleaner: for example, new AttachmentScale(p, false) leaves
            // cleanupWrapper null, and p is never deleted from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentScaleModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentScale() {
        this(AttachmentScaleModuleJNI.new_AttachmentScale__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194627).a) {
        }
    }
}
