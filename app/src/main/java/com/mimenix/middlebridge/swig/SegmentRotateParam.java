/*
 * Wraps one native rotation-parameter object for Java callers and controls when it is freed. The
 * constructor records the address and, only when told it owns it, registers a CustomCleanupWrapper
 * with the Cleaner, so the native object is deleted once this wrapper becomes unreachable.
 * delete() frees it early through that same wrapper, whose owned flag keeps the native delete to
 * at most one call. The getter and setters pass nativePointer and this to the JNI module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentRotateParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances; the same object is handed to the Cleaner in the
     * constructor, so delete() and the Cleaner share its state.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the derived native object; set to zero by delete().
     */
    private transient long nativePointer;

    /**
     * Static nested class, so it holds no reference to the outer instance, which would otherwise
     * keep that instance reachable and stop the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252035).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is cleared before the native delete, so a second run from delete() or
                    // from the Cleaner skips the delete instead of freeing twice.
                    if (this.owned) {
                        this.owned = false;
                        SegmentRotateParam.delete(j);
                    }
                    // Zeroed even when not owned, so getCPtr reports 0 afterwards.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 252034).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    public SegmentRotateParam(long j, boolean z) {
        // The base class receives the address converted by SegmentRotateParam_SWIGUpcast, which
        // can differ from j, while nativePointer keeps j itself for this class's own native calls.
        super(SegmentRotateParamModuleJNI.SegmentRotateParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 252036).a) {
            this.nativePointer = j;
            // With z false the native object belongs elsewhere, so no cleanup is registered and
            // this instance never deletes it.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                SegmentRotateParamModuleJNI.register(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public boolean isKeyframe() {
        ChangeQuickRedirect changeQuickRedirect = SegmentRotateParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When changeQuickRedirect is set and the result's a flag is true, its e field is
            // returned instead of reading the native flag.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 252057);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return SegmentRotateParamModuleJNI.SegmentRotateParam_is_keyframe_get(this.nativePointer, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252050).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0;
            }
            // The base class delete runs whether or not this level freed anything.
            super.delete();
        }
    }

    public static long getCPtr(SegmentRotateParam segmentRotateParam) {
        long pointer;
        // A null wrapper maps to address 0.
        if (segmentRotateParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = segmentRotateParam.cleanupWrapper;
        // Prefers the cleanup wrapper's pointer, which run() zeroes; for example, an owning
        // instance after delete() yields 0 here, while nativePointer is used only for non-owning
        // instances.
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.pointer;
        } else {
            pointer = segmentRotateParam.nativePointer;
        }
        return pointer;
    }

    public static void delete(long j) {
        ChangeQuickRedirect changeQuickRedirect = SegmentRotateParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 252041).a) {
            SegmentRotateParamModuleJNI.delete_SegmentRotateParam(j);
        }
    }

    public void setRotation(double d) {
        ChangeQuickRedirect changeQuickRedirect = SegmentRotateParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 252056).a) {
            SegmentRotateParamModuleJNI.SegmentRotateParam_rotation_set(this.nativePointer, this, d);
        }
    }

    /**
     * Allocates a fresh native object and wraps it with ownership true, so it is freed later by
     * delete() or by the Cleaner.
     */
    public SegmentRotateParam() {
        this(SegmentRotateParamModuleJNI.new_SegmentRotateParam(), true);
        ChangeQuickRedirect changeQuickRedirect = SegmentRotateParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252055).a) {
        }
    }

    public void setIsAutoFillKeyframe(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = SegmentRotateParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 252043).a) {
            SegmentRotateParamModuleJNI.SegmentRotateParam_is_auto_fill_keyframe_set(this.nativePointer, this, z);
        }
    }

    public void setSegmentId(String str) {
        ChangeQuickRedirect changeQuickRedirect = SegmentRotateParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 252046).a) {
            SegmentRotateParamModuleJNI.SegmentRotateParam_segment_id_set(this.nativePointer, this, str);
        }
    }

    public void setIsKeyframe(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = SegmentRotateParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 252048).a) {
            SegmentRotateParamModuleJNI.SegmentRotateParam_is_keyframe_set(this.nativePointer, this, z);
        }
    }
}
