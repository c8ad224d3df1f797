/*
 * Declares the native entry points for the attachment-file-change callback request and response
 * structs, and loads the middle-bridge library that provides them. Wrapper classes use the new_
 * and delete_ pairs to allocate and free each struct, and the _SWIGSmartPtrUpcast calls to get the
 * pointer their base class holds. Only the response struct has field accessors here: getter and
 * setter pairs for the file_name and name strings, each taking the raw pointer and the wrapper
 * object. register attaches a cleanup runnable to an object through sun.misc.Cleaner, so native
 * memory can be freed when the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAttachmentFileChangeCallbackModuleJNI {

  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect redirect;
  /**
   * Strings cross the native boundary as Java String values in both directions.
   */
  public static final native String SetAttachmentFileChangeCallbackRespStruct_file_name_get(long jarg1, SetAttachmentFileChangeCallbackRespStruct jarg1_);
  public static final native void SetAttachmentFileChangeCallbackRespStruct_file_name_set(long jarg1, SetAttachmentFileChangeCallbackRespStruct jarg1_, String jarg2);
  public static final native String SetAttachmentFileChangeCallbackRespStruct_name_get(long jarg1, SetAttachmentFileChangeCallbackRespStruct jarg1_);
  public static final native void SetAttachmentFileChangeCallbackRespStruct_name_set(long jarg1, SetAttachmentFileChangeCallbackRespStruct jarg1_, String jarg2);
  public static final native String kSetAttachmentFileChangeCallback_get();
  public static final native long new_SetAttachmentFileChangeCallbackReqStruct();
  public static final native void delete_SetAttachmentFileChangeCallbackReqStruct(long jarg1);
  public static final native long SetAttachmentFileChangeCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_SetAttachmentFileChangeCallbackRespStruct();
  public static final native void delete_SetAttachmentFileChangeCallbackRespStruct(long jarg1);
  public static final native long SetAttachmentFileChangeCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The load is skipped when the hook reports it handled the initializer; a load failure is
    // caught, so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253242).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {}
    }
  }

  public SetAttachmentFileChangeCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 253243);
    }
  }

  public static void register(Object obj, Runnable cleanerRunable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(obj, cleanerRunable, null, changeQuickRedirect, true, 253241);
      if (dispatch.a) {
        return;
      }
    }
    // Cleaner runs cleanerRunable once obj becomes phantom reachable; if the runnable referenced
    // obj, that would never happen.
    Cleaner.create(obj, cleanerRunable);
  }
}
