/*
 * Declares the native entry points for the effect-styles request. They allocate and release
 * request, response and vector structs, get and set struct fields, and run list operations on a
 * native vector of rich-text resource id paths. Native objects travel as long addresses. The
 * struct wrapper classes allocate through the new_ calls, free through the matching delete_ calls,
 * and attach their cleanup through registerCleaner. The static initializer must load the native
 * library before any of these methods can work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEffectStylesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The library is loaded only when patchRedirect is null or PatchProxy.a reports the call
        // as not handled. A handled result skips the load entirely.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 216481).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialisation still succeeds. A
                // later call to any native method in this class then throws UnsatisfiedLinkError
                // itself.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failure is ignored.
            }
        }
    }

    public static final native String kGetEffectStyles_get();

    /**
     * Returns the address of a newly allocated native request struct. Whoever holds it releases it
     * with delete_GetEffectStylesReqStruct, as the no-argument GetEffectStylesReqStruct
     * constructor arranges through its cleanup wrapper.
     */
    public static final native long new_GetEffectStylesReqStruct();

    public static final native long new_GetEffectStylesRespStruct();

    public static final native long new_VectorOfRichTextResourceIdPath();

    /**
     * Each delete_ call must be given an address that came from the matching new_ call.
     */
    public static final native void delete_GetEffectStylesReqStruct(long structPtr);

    public static final native void delete_GetEffectStylesRespStruct(long structPtr);

    public static final native void delete_VectorOfRichTextResourceIdPath(long vectorPtr);

    /**
     * Field accessors take the raw address together with the Java wrapper that holds it. In the
     * usual SWIG pattern this keeps the wrapper reachable, so its cleaner cannot run during the
     * native call.
     */
    public static final native String GetEffectStylesReqStruct_rich_text_get(long structPtr, GetEffectStylesReqStruct struct);

    /**
     * The range comes back as the address of a native RichTextSelectRange, not as a Java object.
     * The setter likewise takes both that address and its wrapper.
     */
    public static final native long GetEffectStylesReqStruct_range_get(long structPtr, GetEffectStylesReqStruct struct);

    public static final native void GetEffectStylesReqStruct_rich_text_set(long structPtr, GetEffectStylesReqStruct struct, String value);

    public static final native void GetEffectStylesReqStruct_range_set(long structPtr, GetEffectStylesReqStruct struct, long valuePtr, RichTextSelectRange value);

    /**
     * Converts a request struct address into the base-class address that is handed to the
     * ReqStruct constructor.
     */
    public static final native long GetEffectStylesReqStruct_SWIGSmartPtrUpcast(long structPtr);

    public static final native void GetEffectStylesRespStruct_result_set(long structPtr, GetEffectStylesRespStruct struct, long valuePtr, VectorOfRichTextResourceIdPath value);

    public static final native long GetEffectStylesRespStruct_result_get(long structPtr, GetEffectStylesRespStruct struct);

    public static final native long GetEffectStylesRespStruct_SWIGSmartPtrUpcast(long structPtr);

    /**
     * Vector operations index by int. doAdd__SWIG_0 takes no index, while doAdd__SWIG_1 takes one.
     * doGet, doSet and doRemove return an element address as a long.
     */
    public static final native long VectorOfRichTextResourceIdPath_doGet(long vectorPtr, VectorOfRichTextResourceIdPath vector, int index);

    public static final native long VectorOfRichTextResourceIdPath_doSet(long vectorPtr, VectorOfRichTextResourceIdPath vector, int index, long elementPtr, RichTextResourceIdPath element);

    public static final native void VectorOfRichTextResourceIdPath_doRemoveRange(long vectorPtr, VectorOfRichTextResourceIdPath vector, int fromIndex, int toIndex);

    public static final native void VectorOfRichTextResourceIdPath_doAdd__SWIG_0(long vectorPtr, VectorOfRichTextResourceIdPath vector, long elementPtr, RichTextResourceIdPath element);

    public static final native void VectorOfRichTextResourceIdPath_doAdd__SWIG_1(long vectorPtr, VectorOfRichTextResourceIdPath vector, int index, long elementPtr, RichTextResourceIdPath element);

    public static final native long VectorOfRichTextResourceIdPath_doRemove(long vectorPtr, VectorOfRichTextResourceIdPath vector, int index);

    public static final native int VectorOfRichTextResourceIdPath_doSize(long vectorPtr, VectorOfRichTextResourceIdPath vector);

    public static final native boolean VectorOfRichTextResourceIdPath_isEmpty(long vectorPtr, VectorOfRichTextResourceIdPath vector);

    public static final native void VectorOfRichTextResourceIdPath_clear(long vectorPtr, VectorOfRichTextResourceIdPath vector);

    /**
     * capacity and reserve use long counts, unlike doSize, which returns an int.
     */
    public static final native long VectorOfRichTextResourceIdPath_capacity(long vectorPtr, VectorOfRichTextResourceIdPath vector);

    public static final native void VectorOfRichTextResourceIdPath_reserve(long vectorPtr, VectorOfRichTextResourceIdPath vector, long capacity);

    public GetEffectStylesModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 216482);
        }
    }

    /**
     * Passes obj and runnable to sun.misc.Cleaner, which runs the runnable once obj becomes
     * phantom-reachable. The runnable must not refer to obj, or obj would never become
     * unreachable. The Cleaner is not created when the patch redirect handles the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 216480).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
