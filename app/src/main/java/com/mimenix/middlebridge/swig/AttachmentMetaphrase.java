/*
 * Wraps a native attachment metaphrase object as a Java Node, keeping its raw pointer and a flag
 * for whether this wrapper frees it. Owning instances give a cleaner a Runnable carrying only the
 * pointer, and the native delete runs once the wrapper becomes unreachable. Borrowed pointers are
 * left alone. getNodeName and delete first offer the call to a hotfix patch, then fall through to
 * the JNI module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMetaphrase extends Node {
    public static ChangeQuickRedirect quickRedirect;

    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Holds no reference to the outer wrapper, which it could not do without stopping the wrapper
     * from ever becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192819).a) {
                // A wrapper built with (p, true) deletes p on its first run and ends as (0,
                // false). A later run sees 0 and returns, so p is freed only once.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AttachmentMetaphrase.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192818).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public String getNodeName() {
        // A handled patch call returns its own String. Otherwise the native call also receives
        // this object, keeping it alive until the call returns.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 192826);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentMetaphraseModuleJNI.AttachmentMetaphrase_getNodeName(this.swigCPtr, this);
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192823).a) {
            AttachmentMetaphraseModuleJNI.delete_AttachmentMetaphrase(cPtr);
        }
    }

    public AttachmentMetaphrase(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer must go to super before anything else. The original pointer is kept
        // for this class's own native calls.
        super(AttachmentMetaphraseModuleJNI.AttachmentMetaphrase_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192820).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentMetaphraseModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentMetaphrase() {
        // Allocates through the no-argument native overload and owns the result, so the cleaner
        // frees it.
        this(AttachmentMetaphraseModuleJNI.new_AttachmentMetaphrase__SWIG_3(), true);
        // Hotfix hook; the constructor has no own body to replace.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192836).a) {
        }
    }
}
