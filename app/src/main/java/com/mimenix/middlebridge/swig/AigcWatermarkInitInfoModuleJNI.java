/*
 * Declares the native entry points that Java wrappers use to reach three native types: the
 * watermark init settings, the per-style resource path record, and an int-keyed map of those
 * records together with its iterator. Each accessor takes the raw native pointer as a long, along
 * with the Java wrapper it came from, and reads or writes one field of that struct. The new_ calls
 * return a fresh address and the delete_ calls free one. The static initializer loads
 * middle-bridge before any of these can run, and registerCleaner ties native cleanup to garbage
 * collection of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AigcWatermarkInitInfoModuleJNI {
    /**
     * Hot-patch hook checked by the static initializer, the constructor and registerCleaner. While
     * it is null, each runs its own body. Once it is set, PatchProxy.a is consulted, and a result
     * whose a flag is true makes the library load and registerCleaner skip their own work.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * String fields cross as Java strings. The getter returns the field held in the struct at ptr,
     * and the setter overwrites it.
     */
    public static final native String AigcWatermarkInitInfo_default_aigc_path_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_default_aigc_path_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, String value);

    public static final native String AigcWatermarkInitInfo_draft_path_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_draft_path_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, String value);

    /**
     * Yields a long naming a native int vector rather than a Java list, so it has to be wrapped in
     * VectorOfInt before use. The setter likewise takes a vector's pointer together with its
     * wrapper.
     */
    public static final native long AigcWatermarkInitInfo_enabelList_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_enabelList_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, long vectorPtr, VectorOfInt vectorOfInt);

    public static final native boolean AigcWatermarkInitInfo_is_remove_watermark_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_is_remove_watermark_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, boolean value);

    /**
     * Like enabelList, the path-info map crosses as a raw pointer and is set from another map's
     * pointer plus its wrapper.
     */
    public static final native long AigcWatermarkInitInfo_path_infos_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_path_infos_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, long mapPtr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo);

    public static final native double AigcWatermarkInitInfo_watermark_img_scale_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_watermark_img_scale_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, double value);

    public static final native double AigcWatermarkInitInfo_watermark_offset_x_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_watermark_offset_x_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, double value);

    public static final native double AigcWatermarkInitInfo_watermark_offset_y_get(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo);

    public static final native void AigcWatermarkInitInfo_watermark_offset_y_set(long ptr, AigcWatermarkInitInfo aigcWatermarkInitInfo, double value);

    public static final native String AigcWatermarkStylePathInfo_left_dynamic_resource_path_get(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo);

    public static final native void AigcWatermarkStylePathInfo_left_dynamic_resource_path_set(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo, String value);

    public static final native String AigcWatermarkStylePathInfo_left_static_resource_path_get(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo);

    public static final native void AigcWatermarkStylePathInfo_left_static_resource_path_set(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo, String value);

    public static final native String AigcWatermarkStylePathInfo_right_dynamic_resource_path_get(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo);

    public static final native void AigcWatermarkStylePathInfo_right_dynamic_resource_path_set(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo, String value);

    public static final native String AigcWatermarkStylePathInfo_right_static_resource_path_get(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo);

    public static final native void AigcWatermarkStylePathInfo_right_static_resource_path_set(long ptr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo, String value);

    /**
     * Iterator calls act on the native iterator at ptr. getKey yields the int key, getValue yields
     * a pointer to the stored AigcWatermarkStylePathInfo, and getNextUnchecked yields a pointer to
     * another iterator.
     */
    public static final native int MapOfIntAigcWatermarkStylePathInfo_Iterator_getKey(long ptr, MapOfIntAigcWatermarkStylePathInfo.Iterator iterator);

    public static final native long MapOfIntAigcWatermarkStylePathInfo_Iterator_getNextUnchecked(long ptr, MapOfIntAigcWatermarkStylePathInfo.Iterator iterator);

    public static final native long MapOfIntAigcWatermarkStylePathInfo_Iterator_getValue(long ptr, MapOfIntAigcWatermarkStylePathInfo.Iterator iterator);

    /**
     * Compares the iterator at ptr with the one at otherPtr. begin and end supply iterators of
     * this kind.
     */
    public static final native boolean MapOfIntAigcWatermarkStylePathInfo_Iterator_isNot(long ptr, MapOfIntAigcWatermarkStylePathInfo.Iterator iterator, long otherPtr, MapOfIntAigcWatermarkStylePathInfo.Iterator iterator2);

    public static final native void MapOfIntAigcWatermarkStylePathInfo_Iterator_setValue(long ptr, MapOfIntAigcWatermarkStylePathInfo.Iterator iterator, long valuePtr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo);

    public static final native long MapOfIntAigcWatermarkStylePathInfo_begin(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo);

    public static final native void MapOfIntAigcWatermarkStylePathInfo_clear(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo);

    public static final native boolean MapOfIntAigcWatermarkStylePathInfo_containsImpl(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo, int key);

    public static final native long MapOfIntAigcWatermarkStylePathInfo_end(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo);

    /**
     * Takes an int key and returns an iterator as a raw pointer, to be wrapped in
     * MapOfIntAigcWatermarkStylePathInfo.Iterator.
     */
    public static final native long MapOfIntAigcWatermarkStylePathInfo_find(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo, int key);

    public static final native boolean MapOfIntAigcWatermarkStylePathInfo_isEmpty(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo);

    public static final native void MapOfIntAigcWatermarkStylePathInfo_putUnchecked(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo, int key, long valuePtr, AigcWatermarkStylePathInfo aigcWatermarkStylePathInfo);

    /**
     * Removal takes an iterator position, not a key, unlike putUnchecked and containsImpl.
     */
    public static final native void MapOfIntAigcWatermarkStylePathInfo_removeUnchecked(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo, long iteratorPtr, MapOfIntAigcWatermarkStylePathInfo.Iterator iterator);

    public static final native int MapOfIntAigcWatermarkStylePathInfo_sizeImpl(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo);

    public static final native void delete_AigcWatermarkInitInfo(long ptr);

    /**
     * AigcWatermarkStylePathInfo reaches this through its cleanup runnable. That runnable zeroes
     * its pointer after the first call, so a given record is passed here at most once.
     */
    public static final native void delete_AigcWatermarkStylePathInfo(long ptr);

    public static final native void delete_MapOfIntAigcWatermarkStylePathInfo(long ptr);

    public static final native void delete_MapOfIntAigcWatermarkStylePathInfo_Iterator(long ptr);

    public static final native long new_AigcWatermarkInitInfo();

    /**
     * AigcWatermarkStylePathInfo's no-argument constructor takes this address with ownership true,
     * so a cleaner is registered for it.
     */
    public static final native long new_AigcWatermarkStylePathInfo();

    public static final native long new_MapOfIntAigcWatermarkStylePathInfo__SWIG_0();

    /**
     * Second map constructor: it takes an existing map as pointer plus wrapper instead of no
     * arguments.
     */
    public static final native long new_MapOfIntAigcWatermarkStylePathInfo__SWIG_1(long ptr, MapOfIntAigcWatermarkStylePathInfo mapOfIntAigcWatermarkStylePathInfo);

    static {
        // A failed load is swallowed, so class initialization still succeeds, and the first call
        // to any native method here then throws UnsatisfiedLinkError instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 188520).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 188519).a) {
            return;
        }
        // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable. A runnable that
        // referenced obj would keep it reachable, and the cleanup would never run.
        Cleaner.create(obj, runnable);
    }

    public AigcWatermarkInitInfoModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 188521);
        }
    }
}
