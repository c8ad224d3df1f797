/*
 * Declares the native functions behind the rich-text-for-layer request and response wrappers, and
 * loads the middle-bridge library when the class initializes. The request struct exposes seg_id as
 * a string, and edit_cmd and output as StickerEditRichTextParam values passed by address. The
 * response struct has only allocation, deletion and upcast functions. Wrappers allocate through
 * new_, pass the upcast address to their base class, and register their cleanup task through
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertRichTextForLayerModuleJNI {
  // Hotfix redirect; when a patch reports that it handled a call, the original body is skipped.
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 204381).a)
      try {
        // If loading fails, the error is swallowed, and each native call then throws
        // UnsatisfiedLinkError at first use.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  public ConvertRichTextForLayerModuleJNI() {
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 204382); 
  }
  
  /**
   * The runnable must not reach the tracked object, or the object stays reachable and the runnable
   * never runs. If a patch claims the call, the object gets no automatic cleanup.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 204380).a)
      return; 
    Cleaner.create(object, runnable);
  }
  
  public static final native long ConvertRichTextForLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns an address rather than a Java object, so the caller has to wrap the address itself.
   */
  public static final native long ConvertRichTextForLayerReqStruct_edit_cmd_get(long cPtr, ConvertRichTextForLayerReqStruct self);
  
  /**
   * The value is passed as both its raw address and its wrapper, and the wrapper keeps the source
   * value reachable during the native call.
   */
  public static final native void ConvertRichTextForLayerReqStruct_edit_cmd_set(long cPtr, ConvertRichTextForLayerReqStruct self, long valuePtr, StickerEditRichTextParam value);
  
  public static final native long ConvertRichTextForLayerReqStruct_output_get(long cPtr, ConvertRichTextForLayerReqStruct self);
  
  public static final native void ConvertRichTextForLayerReqStruct_output_set(long cPtr, ConvertRichTextForLayerReqStruct self, long valuePtr, StickerEditRichTextParam value);
  
  public static final native String ConvertRichTextForLayerReqStruct_seg_id_get(long cPtr, ConvertRichTextForLayerReqStruct self);
  
  public static final native void ConvertRichTextForLayerReqStruct_seg_id_set(long cPtr, ConvertRichTextForLayerReqStruct self, String value);
  
  public static final native long ConvertRichTextForLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ConvertRichTextForLayerReqStruct(long cPtr);
  
  public static final native void delete_ConvertRichTextForLayerRespStruct(long cPtr);
  
  /**
   * The constant's string value exists only in the native library.
   */
  public static final native String kConvertRichTextForLayer_get();
  
  public static final native long new_ConvertRichTextForLayerReqStruct();
  
  public static final native long new_ConvertRichTextForLayerRespStruct();
}
