/*
 * Declares the native entry points for the watermark-type request and response structs. These are
 * constructors that return addresses, destructors that take them, upcast conversions, a getter and
 * setter for the response's int watermark_type field, and a string constant read from native code.
 * The static initializer loads the middle-bridge library so these methods can bind.
 * registerCleaner ties a cleanup Runnable to the reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryCurrentWatermarkTypeModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native long QueryCurrentWatermarkTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long QueryCurrentWatermarkTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Reads the int field from the native response at cPtr; the Java wrapper is passed alongside the
   * raw address.
   */
  public static final native int QueryCurrentWatermarkTypeRespStruct_watermark_type_get(long cPtr, QueryCurrentWatermarkTypeRespStruct struct);
  
  public static final native void QueryCurrentWatermarkTypeRespStruct_watermark_type_set(long cPtr, QueryCurrentWatermarkTypeRespStruct struct, int value);
  
  public static final native void delete_QueryCurrentWatermarkTypeReqStruct(long cPtr);
  
  public static final native void delete_QueryCurrentWatermarkTypeRespStruct(long cPtr);
  
  public static final native String kQueryCurrentWatermarkType_get();
  
  public static final native long new_QueryCurrentWatermarkTypeReqStruct();
  
  public static final native long new_QueryCurrentWatermarkTypeRespStruct();
  
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 240443).a) {
      try {
        // If loading fails, the class still initializes, and each native method throws
        // UnsatisfiedLinkError when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // A failed load is ignored here.
      } 
    } 
  }
  
  public static void registerCleaner(Object object, Runnable cleanupAction) {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(object, cleanupAction, null, quickRedirect, true, 240442);
      if (patchProxyResult.a)
        return; 
    } 
    // The action runs once the object becomes phantom-reachable. An action that referred back to
    // the object would keep it from ever being collected.
    Cleaner.create(object, cleanupAction);
  }
  
  public QueryCurrentWatermarkTypeModuleJNI() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240444);
      if (patchProxyResult.a)
        return; 
    } 
  }
}
