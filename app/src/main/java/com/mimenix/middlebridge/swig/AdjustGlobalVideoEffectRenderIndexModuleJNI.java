/*
 * Lists the JNI methods for one module: create and delete for its request and response structs,
 * their upcasts, a params get and set pair typed with GlobalVideoEffectRenderIndexParam, and a
 * native String getter. The middle-bridge library is loaded in the static block on first use of
 * the class; because an UnsatisfiedLinkError is swallowed there, a missing library surfaces only
 * when a native method is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustGlobalVideoEffectRenderIndexModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  public static final native String kAdjustGlobalVideoEffectRenderIndex_get();

  public static final native long new_AdjustGlobalVideoEffectRenderIndexRespStruct();

  public static final native void delete_AdjustGlobalVideoEffectRenderIndexRespStruct(long cPtr);

  public static final native long new_AdjustGlobalVideoEffectRenderIndexReqStruct();

  public static final native void delete_AdjustGlobalVideoEffectRenderIndexReqStruct(long cPtr);

  public static final native long AdjustGlobalVideoEffectRenderIndexReqStruct_params_get(long cPtr, AdjustGlobalVideoEffectRenderIndexReqStruct obj);

  public static final native void AdjustGlobalVideoEffectRenderIndexReqStruct_params_set(long cPtr, AdjustGlobalVideoEffectRenderIndexReqStruct obj, long valuePtr, GlobalVideoEffectRenderIndexParam value);

  public static final native long AdjustGlobalVideoEffectRenderIndexReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long AdjustGlobalVideoEffectRenderIndexRespStruct_SWIGSmartPtrUpcast(long cPtr);
  static {
    // If the patch hook handles the static initializer, this class does not load the library.
    if (quickRedirect == null || (!PatchProxy.a(null, quickRedirect, true, 187805).a))
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }  
  }
  public AdjustGlobalVideoEffectRenderIndexModuleJNI() {
    if (quickRedirect == null || (!PatchProxy.a(this, quickRedirect, false, 187806).a)) {}
  }
  public static void registerCleaner(Object object, Runnable runnable) {
    // With Cleaner, the runtime invokes the runnable after object becomes unreachable; the caller
    // does not invoke it.
    if (quickRedirect == null || (!PatchProxy.a(object, runnable, null, quickRedirect, true, 187804).a))
      Cleaner.create(object, runnable); 
  }
}
