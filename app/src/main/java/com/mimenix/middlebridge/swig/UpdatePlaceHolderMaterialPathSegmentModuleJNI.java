/*
 * Declares the JNI entry points for the placeholder material-path segment request and response
 * structs. These cover allocation, deletion, the request's params accessors, the response's seg_id
 * accessors, smart-pointer upcasts and a string constant from native code. The static initializer
 * loads the middle-bridge library on class initialization, before any native can be used, and
 * registerCleaner attaches a native-freeing runnable to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

public class UpdatePlaceHolderMaterialPathSegmentModuleJNI {
  public final static native long new_UpdatePlaceHolderMaterialPathSegmentReqStruct();
  public final static native void delete_UpdatePlaceHolderMaterialPathSegmentReqStruct(long jarg1);
  /**
   * The setter receives both the struct pointer and the nested param's pointer, each paired with
   * its Java wrapper.
   */
  public final static native void UpdatePlaceHolderMaterialPathSegmentReqStruct_params_set(long jarg1, UpdatePlaceHolderMaterialPathSegmentReqStruct jarg1_, long jarg2, SegmentUpdateMaterialPathParam jarg2_);
  /**
   * Returns the nested param as a raw pointer; callers treat 0 as no value.
   */
  public final static native long UpdatePlaceHolderMaterialPathSegmentReqStruct_params_get(long jarg1, UpdatePlaceHolderMaterialPathSegmentReqStruct jarg1_);
  public final static native long UpdatePlaceHolderMaterialPathSegmentReqStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native long new_UpdatePlaceHolderMaterialPathSegmentRespStruct();
  public final static native void delete_UpdatePlaceHolderMaterialPathSegmentRespStruct(long jarg1);
  public final static native void UpdatePlaceHolderMaterialPathSegmentRespStruct_seg_id_set(long jarg1, UpdatePlaceHolderMaterialPathSegmentRespStruct jarg1_, String jarg2);
  public final static native String UpdatePlaceHolderMaterialPathSegmentRespStruct_seg_id_get(long jarg1, UpdatePlaceHolderMaterialPathSegmentRespStruct jarg1_);
  public final static native long UpdatePlaceHolderMaterialPathSegmentRespStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native String kUpdatePlaceHolderMaterialPathSegment_get();

  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library load is skipped only when the redirect hook is installed and PatchProxy.a(...).a
    // is true.
    if (changeQuickRedirect == null
      || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 271498).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdatePlaceHolderMaterialPathSegmentModuleJNI() {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271499).a)
    {
      return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(obj, runnable,
         null, changeQuickRedirect, true, 271497).a)
    {
      return;
    }
    // The cleaner fires once obj is phantom reachable, so the runnable has to avoid holding obj.
    sun.misc.Cleaner.create(obj, runnable);
  }

}
