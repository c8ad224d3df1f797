/*
 * Declares the native entry points for a text-content update request and response, and for a
 * native string-to-double map. It also loads the "middle-bridge" library when the class is
 * initialized. Wrapper classes hold raw native addresses as longs and pass them, together with the
 * wrapper itself, to these methods. A wrapper's constructor allocates through a new_ method and
 * frees through the matching delete_ method, and registerCleaner lets an owning wrapper free its
 * native object once the wrapper is garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetUpdateTextContentJsonModuleJNI {
  /**
   * Static hook checked first by the static initializer, registerCleaner and the constructor.
   * While it is null, each of them runs its own body; otherwise a true flag on the PatchProxy
   * result skips that body.
   */
  public static ChangeQuickRedirect quickRedirect;
  public final static native String kGetUpdateTextContentJson_get();
  /**
   * Returns the address of a newly allocated native request; the Java caller wraps it with
   * ownership set, so the delete_ method below frees it.
   */
  public final static native long new_GetUpdateTextContentJsonReqStruct();
  /**
   * Converts a request address to its ReqStruct base address, which the wrapper's constructor
   * hands to its superclass while keeping the original address for itself.
   */
  public final static native long GetUpdateTextContentJsonReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the address of the draft held by the request rather than a Java object, so the caller
   * must wrap it before use.
   */
  public final static native long GetUpdateTextContentJsonReqStruct_draft_get(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_);
  public final static native void GetUpdateTextContentJsonReqStruct_draft_set(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_, long jarg2, Draft jarg2_);
  /**
   * The text map holds a string value per string key, while the fixed-width and max-width maps
   * below hold a double per string key.
   */
  public final static native long GetUpdateTextContentJsonReqStruct_update_text_map_get(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_);
  public final static native void GetUpdateTextContentJsonReqStruct_update_text_map_set(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_, long jarg2, MapOfStringString jarg2_);
  public final static native long GetUpdateTextContentJsonReqStruct_update_fixed_width_map_get(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_);
  public final static native void GetUpdateTextContentJsonReqStruct_update_fixed_width_map_set(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_, long jarg2, MapOfStringDouble jarg2_);
  public final static native long GetUpdateTextContentJsonReqStruct_update_max_width_map_get(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_);
  public final static native void GetUpdateTextContentJsonReqStruct_update_max_width_map_set(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_, long jarg2, MapOfStringDouble jarg2_);
  public final static native boolean GetUpdateTextContentJsonReqStruct_is_cloud_draft_get(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_);
  public final static native void GetUpdateTextContentJsonReqStruct_is_cloud_draft_set(long jarg1, GetUpdateTextContentJsonReqStruct jarg1_, boolean jarg2);
  public final static native void delete_GetUpdateTextContentJsonReqStruct(long jarg1);
  public final static native long new_GetUpdateTextContentJsonRespStruct();
  public final static native long GetUpdateTextContentJsonRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GetUpdateTextContentJsonRespStruct_result_get(long jarg1, GetUpdateTextContentJsonRespStruct jarg1_);
  public final static native void GetUpdateTextContentJsonRespStruct_result_set(long jarg1, GetUpdateTextContentJsonRespStruct jarg1_, String jarg2);
  public final static native void delete_GetUpdateTextContentJsonRespStruct(long jarg1);
  /**
   * The first overload creates an empty map; the second copies the map found at the given address.
   */
  public final static native long new_MapOfStringDouble__SWIG_0();
  public final static native long new_MapOfStringDouble__SWIG_1(long jarg1, MapOfStringDouble jarg1_);
  /**
   * begin, end and find return iterator addresses; a walk advances with Iterator_getNextUnchecked
   * and compares its position against end with Iterator_isNot.
   */
  public final static native long MapOfStringDouble_begin(long jarg1, MapOfStringDouble jarg1_);
  public final static native long MapOfStringDouble_end(long jarg1, MapOfStringDouble jarg1_);
  public final static native long MapOfStringDouble_find(long jarg1, MapOfStringDouble jarg1_, String jarg2);
  public final static native boolean MapOfStringDouble_isEmpty(long jarg1, MapOfStringDouble jarg1_);
  public final static native boolean MapOfStringDouble_containsImpl(long jarg1, MapOfStringDouble jarg1_, String jarg2);
  public final static native int MapOfStringDouble_sizeImpl(long jarg1, MapOfStringDouble jarg1_);
  public final static native void MapOfStringDouble_clear(long jarg1, MapOfStringDouble jarg1_);
  public final static native void MapOfStringDouble_putUnchecked(long jarg1, MapOfStringDouble jarg1_, String jarg2, double jarg3);
  /**
   * Removes the entry at the given iterator position rather than by key.
   */
  public final static native void MapOfStringDouble_removeUnchecked(long jarg1, MapOfStringDouble jarg1_, long jarg2, MapOfStringDouble.Iterator jarg2_);
  public final static native void delete_MapOfStringDouble(long jarg1);
  public final static native void delete_MapOfStringDouble_Iterator(long jarg1);
  public final static native long MapOfStringDouble_Iterator_getNextUnchecked(long jarg1, MapOfStringDouble.Iterator jarg1_);
  public final static native boolean MapOfStringDouble_Iterator_isNot(long jarg1, MapOfStringDouble.Iterator jarg1_, long jarg2, MapOfStringDouble.Iterator jarg2_);
  public final static native String MapOfStringDouble_Iterator_getKey(long jarg1, MapOfStringDouble.Iterator jarg1_);
  public final static native double MapOfStringDouble_Iterator_getValue(long jarg1, MapOfStringDouble.Iterator jarg1_);
  public final static native void MapOfStringDouble_Iterator_setValue(long jarg1, MapOfStringDouble.Iterator jarg1_, double jarg2);

  static {
    // The library is loaded unless the hook reports the initializer as handled. An
    // UnsatisfiedLinkError is swallowed, so a missing library does not stop the class from
    // loading; the failure shows up instead as an UnsatisfiedLinkError on the first native call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 220656).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError unused) {
      }
    }
  }

  /**
   * Cleaner.create runs the runnable at most once, after obj becomes phantom reachable. The
   * runnable must not reference obj, or obj would stay reachable and never be cleaned; the
   * wrappers pass a static nested class that holds only the address and the ownership flag.
   */
  public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
    if (quickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, quickRedirect, true, 220655).a) {
        return;
      }
    }
    Cleaner.create(obj, runnable);
  }

  /**
   * Only the static members are used; an instance carries no state.
   */
  public GetUpdateTextContentJsonModuleJNI() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 220657).a) {
        return;
      }
    }
  }
}
