/*
 * Wraps a native request object in a Java handle that either owns or borrows its memory. The
 * constructor keeps the raw pointer and passes an upcast pointer to ReqStruct. For owned memory it
 * builds a CustomCleanupWrapper and registers it, so the native object is freed once the handle
 * becomes unreachable. delete() and the Cleaner share that wrapper, and its zeroed pointer and
 * cleared owned flag stop the native delete from running twice. swigSetCMemOwn keeps the handle's
 * owned flag and the wrapper's owned flag in step. Every method first checks patchRedirect and
 * skips its own body when the PatchProxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditableMaterialTrackIntelligentTypeReqStruct extends ReqStruct {
    // When set by the hotfix framework, calls may be redirected to a patch.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for a handle that owned its memory at construction; this is the same Runnable
     * the Cleaner holds.
     */
    private transient GetEditableMaterialTrackIntelligentTypeReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer exactly as passed in, not the upcast one given to the superclass; delete()
     * resets it to 0.
     */
    private transient long nativePointer;
    private transient boolean owned;

    public GetEditableMaterialTrackIntelligentTypeReqStruct(long cPtr, boolean cMemoryOwn) {
        super(GetEditableMaterialTrackIntelligentTypeModuleJNI.GetEditableMaterialTrackIntelligentTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // The body runs only when patchRedirect is null or the PatchProxy result's flag is false;
        // otherwise the fields keep their defaults of 0, false and null.
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216113).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper gets the same cPtr, so it frees the object this handle was built
                // from. A borrowed pointer gets no wrapper, so nothing in this class frees it.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetEditableMaterialTrackIntelligentTypeModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    // Frees the native object at most once; registered with a Cleaner when the memory is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            // If the redirect takes over, pointer stays 0 and owned stays false, so run() frees
            // nothing.
            if (!(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216110).a)) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216111).a) {
                long currentPointer = this.pointer;
                // A zero pointer means the wrapper has already run. For an owned cPtr of 42, the
                // first run frees 42 and leaves pointer at 0, so a second run stops here.
                if (currentPointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetEditableMaterialTrackIntelligentTypeReqStruct.deleteNative(currentPointer);
                    }
                    // The pointer is zeroed even when the object is not owned, so getCPtr reports
                    // 0 once the wrapper has run.
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. With a wrapper it reads the wrapper's pointer, which drops to 0 after
     * the native free; without one it reads nativePointer. For example, an owned handle at 42
     * gives 42 before delete() and 0 after it.
     */
    public static long getCPtr(GetEditableMaterialTrackIntelligentTypeReqStruct getEditableMaterialTrackIntelligentTypeReqStruct) {
        if (getEditableMaterialTrackIntelligentTypeReqStruct == null) {
            return 0;
        }
        GetEditableMaterialTrackIntelligentTypeReqStruct.CustomCleanupWrapper customCleanupWrapper = getEditableMaterialTrackIntelligentTypeReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getEditableMaterialTrackIntelligentTypeReqStruct.nativePointer;
    }

    @Override
    public synchronized void delete() {
        // synchronized, so two delete() calls on one handle cannot both pass the nativePointer
        // check. The Cleaner only fires after the handle is unreachable, so it cannot overlap a
        // delete() call.
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216115).a) {
            if (this.nativePointer != 0) {
                if (this.owned) {
                    GetEditableMaterialTrackIntelligentTypeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // run() frees the native object and zeroes the wrapper, so the registered
                        // Cleaner later finds nothing to free.
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePointer = 0;
            }
            // This is reached whether or not anything was freed above, including on a repeated
            // delete().
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        // As a static method, its patch check passes a null receiver and sets the static flag to
        // true.
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, patchRedirect, true, 216117).a) {
            GetEditableMaterialTrackIntelligentTypeModuleJNI.delete_GetEditableMaterialTrackIntelligentTypeReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, patchRedirect, false, 216119);
            if (result.a) {
                return result.h;
            }
        }
        // Without a redirect result, the value comes from getCPtr, so it reads 0 after delete().
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Byte(own ? (byte) 1 : 0)}, this, patchRedirect, false, 216112).a) {
            // Mirrored into the wrapper so that a later Cleaner run follows the new ownership;
            // passing false stops it from freeing the object. A handle built unowned has no
            // wrapper, so only the flags change.
            this.owned = own;
            GetEditableMaterialTrackIntelligentTypeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public GetEditableMaterialTrackIntelligentTypeReqStruct() {
        // Allocates a new native request object and takes ownership of it, so it is registered for
        // cleanup. The patch check that follows has an empty body.
        this(GetEditableMaterialTrackIntelligentTypeModuleJNI.new_GetEditableMaterialTrackIntelligentTypeReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216120).a) {
        }
    }
}
