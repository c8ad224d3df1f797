/*
 * Wraps a native short-text node for Java. It stores the native address, passes the upcast base
 * address to Node and, when it owns the object, registers a cleanup action that deletes the object
 * at most once. getPointer exposes the address to code that passes short texts back to native
 * calls, and it reports 0 once the owned object has been freed. When quickRedirect is set,
 * PatchProxy can intercept construction, the name lookup and release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSmartTemplateShortText extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public AttachmentSmartTemplateShortText(long pointer, boolean ownsMemory) {
        // Node gets the address converted to its base type, while nativePtr keeps the original for
        // this class's native calls.
        super(AttachmentSmartTemplateShortTextModuleJNI.AttachmentSmartTemplateShortText_SWIGSmartPtrUpcast(pointer), ownsMemory);
        // If the patch handles construction, nativePtr and cleanupWrapper keep their defaults, so
        // getPointer later returns 0 for this instance.
        if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 195409).a) {
            return;
        }
        this.nativePtr = pointer;
        this.owned = ownsMemory;
        if (ownsMemory) {
            // The native object is released once this wrapper becomes unreachable.
            AttachmentSmartTemplateShortTextModuleJNI.registerCleaner(this,
                    cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory));
        } else {
            cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 195396);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        // The wrapper goes along with its address so it stays reachable during the native call.
        String nodeName = AttachmentSmartTemplateShortTextModuleJNI.AttachmentSmartTemplateShortText_getNodeName(this.nativePtr, this);
        return nodeName;
    }

    // Native pointer of the given object, 0 for null; prefers the cleanup wrapper's pointer when present.
    public static long getPointer(AttachmentSmartTemplateShortText text) {
        long pointer;
        if (text == null) {
            pointer = 0L;
        } else {
            CustomCleanupWrapper wrapper = text.cleanupWrapper;
            // An owned instance reads the cleaner's copy, which run() sets to 0 after freeing, so
            // a text built with address P yields P until cleanup and 0 afterwards; an instance
            // that isn't owned has no wrapper and yields nativePtr.
            pointer = wrapper != null ? wrapper.ptr : text.nativePtr;
        }
        return pointer;
    }

    public static void releaseNative(long pointer) {
        if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 195395).a) {
            return;
        } else {
            AttachmentSmartTemplateShortTextModuleJNI.delete_AttachmentSmartTemplateShortText(pointer);
        }
    }

    public AttachmentSmartTemplateShortText() {
        // Makes a new default native object and takes ownership, so the cleanup action is
        // registered.
        this(AttachmentSmartTemplateShortTextModuleJNI.new_AttachmentSmartTemplateShortText__SWIG_3(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195420).a) {
        }
    }

    /**
     * Keeps the address and the ownership flag apart from the wrapper, so the Cleaner action holds
     * no reference that would keep the wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195392).a) {
                return;
            }
            long pointer = this.ptr;
            // Clearing owned before the delete and zeroing ptr afterwards lets a second run do
            // nothing; an address that isn't owned is zeroed without being deleted.
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentSmartTemplateShortText.releaseNative(pointer);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 195391).a) {
                return;
            }
            this.owned = ownsMemory;
            this.ptr = pointer;
        }
    }
}
