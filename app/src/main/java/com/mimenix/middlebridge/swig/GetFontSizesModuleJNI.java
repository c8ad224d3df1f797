/*
 * Declares the native entry points for the font-size module and offers registerCleaner, which the
 * font-size structs use to free their native objects. Loading the middle-bridge library in the
 * static block binds these methods. The set/get pairs read and write request fields (rich text,
 * selection range) and the response result, a vector of floats; new_/delete_ allocate and free
 * each struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFontSizesModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Through Cleaner.create, cleanup runs once owner becomes phantom-reachable, so cleanup must not
   * reference owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 216693).a)
      return; 
    Cleaner.create(owner, cleanup);
  }
  
  public static final native void GetFontSizesReqStruct_rich_text_set(long cPtr, GetFontSizesReqStruct struct, String richText);
  
  public static final native String GetFontSizesReqStruct_rich_text_get(long cPtr, GetFontSizesReqStruct struct);
  
  /**
   * The range is passed both as a raw address and as its wrapper object.
   */
  public static final native void GetFontSizesReqStruct_range_set(long cPtr, GetFontSizesReqStruct struct, long rangePtr, RichTextSelectRange range);
  
  public static final native long GetFontSizesReqStruct_range_get(long cPtr, GetFontSizesReqStruct struct);
  
  /**
   * Converts a struct address to its base-class address for the superclass constructor.
   */
  public static final native long GetFontSizesReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void GetFontSizesRespStruct_result_set(long cPtr, GetFontSizesRespStruct struct, long resultPtr, VectorOfFloat result);
  
  public static final native long GetFontSizesRespStruct_result_get(long cPtr, GetFontSizesRespStruct struct);
  
  public static final native long GetFontSizesRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Reads a module constant from native code.
   */
  public static final native String kGetFontSizes_get();
  
  public static final native void delete_GetFontSizesReqStruct(long cPtr);
  
  public static final native long new_GetFontSizesReqStruct();
  
  public static final native void delete_GetFontSizesRespStruct(long cPtr);
  
  public static final native long new_GetFontSizesRespStruct();
  
  public GetFontSizesModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216695).a);
  }
  
  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 216694).a) {
      try {
        // If loading fails the error is swallowed here, and any native method then throws
        // UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // loading failures are ignored
      } 
    } 
  }
}
