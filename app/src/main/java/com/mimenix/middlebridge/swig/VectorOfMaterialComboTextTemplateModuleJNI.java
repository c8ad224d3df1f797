/*
 * Declares the static native functions behind VectorOfMaterialComboTextTemplate; each takes the
 * native vector's address, and all but creation and deletion also take the Java vector object.
 * Loading of the middle-bridge library happens in the static initializer, so it runs when this
 * class is first initialized, on the first call to any member. registerCleaner attaches a Runnable
 * to an object through sun.misc.Cleaner, which runs it once the object is phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialComboTextTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * While a native call runs, the Java vector passed with the address stays reachable, so its
     * cleaner cannot delete the native memory underneath that call.
     */
    public static final native long VectorOfMaterialComboTextTemplate_capacity(long vectorPtr, VectorOfMaterialComboTextTemplate vector);

    public static final native void VectorOfMaterialComboTextTemplate_clear(long vectorPtr, VectorOfMaterialComboTextTemplate vector);

    /**
     * The _0 form appends and the _1 form below inserts at index; each gets the element's address
     * together with the element object.
     */
    public static final native void VectorOfMaterialComboTextTemplate_doAdd__SWIG_0(long vectorPtr, VectorOfMaterialComboTextTemplate vector, long elementPtr, MaterialComboTextTemplate element);

    public static final native void VectorOfMaterialComboTextTemplate_doAdd__SWIG_1(long vectorPtr, VectorOfMaterialComboTextTemplate vector, int index, long elementPtr, MaterialComboTextTemplate element);

    public static final native long VectorOfMaterialComboTextTemplate_doGet(long vectorPtr, VectorOfMaterialComboTextTemplate vector, int index);

    public static final native long VectorOfMaterialComboTextTemplate_doRemove(long vectorPtr, VectorOfMaterialComboTextTemplate vector, int index);

    public static final native void VectorOfMaterialComboTextTemplate_doRemoveRange(long vectorPtr, VectorOfMaterialComboTextTemplate vector, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialComboTextTemplate_doSet(long vectorPtr, VectorOfMaterialComboTextTemplate vector, int index, long elementPtr, MaterialComboTextTemplate element);

    public static final native int VectorOfMaterialComboTextTemplate_doSize(long vectorPtr, VectorOfMaterialComboTextTemplate vector);

    public static final native boolean VectorOfMaterialComboTextTemplate_isEmpty(long vectorPtr, VectorOfMaterialComboTextTemplate vector);

    public static final native void VectorOfMaterialComboTextTemplate_reserve(long vectorPtr, VectorOfMaterialComboTextTemplate vector, long capacity);

    /**
     * Frees the native vector; it takes no Java object because the cleaner calls it once the
     * vector is unreachable.
     */
    public static final native void delete_VectorOfMaterialComboTextTemplate(long vectorPtr);

    /**
     * Gives the address of a new native vector, which the no-argument constructor then owns.
     */
    public static final native long new_VectorOfMaterialComboTextTemplate();

    /**
     * Called by the owning vector constructor with the vector as obj and its CustomCleanupWrapper
     * as runnable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 282465).a) {
            // A Cleaner stays reachable by itself until it runs, so its handle need not be kept.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfMaterialComboTextTemplateModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282467).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 282466).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
