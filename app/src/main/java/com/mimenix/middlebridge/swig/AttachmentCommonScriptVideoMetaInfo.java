/*
 * Wraps a native AttachmentCommonScriptVideoMetaInfo object as a Node and ties the native object's
 * lifetime to garbage collection when the wrapper owns it. The constructor stores the address and
 * ownership flag and, for owned objects, registers a CustomCleanupWrapper through
 * AttachmentCommonScriptVideoMetaInfoModuleJNI.registerCleaner. Once the wrapper is unreachable,
 * that action calls destroy, which deletes the native object. getNodeName asks native code for the
 * node's name using the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCommonScriptVideoMetaInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    /**
     * C++ address used for every native call made by this class; Node is given a separately upcast
     * address.
     */
    private transient long swigCPtr;
    /**
     * Referenced from the wrapper so the cleanup action and the wrapper share the same lifetime.
     * It stays null when the wrapper does not own the object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class, so it holds only the address and flag, never the outer wrapper, which
     * leaves the wrapper free to become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192134).a) {
                // Zeroing the pointer and clearing owner before any further run makes repeat calls
                // harmless. For example, with pointer 9 and owner true, destroy(9) runs once; any
                // later run finds 0 and stops.
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    if (this.owner) {
                        this.owner = false;
                        destroy(currentPointer);
                    }
                    this.pointer = 0;
                    return;
                }
                return;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 192133).a) {
                this.owner = owner;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Deletes the native object directly. Unlike the cleanup path, it does not guard against an
     * address that was already freed.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptVideoMetaInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192141).a) {
            AttachmentCommonScriptVideoMetaInfoModuleJNI.delete_AttachmentCommonScriptVideoMetaInfo(cPtr);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptVideoMetaInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // A claimed hook supplies the name through result.b, and native code is not called.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 192145);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentCommonScriptVideoMetaInfoModuleJNI.AttachmentCommonScriptVideoMetaInfo_getNodeName(this.swigCPtr, this);
    }

    public AttachmentCommonScriptVideoMetaInfo(long cPtr, boolean cMemoryOwn) {
        // The upcast happens before the fields below are set, since a Java constructor must call
        // super first.
        super(AttachmentCommonScriptVideoMetaInfoModuleJNI.AttachmentCommonScriptVideoMetaInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptVideoMetaInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192136).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Ownership decides cleanup. A borrowed address never gets a cleanup action, so its
            // native object outlives this wrapper.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentCommonScriptVideoMetaInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentCommonScriptVideoMetaInfo() {
        // Builds a new native object with the no-argument overload and owns it. The later hook
        // check does not undo that allocation.
        this(AttachmentCommonScriptVideoMetaInfoModuleJNI.new_AttachmentCommonScriptVideoMetaInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptVideoMetaInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192156).a) {
        }
    }
}
