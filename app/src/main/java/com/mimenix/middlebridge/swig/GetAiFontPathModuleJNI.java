/*
 * Declares the JNI entry points for the AI-font-path request and response wrappers, and loads the
 * middle-bridge native library when the class initialises. The request struct has string fields
 * for font, model, prompt and target path, plus an int seed; the response has one resource path
 * string. Each accessor passes a struct address with its Java wrapper, new_/delete_ pairs allocate
 * and free the structs, and registerCleaner ties a wrapper's release action to that wrapper being
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAiFontPathModuleJNI {

  /**
   * Guard read by each method here; a null value lets every guarded body run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathModuleJNI.changeQuickRedirect;
    // The load is skipped only if a redirect is set and its result's a is true; otherwise it
    // happens once, when the class is first initialised.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213958).a) {
      try {
        // An UnsatisfiedLinkError is caught and dropped, so the class still initialises, and calls
        // to the natives below fail at that point instead.
        System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError e) {
        
      }
    }
  }

  /**
   * A string read from native code with no struct address.
   */
  public final static native String kGetAiFontPath_get();
  /**
   * The wrapper argument travels with the address so the Java object stays reachable, and cannot
   * be cleaned up, while native code uses the struct.
   */
  public final static native String GetAiFontPathReqStruct_font_get(long jarg1, GetAiFontPathReqStruct jarg1_);
  public final static native void GetAiFontPathReqStruct_font_set(long jarg1, GetAiFontPathReqStruct jarg1_, String jarg2);
  public final static native String GetAiFontPathReqStruct_model_get(long jarg1, GetAiFontPathReqStruct jarg1_);
  public final static native void GetAiFontPathReqStruct_model_set(long jarg1, GetAiFontPathReqStruct jarg1_, String jarg2);
  public final static native String GetAiFontPathReqStruct_prompt_get(long jarg1, GetAiFontPathReqStruct jarg1_);
  public final static native void GetAiFontPathReqStruct_prompt_set(long jarg1, GetAiFontPathReqStruct jarg1_, String jarg2);
  public final static native int GetAiFontPathReqStruct_seed_get(long jarg1, GetAiFontPathReqStruct jarg1_);
  /**
   * seed crosses as a Java int in both directions.
   */
  public final static native void GetAiFontPathReqStruct_seed_set(long jarg1, GetAiFontPathReqStruct jarg1_, int jarg2);
  public final static native String GetAiFontPathReqStruct_targetPath_get(long jarg1, GetAiFontPathReqStruct jarg1_);
  public final static native void GetAiFontPathReqStruct_targetPath_set(long jarg1, GetAiFontPathReqStruct jarg1_, String jarg2);
  /**
   * Gives the address the request wrapper hands to its ReqStruct base constructor.
   */
  public final static native long GetAiFontPathReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Address from new_ is freed by the matching delete_; the wrapper runnables zero their copy so
   * this happens at most once.
   */
  public final static native long new_GetAiFontPathReqStruct();
  public final static native void delete_GetAiFontPathReqStruct(long jarg1);
  public final static native long new_GetAiFontPathRespStruct();
  public final static native void delete_GetAiFontPathRespStruct(long jarg1);
  public final static native String GetAiFontPathRespStruct_resource_path_get(long jarg1, GetAiFontPathRespStruct jarg1_);
  public final static native void GetAiFontPathRespStruct_resource_path_set(long jarg1, GetAiFontPathRespStruct jarg1_, String jarg2);
  public final static native long GetAiFontPathRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The action runs after obj becomes phantom-reachable, so it must hold no reference to obj.
   */
  public static void registerCleaner(Object obj, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(obj, cleanupAction, null, changeQuickRedirect, true, 213957).a) {
      Cleaner.create(obj, cleanupAction);
    }
  }
  /**
   * The class has only static fields and static methods apart from this constructor, so instances
   * hold nothing.
   */
  public GetAiFontPathModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213959).a) {
        }
  }
  
}
