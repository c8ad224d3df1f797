/*
 * Wraps a native search trend node in a Java object that keeps its address. When the wrapper owns
 * that address, it registers a cleaner that deletes the native object after the wrapper is
 * collected. The constructor also gives the Node base an upcast address. getNodeName forwards to
 * native code, and delete is what the cleaner calls to free owned memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSearchTrend extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owned instances; it stays null when the wrapper only borrows the address.
     */
    private transient AttachmentSearchTrend.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    // Deletes the owned native object once, when the Java object is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195235).a) {
                return;
            }
            // owned is cleared before the delete and the pointer is zeroed afterwards, so a second
            // run does nothing; an unowned wrapper just forgets the address.
            long ptr = this.pointer;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentSearchTrend.delete(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 195234).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    public AttachmentSearchTrend(long cPtr, boolean cMemoryOwn) {
        super(AttachmentSearchTrendModuleJNI.AttachmentSearchTrend_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If the redirect handles the call, the fields keep their defaults: swigCPtr stays 0 and
        // no cleaner is registered.
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 195236).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // The cleanup runnable is a static nested class holding only the address and the flag, so
        // it keeps no reference to this wrapper and the cleaner can still fire.
        if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentSearchTrend.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentSearchTrendModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 195242);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentSearchTrendModuleJNI.AttachmentSearchTrend_getNodeName(this.swigCPtr, this);
    }

    public AttachmentSearchTrend() {
        // The no-argument native constructor supplies a new object, which is marked as owned and
        // so gets a cleaner; the redirect check after this() cannot undo that allocation.
        this(AttachmentSearchTrendModuleJNI.new_AttachmentSearchTrend__SWIG_3(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195251).a) {
            return;
        }
    }

    public static void delete(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 195239).a) {
            return;
        }
        AttachmentSearchTrendModuleJNI.delete_AttachmentSearchTrend(cPtr);
    }
}
