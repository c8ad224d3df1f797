/*
 * Wraps one native parameter object in a Java handle and controls when that object is freed. The
 * owning constructor asks the JNI module for a new native object and hands an upcast pointer to
 * the ActionParam base. It keeps the raw pointer and registers a CustomCleanupWrapper with a
 * cleaner. delete() runs the same wrapper early, and both routes zero their pointers so neither
 * frees the object twice. Most methods first offer the call to PatchProxy and skip their body when
 * it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAgencyReplaceParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only for owning wrappers. It holds its own copy of the pointer, zeroes it after freeing,
     * and getCPtr prefers that copy.
     */
    private transient VideoAgencyReplaceParam.CustomCleanupWrapper cleanupWrapper;
    /**
     * This class's own native pointer, kept apart from the upcast pointer given to the base class.
     */
    private transient long nativePtr;

    public VideoAgencyReplaceParam() {
        this(VideoAgencyReplaceParamModuleJNI.new_VideoAgencyReplaceParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 287890).a) {
        }
    }

    public VideoAgencyReplaceParam(long cPtr, boolean cMemOwn) {
        // The base class gets the pointer converted by the native upcast, which may differ from
        // cPtr, while this class stores cPtr itself.
        super(VideoAgencyReplaceParamModuleJNI.VideoAgencyReplaceParam_SWIGUpcast(cPtr), cMemOwn, false);
        // If PatchProxy handles the call, this returns before the pointer is stored, leaving
        // nativePtr at 0 with no cleaner registered.
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 287879).a) {
            return;
        }
        this.nativePtr = cPtr;
        if (cMemOwn) {
            // The cleaner frees the native object once this wrapper becomes unreachable.
            VideoAgencyReplaceParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new VideoAgencyReplaceParam.CustomCleanupWrapper(cPtr, cMemOwn));
        } else {
            // A borrowed pointer gets no cleaner, so nothing on the Java side frees its native
            // object.
            this.cleanupWrapper = null;
        }
    }

    /**
     * This is a static nested class so it holds no reference to its owner; a cleaner action that
     * referenced its owner would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            // A zero pointer means the object was already handled, so running again after delete()
            // does nothing.
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 287877).a) && this.nativePtr != 0) {
                if (this.owned) {
                    // Clearing the flag before the native call keeps a repeated run from freeing
                    // the same pointer.
                    this.owned = false;
                    VideoAgencyReplaceParam.destroy(this.nativePtr);
                }

                this.nativePtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, owned, this, quickRedirect, false, 287876).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. For an owning wrapper it reads the cleanup copy, so after delete() the
     * result is 0 instead of a freed address.
     */
    public static long getCPtr(VideoAgencyReplaceParam param) {
        long cPtr;
        if (param == null) {
            cPtr = 0L;
        } else if (param.cleanupWrapper != null) {
            cPtr = param.cleanupWrapper.nativePtr;
        } else {
            cPtr = param.nativePtr;
        }

        return cPtr;
    }

    public static void destroy(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 287883).a) {
            VideoAgencyReplaceParamModuleJNI.delete_VideoAgencyReplaceParam(cPtr);
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both see swigCMemOwn as true. The flag is
     * cleared before cleanup runs, so a later call skips the free.
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 287888).a) {
            if (this.nativePtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }

                this.nativePtr = 0L;
            }

            // The base class delete runs even when the pointer was already 0.
            super.delete();
        }
    }
}
