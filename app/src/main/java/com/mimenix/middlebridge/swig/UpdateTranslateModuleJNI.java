/*
 * Declares the JNI entry points for the update-translate request and response structs and for the
 * native vector of translations they carry. Instance operations take a raw native pointer together
 * with the Java wrapper it belongs to. Calls returning long give back raw addresses, which the
 * wrapper classes turn into objects. The new_ and delete_ calls allocate and free native memory.
 * The static initializer loads the native library before any of these can run, and registerCleaner
 * ties a cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTranslateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateTranslateReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the address of the request's translations vector; the request wrapper turns a 0
     * result into null.
     */
    public static final native long UpdateTranslateReqStruct_translations_get(long ptr, UpdateTranslateReqStruct updateTranslateReqStruct);

    public static final native void UpdateTranslateReqStruct_translations_set(long ptr, UpdateTranslateReqStruct updateTranslateReqStruct, long vectorPtr, VectorOfTranslation vectorOfTranslation);

    public static final native long UpdateTranslateRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long VectorOfTranslation_capacity(long ptr, VectorOfTranslation vectorOfTranslation);

    public static final native void VectorOfTranslation_clear(long ptr, VectorOfTranslation vectorOfTranslation);

    /**
     * Element-taking vector calls receive both the element's raw pointer and its wrapper.
     * Index-taking calls receive an int index next to the vector's pointer.
     */
    public static final native void VectorOfTranslation_doAdd__SWIG_0(long ptr, VectorOfTranslation vectorOfTranslation, long elementPtr, Translation translation);

    public static final native void VectorOfTranslation_doAdd__SWIG_1(long ptr, VectorOfTranslation vectorOfTranslation, int index, long elementPtr, Translation translation);

    public static final native long VectorOfTranslation_doGet(long ptr, VectorOfTranslation vectorOfTranslation, int index);

    public static final native long VectorOfTranslation_doRemove(long ptr, VectorOfTranslation vectorOfTranslation, int index);

    /**
     * Receives a from and a to index that select the span of elements to remove.
     */
    public static final native void VectorOfTranslation_doRemoveRange(long ptr, VectorOfTranslation vectorOfTranslation, int fromIndex, int toIndex);

    public static final native long VectorOfTranslation_doSet(long ptr, VectorOfTranslation vectorOfTranslation, int index, long elementPtr, Translation translation);

    public static final native int VectorOfTranslation_doSize(long ptr, VectorOfTranslation vectorOfTranslation);

    public static final native boolean VectorOfTranslation_isEmpty(long ptr, VectorOfTranslation vectorOfTranslation);

    public static final native void VectorOfTranslation_reserve(long ptr, VectorOfTranslation vectorOfTranslation, long count);

    public static final native void delete_UpdateTranslateReqStruct(long ptr);

    public static final native void delete_UpdateTranslateRespStruct(long ptr);

    public static final native void delete_VectorOfTranslation(long ptr);

    public static final native String kUpdateTranslate_get();

    public static final native long new_UpdateTranslateReqStruct();

    public static final native long new_UpdateTranslateRespStruct();

    public static final native long new_VectorOfTranslation();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274265).a) {
            // The runnable runs once the object becomes phantom reachable, so it must not hold a
            // reference to the object, or it would never run.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTranslateModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 274267);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274266).a) {
            // A load failure is swallowed here, so a missing library shows up only as
            // UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
