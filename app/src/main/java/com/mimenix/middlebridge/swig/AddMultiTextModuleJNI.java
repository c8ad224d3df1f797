/*
 * Declares the JNI entry points into the middle-bridge native library for the add-multi-text
 * request and response structs and for a string-keyed map of SubtitleTranslationInfo. It also
 * holds a hook that ties native frees to Java garbage collection. Most natives take a raw native
 * address first and then the Java wrapper that holds it. Wrapper classes such as
 * AddMultiTextReqStruct call them with their stored address. The static initializer loads the
 * library when the class is first used, before any native can bind, and registerCleaner lets
 * owning wrappers schedule their native delete for when they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMultiTextModuleJNI {
    /**
     * Field accessors come in set/get pairs: the first argument is the native object's address and
     * the second its wrapper. As a live argument, the wrapper stays reachable for the whole native
     * call.
     */
    public static final native void AddMultiTextReqStruct_need_diff_subtitle_template_set(long cPtr, AddMultiTextReqStruct obj, boolean value);
    public static final native boolean AddMultiTextReqStruct_need_diff_subtitle_template_get(long cPtr, AddMultiTextReqStruct obj);
    /**
     * Struct-valued fields take the value's native address alongside its wrapper. Getters return
     * only an address, which the caller wraps, or treats as null when it is 0, as
     * AddMultiTextReqStruct.getParams does.
     */
    public static final native void AddMultiTextReqStruct_params_set(long cPtr, AddMultiTextReqStruct obj, long valuePtr, AddMultiTextParam value);
    public static final native long AddMultiTextReqStruct_params_get(long cPtr, AddMultiTextReqStruct obj);
    /**
     * Converts a request address into the DraftReqStruct base address that AddMultiTextReqStruct
     * hands to its superclass constructor.
     */
    public static final native long AddMultiTextReqStruct_SWIGSmartPtrUpcast(long cPtr);
    public static final native long new_AddMultiTextReqStruct();
    public static final native void delete_AddMultiTextReqStruct(long cPtr);
    public static final native void AddMultiTextRespStruct_add_new_seg_ids_set(long cPtr, AddMultiTextRespStruct obj, long valuePtr, VectorOfString value);
    public static final native long AddMultiTextRespStruct_add_new_seg_ids_get(long cPtr, AddMultiTextRespStruct obj);
    /**
     * Unlike the other struct setters, this one takes only the value's address and no wrapper
     * object.
     */
    public static final native void AddMultiTextRespStruct_translation_infos_set(long cPtr, AddMultiTextRespStruct obj, long valuePtr);
    public static final native long AddMultiTextRespStruct_translation_infos_get(long cPtr, AddMultiTextRespStruct obj);
    public static final native long AddMultiTextRespStruct_SWIGSmartPtrUpcast(long cPtr);
    public static final native long new_AddMultiTextRespStruct();
    public static final native void delete_AddMultiTextRespStruct(long cPtr);
    public static final native long new_UnorderedMapOfStringSubtitleTranslationInfo__SWIG_0();
    public static final native long new_UnorderedMapOfStringSubtitleTranslationInfo__SWIG_1(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj);
    public static final native int UnorderedMapOfStringSubtitleTranslationInfo_sizeImpl(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj);
    public static final native boolean UnorderedMapOfStringSubtitleTranslationInfo_isEmpty(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj);
    public static final native void UnorderedMapOfStringSubtitleTranslationInfo_clear(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj);
    public static final native long UnorderedMapOfStringSubtitleTranslationInfo_find(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj, String key);
    public static final native boolean UnorderedMapOfStringSubtitleTranslationInfo_containsImpl(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj, String key);
    public static final native long UnorderedMapOfStringSubtitleTranslationInfo_begin(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj);
    public static final native long UnorderedMapOfStringSubtitleTranslationInfo_end(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj);
    public static final native void delete_UnorderedMapOfStringSubtitleTranslationInfo(long cPtr);
    /**
     * Iterator natives act on the iterator's own address plus its wrapper, in the same style as
     * the map natives above.
     */
    public static final native String UnorderedMapOfStringSubtitleTranslationInfo_Iterator_getKey(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo.Iterator obj);
    public static final native long UnorderedMapOfStringSubtitleTranslationInfo_Iterator_getValue(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo.Iterator obj);
    public static final native void UnorderedMapOfStringSubtitleTranslationInfo_Iterator_setValue(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo.Iterator obj, long valuePtr, SubtitleTranslationInfo value);
    public static final native long UnorderedMapOfStringSubtitleTranslationInfo_Iterator_getNextUnchecked(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo.Iterator obj);
    public static final native boolean UnorderedMapOfStringSubtitleTranslationInfo_Iterator_isNot(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo.Iterator obj, long otherPtr, UnorderedMapOfStringSubtitleTranslationInfo.Iterator other);
    public static final native void UnorderedMapOfStringSubtitleTranslationInfo_putUnchecked(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj, String key, long valuePtr, SubtitleTranslationInfo value);
    public static final native void UnorderedMapOfStringSubtitleTranslationInfo_removeUnchecked(long cPtr, UnorderedMapOfStringSubtitleTranslationInfo obj, long iteratorPtr, UnorderedMapOfStringSubtitleTranslationInfo.Iterator iterator);
    public static final native void delete_UnorderedMapOfStringSubtitleTranslationInfo_Iterator(long cPtr);

    /**
     * Checked at the start of each method below; while it stays null, every body runs unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The thunk must not reference the referent, or the referent would stay reachable and the
     * thunk would never run. AddMultiTextReqStruct passes a static nested wrapper that holds only
     * the address for this reason.
     */
    public static void registerCleaner(final Object referent, final Runnable thunk) {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(referent, thunk, null, changeQuickRedirect, true, 185556).a) {
            // The returned Cleaner is not stored, because the Cleaner class keeps its own
            // reference to it until the thunk has run.
            Cleaner.create(referent, thunk);
        }
    }

    public static final native String kAddMultiText_get();

    /**
     * Instances carry no state, and every member is static; construction is only reported to the
     * patch hook.
     */
    public AddMultiTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 185558);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextModuleJNI.changeQuickRedirect;
        // If loading fails, the error is swallowed. Class initialization still succeeds, and the
        // failure shows up as an UnsatisfiedLinkError when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185557).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
