/*
 * Declares the native accessors of a sub-template info node in the middle-bridge library: segment
 * id, template name, text, start and end times, node name, a diff restore, an upcast and a delete.
 * The static block loads the library when the class initialises, and a load failure is caught, so
 * the first native call would throw UnsatisfiedLinkError. registerCleaner lets SubTemplateInfo
 * free its native object after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubTemplateInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The load is skipped only when patchRedirect is non-null and the proxy result's field a
        // is true.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 263030).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Converts the node pointer into the base pointer that SubTemplateInfo's constructor gives to
     * Node.
     */
    public static final native long SubTemplateInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the end time as a Java long, like getStartTime below.
     */
    public static final native long SubTemplateInfo_getEndTime(long cPtr, SubTemplateInfo subTemplateInfo);

    public static final native String SubTemplateInfo_getNodeName(long cPtr, SubTemplateInfo subTemplateInfo);

    public static final native String SubTemplateInfo_getSegmentId(long cPtr, SubTemplateInfo subTemplateInfo);

    public static final native long SubTemplateInfo_getStartTime(long cPtr, SubTemplateInfo subTemplateInfo);

    public static final native String SubTemplateInfo_getTemplateName(long cPtr, SubTemplateInfo subTemplateInfo);

    public static final native String SubTemplateInfo_getText(long cPtr, SubTemplateInfo subTemplateInfo);

    /**
     * Besides the node pointer and wrapper, it takes six more native pointers.
     */
    public static final native void SubTemplateInfo_restoreByDiff(long cPtr, SubTemplateInfo subTemplateInfo, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_SubTemplateInfo(long cPtr);

    /**
     * Uses sun.misc.Cleaner; the runnable fires once when obj becomes phantom-reachable and must
     * not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 263029).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SubTemplateInfoModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 263031).a) {
        }
    }
}
