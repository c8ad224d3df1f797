/*
 * Declares the native entry points for the request and response structs that build a resource
 * package from a directory. These cover allocation, deletion, upcast, get/set of each field, and a
 * getter for a string constant. Each accessor takes the raw address together with its Java
 * wrapper. The static block loads the middle-bridge library the first time the class is used, so
 * these methods can link. registerCleaner ties a cleanup action to the reachability of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateResourcePackageFromDirModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static void registerCleaner(Object strong, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(strong, cleanup, null, changeQuickRedirect, true, 213593).a) return;
    // Cleaner.create arranges for cleanup to run on a reference-handling thread once strong is
    // phantom reachable, so cleanup must not refer back to strong.
    Cleaner.create(strong, cleanup);
  }

  public final static native String kGenerateResourcePackageFromDir_get();
  public final static native long new_GenerateResourcePackageFromDirRespStruct();
  public final static native long GenerateResourcePackageFromDirRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GenerateResourcePackageFromDirRespStruct_resource_path_get(long jarg1, GenerateResourcePackageFromDirRespStruct jarg1_);
  public final static native void GenerateResourcePackageFromDirRespStruct_resource_path_set(long jarg1, GenerateResourcePackageFromDirRespStruct jarg1_, String jarg2);
  public final static native void delete_GenerateResourcePackageFromDirRespStruct(long jarg1);
  public final static native long new_GenerateResourcePackageFromDirReqStruct();
  public final static native long GenerateResourcePackageFromDirReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GenerateResourcePackageFromDirReqStruct_target_path_get(long jarg1, GenerateResourcePackageFromDirReqStruct jarg1_);
  public final static native void GenerateResourcePackageFromDirReqStruct_target_path_set(long jarg1, GenerateResourcePackageFromDirReqStruct jarg1_, String jarg2);
  /**
   * Returns the raw address of the native paths vector, not a Java object.
   */
  public final static native long GenerateResourcePackageFromDirReqStruct_paths_get(long jarg1, GenerateResourcePackageFromDirReqStruct jarg1_);
  public final static native void GenerateResourcePackageFromDirReqStruct_paths_set(long jarg1, GenerateResourcePackageFromDirReqStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native void delete_GenerateResourcePackageFromDirReqStruct(long jarg1);
  public GenerateResourcePackageFromDirModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213595).a) {
    }
  }
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213594).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        
      }
    }
  }

}
