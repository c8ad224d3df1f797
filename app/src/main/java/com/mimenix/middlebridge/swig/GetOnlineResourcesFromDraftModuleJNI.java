/*
 * Declares the native entry points behind the draft online-resource structs: a response struct
 * holding a vector of effect-fetch records, a request struct, the record type and the vector type.
 * Most calls take a raw native address, plus the Java wrapper that owns it when they reach an
 * instance field. The static block loads the middle-bridge library before any of these can run.
 * registerCleaner lets a struct wrapper, such as GetOnlineResourcesFromDraftRespStruct, tie its
 * native free to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetOnlineResourcesFromDraftModuleJNI {
  /**
   * Static hook checked by the constructor, the static block and registerCleaner; while it is
   * null, each runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;

  public GetOnlineResourcesFromDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218130).a) {}
  }

  /**
   * Returns the address of a newly allocated native response struct; the wrapper's no-argument
   * constructor takes it with ownership set, and delete_GetOnlineResourcesFromDraftRespStruct is
   * the matching free.
   */
  public static final native long new_GetOnlineResourcesFromDraftRespStruct();

  public static final native void delete_GetOnlineResourcesFromDraftRespStruct(long ptr);

  /**
   * The struct constructor calls this before super, so RespStruct is built on the converted
   * address rather than the original one.
   */
  public static final native long GetOnlineResourcesFromDraftRespStruct_SWIGSmartPtrUpcast(long ptr);

  /**
   * Returns the address of the resources vector inside the struct at ptr, with the struct's Java
   * wrapper passed as self.
   */
  public static final native long GetOnlineResourcesFromDraftRespStruct_resources_get(long ptr, GetOnlineResourcesFromDraftRespStruct self);

  public static final native void GetOnlineResourcesFromDraftRespStruct_resources_set(long ptr, GetOnlineResourcesFromDraftRespStruct self, long valuePtr, VectorOfOnlineEffectFetchInfo value);

  public static final native long new_OnlineEffectFetchInfo();

  public static final native void delete_OnlineEffectFetchInfo(long ptr);

  /**
   * Each OnlineEffectFetchInfo field has a getter and setter pair keyed by the record's address;
   * meta_type and source_platform cross as int, and the rest as String.
   */
  public static final native String OnlineEffectFetchInfo_resource_id_get(long ptr, OnlineEffectFetchInfo self);

  public static final native void OnlineEffectFetchInfo_resource_id_set(long ptr, OnlineEffectFetchInfo self, String value);

  public static final native String OnlineEffectFetchInfo_effect_id_get(long ptr, OnlineEffectFetchInfo self);

  public static final native void OnlineEffectFetchInfo_effect_id_set(long ptr, OnlineEffectFetchInfo self, String value);

  public static final native String OnlineEffectFetchInfo_panel_get(long ptr, OnlineEffectFetchInfo self);

  public static final native void OnlineEffectFetchInfo_panel_set(long ptr, OnlineEffectFetchInfo self, String value);

  public static final native String OnlineEffectFetchInfo_category_id_get(long ptr, OnlineEffectFetchInfo self);

  public static final native void OnlineEffectFetchInfo_category_id_set(long ptr, OnlineEffectFetchInfo self, String value);

  public static final native int OnlineEffectFetchInfo_meta_type_get(long ptr, OnlineEffectFetchInfo self);

  public static final native void OnlineEffectFetchInfo_meta_type_set(long ptr, OnlineEffectFetchInfo self, int value);

  public static final native String OnlineEffectFetchInfo_category_name_get(long ptr, OnlineEffectFetchInfo self);

  public static final native void OnlineEffectFetchInfo_category_name_set(long ptr, OnlineEffectFetchInfo self, String value);

  public static final native int OnlineEffectFetchInfo_source_platform_get(long ptr, OnlineEffectFetchInfo self);

  public static final native void OnlineEffectFetchInfo_source_platform_set(long ptr, OnlineEffectFetchInfo self, int value);

  public static final native long new_GetOnlineResourcesFromDraftReqStruct();

  public static final native void delete_GetOnlineResourcesFromDraftReqStruct(long ptr);

  public static final native long GetOnlineResourcesFromDraftReqStruct_SWIGSmartPtrUpcast(long ptr);

  /**
   * Native vector of OnlineEffectFetchInfo records, reached by position; indices are int, while
   * capacity and reserve use long counts.
   */
  public static final native long new_VectorOfOnlineEffectFetchInfo();

  public static final native void delete_VectorOfOnlineEffectFetchInfo(long ptr);

  public static final native long VectorOfOnlineEffectFetchInfo_doGet(long ptr, VectorOfOnlineEffectFetchInfo self, int index);

  public static final native long VectorOfOnlineEffectFetchInfo_doSet(long ptr, VectorOfOnlineEffectFetchInfo self, int index, long valuePtr, OnlineEffectFetchInfo value);

  public static final native int VectorOfOnlineEffectFetchInfo_doSize(long ptr, VectorOfOnlineEffectFetchInfo self);

  /**
   * __SWIG_0 takes only the element, while __SWIG_1 also takes an index.
   */
  public static final native void VectorOfOnlineEffectFetchInfo_doAdd__SWIG_0(long ptr, VectorOfOnlineEffectFetchInfo self, long valuePtr, OnlineEffectFetchInfo value);

  public static final native void VectorOfOnlineEffectFetchInfo_doAdd__SWIG_1(long ptr, VectorOfOnlineEffectFetchInfo self, int index, long valuePtr, OnlineEffectFetchInfo value);

  public static final native long VectorOfOnlineEffectFetchInfo_doRemove(long ptr, VectorOfOnlineEffectFetchInfo self, int index);

  public static final native void VectorOfOnlineEffectFetchInfo_doRemoveRange(long ptr, VectorOfOnlineEffectFetchInfo self, int fromIndex, int toIndex);

  public static final native void VectorOfOnlineEffectFetchInfo_clear(long ptr, VectorOfOnlineEffectFetchInfo self);

  public static final native long VectorOfOnlineEffectFetchInfo_capacity(long ptr, VectorOfOnlineEffectFetchInfo self);

  public static final native void VectorOfOnlineEffectFetchInfo_reserve(long ptr, VectorOfOnlineEffectFetchInfo self, long count);

  public static final native boolean VectorOfOnlineEffectFetchInfo_isEmpty(long ptr, VectorOfOnlineEffectFetchInfo self);

  public static final native String kGetOnlineResourcesFromDraft_get();

  static {
    // Load the native bridge; a failed load is ignored here.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // patchRedirect has no initializer, so it is still null while this block runs and the load is
    // attempted; if the load fails, later native calls in this class throw UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 218129).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable runnable) {
    // When the PatchProxy branch returns here, no cleaner is created, so the object's
    // unreachability frees nothing.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 218128).a)
      return; 
    // The runnable must not refer to the object, or the object stays reachable and the cleanup
    // never runs; the struct classes pass a static nested wrapper that holds only an address and a
    // flag.
    Cleaner.create(object, runnable);
  }
}
