/*
 * Declares the native functions that create, read, write, upcast and delete ObjectLockedInfo
 * objects, whose fields are object id, type and position. It also offers registerCleaner, which
 * attaches a Runnable through sun.misc.Cleaner. The class initializer loads the middle-bridge
 * library before any of these natives can be used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ObjectLockedInfoModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ObjectLockedInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 237329);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = ObjectLockedInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237328).a) {
            try {
                // If loading fails, the error is caught so class initialization still completes;
                // calls to the natives will then throw when invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public final static native long new_ObjectLockedInfo();

    public final static native long ObjectLockedInfo_object_id_get(long cPtr, ObjectLockedInfo obj);

    public final static native void ObjectLockedInfo_object_id_set(long cPtr, ObjectLockedInfo obj, long objectId);

    public final static native int ObjectLockedInfo_type_get(long cPtr, ObjectLockedInfo obj);

    public final static native void ObjectLockedInfo_type_set(long cPtr, ObjectLockedInfo obj, int type);

    public final static native long ObjectLockedInfo_position_get(long cPtr, ObjectLockedInfo obj);

    /**
     * Takes the rectangle as both its native pointer and the Java wrapper.
     */
    public final static native void ObjectLockedInfo_position_set(long cPtr, ObjectLockedInfo obj, long rectPtr, ObjectLockedRect objectLockedRect);

    public final static native void delete_ObjectLockedInfo(long cPtr);

    public final static native long ObjectLockedInfo_SWIGUpcast(long cPtr);

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ObjectLockedInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 237327).a) {
            // Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
            // not refer to obj, or obj would never be collected.
            Cleaner.create(obj, runnable);
        }
    }
}
