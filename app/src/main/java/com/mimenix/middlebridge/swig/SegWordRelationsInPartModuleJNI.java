/*
 * Loads the middle-bridge native library at class initialization and declares the native entry
 * points for three kinds of object. The first is a vector whose elements are
 * SegmentRelationToWords. The second is a request struct with a String part_id and an
 * AttachmentScriptVideo field. The third is a response struct whose relations field holds such a
 * vector. Each object is addressed by a long pointer and its Java wrapper, and registerCleaner
 * lets wrappers tie the freeing of native memory to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegWordRelationsInPartModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        // When the hook handles the static initializer, the library is not loaded here; otherwise
        // a load failure is ignored and only appears later, as an UnsatisfiedLinkError from the
        // first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 251503).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SegWordRelationsInPartModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251504).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 251502).a) {
            return;
        }
        // runnable is run once obj becomes phantom reachable, so it must not refer back to obj.
        Cleaner.create(obj, runnable);
    }

    /**
     * Every vector call takes the vector's pointer plus its wrapper, which stays referenced for
     * the length of the call.
     */
    public static final native long VectorOfSegmentRelationToWords_capacity(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords);

    public static final native void VectorOfSegmentRelationToWords_clear(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords);

    /**
     * Of the two add entry points, this one takes no index; the other takes an int index before
     * the element pointer and the element's wrapper.
     */
    public static final native void VectorOfSegmentRelationToWords_doAdd__SWIG_0(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords, long elementPtr,
            SegmentRelationToWords segmentRelationToWords);

    public static final native void VectorOfSegmentRelationToWords_doAdd__SWIG_1(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords, int index, long elementPtr,
            SegmentRelationToWords segmentRelationToWords);

    /**
     * Element-returning calls give back a raw long pointer rather than a Java object, so the
     * caller has to wrap it.
     */
    public static final native long VectorOfSegmentRelationToWords_doGet(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords, int index);

    public static final native long VectorOfSegmentRelationToWords_doRemove(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords, int index);

    /**
     * Range removal takes two int bounds, fromIndex and toIndex.
     */
    public static final native void VectorOfSegmentRelationToWords_doRemoveRange(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords, int fromIndex, int toIndex);

    public static final native long VectorOfSegmentRelationToWords_doSet(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords, int index, long elementPtr,
            SegmentRelationToWords segmentRelationToWords);

    public static final native int VectorOfSegmentRelationToWords_doSize(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords);

    public static final native boolean VectorOfSegmentRelationToWords_isEmpty(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords);

    /**
     * reserve and capacity work with long counts, while size and indices use int.
     */
    public static final native void VectorOfSegmentRelationToWords_reserve(
            long cPtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords, long count);

    public static final native long
            SegWordRelationsInPartReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SegWordRelationsInPartReqStruct_part_id_get(
            long cPtr, SegWordRelationsInPartReqStruct segWordRelationsInPartReqStruct);

    public static final native void SegWordRelationsInPartReqStruct_part_id_set(
            long cPtr, SegWordRelationsInPartReqStruct segWordRelationsInPartReqStruct,
            String value);

    public static final native long SegWordRelationsInPartReqStruct_script_video_get(
            long cPtr, SegWordRelationsInPartReqStruct segWordRelationsInPartReqStruct);

    /**
     * Object-valued fields are set by passing the value's pointer together with its wrapper, as
     * here and for relations below.
     */
    public static final native void SegWordRelationsInPartReqStruct_script_video_set(
            long cPtr, SegWordRelationsInPartReqStruct segWordRelationsInPartReqStruct, long valuePtr,
            AttachmentScriptVideo attachmentScriptVideo);

    public static final native long
            SegWordRelationsInPartRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SegWordRelationsInPartRespStruct_relations_get(
            long cPtr, SegWordRelationsInPartRespStruct segWordRelationsInPartRespStruct);

    public static final native void SegWordRelationsInPartRespStruct_relations_set(
            long cPtr, SegWordRelationsInPartRespStruct segWordRelationsInPartRespStruct,
            long valuePtr, VectorOfSegmentRelationToWords vectorOfSegmentRelationToWords);

    public static final native void delete_SegWordRelationsInPartReqStruct(
            long cPtr);

    public static final native void delete_SegWordRelationsInPartRespStruct(
            long cPtr);

    public static final native void delete_VectorOfSegmentRelationToWords(long cPtr);

    /**
     * Returns a String produced by native code.
     */
    public static final native String kSegWordRelationsInPart_get();

    public static final native long new_SegWordRelationsInPartReqStruct();

    public static final native long new_SegWordRelationsInPartRespStruct();

    public static final native long new_VectorOfSegmentRelationToWords();
}
