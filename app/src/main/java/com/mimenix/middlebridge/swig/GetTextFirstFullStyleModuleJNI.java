/*
 * Declares the native entry points for one module: a constant string, and for the request and
 * response structs a constructor, destructor, upcast and field accessors. Accessors take the raw
 * struct pointer together with its Java wrapper. The static initializer loads the middle-bridge
 * library when the class is initialized, ahead of any native call through it. registerCleaner lets
 * owning wrappers tie their cleanup action to their own collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextFirstFullStyleModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kGetTextFirstFullStyle_get();
  public final static native long new_GetTextFirstFullStyleReqStruct();
  public final static native void delete_GetTextFirstFullStyleReqStruct(long jarg1);
  public final static native long GetTextFirstFullStyleReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The request has two fields, rich_text as a String and index as an int, each read and written
   * by a get/set pair keyed by the struct pointer.
   */
  public final static native String GetTextFirstFullStyleReqStruct_rich_text_get(long jarg1, GetTextFirstFullStyleReqStruct jarg1_);
  public final static native void GetTextFirstFullStyleReqStruct_rich_text_set(long jarg1, GetTextFirstFullStyleReqStruct jarg1_, String jarg2);
  public final static native int GetTextFirstFullStyleReqStruct_index_get(long jarg1, GetTextFirstFullStyleReqStruct jarg1_);
  public final static native void GetTextFirstFullStyleReqStruct_index_set(long jarg1, GetTextFirstFullStyleReqStruct jarg1_, int jarg2);
  public final static native long new_GetTextFirstFullStyleRespStruct();
  public final static native void delete_GetTextFirstFullStyleRespStruct(long jarg1);
  public final static native long GetTextFirstFullStyleRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The response's info field crosses as a native pointer (long); its setter takes that pointer
   * together with the RichTextStyleInfo wrapper that holds it.
   */
  public final static native long GetTextFirstFullStyleRespStruct_info_get(long jarg1, GetTextFirstFullStyleRespStruct jarg1_);
  public final static native void GetTextFirstFullStyleRespStruct_info_set(long jarg1, GetTextFirstFullStyleRespStruct jarg1_, long jarg2, RichTextStyleInfo jarg2_);

    static {
        // The library is loaded unless a patch redirect handles the initializer.
        if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220323).a) {
            try {
              System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError e) {
              // Load failure is ignored here.
            }
        }
    }
    public GetTextFirstFullStyleModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220324).a) {
            return;
        }
    }

  public static void registerCleaner(Object cleanableObj, Runnable action) {
    if(changeQuickRedirect != null && PatchProxy.a(cleanableObj, action, null, changeQuickRedirect, true, 220322).a) {
        return;
    }
    // Cleaner.create runs action once cleanableObj becomes phantom-reachable, and the cleaner
    // keeps itself reachable, so discarding the returned handle does not cancel it. The action
    // must not refer back to cleanableObj.
    Cleaner.create(cleanableObj, action);
  }
}
