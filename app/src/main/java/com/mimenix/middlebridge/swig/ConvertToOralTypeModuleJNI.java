/*
 * Declares the JNI entry points for the oral-type conversion request and response structs:
 * allocation, deletion, field getters and setters, pointer upcasts and a constant getter. Each
 * accessor takes the raw native pointer together with the Java wrapper that holds it. The static
 * initializer runs before any method of this class is first called, so it loads the native library
 * ahead of the first native call, and registerCleaner attaches release runnables to wrapper
 * objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertToOralTypeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Passing the wrapper alongside its pointer keeps the wrapper reachable for the length of the
   * native call, so its cleaner cannot release the struct mid-call.
   */
  public static final native String ConvertToOralTypeReqStruct_json_get(long paramLong, ConvertToOralTypeReqStruct paramConvertToOralTypeReqStruct);
  
  public static final native void ConvertToOralTypeReqStruct_json_set(long paramLong, ConvertToOralTypeReqStruct paramConvertToOralTypeReqStruct, String paramString);
  
  public static final native String ConvertToOralTypeReqStruct_part_id_get(long paramLong, ConvertToOralTypeReqStruct paramConvertToOralTypeReqStruct);
  
  public static final native void ConvertToOralTypeReqStruct_part_id_set(long paramLong, ConvertToOralTypeReqStruct paramConvertToOralTypeReqStruct, String paramString);
  
  /**
   * Turns a pointer to this request struct into a pointer of its base type, used when the
   * wrapper's superclass is constructed.
   */
  public static final native long ConvertToOralTypeReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native boolean ConvertToOralTypeRespStruct_succeeded_get(long paramLong, ConvertToOralTypeRespStruct paramConvertToOralTypeRespStruct);
  
  public static final native void ConvertToOralTypeRespStruct_succeeded_set(long paramLong, ConvertToOralTypeRespStruct paramConvertToOralTypeRespStruct, boolean paramBoolean);
  
  /**
   * Takes both the raw attachment pointer and its wrapper object, following the same
   * pointer-plus-wrapper pattern as the other accessors.
   */
  public static final native void ConvertToOralTypeRespStruct_script_video_set(long paramLong1, ConvertToOralTypeRespStruct paramConvertToOralTypeRespStruct, long paramLong2, AttachmentScriptVideo paramAttachmentScriptVideo);
  
  public static final native long ConvertToOralTypeRespStruct_script_video_get(long paramLong, ConvertToOralTypeRespStruct paramConvertToOralTypeRespStruct);
  
  public static final native long ConvertToOralTypeRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_ConvertToOralTypeReqStruct(long paramLong);
  
  public static final native long new_ConvertToOralTypeReqStruct();
  
  public static final native String kConvertToOralType_get();
  
  public static final native void delete_ConvertToOralTypeRespStruct(long paramLong);
  
  public static final native long new_ConvertToOralTypeRespStruct();
  
  /**
   * Cleaner.create ties the runnable to the object's phantom reachability, so it runs after the
   * object is collected; the runnable must not reference the object, or it would never be
   * collected.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramObject, paramRunnable, null, iFixer, true, 204438).a) {
      return;
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  static {
    // Loads the native bridge unless a patch takes over the initializer.
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer == null || !PatchProxy.a(null, iFixer, true, 204439).a)
      try {
        // A load failure is swallowed, so the class still initializes; its native methods then
        // throw UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {} 
  }
  
  public ConvertToOralTypeModuleJNI() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204440).a) {
      return;
    } 
  }
}
