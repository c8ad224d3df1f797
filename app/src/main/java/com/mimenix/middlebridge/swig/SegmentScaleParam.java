/*
 * Wraps one native scale-parameter object and ties its release to either an explicit delete() or
 * garbage collection. An owning instance registers a static CustomCleanupWrapper with the Cleaner.
 * delete() runs that same wrapper, and the wrapper's owned flag makes the native delete happen at
 * most once. The setters write x, y, segment id and the keyframe flags straight into the native
 * object through the JNI module, so nothing is cached in Java.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentScaleParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only when this instance owns the native object; getCPtr reads its pointer in
     * preference to nativePointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of this class's native object, kept separate from the upcast address handed to the
     * base class.
     */
    private transient long nativePointer;

    /**
     * Holds just the address and an ownership flag and no link to the outer object, so the Cleaner
     * can fire once the outer object is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252063).a) {
                long j = this.pointer;
                if (j != 0) {
                    // Clearing owned first means a repeat call, such as delete() followed by the
                    // Cleaner, finds owned false and does not delete again.
                    if (this.owned) {
                        this.owned = false;
                        SegmentScaleParam.delete(j);
                    }
                    // The pointer is reset whether or not a delete happened, so later getCPtr
                    // calls see 0.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 252062).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    public SegmentScaleParam(long j, boolean z) {
        // The superclass gets the address returned by SegmentScaleParam_SWIGUpcast, while j stays
        // in nativePointer for this class's own field calls.
        super(SegmentScaleParamModuleJNI.SegmentScaleParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 252075).a) {
            this.nativePointer = j;
            // A non-owning wrapper (z false) registers nothing, so the native object outlives this
            // Java object.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                SegmentScaleParamModuleJNI.register(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public boolean isKeyframe() {
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If the hook is set and the result's a flag is true, e supplies the answer and the
            // native read is skipped.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 252074);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return SegmentScaleParamModuleJNI.SegmentScaleParam_is_keyframe_get(this.nativePointer, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252086).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // nativePointer is zeroed after the release, so a second delete() skips straight
                // to the base class.
                this.nativePointer = 0;
            }
            // Always passed on to the base class delete, which handles the upcast part.
            super.delete();
        }
    }

    public static long getCPtr(SegmentScaleParam segmentScaleParam) {
        long pointer;
        if (segmentScaleParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = segmentScaleParam.cleanupWrapper;
        // For an owning instance this returns the wrapper's pointer, which becomes 0 after run();
        // a non-owning instance returns nativePointer.
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.pointer;
        } else {
            pointer = segmentScaleParam.nativePointer;
        }
        return pointer;
    }

    public static void delete(long j) {
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 252069).a) {
            SegmentScaleParamModuleJNI.delete_SegmentScaleParam(j);
        }
    }

    /**
     * Writes the x value straight to the native field on each call; no range check is made in
     * Java.
     */
    public void setX(double d) {
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 252065).a) {
            SegmentScaleParamModuleJNI.SegmentScaleParam_x_set(this.nativePointer, this, d);
        }
    }

    /**
     * Same path as setX, for the y field.
     */
    public void setY(double d) {
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 252068).a) {
            SegmentScaleParamModuleJNI.SegmentScaleParam_y_set(this.nativePointer, this, d);
        }
    }

    public SegmentScaleParam() {
        // Allocates a native object and claims ownership, so cleanup is registered in the
        // delegated constructor.
        this(SegmentScaleParamModuleJNI.new_SegmentScaleParam(), true);
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252089).a) {
        }
    }

    public void setSegmentId(String str) {
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 252071).a) {
            SegmentScaleParamModuleJNI.SegmentScaleParam_segment_id_set(this.nativePointer, this, str);
        }
    }

    public void setIsAutoFillKeyframe(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 252070).a) {
            SegmentScaleParamModuleJNI.SegmentScaleParam_is_auto_fill_keyframe_set(this.nativePointer, this, z);
        }
    }

    public void setIsKeyframe(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = SegmentScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 252083).a) {
            SegmentScaleParamModuleJNI.SegmentScaleParam_is_keyframe_set(this.nativePointer, this, z);
        }
    }
}
