/*
 * Declares the native entry points for the rough-cut apply request and response structs, and loads
 * the middle-bridge library when the class initializes. Native methods here become callable only
 * after that static block has run. The struct wrapper classes call these statics with their raw
 * native pointer, register their cleanup through registerCleaner, and use the upcast functions to
 * get the pointer their base classes hold. Each Java-bodied method first checks the static
 * changeQuickRedirect; when one is installed and PatchProxy reports the call handled, the method's
 * own body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyRoughCutEditToMainDraftModuleJNI {
  /**
   * Null unless a redirect is installed; registerCleaner, the constructor and the static
   * initializer all consult it before doing their own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cleaner.create runs the Runnable once target becomes phantom reachable. The Runnable must not
   * hold a reference to target, or target never becomes collectable and the cleanup never runs.
   */
  public static void registerCleaner(Object target, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleaner, null, changeQuickRedirect, true, 189789).a) {
      return;
    }
    Cleaner.create(target, cleaner);
  }

  /**
   * Each of these four getters returns a string constant read from the native side.
   */
  public final static native String kSmartEditComboApplyDraftInMainSid_get();
  public final static native String kSmartEditComboAudioApplyDraftInMainSid_get();
  public final static native String kApplyRoughCutEditToMainDraftInMainSid_get();
  public final static native String kApplyRoughCutEditToMainDraft_get();
  /**
   * Returns the address of a newly allocated native request struct; the Java wrappers pass it on
   * as an owned pointer and free it through delete_ApplyRoughCutEditToMainDraftReqStruct.
   */
  public final static native long new_ApplyRoughCutEditToMainDraftReqStruct();
  /**
   * Field accessors take the raw pointer together with its Java wrapper; clip_duration crosses as
   * an int that the wrapper maps to and from LVVEAIClipperDuration.
   */
  public final static native int ApplyRoughCutEditToMainDraftReqStruct_main_sid_get(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_);
  public final static native void ApplyRoughCutEditToMainDraftReqStruct_main_sid_set(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_, int jarg2);
  public final static native boolean ApplyRoughCutEditToMainDraftReqStruct_is_from_audio_get(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_);
  public final static native void ApplyRoughCutEditToMainDraftReqStruct_is_from_audio_set(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_, boolean jarg2);
  public final static native boolean ApplyRoughCutEditToMainDraftReqStruct_enable_auto_arrange_get(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_);
  public final static native void ApplyRoughCutEditToMainDraftReqStruct_enable_auto_arrange_set(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_, boolean jarg2);
  public final static native int ApplyRoughCutEditToMainDraftReqStruct_clip_duration_get(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_);
  public final static native void ApplyRoughCutEditToMainDraftReqStruct_clip_duration_set(long jarg1, ApplyRoughCutEditToMainDraftReqStruct jarg1_, int jarg2);
  public final static native void delete_ApplyRoughCutEditToMainDraftReqStruct(long jarg1);
  /**
   * Turns a request pointer into the value that ApplyRoughCutEditToMainDraftReqStruct passes to
   * its DraftReqStruct base constructor.
   */
  public final static native long ApplyRoughCutEditToMainDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ApplyRoughCutEditToMainDraftRespStruct();
  public final static native void ApplyRoughCutEditToMainDraftRespStruct_error_code_set(long jarg1, ApplyRoughCutEditToMainDraftRespStruct jarg1_, int jarg2);
  public final static native int ApplyRoughCutEditToMainDraftRespStruct_error_code_get(long jarg1, ApplyRoughCutEditToMainDraftRespStruct jarg1_);
  public final static native void ApplyRoughCutEditToMainDraftRespStruct_error_msg_set(long jarg1, ApplyRoughCutEditToMainDraftRespStruct jarg1_, String jarg2);
  public final static native String ApplyRoughCutEditToMainDraftRespStruct_error_msg_get(long jarg1, ApplyRoughCutEditToMainDraftRespStruct jarg1_);
  public final static native void delete_ApplyRoughCutEditToMainDraftRespStruct(long jarg1);
  public final static native void ApplyRoughCutEditToMainDraftRespStruct_addErrorInfo(long jarg1, ApplyRoughCutEditToMainDraftRespStruct jarg1_, int jarg2, String jarg3);
  /**
   * The response wrapper passes this result to its DraftRespStruct base constructor.
   */
  public final static native long ApplyRoughCutEditToMainDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public ApplyRoughCutEditToMainDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189791).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ApplyRoughCutEditToMainDraftModuleJNI.changeQuickRedirect;
    // The library is loaded unless a redirect handles initialization. A failed load is swallowed
    // here, so it shows up later as an UnsatisfiedLinkError from the first native call, not at
    // class load.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189790).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
          // Load failures are ignored
      }
    }
  }
}
