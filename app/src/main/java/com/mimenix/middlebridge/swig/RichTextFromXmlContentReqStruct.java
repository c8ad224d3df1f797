/*
 * Java wrapper for a native from-XML-content request that extends ReqStruct. It keeps its own raw
 * handle next to the upcast handle that it hands to the base class. Construction either allocates
 * and owns a fresh native struct or adopts a handle with the caller's ownership flag, and only
 * owned handles get a CustomCleanupWrapper registered as a cleaner. delete() frees eagerly through
 * that same wrapper and then calls ReqStruct.delete(). swigSetCMemOwn keeps this object's flag and
 * the wrapper's flag in step, so that delete and the cleaner agree on who frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextFromXmlContentReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw handle before upcasting; delete() zeroes it.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;

    public RichTextFromXmlContentReqStruct() {
        this(RichTextFromXmlContentModuleJNI.new_RichTextFromXmlContentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248683).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 248682);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getNativePointer(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248679).a) {
            return;
        }
        // The free goes through the wrapper's run(), which deletes the struct and zeroes its own
        // copy; this object then clears its own fields. Example: for an owned handle 0x20, the
        // first delete() frees it and leaves 0 and false, and a second delete() skips straight to
        // super.delete().
        long pointer = this.nativePtr;
        if (pointer != 0) {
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
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's copy, which run() zeroes
     * after freeing, and falls back to nativePtr for borrowed handles that have no wrapper.
     */
    public static long getNativePointer(RichTextFromXmlContentReqStruct richTextFromXmlContentReqStruct) {
        long pointer;
        if (richTextFromXmlContentReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = richTextFromXmlContentReqStruct.cleanupWrapper;
            if (customCleanupWrapper != null) {
                pointer = customCleanupWrapper.nativePtr;
            } else {
                pointer = richTextFromXmlContentReqStruct.nativePtr;
            }
        }
        return pointer;
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 248681).a) {
            return;
        }
        RichTextFromXmlContentModuleJNI.delete_RichTextFromXmlContentReqStruct(pointer);
    }

    @Override
    public void swigSetCMemOwn(boolean owns) {
        if (changeQuickRedirect != null && PatchProxy.a(owns, this, changeQuickRedirect, false, 248675).a) {
            return;
        }
        this.ownsMemory = owns;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // A borrowed handle has no wrapper, so granting ownership here changes the flags but never
        // creates a cleaner.
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = owns;
        }
        super.swigSetCMemOwn(owns);
    }

    public RichTextFromXmlContentReqStruct(long pointer, boolean owns) {
        // The base class receives the upcast handle, while this class keeps the raw one, which
        // deleteNative expects.
        super(RichTextFromXmlContentModuleJNI.RichTextFromXmlContentReqStruct_SWIGSmartPtrUpcast(pointer), owns);
        if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248677).a) {
            return;
        }
        this.nativePtr = pointer;
        this.ownsMemory = owns;
        if (owns) {
            // Ownership is settled here: a cleaner exists only for handles that were owned at
            // construction.
            this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.ownsMemory);
            RichTextFromXmlContentModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248674).a) {
                return;
            }
            long pointer = this.nativePtr;
            if (pointer != 0) {
                // Clearing ownsMemory before the native delete ensures that the cleaner and an
                // explicit delete() cannot both free the same struct.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RichTextFromXmlContentReqStruct.deleteNative(pointer);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 248673).a) {
                return;
            }
            this.ownsMemory = owns;
            this.nativePtr = pointer;
        }
    }
}
