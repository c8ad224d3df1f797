/*
 * Wraps a native quick-edit attachment record as a Node. It keeps the record's address and, when
 * the Java side owns the record, registers a cleanup action that frees it after the wrapper
 * becomes unreachable. The two-argument constructor passes the upcast address to Node and keeps
 * the original address for this class's own native calls. The no-argument constructor creates a
 * new native record and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentQuickEditInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True only when this wrapper is responsible for freeing the native record.
     */
    private transient boolean nativeOwned;
    /**
     * Original record address, not the upcast one held by Node. Native calls in this class use it.
     */
    private transient long nativePtr;
    /**
     * Stays null for non-owned wrappers, so nothing is ever freed on their behalf.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class, so it holds no reference to the outer wrapper. The Cleaner can still
     * detect that the wrapper is unreachable. It keeps its own copy of the address and the
     * ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean nativeOwned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 194422).a) {
                long ptr = this.nativePtr;
                // A zero address means there is nothing to free, or that the cleanup already ran.
                if (ptr != 0) {
                    if (this.nativeOwned) {
                        // The flag is cleared before deleting, and the address is zeroed
                        // afterwards, so a repeated run() never frees the same record twice.
                        this.nativeOwned = false;
                        AttachmentQuickEditInfo.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 194421).a) {
                this.nativeOwned = owned;
                this.nativePtr = ptr;
            }
        }
    }

    /**
     * If the redirect hook handles the call, its result is returned as the name. Otherwise the
     * native record is asked. Passing this keeps the wrapper reachable during the native call.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 194430);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentQuickEditInfoModuleJNI.AttachmentQuickEditInfo_getNodeName(this.nativePtr, this);
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 194425).a) {
            AttachmentQuickEditInfoModuleJNI.delete_AttachmentQuickEditInfo(ptr);
        }
    }

    /**
     * Called with owned false, no cleaner is registered and the caller keeps responsibility for
     * the record. If the redirect hook intercepts, nativePtr stays 0 and no cleaner is attached.
     */
    public AttachmentQuickEditInfo(long ptr, boolean owned) {
        super(AttachmentQuickEditInfoModuleJNI.AttachmentQuickEditInfo_SWIGSmartPtrUpcast(ptr), owned);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 194443).a) {
            this.cleanupWrapper = null;
            this.nativePtr = ptr;
            this.nativeOwned = owned;
            if (owned) {
                CustomCleanupWrapper wrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = wrapper;
                AttachmentQuickEditInfoModuleJNI.registerCleaner(this, wrapper);
            }
        }
    }

    /**
     * Allocates a native record with the no-argument overload and passes true, so a cleaner is
     * registered for it.
     */
    public AttachmentQuickEditInfo() {
        this(AttachmentQuickEditInfoModuleJNI.new_AttachmentQuickEditInfo__SWIG_3(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 194460);
        }
    }
}
