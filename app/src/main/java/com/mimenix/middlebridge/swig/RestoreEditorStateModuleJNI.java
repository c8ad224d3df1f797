/*
 * Declares the native create, delete and upcast functions for an editor-state restore request and
 * response, plus a constant-string getter, with no field accessors. Its static initializer loads
 * the middle-bridge library when the class is first used, ignoring a link failure so that only a
 * later native call throws.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreEditorStateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long RestoreEditorStateReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long RestoreEditorStateRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_RestoreEditorStateReqStruct();

  public static final native long new_RestoreEditorStateRespStruct();

  public static final native void delete_RestoreEditorStateReqStruct(long cPtr);

  public static final native void delete_RestoreEditorStateRespStruct(long cPtr);

  public static final native String kRestoreEditorState_get();

  public RestoreEditorStateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RestoreEditorStateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 248076);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = RestoreEditorStateModuleJNI.changeQuickRedirect;
    // The library load is skipped entirely when the hook is set and its PatchProxy result has a
    // true a field.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248075).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
