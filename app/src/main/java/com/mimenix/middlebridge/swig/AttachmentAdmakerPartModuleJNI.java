/*
 * Declares the JNI entry points behind AttachmentAdmakerPart and loads the middle-bridge native
 * library during class initialisation. Most natives take the raw native pointer together with the
 * Java wrapper. The new_ variants return a fresh native pointer as a long, and delete_ frees one.
 * registerCleaner ties a wrapper to its cleanup action through sun.misc.Cleaner, which
 * AttachmentAdmakerPart uses for objects it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdmakerPartModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
      // Class initialisation still completes when loading fails, because UnsatisfiedLinkError is
      // caught here. The failure then appears as an UnsatisfiedLinkError on the first native call.
      // If a hotfix redirect handles this initialiser, the library is not loaded here at all.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190398).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError ignored) {
          }
      }
  }

  public AttachmentAdmakerPartModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190399).a) {
          return;
      }
  }

  /**
   * Cleaner.create keeps action strongly reachable and runs it once obj becomes phantom reachable,
   * so action must not reference obj.
   */
  public static void registerCleaner(Object obj, Runnable action) {
       if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 190397).a) {
        return;
      }
      Cleaner.create(obj, action);
  }

    public static final native void AttachmentAdmakerPart_setId(long cPtr, AttachmentAdmakerPart node, String value);

    public static final native String AttachmentAdmakerPart_getAction(long cPtr, AttachmentAdmakerPart node);

    public static final native void AttachmentAdmakerPart_setScriptOrigin(long cPtr, AttachmentAdmakerPart node, String value);

    public static final native void AttachmentAdmakerPart_setType(long cPtr, AttachmentAdmakerPart node, String value);

    public static final native String AttachmentAdmakerPart_getScriptEdited(long cPtr, AttachmentAdmakerPart node);

    public static final native void AttachmentAdmakerPart_setAction(long cPtr, AttachmentAdmakerPart node, String value);

    public static final native String AttachmentAdmakerPart_getType(long cPtr, AttachmentAdmakerPart node);

    /**
     * Takes the target pointer and its Java wrapper, followed by six further raw long values.
     */
    public static final native void AttachmentAdmakerPart_restoreByDiff(long cPtr, AttachmentAdmakerPart node, long other, long lastEdit,
                                                                        long delta, long extra, long tag, long extra2);

    /**
     * The script type crosses as a long, and setScriptType takes a long to match.
     */
    public static final native long AttachmentAdmakerPart_getScriptType(long cPtr, AttachmentAdmakerPart node);

    public static final native void AttachmentAdmakerPart_setScriptEdited(long cPtr, AttachmentAdmakerPart node, String value);

    public static final native String AttachmentAdmakerPart_getScriptOrigin(long cPtr, AttachmentAdmakerPart node);

    public static final native void AttachmentAdmakerPart_setScriptType(long cPtr, AttachmentAdmakerPart node, long value);

    /**
     * The second node arrives both as a raw long and as a Node object, and a boolean comes back
     * from the native side.
     */
    public static final native boolean AttachmentAdmakerPart_isEqual(long cPtr, AttachmentAdmakerPart node, long other, Node value);

    /**
     * Frees the native object. On the Java side it is reached only through
     * AttachmentAdmakerPart.deleteNative, which the cleanup action calls.
     */
    public static final native void delete_AttachmentAdmakerPart(long cPtr);

    /**
     * One of two to_json forms: this one writes into a native json value given by pointer, while
     * to_json__SWIG_1 returns a String.
     */
    public static final native void to_json__SWIG_0(long cPtr, long json, AttachmentAdmakerPart node);

    /**
     * Four constructor overloads differ only in arguments (a JSON string, a strict flag, a hasId
     * flag, or none). The wrapper's no-argument constructor uses only
     * new_AttachmentAdmakerPart__SWIG_3.
     */
    public static final native long new_AttachmentAdmakerPart__SWIG_0(String json, boolean strict, boolean hasId);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentAdmakerPart node);

    /**
     * Pointer-based from_json. The String-based form from_json__SWIG_1 takes the JSON text first
     * and the target pointer second.
     */
    public static final native void from_json__SWIG_0(long cPtr, long json, AttachmentAdmakerPart node);

    public static final native long new_AttachmentAdmakerPart__SWIG_2(boolean hasId);

    public static final native long new_AttachmentAdmakerPart__SWIG_1(String json, boolean strict);

    public static final native long new_AttachmentAdmakerPart__SWIG_3();

    public static final native String AttachmentAdmakerPart_getNodeName(long cPtr, AttachmentAdmakerPart node);

    /**
     * The Node base constructor receives this call's result rather than the original pointer.
     */
    public static final native long AttachmentAdmakerPart_SWIGSmartPtrUpcast(long cPtr);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAdmakerPart node);
}
