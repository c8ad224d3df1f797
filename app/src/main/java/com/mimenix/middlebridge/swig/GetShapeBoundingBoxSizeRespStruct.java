/*
 * Wraps a native response object for a shape bounding-box size query and exposes its size field to
 * Java. Each constructor hands RespStruct the pointer after a smart-pointer upcast and keeps the
 * raw pointer here for its own native getter. When the wrapper owns the memory, a
 * CustomCleanupWrapper is registered through the module's registerCleaner, so the native object is
 * freed once this wrapper becomes unreachable; delete() runs that same wrapper early. Every method
 * first offers its call to the static changeQuickRedirect hook and runs its own body only when no
 * hook is set or the hook declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShapeBoundingBoxSizeRespStruct extends RespStruct {
    /**
     * True while this wrapper must free the native object; delete() clears it after running the
     * cleanup wrapper.
     */
    private transient boolean memOwn;
    /**
     * Raw, non-upcast address of the native object, passed straight to the native size getter;
     * zero after delete().
     */
    private transient long nativePtr;
    /**
     * Non-null only for owning objects; the Cleaner holds the same instance, so delete() and the
     * Cleaner share one at-most-once free.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void deleteNative(long cPtr) {
        // The caller must own cPtr and free it only once; CustomCleanupWrapper.run is the path
        // that enforces this.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219582).a) {
            GetShapeBoundingBoxSizeModuleJNI.delete_GetShapeBoundingBoxSizeRespStruct(cPtr);
        }
    }

    public GetShapeBoundingBoxSizeRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct receives the upcast pointer, while this class stores the original cPtr for
        // its own accessors.
        super(GetShapeBoundingBoxSizeModuleJNI.GetShapeBoundingBoxSizeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219577).a) {
            this.nativePtr = cPtr;
            this.memOwn = cMemoryOwn;
            if (this.memOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, this.memOwn);
                // The wrapper is a static nested class holding only the pointer and flag, so it
                // does not reference this object; a Cleaner action that did would keep the
                // referent reachable and never run.
                GetShapeBoundingBoxSizeModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public GetShapeBoundingBoxSizeRespStruct(long cPtr) {
        // Defaults to owning the native object, so delete() or the Cleaner will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 219581).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219580).a) {
            // A second delete() skips this block because nativePtr is already zero, and only
            // super.delete() runs again.
            if (this.nativePtr != 0L) {
                if (this.memOwn) {
                    CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Running the shared wrapper zeroes its own pointer, so the Cleaner's
                        // later run of it does nothing.
                        wrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0L;
            }
            // Reached on every call that is not redirected, including calls where this object
            // never owned anything.
            super.delete();
        }
    }

    public LVVESizeF getSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 219579);
            if (result.a) {
                // A patched implementation supplies the return value in result.b.
                return (LVVESizeF) result.b;
            }
        }

        long sizePtr = GetShapeBoundingBoxSizeModuleJNI.GetShapeBoundingBoxSizeRespStruct_size_get(this.nativePtr, this);
        LVVESizeF size;
        if (sizePtr == 0L) {
            size = null;
        } else {
            // Created with ownership false, so the LVVESizeF never frees the memory behind
            // sizePtr; a zero pointer yields null instead.
            size = new LVVESizeF(sizePtr, false);
        }

        return size;
    }

    public GetShapeBoundingBoxSizeRespStruct() {
        // Allocates a fresh native response and takes ownership of it.
        this(GetShapeBoundingBoxSizeModuleJNI.new_GetShapeBoundingBoxSizeRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219584).a) {
        }
    }

    /**
     * Keeps its own copy of the pointer and ownership flag so the Cleaner can free the object
     * without a reference to the outer wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean memOwn;
        public transient long nativePtr;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 219574).a) {
                this.memOwn = memOwn;
                this.nativePtr = nativePtr;
            }
        }

        // Frees the native object at most once, and only while it is owned.
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219575).a) {
                if (this.nativePtr != 0L) {
                    if (this.memOwn) {
                        // Ownership is cleared before the native delete, so a repeated run cannot
                        // free the same pointer twice.
                        this.memOwn = false;
                        GetShapeBoundingBoxSizeRespStruct.deleteNative(this.nativePtr);
                    }

                    // The pointer is zeroed even when the object was not owned, which turns every
                    // later run into a no-op.
                    this.nativePtr = 0L;
                }

            }
        }
    }
}
