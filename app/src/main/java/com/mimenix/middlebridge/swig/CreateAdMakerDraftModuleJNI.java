/*
 * Declares the native calls for creating an ad-maker draft: field accessors for the request and
 * response structs, allocation and deletion of each struct, and list operations on a native vector
 * of AdCubePartParam. Getters take a struct pointer plus its Java wrapper and return a string,
 * boolean or native pointer. Setters for object-valued fields take both the value's pointer and
 * its wrapper. The struct wrappers pair new_ calls with registerCleaner, so owned native memory is
 * freed through deleteNative after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateAdMakerDraftModuleJNI {
  public static ChangeQuickRedirect redirect;

  /**
   * Converts a request pointer into the form its ReqStruct base expects; the request wrapper
   * passes the result to super.
   */
  public static final native long CreateAdMakerDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String CreateAdMakerDraftReqStruct_originTemplateJson_get(long cPtr, CreateAdMakerDraftReqStruct createAdMakerDraftReqStruct);

  public static final native void CreateAdMakerDraftReqStruct_originTemplateJson_set(long cPtr, CreateAdMakerDraftReqStruct createAdMakerDraftReqStruct, String value);

  /**
   * Returns the part-parameter vector as a native pointer.
   */
  public static final native long CreateAdMakerDraftReqStruct_partParams_get(long cPtr, CreateAdMakerDraftReqStruct createAdMakerDraftReqStruct);

  /**
   * Both the vector's address and its Java wrapper are passed alongside the request.
   */
  public static final native void CreateAdMakerDraftReqStruct_partParams_set(long cPtr, CreateAdMakerDraftReqStruct createAdMakerDraftReqStruct, long valuePtr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

  public static final native long CreateAdMakerDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long CreateAdMakerDraftRespStruct_draft_get(long cPtr, CreateAdMakerDraftRespStruct createAdMakerDraftRespStruct);

  public static final native void CreateAdMakerDraftRespStruct_draft_set(long cPtr, CreateAdMakerDraftRespStruct createAdMakerDraftRespStruct, long draftPtr, Draft draft);

  public static final native boolean CreateAdMakerDraftRespStruct_success_get(long cPtr, CreateAdMakerDraftRespStruct createAdMakerDraftRespStruct);

  public static final native void CreateAdMakerDraftRespStruct_success_set(long cPtr, CreateAdMakerDraftRespStruct createAdMakerDraftRespStruct, boolean value);

  public static final native long VectorOfAdCubePartParam_capacity(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

  public static final native void VectorOfAdCubePartParam_clear(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

  /**
   * The two doAdd overloads differ only by the int index argument that __SWIG_1 takes.
   */
  public static final native void VectorOfAdCubePartParam_doAdd__SWIG_0(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam, long elementPtr, AdCubePartParam adCubePartParam);

  public static final native void VectorOfAdCubePartParam_doAdd__SWIG_1(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index, long elementPtr, AdCubePartParam adCubePartParam);

  public static final native long VectorOfAdCubePartParam_doGet(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index);

  public static final native long VectorOfAdCubePartParam_doRemove(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index);

  public static final native void VectorOfAdCubePartParam_doRemoveRange(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int fromIndex, int toIndex);

  public static final native long VectorOfAdCubePartParam_doSet(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index, long elementPtr, AdCubePartParam adCubePartParam);

  /**
   * Size comes back as an int, while capacity and reserve use long counts.
   */
  public static final native int VectorOfAdCubePartParam_doSize(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

  public static final native boolean VectorOfAdCubePartParam_isEmpty(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

  public static final native void VectorOfAdCubePartParam_reserve(long cPtr, VectorOfAdCubePartParam vectorOfAdCubePartParam, long count);

  public static final native void delete_CreateAdMakerDraftReqStruct(long cPtr);

  public static final native void delete_CreateAdMakerDraftRespStruct(long cPtr);

  public static final native void delete_VectorOfAdCubePartParam(long cPtr);

  /**
   * Fetches a string constant from the native side on each call.
   */
  public static final native String kCreateAdMakerDraft_get();

  /**
   * Each new_ call returns the address of a freshly allocated native struct; the default
   * constructors of the request and response wrappers take ownership of it.
   */
  public static final native long new_CreateAdMakerDraftReqStruct();

  public static final native long new_CreateAdMakerDraftRespStruct();

  public static final native long new_VectorOfAdCubePartParam();

  /**
   * The runnable fires once obj becomes phantom-reachable, so it must not hold a reference to obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204983).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204984).a) {
      try {
        // Load errors are swallowed, so a missing library surfaces later at the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public CreateAdMakerDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204985).a) {
    }
  }
}
