/*
 * Wraps a native audio event detection request struct and manages when its memory is released. An
 * owning instance pairs the pointer with a cleanup runnable that is registered with a Cleaner
 * through DetectAudioEventModuleJNI. That runnable frees the struct either when delete() is called
 * or when the Java object is collected, whichever comes first, and the shared pointer and flag
 * stop the other path from freeing it again. swigSetCMemOwn lets callers hand ownership away after
 * construction. Most methods first consult patchRedirect and skip their body when the proxy result
 * says the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectAudioEventReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long pointer;

    /**
     * Kept static so it holds no reference to the wrapper object, which would otherwise stay
     * reachable forever and never be cleaned. Only the pointer and ownership flag are copied in.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 207079).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207080).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // owned is cleared before the delete and pointer zeroed after, so a second run
                    // (say, the cleaner firing after an explicit delete()) sees pointer 0 and does
                    // nothing.
                    if (this.owned) {
                        this.owned = false;
                        DetectAudioEventReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Null gives 0. The wrapper's pointer takes precedence, so once the cleanup runnable has run
     * this returns 0 instead of a freed address; non-owning instances have no wrapper and return
     * the stored field.
     */
    public static long getCPtr(DetectAudioEventReqStruct detectAudioEventReqStruct) {
        if (detectAudioEventReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = detectAudioEventReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : detectAudioEventReqStruct.pointer;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 207089);
            if (result.a) {
                // When a patch handles the call, the pointer comes from the result's h field
                // instead of getCPtr.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 207085).a) {
            DetectAudioEventModuleJNI.delete_DetectAudioEventReqStruct(pointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 207092).a) {
            this.ownsMemory = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            // Updating the wrapper means a later cleaner run honours the new flag; after
            // swigSetCMemOwn(false), for example, collection no longer deletes the native struct.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public DetectAudioEventReqStruct(long pointer, boolean ownsMemory) {
        // The upcast result goes to the base class, while the original pointer is kept here for
        // getCPtr and the native delete.
        super(DetectAudioEventModuleJNI.DetectAudioEventReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 207082).a) {
            this.pointer = pointer;
            this.ownsMemory = ownsMemory;
            // A cleaner is registered only when this instance owns the memory; a borrowed pointer
            // is left for its owner to free.
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                DetectAudioEventModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207096).a) {
            // A zero pointer marks an already-deleted struct, so repeat calls skip the native free
            // yet still call super.delete().
            if (this.pointer != 0) {
                if (this.ownsMemory && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
                this.pointer = 0;
            }
            super.delete();
        }
    }

    public DetectAudioEventReqStruct() {
        // Allocates a new native request and takes ownership, which triggers cleaner registration
        // in the constructor above.
        this(DetectAudioEventModuleJNI.new_DetectAudioEventReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207099);
        }
    }
}
