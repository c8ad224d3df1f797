/*
 * Wraps a native GenerateMusicReplaceDraftReqStruct pointer as a ReqStruct and tracks whether Java
 * owns the C++ memory. An owned instance registers a CustomCleanupWrapper with a Cleaner, so the
 * struct is freed by an explicit delete() or after the wrapper becomes unreachable, whichever
 * comes first. The cleared pointer and flag inside the cleanup wrapper stop the later of those two
 * paths from freeing it again. swigSetCMemOwn keeps the instance flag and the cleanup wrapper's
 * flag in step, and getObjPointer hands out the current raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateMusicReplaceDraftReqStruct extends ReqStruct {
    // Hotfix redirect; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owned instances; while present, getCPtr reads the pointer from it rather
     * than from nativePointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw derived-struct pointer, which differs from the upcast pointer passed to the
     * ReqStruct constructor.
     */
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    /**
     * A static nested class holds no reference to the outer wrapper. Such a reference would keep
     * the outer object reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213514).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // Clearing the flag before deleting turns a second run into a no-op,
                        // whether delete() runs first and the Cleaner second or the reverse.
                        this.ownsMemory = false;
                        GenerateMusicReplaceDraftReqStruct.deleteStruct(ptr);
                    }
                    // Zeroed even when not owned, so getCPtr returns 0 once cleanup has run.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 213513).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Allocates a fresh native struct and owns it, so a Cleaner gets registered. The this(...)
     * call has to come first, which is why the redirect check follows it.
     */
    public GenerateMusicReplaceDraftReqStruct() {
        this(GenerateMusicReplaceDraftModuleJNI.new_GenerateMusicReplaceDraftReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213527);
        }
    }

    /**
     * Returns 0 for null. For an owned instance the pointer comes from the cleanup wrapper, so
     * after delete() or Cleaner cleanup it reads 0.
     */
    public static long getCPtr(GenerateMusicReplaceDraftReqStruct generateMusicReplaceDraftReqStruct) {
        if (generateMusicReplaceDraftReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = generateMusicReplaceDraftReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : generateMusicReplaceDraftReqStruct.nativePointer;
    }

    /**
     * cPtr must not still be owned by a live wrapper, because that wrapper's cleanup would free it
     * again.
     */
    public static void deleteStruct(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213518).a) {
            GenerateMusicReplaceDraftModuleJNI.delete_GenerateMusicReplaceDraftReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 213519);
            if (patchResult.a) {
                return patchResult.h;
            }
        }
        // Returns the raw derived-struct pointer from getCPtr, not the upcast pointer given to the
        // ReqStruct constructor.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213524).a) {
            if (this.nativePointer != 0) {
                // A non-owned pointer is only forgotten, not freed. An owned one is freed through
                // the cleanup wrapper, so the Cleaner later finds nothing left to do.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // Runs whether or not anything was freed here, so ReqStruct can clear its own state
            // too.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 213522).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public GenerateMusicReplaceDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        // super must be called first, with the pointer converted for the base class; the redirect
        // check can only follow it.
        super(GenerateMusicReplaceDraftModuleJNI.GenerateMusicReplaceDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213516).a) {
            return;
        }
        // Only owned pointers get a Cleaner; a borrowed pointer is not freed by this instance.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GenerateMusicReplaceDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
        // Stores the unconverted pointer. getCPtr returns it for non-owned instances, and delete()
        // tests it to decide whether anything is left to release.
        this.nativePointer = cPtr;
        this.swigCMemOwn = cMemoryOwn;
    }
}
