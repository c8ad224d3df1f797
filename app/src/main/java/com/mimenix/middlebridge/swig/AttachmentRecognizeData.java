/*
 * Wraps a native attachment-recognition record as a Node, pairing the Java object with the
 * record's address. When constructed as owner, it registers a Cleaner action that deletes the
 * record once the wrapper is unreachable. The Node base receives the upcast address, while this
 * class keeps the original address for getNodeName and for the cleanup action. The default
 * constructor allocates a fresh native record and always takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentRecognizeData extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from the constructor's owned argument. Only an owned wrapper gets a cleanup action.
     */
    private transient boolean nativeOwned;
    /**
     * Record address before upcasting. The Node part of this object holds the upcast one.
     */
    private transient long nativePtr;
    /**
     * Holds the cleanup action for owned wrappers, and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Being a static nested class, it has no hidden reference to the wrapper, which lets the
     * Cleaner observe the wrapper becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean nativeOwned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 194472).a) {
                long ptr = this.nativePtr;
                // Skips the work when the address is already zero, which makes a second run()
                // harmless.
                if (ptr != 0) {
                    if (this.nativeOwned) {
                        // Ownership is dropped before deleteNative, so even a re-entrant or
                        // repeated run cannot delete twice. The address is then zeroed.
                        this.nativeOwned = false;
                        AttachmentRecognizeData.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 194471).a) {
                this.nativeOwned = owned;
                this.nativePtr = ptr;
            }
        }
    }

    /**
     * A redirect hook that handles the call supplies the name. Otherwise the native record is
     * queried using this class's own address, not Node's upcast address.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 194479);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentRecognizeDataModuleJNI.AttachmentRecognizeData_getNodeName(this.nativePtr, this);
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 194476).a) {
            AttachmentRecognizeDataModuleJNI.delete_AttachmentRecognizeData(ptr);
        }
    }

    /**
     * The upcast call runs before any field is set, because super must come first. With owned
     * false, nothing is registered and someone else must free the record.
     */
    public AttachmentRecognizeData(long ptr, boolean owned) {
        super(AttachmentRecognizeDataModuleJNI.AttachmentRecognizeData_SWIGSmartPtrUpcast(ptr), owned);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 194473).a) {
            this.cleanupWrapper = null;
            this.nativePtr = ptr;
            this.nativeOwned = owned;
            if (owned) {
                CustomCleanupWrapper wrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = wrapper;
                AttachmentRecognizeDataModuleJNI.registerCleaner(this, wrapper);
            }
        }
    }

    /**
     * Uses the no-argument native constructor and marks the result owned, so the Cleaner will
     * eventually free it.
     */
    public AttachmentRecognizeData() {
        this(AttachmentRecognizeDataModuleJNI.new_AttachmentRecognizeData__SWIG_3(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 194488);
        }
    }
}
