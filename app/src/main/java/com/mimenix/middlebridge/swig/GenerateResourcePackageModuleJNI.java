/*
 * Declares the native entry points for the resource-package request and response structs. These
 * cover allocation, deletion, upcast to the base pointer, and get/set pairs for the response path
 * and for the request's prompt, font, paths, seed and model fields, plus a getter for a constant
 * string. The wrapper classes call these methods with a raw address and the wrapper itself.
 * registerCleaner attaches their cleanup to the reachability of that wrapper. The static block
 * loads the middle-bridge library when the class is first used, before any of these methods is
 * called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateResourcePackageModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static void registerCleaner(Object strong, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(strong, cleanup, null, changeQuickRedirect, true, 213622).a) return;
    // The cleanup runs on a thread that belongs to the Cleaner mechanism once strong is phantom
    // reachable, so it must not touch strong.
    Cleaner.create(strong, cleanup);
  }

  public final static native String kGenerateResourcePackage_get();
  public final static native long new_GenerateResourcePackageRespStruct();
  public final static native long GenerateResourcePackageRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Passing the wrapper object next to its address keeps the wrapper strongly referenced for the
   * length of the native call, so its Cleaner cannot free the struct during the call.
   */
  public final static native String GenerateResourcePackageRespStruct_resource_path_get(long jarg1, GenerateResourcePackageRespStruct jarg1_);
  public final static native void GenerateResourcePackageRespStruct_resource_path_set(long jarg1, GenerateResourcePackageRespStruct jarg1_, String jarg2);
  public final static native void delete_GenerateResourcePackageRespStruct(long jarg1);
  public final static native long new_GenerateResourcePackageReqStruct();
  public final static native long GenerateResourcePackageReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GenerateResourcePackageReqStruct_prompt_get(long jarg1, GenerateResourcePackageReqStruct jarg1_);
  public final static native void GenerateResourcePackageReqStruct_prompt_set(long jarg1, GenerateResourcePackageReqStruct jarg1_, String jarg2);
  public final static native String GenerateResourcePackageReqStruct_font_get(long jarg1, GenerateResourcePackageReqStruct jarg1_);
  public final static native void GenerateResourcePackageReqStruct_font_set(long jarg1, GenerateResourcePackageReqStruct jarg1_, String jarg2);
  public final static native long GenerateResourcePackageReqStruct_paths_get(long jarg1, GenerateResourcePackageReqStruct jarg1_);
  public final static native void GenerateResourcePackageReqStruct_paths_set(long jarg1, GenerateResourcePackageReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native int GenerateResourcePackageReqStruct_seed_get(long jarg1, GenerateResourcePackageReqStruct jarg1_);
  /**
   * seed crosses as a Java int, so it is limited to 32-bit signed values.
   */
  public final static native void GenerateResourcePackageReqStruct_seed_set(long jarg1, GenerateResourcePackageReqStruct jarg1_, int jarg2);
  public final static native String GenerateResourcePackageReqStruct_model_get(long jarg1, GenerateResourcePackageReqStruct jarg1_);
  public final static native void GenerateResourcePackageReqStruct_model_set(long jarg1, GenerateResourcePackageReqStruct jarg1_, String jarg2);
  public final static native void delete_GenerateResourcePackageReqStruct(long jarg1);
  public GenerateResourcePackageModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213624).a) {
    }
  }
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213623).a) {
      try {
        // Loading the same library again from another module class in the same class loader has no
        // effect.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        
      }
    }
  }

}
