/*
 * Declares the native functions behind the subtitle-keywords update request. These cover a
 * string-keyed map of SubtitleKeywordsInfoParam with iterator access, the request struct's
 * keywords and type fields, and create, delete and base-pointer conversion calls for the request
 * and response structs. Accessors take the raw native address together with the Java wrapper that
 * holds it. The static block loads the middle-bridge library, which must succeed before any of
 * these natives can link, and registerCleaner lets wrapper classes free native memory once their
 * Java owner becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateSubtitleKeywordsModuleJNI {
  /**
   * Hotfix hook; while it is null each method here runs its own body, and when set the method
   * first asks PatchProxy whether a patch takes over the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Iterators are addressed by native pointer; getKey yields a Java String, while getValue and
   * getNextUnchecked return raw native addresses that the caller must wrap itself.
   */
  public static final native String MapOfStringSubtitleKeywordsInfoParam_Iterator_getKey(long iteratorPtr, MapOfStringSubtitleKeywordsInfoParam.Iterator iterator);
  
  public static final native long MapOfStringSubtitleKeywordsInfoParam_Iterator_getNextUnchecked(long iteratorPtr, MapOfStringSubtitleKeywordsInfoParam.Iterator iterator);
  
  public static final native long MapOfStringSubtitleKeywordsInfoParam_Iterator_getValue(long iteratorPtr, MapOfStringSubtitleKeywordsInfoParam.Iterator iterator);
  
  public static final native boolean MapOfStringSubtitleKeywordsInfoParam_Iterator_isNot(long iteratorPtr, MapOfStringSubtitleKeywordsInfoParam.Iterator iterator, long otherPtr, MapOfStringSubtitleKeywordsInfoParam.Iterator other);
  
  public static final native void MapOfStringSubtitleKeywordsInfoParam_Iterator_setValue(long iteratorPtr, MapOfStringSubtitleKeywordsInfoParam.Iterator iterator, long valuePtr, SubtitleKeywordsInfoParam value);
  
  /**
   * begin, end and find return native iterator addresses, with find taking the key as a Java
   * String.
   */
  public static final native long MapOfStringSubtitleKeywordsInfoParam_begin(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map);
  
  public static final native void MapOfStringSubtitleKeywordsInfoParam_clear(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map);
  
  public static final native boolean MapOfStringSubtitleKeywordsInfoParam_containsImpl(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map, String key);
  
  public static final native long MapOfStringSubtitleKeywordsInfoParam_end(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map);
  
  public static final native long MapOfStringSubtitleKeywordsInfoParam_find(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map, String key);
  
  public static final native boolean MapOfStringSubtitleKeywordsInfoParam_isEmpty(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map);
  
  /**
   * The value crosses both as its native address and as its Java wrapper; removeUnchecked removes
   * by iterator pointer, not by key.
   */
  public static final native void MapOfStringSubtitleKeywordsInfoParam_putUnchecked(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map, String key, long valuePtr, SubtitleKeywordsInfoParam value);
  
  public static final native void MapOfStringSubtitleKeywordsInfoParam_removeUnchecked(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map, long iteratorPtr, MapOfStringSubtitleKeywordsInfoParam.Iterator iterator);
  
  public static final native int MapOfStringSubtitleKeywordsInfoParam_sizeImpl(long mapPtr, MapOfStringSubtitleKeywordsInfoParam map);
  
  /**
   * The request struct's constructor calls this and passes the converted pointer to
   * DraftReqStruct, while keeping the unconverted one for itself.
   */
  public static final native long UpdateTextTemplateSubtitleKeywordsReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long UpdateTextTemplateSubtitleKeywordsReqStruct_keywords_get(long structPtr, UpdateTextTemplateSubtitleKeywordsReqStruct struct);
  
  public static final native void UpdateTextTemplateSubtitleKeywordsReqStruct_keywords_set(long structPtr, UpdateTextTemplateSubtitleKeywordsReqStruct struct, long keywordsPtr, MapOfStringSubtitleKeywordsInfoParam keywords);
  
  public static final native int UpdateTextTemplateSubtitleKeywordsReqStruct_type_get(long structPtr, UpdateTextTemplateSubtitleKeywordsReqStruct struct);
  
  public static final native void UpdateTextTemplateSubtitleKeywordsReqStruct_type_set(long structPtr, UpdateTextTemplateSubtitleKeywordsReqStruct struct, int type);
  
  public static final native long UpdateTextTemplateSubtitleKeywordsRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * The request-struct wrapper zeroes its stored pointer after calling its destructor, so the same
   * address is not handed here twice.
   */
  public static final native void delete_MapOfStringSubtitleKeywordsInfoParam(long ptr);
  
  public static final native void delete_MapOfStringSubtitleKeywordsInfoParam_Iterator(long ptr);
  
  public static final native void delete_UpdateTextTemplateSubtitleKeywordsReqStruct(long ptr);
  
  public static final native void delete_UpdateTextTemplateSubtitleKeywordsRespStruct(long ptr);
  
  public static final native String kUpdateTextTemplateSubtitleKeywords_get();
  
  public static final native long new_MapOfStringSubtitleKeywordsInfoParam__SWIG_0();
  
  /**
   * SWIG_0 takes no arguments; SWIG_1 builds a map from another map passed as pointer and wrapper.
   */
  public static final native long new_MapOfStringSubtitleKeywordsInfoParam__SWIG_1(long otherPtr, MapOfStringSubtitleKeywordsInfoParam other);
  
  public static final native long new_UpdateTextTemplateSubtitleKeywordsReqStruct();
  
  public static final native long new_UpdateTextTemplateSubtitleKeywordsRespStruct();
  
  /**
   * sun.misc.Cleaner runs the action once, after the owner becomes phantom-reachable. The action
   * must not reference the owner, or the owner is never collected and cleanup never runs. When a
   * patch takes the call, no cleaner is registered.
   */
  public static void registerCleaner(Object owner, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanupAction, null, changeQuickRedirect, true, 273631).a)
      return; 
    Cleaner.create(owner, cleanupAction);
  }
  
  // Loads the native bridge unless a hotfix patch handles it.
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273632).a)
      try {
        // A load failure is caught and ignored, so class initialization completes and the error
        // only appears as an UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public UpdateTextTemplateSubtitleKeywordsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateSubtitleKeywordsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273633).a) {}
  }
}
