/*
 * Loads the middle-bridge native library on class initialization and declares the native entry
 * points for a string-keyed map of SubtitleKeywordsInfoParam values, its iterator, and the
 * keyword-update request and response structs. Map lookups and traversal run through iterator
 * pointers: begin, end and find return them, Iterator_isNot compares two of them, getNextUnchecked
 * advances one, and getKey and getValue read the current entry. register attaches a cleanup
 * Runnable to an object through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubtitleKeywordsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // Skips loading when a hotfix patch handles the initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272820).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateSubtitleKeywordsModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false,
              272821);
      if (proxy.a) {
      }
    }
  }

  public static void register(Object o, Runnable r) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(o, r, null, changeQuickRedirect, true,
              272819);
      if (proxy.a) {
        return;
      }
    }

    // Uses sun.misc.Cleaner, so r runs at most once, after o becomes phantom reachable.
    Cleaner.create(o, r);
  }

  /**
   * Returns a string constant from the native side instead of defining it in Java.
   */
  public final static native String kUpdateSubtitleKeywords_get();

  public final static native long new_MapOfStringSubtitleKeywordsInfoParam__SWIG_0();

  public final static native void delete_MapOfStringSubtitleKeywordsInfoParam(long jarg1);

  /**
   * This second constructor takes another map's pointer and its wrapper.
   */
  public final static native long new_MapOfStringSubtitleKeywordsInfoParam__SWIG_1(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_);

  public final static native long MapOfStringSubtitleKeywordsInfoParam_begin(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_);

  public final static native long MapOfStringSubtitleKeywordsInfoParam_end(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_);

  /**
   * find returns an iterator pointer. Comparing it with end() through Iterator_isNot tells whether
   * the key was found.
   */
  public final static native long MapOfStringSubtitleKeywordsInfoParam_find(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_, String jarg2);

  public final static native void MapOfStringSubtitleKeywordsInfoParam_clear(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_);

  public final static native boolean MapOfStringSubtitleKeywordsInfoParam_isEmpty(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_);

  /**
   * The size crosses into Java as an int.
   */
  public final static native int MapOfStringSubtitleKeywordsInfoParam_sizeImpl(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_);

  public final static native boolean MapOfStringSubtitleKeywordsInfoParam_containsImpl(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_, String jarg2);

  public final static native void MapOfStringSubtitleKeywordsInfoParam_putUnchecked(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_, String jarg2, long jarg3, SubtitleKeywordsInfoParam jarg3_);

  /**
   * Removal takes an iterator rather than a key, so a key must first be located with find.
   */
  public final static native void MapOfStringSubtitleKeywordsInfoParam_removeUnchecked(long jarg1, MapOfStringSubtitleKeywordsInfoParam jarg1_, long jarg2, MapOfStringSubtitleKeywordsInfoParam.Iterator jarg2_);

  public final static native long MapOfStringSubtitleKeywordsInfoParam_Iterator_getNextUnchecked(long jarg1, MapOfStringSubtitleKeywordsInfoParam.Iterator jarg1_);

  public final static native boolean MapOfStringSubtitleKeywordsInfoParam_Iterator_isNot(long jarg1, MapOfStringSubtitleKeywordsInfoParam.Iterator jarg1_, long jarg2, MapOfStringSubtitleKeywordsInfoParam.Iterator jarg2_);

  /**
   * Iterators are native objects with their own delete entry point, separate from the map's.
   */
  public final static native void delete_MapOfStringSubtitleKeywordsInfoParam_Iterator(long jarg1);

  public final static native String MapOfStringSubtitleKeywordsInfoParam_Iterator_getKey(long jarg1, MapOfStringSubtitleKeywordsInfoParam.Iterator jarg1_);

  public final static native long MapOfStringSubtitleKeywordsInfoParam_Iterator_getValue(long jarg1, MapOfStringSubtitleKeywordsInfoParam.Iterator jarg1_);

  /**
   * setValue writes the value at the iterator's position, passed as a pointer plus its wrapper.
   */
  public final static native void MapOfStringSubtitleKeywordsInfoParam_Iterator_setValue(long jarg1, MapOfStringSubtitleKeywordsInfoParam.Iterator jarg1_, long jarg2, SubtitleKeywordsInfoParam jarg2_);

  /**
   * The upcast converts a request pointer into the pointer handed to the base struct wrapper's
   * constructor.
   */
  public final static native long UpdateSubtitleKeywordsReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_UpdateSubtitleKeywordsReqStruct();

  public final static native void delete_UpdateSubtitleKeywordsReqStruct(long jarg1);

  public final static native long UpdateSubtitleKeywordsReqStruct_keywords_get(long jarg1, UpdateSubtitleKeywordsReqStruct jarg1_);

  public final static native void UpdateSubtitleKeywordsReqStruct_keywords_set(long jarg1, UpdateSubtitleKeywordsReqStruct jarg1_, long jarg2, MapOfStringSubtitleKeywordsInfoParam jarg2_);

  /**
   * The type travels as a plain int, and any mapping to named values is up to the caller.
   */
  public final static native int UpdateSubtitleKeywordsReqStruct_type_get(long jarg1, UpdateSubtitleKeywordsReqStruct jarg1_);

  public final static native void UpdateSubtitleKeywordsReqStruct_type_set(long jarg1, UpdateSubtitleKeywordsReqStruct jarg1_, int jarg2);

  public final static native long UpdateSubtitleKeywordsRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The response struct exposes only creation, deletion and upcast here, with no field accessors.
   */
  public final static native long new_UpdateSubtitleKeywordsRespStruct();

  public final static native void delete_UpdateSubtitleKeywordsRespStruct(long jarg1);
}
