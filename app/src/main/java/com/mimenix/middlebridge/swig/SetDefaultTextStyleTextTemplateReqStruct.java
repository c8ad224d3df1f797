/*
 * Wraps a native request object held as a long pointer and decides when that object is freed. The
 * no-argument constructor allocates a new native object and takes ownership; the two-argument
 * constructor adopts an existing pointer, owned or not. When owned, a static nested Runnable
 * holding the pointer and an owned flag is registered with a Cleaner, and delete() runs that same
 * Runnable, so the object is freed at most once whichever path comes first. Every method first
 * offers the call to PatchProxy through patchRedirect and skips its own body if the result reports
 * it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDefaultTextStyleTextTemplateReqStruct extends ReqStruct {
    /**
     * Null unless assigned elsewhere; while null every method here runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when this wrapper was built owning the native object; getCPtr then reads the
     * pointer from it.
     */
    private transient SetDefaultTextStyleTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwned;
    /**
     * The raw pointer given to the constructor, kept apart from the upcast pointer handed to the
     * superclass.
     */
    private transient long nativePointer;

    // Frees the native object once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * run() frees only while this is true, and swigSetCMemOwn rewrites it so a later Cleaner
         * run follows the current ownership.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero pointer means the object is already released, so calling run() again, from
            // delete() and then the Cleaner, does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254409).a) && this.pointer != 0) {
                if (this.owned) {
                    // Cleared before deletePointer so the free cannot be repeated if run() is
                    // entered again.
                    this.owned = false;
                    SetDefaultTextStyleTextTemplateReqStruct.deletePointer(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 254408).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }

    public SetDefaultTextStyleTextTemplateReqStruct(long ptr, boolean memoryOwn) {
        // The superclass receives the pointer converted by the native upcast, while this class
        // keeps the original ptr for its own deletion.
        super(SetDefaultTextStyleTextTemplateModuleJNI.SetDefaultTextStyleTextTemplateReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 254411).a) {
            this.nativePointer = ptr;
            this.memOwned = memoryOwn;
            if (memoryOwn) {
                // The Runnable is a static nested class holding only the pointer and flag, not
                // this wrapper, so it does not keep the wrapper reachable and the Cleaner can
                // fire.
                SetDefaultTextStyleTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = new SetDefaultTextStyleTextTemplateReqStruct.CustomCleanupWrapper(ptr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SetDefaultTextStyleTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public SetDefaultTextStyleTextTemplateReqStruct() {
        this(SetDefaultTextStyleTextTemplateModuleJNI.new_SetDefaultTextStyleTextTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254417).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        long cPtr;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 254416);
            if (dispatch.a) {
                // When the proxy handled the call, its long result field is returned in place of
                // the real pointer.
                cPtr = dispatch.h;
                return cPtr;
            }
        }
        cPtr = getCPtr(this);
        return cPtr;
    }

    public static long getCPtr(SetDefaultTextStyleTextTemplateReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0;
        } else {
            SetDefaultTextStyleTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
            // An owned wrapper reports the Runnable's pointer, which run() zeroes on release; for
            // example, after delete() on an owned instance this returns 0.
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.pointer;
            } else {
                cPtr = struct.nativePointer;
            }
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254413).a) {
            // Together with synchronized, this zero check makes a second delete() skip the free
            // and the flag changes.
            if (this.nativePointer != 0) {
                if (this.memOwned) {
                    SetDefaultTextStyleTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the object now through the Runnable the Cleaner also holds, so the
                        // later Cleaner run finds pointer 0.
                        customCleanupWrapper.run();
                    }
                    this.memOwned = false;
                }
                this.nativePointer = 0;
            }
            // Reached even when nativePointer was already 0, so the superclass's delete() runs on
            // every call.
            super.delete();
        }
    }

    public static void deletePointer(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 254415).a) {
            // Frees by raw pointer and touches no wrapper state; run() clears its own flag and
            // pointer around this call.
            SetDefaultTextStyleTextTemplateModuleJNI.delete_SetDefaultTextStyleTextTemplateReqStruct(nativePointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(memOwned, this, changeQuickRedirect, false, 254410).a) {
            this.memOwned = memOwned;
            SetDefaultTextStyleTextTemplateReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Keeps the Runnable in step; after swigSetCMemOwn(false), a Cleaner run leaves
                // the native object alive.
                customCleanupWrapper.owned = memOwned;
            }
            // The superclass tracks ownership of its upcast pointer separately and gets the same
            // flag.
            super.swigSetCMemOwn(memOwned);
        }
    }
}
