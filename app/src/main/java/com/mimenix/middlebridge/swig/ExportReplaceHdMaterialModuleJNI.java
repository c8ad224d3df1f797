/*
 * Declares the native entry points for a request and a response struct. They cover a constant
 * string getter, allocation and deletion of both structs, upcasts of each struct's pointer to its
 * base type, and access to the request's params field. The static block loads the middle-bridge
 * library, and registerCleaner attaches a cleanup runnable to a wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportReplaceHdMaterialModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kExportReplaceHdMaterial_get();

  public final static native long new_ExportReplaceHdMaterialReqStruct();

  public final static native void delete_ExportReplaceHdMaterialReqStruct(long jarg1);

  public final static native long new_ExportReplaceHdMaterialRespStruct();

  public final static native void delete_ExportReplaceHdMaterialRespStruct(long jarg1);

  public final static native long ExportReplaceHdMaterialReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The getter returns a raw address that the caller turns into a Java object. The setter takes
   * both the address and the Java object for the new value.
   */
  public final static native long ExportReplaceHdMaterialReqStruct_params_get(long jarg1, ExportReplaceHdMaterialReqStruct jarg1_);

  public final static native void ExportReplaceHdMaterialReqStruct_params_set(long jarg1, ExportReplaceHdMaterialReqStruct jarg1_, long jarg2, ExportReplaceHdParam jarg2_);

  public final static native long ExportReplaceHdMaterialRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable action) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(obj, action, null, redirect, true, 211682).a)) {
    	return;
    }
    Cleaner.create(obj, action);
  }

  static
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 211683).a)) {
      try
      {
        // A load failure is ignored, so missing native code shows up only when one of these
        // methods is first called.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError error) {}
    }
  }

  public ExportReplaceHdMaterialModuleJNI()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 211684).a)) {
      return;
    }
  }
}
