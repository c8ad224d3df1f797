/*
 * Declares the native functions behind ObjectLocked: getters for status, node name, box,
 * keyframes, ids, adjust flags, cache path, effect, timestamps, type and time ranges, plus
 * resetIsDirty, restoreByDiff, delete and a smart-pointer upcast. The class initializer loads the
 * middle-bridge library, the same one the other modules load, and ignores a failure to load it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObjectLockedModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ObjectLockedModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 237332);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = ObjectLockedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237331).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Every accessor takes the native pointer together with the Java ObjectLocked that owns it, so
     * the Java object stays reachable for the length of the call.
     */
    public final static native int ObjectLocked_getLockedStatus(long cPtr, ObjectLocked obj);

    public final static native String ObjectLocked_getNodeName(long cPtr, ObjectLocked obj);

    /**
     * Object-valued results such as this box, the keyframes, the effect and the time ranges come
     * back as raw native addresses for a Java wrapper to adopt.
     */
    public final static native long ObjectLocked_getStableObjectBox(long cPtr, ObjectLocked obj);

    public final static native long ObjectLocked_getKeyframes(long cPtr, ObjectLocked obj);

    public final static native long ObjectLocked_getLockedId(long cPtr, ObjectLocked obj);

    public final static native double ObjectLocked_getAdjustRotate(long cPtr, ObjectLocked obj);

    public final static native boolean ObjectLocked_getAdjustSize(long cPtr, ObjectLocked obj);

    public final static native boolean ObjectLocked_getAdjustFit(long cPtr, ObjectLocked obj);

    public final static native boolean ObjectLocked_getAdjustBlur(long cPtr, ObjectLocked obj);

    public final static native String ObjectLocked_getCachePath(long cPtr, ObjectLocked obj);

    public final static native boolean ObjectLocked_getHasUpdatedKeyframe(long cPtr, ObjectLocked obj);

    public final static native boolean ObjectLocked_getLockedEnable(long cPtr, ObjectLocked obj);

    public final static native long ObjectLocked_getEffect(long cPtr, ObjectLocked obj);

    public final static native long ObjectLocked_getLockedPts(long cPtr, ObjectLocked obj);

    public final static native int ObjectLocked_getLockedType(long cPtr, ObjectLocked obj);

    public final static native void ObjectLocked_resetIsDirty(long cPtr, ObjectLocked obj);

    /**
     * Takes six native addresses after the target object; their meaning is defined on the native
     * side.
     */
    public final static native void ObjectLocked_restoreByDiff(long cPtr, ObjectLocked obj, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public final static native long ObjectLocked_getLockedTimeRanges(long cPtr, ObjectLocked obj);

    public final static native void delete_ObjectLocked(long cPtr);

    /**
     * Maps a smart-pointer address to the matching address of its base type.
     */
    public final static native long ObjectLocked_SWIGSmartPtrUpcast(long cPtr);
}
