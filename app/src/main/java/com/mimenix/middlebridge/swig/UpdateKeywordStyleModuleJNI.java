/*
 * Declares the native entry points, backed by the middle-bridge library, for the keyword-style
 * request and response structs and for an int-to-String map type. It also provides a helper that
 * ties native cleanup to the lifetime of a Java object. Each instance-level native takes the raw
 * address together with its Java wrapper. Passing the wrapper keeps it reachable for the length of
 * the call, so its cleaner cannot free the native memory during the call. The static initializer
 * loads the library when the class is first initialized, which happens before any of its static
 * natives can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Only static members matter here; instances carry no state.
 */
public class UpdateKeywordStyleModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Map and iterator natives return positions and maps as long addresses, never as wrappers;
   * callers build the Java objects around them.
   */
  public static final native int MapOfIntString_Iterator_getKey(long j, MapOfIntString.Iterator iterator);

  public static final native long MapOfIntString_Iterator_getNextUnchecked(long j, MapOfIntString.Iterator iterator);

  public static final native String MapOfIntString_Iterator_getValue(long j, MapOfIntString.Iterator iterator);

  public static final native boolean MapOfIntString_Iterator_isNot(long j, MapOfIntString.Iterator iterator, long j2, MapOfIntString.Iterator iterator2);

  public static final native void MapOfIntString_Iterator_setValue(long j, MapOfIntString.Iterator iterator, String str);

  public static final native long MapOfIntString_begin(long j, MapOfIntString mapOfIntString);

  public static final native void MapOfIntString_clear(long j, MapOfIntString mapOfIntString);

  public static final native boolean MapOfIntString_containsImpl(long j, MapOfIntString mapOfIntString, int i);

  public static final native long MapOfIntString_end(long j, MapOfIntString mapOfIntString);

  public static final native long MapOfIntString_find(long j, MapOfIntString mapOfIntString, int i);

  public static final native boolean MapOfIntString_isEmpty(long j, MapOfIntString mapOfIntString);

  public static final native void MapOfIntString_putUnchecked(long j, MapOfIntString mapOfIntString, int i, String str);

  public static final native void MapOfIntString_removeUnchecked(long j, MapOfIntString mapOfIntString, long j2, MapOfIntString.Iterator iterator);

  public static final native int MapOfIntString_sizeImpl(long j, MapOfIntString mapOfIntString);

  /**
   * Converts a request-struct address into the value handed to the base-class constructor in
   * UpdateKeywordStyleReqStruct's two-argument constructor.
   */
  public static final native long UpdateKeywordStyleReqStruct_SWIGSmartPtrUpcast(long j);

  public static final native double UpdateKeywordStyleReqStruct_fontSizeRatio_get(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct);

  public static final native void UpdateKeywordStyleReqStruct_fontSizeRatio_set(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct, double d);

  public static final native double UpdateKeywordStyleReqStruct_lastFontSizeRatio_get(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct);

  public static final native void UpdateKeywordStyleReqStruct_lastFontSizeRatio_set(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct, double d);

  /**
   * Object-valued getters return an address as a long; UpdateKeywordStyleReqStruct maps 0 to null
   * and otherwise wraps it without ownership.
   */
  public static final native long UpdateKeywordStyleReqStruct_param_get(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct);

  /**
   * Setters take the value's address plus its wrapper, and the wrapper argument keeps the value
   * reachable during the native call.
   */
  public static final native void UpdateKeywordStyleReqStruct_param_set(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct, long j2, UpdateTextStyleParam updateTextStyleParam);

  public static final native long UpdateKeywordStyleReqStruct_styleValue_get(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct);

  public static final native void UpdateKeywordStyleReqStruct_styleValue_set(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct, long j2, MapOfIntString mapOfIntString);

  public static final native boolean UpdateKeywordStyleReqStruct_updateSubtitleSegments_get(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct);

  public static final native void UpdateKeywordStyleReqStruct_updateSubtitleSegments_set(long j, UpdateKeywordStyleReqStruct updateKeywordStyleReqStruct, boolean z);

  public static final native long UpdateKeywordStyleRespStruct_SWIGSmartPtrUpcast(long j);

  public static final native void delete_MapOfIntString(long j);

  public static final native void delete_MapOfIntString_Iterator(long j);

  /**
   * Frees a request struct by address; reached through UpdateKeywordStyleReqStruct.deleteInner
   * from its cleanup wrapper.
   */
  public static final native void delete_UpdateKeywordStyleReqStruct(long j);

  public static final native void delete_UpdateKeywordStyleRespStruct(long j);

  public static final native String kUpdateKeywordStyle_get();

  public static final native long new_MapOfIntString__SWIG_0();

  public static final native long new_MapOfIntString__SWIG_1(long j, MapOfIntString mapOfIntString);

  /**
   * Returns the address of a newly allocated request struct; the no-argument
   * UpdateKeywordStyleReqStruct constructor takes ownership of it.
   */
  public static final native long new_UpdateKeywordStyleReqStruct();

  public static final native long new_UpdateKeywordStyleRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleModuleJNI.changeQuickRedirect;
    // The load is skipped only when the hook is set and its result's a field is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270621).a) {
      try {
        // The library must load before any native here is called, or that call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
        // a failed load is ignored here
      }
    }
  }

  /**
   * Cleaner.create schedules runnable to run once after obj becomes phantom-reachable, so runnable
   * must not reference obj or obj never becomes unreachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270620).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public UpdateKeywordStyleModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateKeywordStyleModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      boolean supported = PatchProxy.a(this, changeQuickRedirect, false, 270622).a;
    }
  }
}
