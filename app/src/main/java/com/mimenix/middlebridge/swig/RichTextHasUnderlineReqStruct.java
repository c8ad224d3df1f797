/*
 * Java wrapper for a native has-underline request that extends ReqStruct. It holds a raw handle
 * while the base class gets the upcast one. The no-arg constructor allocates and owns a native
 * struct. The two-arg constructor adopts a handle, and it builds and registers a
 * CustomCleanupWrapper only when told it owns the handle. Freeing goes through that wrapper on
 * both paths, explicit delete() or the cleaner, and swigSetCMemOwn updates this object's flag and
 * the wrapper's flag together. getObjPointer exposes the handle by way of getNativePointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextHasUnderlineReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Whether this object is responsible for freeing the native struct; delete() consults it, and
     * swigSetCMemOwn mirrors it into the wrapper.
     */
    private transient boolean ownsMemory;

    public RichTextHasUnderlineReqStruct() {
        this(RichTextHasUnderlineModuleJNI.new_RichTextHasUnderlineReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248710).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 248709);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getNativePointer(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248706).a) {
            return;
        }
        long pointer = this.nativePtr;
        if (pointer != 0) {
            // The wrapper runs only when owned, and it frees the struct and zeroes its copy. A
            // borrowed handle is just forgotten. Example: an owned handle is freed once, and a
            // repeat delete() finds 0 and only calls super.delete().
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    /**
     * A null argument yields 0. An owned handle yields the wrapper's pointer, which becomes 0 once
     * run() has executed, and a borrowed handle yields nativePtr.
     */
    public static long getNativePointer(RichTextHasUnderlineReqStruct richTextHasUnderlineReqStruct) {
        long pointer;
        if (richTextHasUnderlineReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = richTextHasUnderlineReqStruct.cleanupWrapper;
            if (customCleanupWrapper != null) {
                pointer = customCleanupWrapper.nativePtr;
            } else {
                pointer = richTextHasUnderlineReqStruct.nativePtr;
            }
        }
        return pointer;
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 248708).a) {
            return;
        }
        RichTextHasUnderlineModuleJNI.delete_RichTextHasUnderlineReqStruct(pointer);
    }

    @Override
    public void swigSetCMemOwn(boolean owns) {
        if (changeQuickRedirect != null && PatchProxy.a(owns, this, changeQuickRedirect, false, 248702).a) {
            return;
        }
        this.ownsMemory = owns;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // Without a wrapper, the call only flips the flags, because a cleaner is never created
        // after construction.
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = owns;
        }
        super.swigSetCMemOwn(owns);
    }

    public RichTextHasUnderlineReqStruct(long pointer, boolean owns) {
        // The upcast happens before any field here is set, and ReqStruct receives the converted
        // handle with the same ownership flag.
        super(RichTextHasUnderlineModuleJNI.RichTextHasUnderlineReqStruct_SWIGSmartPtrUpcast(pointer), owns);
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248704).a) {
            return;
        }
        this.nativePtr = pointer;
        this.ownsMemory = owns;
        if (owns) {
            // The wrapper copies pointer and flag, so the cleaner never keeps this request
            // reachable.
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.ownsMemory);
            RichTextHasUnderlineModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248701).a) {
                return;
            }
            long pointer = this.nativePtr;
            if (pointer != 0) {
                // Resetting the flag first means a second run, whether from delete() or from the
                // cleaner thread, skips the native free.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RichTextHasUnderlineReqStruct.deleteNative(pointer);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248700).a) {
                return;
            }
            this.ownsMemory = owns;
            this.nativePtr = pointer;
        }
    }
}
