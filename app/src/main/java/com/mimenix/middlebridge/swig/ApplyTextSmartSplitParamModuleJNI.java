/*
 * Declares the native entry points for a text smart split parameter struct and for a native vector
 * of recognized subtitle word params, and loads the middle-bridge library when the class
 * initializes. Each accessor takes the raw native pointer first and the matching Java wrapper
 * object second, and struct-typed values travel as a pointer plus their wrapper. registerCleaner
 * ties a Runnable to an object's reachability through sun.misc.Cleaner. When changeQuickRedirect
 * is set, each Java body first offers the call to PatchProxy and skips its own code if the
 * returned result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyTextSmartSplitParamModuleJNI {
  /**
   * Redirect hook checked by the static block, registerCleaner and the constructor; while it is
   * null, each of them runs its own code unchanged.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_ApplyTextSmartSplitParam();

  public final static native void delete_ApplyTextSmartSplitParam(long cPtr);

  public final static native void ApplyTextSmartSplitParam_text_set(long cPtr, ApplyTextSmartSplitParam applyTextSmartSplitParam, String value);

  public final static native String ApplyTextSmartSplitParam_text_get(long cPtr, ApplyTextSmartSplitParam applyTextSmartSplitParam);

  public final static native void ApplyTextSmartSplitParam_duration_set(long cPtr, ApplyTextSmartSplitParam applyTextSmartSplitParam, long value);

  public final static native long ApplyTextSmartSplitParam_duration_get(long cPtr, ApplyTextSmartSplitParam applyTextSmartSplitParam);

  /**
   * The words vector is passed as its native pointer together with its wrapper object, the same
   * way every struct-typed argument in this class is passed.
   */
  public final static native void ApplyTextSmartSplitParam_words_set(long cPtr, ApplyTextSmartSplitParam applyTextSmartSplitParam, long wordsPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

  public final static native long ApplyTextSmartSplitParam_words_get(long cPtr, ApplyTextSmartSplitParam applyTextSmartSplitParam);

  public final static native long new_VectorOfRecognizedSubtitleWordParam();

  public final static native void delete_VectorOfRecognizedSubtitleWordParam(long cPtr);

  public final static native boolean VectorOfRecognizedSubtitleWordParam_isEmpty(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

  public final static native void VectorOfRecognizedSubtitleWordParam_clear(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

  /**
   * This form takes no index; the __SWIG_1 form below takes an extra int index that says where the
   * element goes.
   */
  public final static native void VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_0(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, long elementPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

  public final static native void VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_1(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index, long elementPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

  /**
   * Index-based methods take int positions, matching doSize, while capacity and reserve further
   * down work with long counts.
   */
  public final static native long VectorOfRecognizedSubtitleWordParam_doGet(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index);

  public final static native long VectorOfRecognizedSubtitleWordParam_doSet(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index, long elementPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

  public final static native long VectorOfRecognizedSubtitleWordParam_doRemove(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index);

  public final static native void VectorOfRecognizedSubtitleWordParam_doRemoveRange(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int fromIndex, int toIndex);

  public final static native int VectorOfRecognizedSubtitleWordParam_doSize(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

  public final static native long VectorOfRecognizedSubtitleWordParam_capacity(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

  public final static native void VectorOfRecognizedSubtitleWordParam_reserve(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, long count);

  static {
    // The library is loaded only when no redirect claims the static initializer. An
    // UnsatisfiedLinkError is caught, so class initialization still completes without the library,
    // and the native methods then throw when they are first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189975).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 189974).a) {
      return;
    }
    // Cleaner runs the action once obj becomes phantom reachable. If the action holds a reference
    // to obj, obj never becomes unreachable and the action never runs.
    Cleaner.create(obj, action);
  }

  public ApplyTextSmartSplitParamModuleJNI() {
    // The constructor has no work beyond offering itself to the redirect.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189976).a) {
      return;
    }
  }
}
