/*
 * Declares the native entry points, in the middle-bridge library, for three data types: a word
 * record, a segment-to-words record and a vector of word records. Every accessor takes the native
 * address as a long plus the Java wrapper for that same address. Each call reads or writes one
 * field of the native struct at that address. The static block loads the library before any of
 * these methods can link, and register ties a cleanup task to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentRelationToWordsModuleJNI {
    /**
     * Static hook checked at the top of each Java-bodied member; while it is null, every member
     * runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The library is loaded once per class initialisation; the load is skipped only when
        // changeQuickRedirect is set and the PatchProxy.a result has its a flag true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252032).a) {
            try {
                // A load failure is caught and dropped, so class setup still completes, but any
                // native method below then throws UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SegmentRelationToWordsModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252033).a) {
        }
    }

    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252031).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
            // must not hold a strong reference to obj or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Each field has a _get and _set pair keyed by the native address j; the second argument is
     * the Java wrapper for that same address.
     */
    public final static native long RelationWordStruct_absolute_start_time_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_absolute_start_time_set(long j, RelationWordStruct relationWordStruct, long j2);

    public final static native long RelationWordStruct_duration_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_duration_set(long j, RelationWordStruct relationWordStruct, long j2);

    public final static native long RelationWordStruct_index_in_part_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_index_in_part_set(long j, RelationWordStruct relationWordStruct, long j2);

    /**
     * String fields cross as Java String values, which JNI converts on each get and set.
     */
    public final static native String RelationWordStruct_part_id_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_part_id_set(long j, RelationWordStruct relationWordStruct, String str);

    public final static native long RelationWordStruct_start_time_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_start_time_set(long j, RelationWordStruct relationWordStruct, long j2);

    public final static native String RelationWordStruct_text_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_text_set(long j, RelationWordStruct relationWordStruct, String str);

    public final static native int RelationWordStruct_type_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_type_set(long j, RelationWordStruct relationWordStruct, int i);

    public final static native String RelationWordStruct_word_id_get(long j, RelationWordStruct relationWordStruct);

    public final static native void RelationWordStruct_word_id_set(long j, RelationWordStruct relationWordStruct, String str);

    public final static native String SegmentRelationToWords_segment_id_get(long j, SegmentRelationToWords segmentRelationToWords);

    public final static native void SegmentRelationToWords_segment_id_set(long j, SegmentRelationToWords segmentRelationToWords, String str);

    /**
     * Returns a long, not a wrapper, so the caller receives the native address of the words vector
     * and must wrap it itself.
     */
    public final static native long SegmentRelationToWords_words_get(long j, SegmentRelationToWords segmentRelationToWords);

    /**
     * Takes the vector both as address j2 and as its wrapper, matching the address-plus-object
     * pairing used by the other calls.
     */
    public final static native void SegmentRelationToWords_words_set(long j, SegmentRelationToWords segmentRelationToWords, long j2, VectorOfRelationWordStruct vectorOfRelationWordStruct);

    public final static native long VectorOfRelationWordStruct_capacity(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct);

    public final static native void VectorOfRelationWordStruct_clear(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct);

    /**
     * The __SWIG_0 form takes no index; the __SWIG_1 overload below adds an int position i before
     * the element.
     */
    public final static native void VectorOfRelationWordStruct_doAdd__SWIG_0(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct, long j2, RelationWordStruct relationWordStruct);

    public final static native void VectorOfRelationWordStruct_doAdd__SWIG_1(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct, int i, long j2, RelationWordStruct relationWordStruct);

    public final static native long VectorOfRelationWordStruct_doGet(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct, int i);

    public final static native long VectorOfRelationWordStruct_doRemove(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct, int i);

    public final static native void VectorOfRelationWordStruct_doRemoveRange(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct, int i, int i2);

    public final static native long VectorOfRelationWordStruct_doSet(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct, int i, long j2, RelationWordStruct relationWordStruct);

    public final static native int VectorOfRelationWordStruct_doSize(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct);

    public final static native boolean VectorOfRelationWordStruct_isEmpty(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct);

    public final static native void VectorOfRelationWordStruct_reserve(long j, VectorOfRelationWordStruct vectorOfRelationWordStruct, long j2);

    /**
     * Each delete_ frees the object at address j and must be called at most once per address
     * returned by the matching new_ below.
     */
    public final static native void delete_RelationWordStruct(long j);

    public final static native void delete_SegmentRelationToWords(long j);

    public final static native void delete_VectorOfRelationWordStruct(long j);

    /**
     * Each new_ allocates a default native object and returns its address as a long, which the
     * caller holds until it is passed to the matching delete_.
     */
    public final static native long new_RelationWordStruct();

    public final static native long new_SegmentRelationToWords();

    public final static native long new_VectorOfRelationWordStruct();
}
