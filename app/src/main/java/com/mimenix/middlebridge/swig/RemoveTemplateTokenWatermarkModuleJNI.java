/*
 * Declares the native entry points for the template token watermark removal request and response.
 * The request struct carries an isImage flag and path, scene and uploadFunc strings. The response
 * carries a tos_id string. Both structs have native create, delete and upcast functions, and
 * kRemoveTemplateTokenWatermark_get reads a string with no arguments. The static initializer loads
 * middle-bridge when the class is first initialized. A resulting UnsatisfiedLinkError is caught
 * and ignored, so a missing library only shows when one of these native methods is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTemplateTokenWatermarkModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long RemoveTemplateTokenWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Request accessors pass the raw pointer and the Java wrapper. Each setter also takes the new
   * value and each getter returns it as a boolean or String.
   */
  public static final native boolean RemoveTemplateTokenWatermarkReqStruct_isImage_get(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct);

  public static final native void RemoveTemplateTokenWatermarkReqStruct_isImage_set(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct, boolean value);

  public static final native String RemoveTemplateTokenWatermarkReqStruct_path_get(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct);

  public static final native void RemoveTemplateTokenWatermarkReqStruct_path_set(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct, String value);

  public static final native String RemoveTemplateTokenWatermarkReqStruct_scene_get(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct);

  public static final native void RemoveTemplateTokenWatermarkReqStruct_scene_set(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct, String value);

  public static final native String RemoveTemplateTokenWatermarkReqStruct_uploadFunc_get(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct);

  public static final native void RemoveTemplateTokenWatermarkReqStruct_uploadFunc_set(long cPtr, RemoveTemplateTokenWatermarkReqStruct removeTemplateTokenWatermarkReqStruct, String value);

  public static final native long RemoveTemplateTokenWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The response's tos_id has its own getter and setter keyed by the response struct's pointer and
   * wrapper.
   */
  public static final native String RemoveTemplateTokenWatermarkRespStruct_tos_id_get(long cPtr, RemoveTemplateTokenWatermarkRespStruct removeTemplateTokenWatermarkRespStruct);

  public static final native void RemoveTemplateTokenWatermarkRespStruct_tos_id_set(long cPtr, RemoveTemplateTokenWatermarkRespStruct removeTemplateTokenWatermarkRespStruct, String value);

  public static final native void delete_RemoveTemplateTokenWatermarkReqStruct(long cPtr);

  public static final native void delete_RemoveTemplateTokenWatermarkRespStruct(long cPtr);

  public static final native String kRemoveTemplateTokenWatermark_get();

  public static final native long new_RemoveTemplateTokenWatermarkReqStruct();

  public static final native long new_RemoveTemplateTokenWatermarkRespStruct();

  /**
   * Uses sun.misc.Cleaner so the runnable fires after obj becomes phantom reachable. The runnable
   * should reference only native state, not obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 244765).a) {
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * The instance constructor only notifies PatchProxy and ignores the result.
   */
  public RemoveTemplateTokenWatermarkModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxy.a(this, changeQuickRedirect2, false, 244767);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 244766).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
