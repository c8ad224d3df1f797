/*
 * Declares the JNI functions behind AttachmentAiClipperInfo and loads the middle-bridge library as
 * the class initialises. Field accessors, JSON conversion, restoreByDiff, isEqual, construction
 * and deletion all pass native objects as raw long pointers. registerCleaner connects a Java
 * object to a Runnable through sun.misc.Cleaner, which AttachmentAiClipperInfo uses to free native
 * objects it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiClipperInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
      // Skipped if a hotfix redirect handles initialisation. A caught UnsatisfiedLinkError leaves
      // the natives unbound until they are called.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190477).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError ignored) {
          }
      }
  }

  public AttachmentAiClipperInfoModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190478).a) {
          return;
      }
  }

  /**
   * The Cleaner keeps action alive and runs it once obj is only phantom reachable. An action that
   * holds obj would keep it reachable and never run.
   */
  public static void registerCleaner(Object obj, Runnable action) {
       if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 190476).a) {
        return;
      }
      Cleaner.create(obj, action);
  }

    /**
     * The segment ids come back as a raw long. The setter instead takes a count and a
     * VectorOfString.
     */
    public static final native long AttachmentAiClipperInfo_getHasArrangedSegmentIds(long cPtr, AttachmentAiClipperInfo node);

    public static final native void AttachmentAiClipperInfo_setHasArrangedSegmentIds(long cPtr, AttachmentAiClipperInfo node, long count,
                                                                                     VectorOfString ids);

    public static final native String AttachmentAiClipperInfo_getNodeName(long cPtr, AttachmentAiClipperInfo node);

    public static final native String AttachmentAiClipperInfo_getAudioModuleInfo(long cPtr, AttachmentAiClipperInfo node);

    /**
     * Clip duration crosses as a Java int in both directions.
     */
    public static final native void AttachmentAiClipperInfo_setClipDuration(long cPtr, AttachmentAiClipperInfo node, int value);

    public static final native void AttachmentAiClipperInfo_setIsUsedAiEditAudio(long cPtr, AttachmentAiClipperInfo node, boolean value);

    /**
     * String-based from_json, with the JSON text before the target pointer.
     */
    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAiClipperInfo node);

    public static final native int AttachmentAiClipperInfo_getClipDuration(long cPtr, AttachmentAiClipperInfo node);

    public static final native void AttachmentAiClipperInfo_setEnableAutoArrange(long cPtr, AttachmentAiClipperInfo node, boolean value);

    /**
     * Pointer-based from_json, reading from a native json value.
     */
    public static final native void from_json__SWIG_0(long cPtr, long json, AttachmentAiClipperInfo node);

    /**
     * Frees the native object. AttachmentAiClipperInfo.deleteNative reaches it from the cleanup
     * action.
     */
    public static final native void delete_AttachmentAiClipperInfo(long cPtr);

    /**
     * The boolean flags (used, auto-arrange, AI edit audio) each have a matching setter taking a
     * boolean.
     */
    public static final native boolean AttachmentAiClipperInfo_getIsUsed(long cPtr, AttachmentAiClipperInfo node);

    public static final native boolean AttachmentAiClipperInfo_getEnableAutoArrange(long cPtr, AttachmentAiClipperInfo node);

    public static final native boolean AttachmentAiClipperInfo_getIsUsedAiEditAudio(long cPtr, AttachmentAiClipperInfo node);

    public static final native void AttachmentAiClipperInfo_setAudioModuleInfo(long cPtr, AttachmentAiClipperInfo node, String value);

    /**
     * Returns the JSON as a String, while to_json__SWIG_0 writes into a native json value.
     */
    public static final native String to_json__SWIG_1(long cPtr, AttachmentAiClipperInfo node);

    /**
     * The argument-free constructor is the one the Java no-argument constructor uses. The other
     * overloads take a JSON string, strict and hasId flags, or hasId alone.
     */
    public static final native long new_AttachmentAiClipperInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long cPtr, long json, AttachmentAiClipperInfo node);

    public static final native long new_AttachmentAiClipperInfo__SWIG_1(String json, boolean strict);

    public static final native long new_AttachmentAiClipperInfo__SWIG_0(String json, boolean strict, boolean hasId);

    public static final native void AttachmentAiClipperInfo_setIsUsed(long cPtr, AttachmentAiClipperInfo node, boolean value);

    /**
     * Takes the target pointer and wrapper, followed by six further raw long values.
     */
    public static final native void AttachmentAiClipperInfo_restoreByDiff(long cPtr, AttachmentAiClipperInfo node, long other, long lastEdit,
                                                                          long delta, long extra, long tag, long extra2);

    public static final native long new_AttachmentAiClipperInfo__SWIG_2(boolean hasId);

    /**
     * Compares against a second node given as a raw long plus a Node object.
     */
    public static final native boolean AttachmentAiClipperInfo_isEqual(long cPtr, AttachmentAiClipperInfo node, long other, Node value);

    public static final native void AttachmentAiClipperInfo_setId(long cPtr, AttachmentAiClipperInfo node, String value);

    /**
     * The Node base constructor receives this pointer rather than the one originally passed.
     */
    public static final native long AttachmentAiClipperInfo_SWIGSmartPtrUpcast(long cPtr);

}
