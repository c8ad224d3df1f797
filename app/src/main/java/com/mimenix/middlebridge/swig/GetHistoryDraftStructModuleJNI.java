/*
 * Declares the native entry points behind the history-draft request and response structs and a
 * string-keyed map of drafts. It also provides register(), which ties a cleanup action to an
 * object's reachability. Wrapper classes call these methods with raw addresses: the new_* methods
 * return addresses, the *_SWIGSmartPtrUpcast methods convert a struct address for its base class,
 * and the delete_* methods free what the wrappers own. Methods that act on an object take its
 * address followed by the Java wrapper it belongs to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetHistoryDraftStructModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public GetHistoryDraftStructModuleJNI() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(this, redirector, false, 216924).a) {
    }
  }

  /**
   * Cleaner.create runs the cleanup action once after owner becomes phantom reachable, so the
   * action must not reference owner. A handled redirect skips the registration.
   */
  public static void register(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(owner, cleanup, null, redirector, true, 216923).a)) {
      Cleaner.create(owner, cleanup);
    }
  }

  /**
   * Iterator calls take the iterator's address and wrapper: getValue returns a draft address,
   * setValue stores one, getKey returns the string key, and isNot compares against a second
   * iterator.
   */
  public static final native long MapOfHistoryIdToDraft_Iterator_getNextUnchecked(long iteratorPtr, MapOfHistoryIdToDraft.Iterator iterator);

  public static final native long MapOfHistoryIdToDraft_Iterator_getValue(long iteratorPtr, MapOfHistoryIdToDraft.Iterator iterator);

  public static final native void MapOfHistoryIdToDraft_Iterator_setValue(long iteratorPtr, MapOfHistoryIdToDraft.Iterator iterator, long draftPtr, Draft draft);

  public static final native String MapOfHistoryIdToDraft_Iterator_getKey(long iteratorPtr, MapOfHistoryIdToDraft.Iterator iterator);

  public static final native boolean MapOfHistoryIdToDraft_Iterator_isNot(long iteratorPtr, MapOfHistoryIdToDraft.Iterator iterator, long otherPtr, MapOfHistoryIdToDraft.Iterator other);

  /**
   * SWIG_0 builds an empty map, and SWIG_1 builds one from an existing map's address and wrapper.
   */
  public static final native long new_MapOfHistoryIdToDraft__SWIG_0();

  public static final native long new_MapOfHistoryIdToDraft__SWIG_1(long mapPtr, MapOfHistoryIdToDraft map);

  public static final native boolean MapOfHistoryIdToDraft_isEmpty(long mapPtr, MapOfHistoryIdToDraft map);

  /**
   * begin, end and find return iterator addresses, which delete_MapOfHistoryIdToDraft_Iterator
   * frees.
   */
  public static final native long MapOfHistoryIdToDraft_begin(long mapPtr, MapOfHistoryIdToDraft map);

  public static final native void MapOfHistoryIdToDraft_putUnchecked(long mapPtr, MapOfHistoryIdToDraft map, String key, long draftPtr, Draft draft);

  public static final native int MapOfHistoryIdToDraft_sizeImpl(long mapPtr, MapOfHistoryIdToDraft map);

  public static final native long MapOfHistoryIdToDraft_end(long mapPtr, MapOfHistoryIdToDraft map);

  public static final native long MapOfHistoryIdToDraft_find(long mapPtr, MapOfHistoryIdToDraft map, String key);

  public static final native void MapOfHistoryIdToDraft_clear(long mapPtr, MapOfHistoryIdToDraft map);

  /**
   * Removal is addressed by iterator rather than by key.
   */
  public static final native void MapOfHistoryIdToDraft_removeUnchecked(long mapPtr, MapOfHistoryIdToDraft map, long iteratorPtr, MapOfHistoryIdToDraft.Iterator iterator);

  public static final native boolean MapOfHistoryIdToDraft_containsImpl(long mapPtr, MapOfHistoryIdToDraft map, String key);

  public static final native void delete_MapOfHistoryIdToDraft_Iterator(long iteratorPtr);

  public static final native long GetHistoryDraftReqStruct_SWIGSmartPtrUpcast(long structPtr);

  /**
   * The list of node ids is passed as an address plus its VectorOfString wrapper.
   */
  public static final native void GetHistoryDraftReqStruct_history_node_ids_set(long structPtr, GetHistoryDraftReqStruct struct, long idsPtr, VectorOfString ids);

  /**
   * The field getters return native addresses, which callers wrap.
   */
  public static final native long GetHistoryDraftReqStruct_history_node_ids_get(long structPtr, GetHistoryDraftReqStruct struct);

  public static final native void delete_GetHistoryDraftReqStruct(long structPtr);

  public static final native long new_GetHistoryDraftReqStruct();

  /**
   * Returns a string from native code without any struct address.
   */
  public static final native String KGetHistoryDraft_get();

  public static final native long GetHistoryDraftRespStruct_SWIGSmartPtrUpcast(long structPtr);

  /**
   * The map field is written from a map's address and wrapper.
   */
  public static final native void GetHistoryDraftRespStruct_history_id_to_draft_set(long structPtr, GetHistoryDraftRespStruct struct, long mapPtr, MapOfHistoryIdToDraft map);

  public static final native long GetHistoryDraftRespStruct_history_id_to_draft_get(long structPtr, GetHistoryDraftRespStruct struct);

  public static final native void delete_GetHistoryDraftRespStruct(long structPtr);

  public static final native long new_GetHistoryDraftRespStruct();

  public static final native void delete_MapOfHistoryIdToDraft(long mapPtr);
}
