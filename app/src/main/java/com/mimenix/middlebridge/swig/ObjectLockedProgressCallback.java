/*
 * Wraps a native progress callback that receives a layout rectangle, a TimeKeyframe, a rotation
 * and a time offset, so that Java subclasses can handle onCallback. It shares the ownership scheme
 * of the other callback wrappers: an owning instance registers a static CustomCleanupWrapper
 * through PlayerManagerModuleJNI.setupCleanup, and delete(), customDirectorDisconnect and the
 * ownership methods act on the pointer and flag held by both objects. createFunctor and
 * destroyFunctor create and free a native functor built around this callback. Each method's body
 * is skipped when changeQuickRedirect is non-null and the PatchProxy result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class ObjectLockedProgressCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Native address; 0 after delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this instance frees the native object; must match the wrapper's copy.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Only an owning instance gets a wrapper and a registered cleanup; a borrowed pointer leaves
     * cleanupWrap null.
     */
    public ObjectLockedProgressCallback(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237335).a) {
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
            if (cMemoryOwn) {
                cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            cleanupWrap = null;
        }
    }

    /**
     * Synchronized and idempotent: once swigCPtr is 0, further calls return at once; an owned
     * object is freed by running the wrapper.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237339).a) {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    // Cleared before the wrapper runs, so later calls treat the object as not
                    // owned.
                    swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                swigCPtr = 0;
            }
        }
    }

    /**
     * A null callback maps to 0; otherwise the wrapper's pointer takes precedence when a wrapper
     * exists.
     */
    public static long getCPtr(ObjectLockedProgressCallback obj) {
        if (obj == null) {
            return 0;
        }
        return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }

    /**
     * Copies the flag into the wrapper, because the wrapper's run() checks only its own copy
     * before deleting.
     */
    public void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237340).a) {
            PlayerManagerModuleJNI.delete_ObjectLockedProgressCallback(cPtr);
        }
    }

    /**
     * Static nested class, so it keeps no reference to the outer callback and can run
     * independently of it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237333).a) {
                swigCMemOwn = cMemoryOwn;
                swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237334).a) {
                // Zeroing the pointer and flag on the first run makes any later run a no-op, which
                // prevents a double free.
                if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        ObjectLockedProgressCallback.deleteInner(swigCPtr);
                    }
                    swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Releases ownership before delete(), so delete() only detaches the pointer and does not
     * destroy the native object.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237343).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * The Java side gives up ownership, then informs native code through change_ownership with
     * false.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237346).a) {
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.ObjectLockedProgressCallback_change_ownership(this, swigCPtr, false);
        }
    }

    /**
     * The Java side takes ownership, and change_ownership is called with true.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237342).a) {
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.ObjectLockedProgressCallback_change_ownership(this, swigCPtr, true);
        }
    }

    /**
     * Returns a non-owning pointer view built from getCPtr, with false as its second argument.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237341);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        long cPtr = getCPtr(this);
        return new SWIGTYPE_p_void(cPtr, false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237344);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a native object that this instance owns, then connects it back to this instance so
     * native progress calls reach overridden onCallback.
     */
    public ObjectLockedProgressCallback() {
        this(PlayerManagerModuleJNI.new_ObjectLockedProgressCallback(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237345).a) {
            PlayerManagerModuleJNI.ObjectLockedProgressCallback_director_connect(this, swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 237337).a) {
            PlayerManagerModuleJNI.ObjectLockedProgressCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t.getCPtr(functor));
        }
    }

    /**
     * Builds a native functor from swigCPtr and this; the wrapper receives true as its second
     * argument, and destroyFunctor frees such a functor by its pointer.
     */
    public SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237338);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t) proxy.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fLVVERectF_const_R_lvve__TimeKeyframe_const_R_float_long_longF_t(PlayerManagerModuleJNI.ObjectLockedProgressCallback_createFunctor(swigCPtr, this), true);
    }

    public void onCallback(LVVERectF layoutPosition, TimeKeyframe keyframe, float keyFrameRotation, long timeOffset) {
        // The float and long are boxed into an Object array because this PatchProxy.a overload
        // takes the arguments as an array.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{layoutPosition, keyframe, new Float(keyFrameRotation), new Long(timeOffset)}, this, changeQuickRedirect, false, 237336).a) {
            // Subclasses dispatch through the explicit native entry point
            if (getClass() == ObjectLockedProgressCallback.class) {
                // Both the rectangle and the keyframe go to native code as pointer plus Java
                // object; the rotation and the offset pass through unchanged.
                PlayerManagerModuleJNI.ObjectLockedProgressCallback_onCallback(swigCPtr, this, LVVERectF.getCPtr(layoutPosition), layoutPosition, TimeKeyframe.getCPtr(keyframe), keyframe, keyFrameRotation, timeOffset);
            } else {
                PlayerManagerModuleJNI.ObjectLockedProgressCallback_onCallbackSwigExplicitObjectLockedProgressCallback(swigCPtr, this, LVVERectF.getCPtr(layoutPosition), layoutPosition, TimeKeyframe.getCPtr(keyframe), keyframe, keyFrameRotation, timeOffset);
            }
        }
    }
}
