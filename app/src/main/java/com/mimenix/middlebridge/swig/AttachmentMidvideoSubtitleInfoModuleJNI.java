/*
 * Declares the native entry points for the subtitle-info object and its JSON, diff and comparison
 * operations, and loads the shared library that implements them. Every native method except the
 * constructors, the upcast and the delete takes the raw native pointer first, followed by the Java
 * wrapper it belongs to. Getters return raw pointers for callers to wrap. The static initializer
 * runs on first use of this class, which the wrapper's first native call triggers, so the library
 * is loaded before any native method is reached. registerCleaner ties the deletion of a native
 * object to the reachability of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoSubtitleInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public AttachmentMidvideoSubtitleInfoModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193611);
      }

   }

   /**
    * There are four constructor overloads: an id with two flags, an id with one flag, one flag
    * alone, and no arguments; the wrapper's no-argument constructor uses the last. Each returns a
    * raw pointer that the two-argument wrapper constructor adopts.
    */
   public static final native long new_AttachmentMidvideoSubtitleInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentMidvideoSubtitleInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentMidvideoSubtitleInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentMidvideoSubtitleInfo__SWIG_3();

   /**
    * Setters take both the value's raw pointer and its Java wrapper, while getters return only a
    * raw pointer.
    */
   public static final native void AttachmentMidvideoSubtitleInfo_setTextInfo(long cPtr, AttachmentMidvideoSubtitleInfo self, long valuePtr, AttachmentMidvideoSubtitleTextInfo value);

   public static final native long AttachmentMidvideoSubtitleInfo_getTextInfo(long cPtr, AttachmentMidvideoSubtitleInfo self);

   /**
    * Bloom, effect and shape all share the AttachmentMidvideoSubtitleEffectInfo type.
    */
   public static final native void AttachmentMidvideoSubtitleInfo_setBloom(long cPtr, AttachmentMidvideoSubtitleInfo self, long valuePtr, AttachmentMidvideoSubtitleEffectInfo value);

   public static final native long AttachmentMidvideoSubtitleInfo_getBloom(long cPtr, AttachmentMidvideoSubtitleInfo self);

   public static final native void AttachmentMidvideoSubtitleInfo_setEffect(long cPtr, AttachmentMidvideoSubtitleInfo self, long valuePtr, AttachmentMidvideoSubtitleEffectInfo value);

   public static final native long AttachmentMidvideoSubtitleInfo_getEffect(long cPtr, AttachmentMidvideoSubtitleInfo self);

   public static final native void AttachmentMidvideoSubtitleInfo_setShape(long cPtr, AttachmentMidvideoSubtitleInfo self, long valuePtr, AttachmentMidvideoSubtitleEffectInfo value);

   public static final native long AttachmentMidvideoSubtitleInfo_getShape(long cPtr, AttachmentMidvideoSubtitleInfo self);

   /**
    * Animations are passed as a pointer to a vector wrapper, not as a Java list.
    */
   public static final native void AttachmentMidvideoSubtitleInfo_setAnimations(long cPtr, AttachmentMidvideoSubtitleInfo self, long valuePtr, VectorOfAttachmentMidvideoSubtitleAnimationInfo value);

   public static final native long AttachmentMidvideoSubtitleInfo_getAnimations(long cPtr, AttachmentMidvideoSubtitleInfo self);

   public static final native void AttachmentMidvideoSubtitleInfo_setClip(long cPtr, AttachmentMidvideoSubtitleInfo self, long valuePtr, AttachmentMidvideoSubtitleClip value);

   public static final native long AttachmentMidvideoSubtitleInfo_getClip(long cPtr, AttachmentMidvideoSubtitleInfo self);

   /**
    * The id crosses as a Java String and the duration as a plain long, with no intermediate
    * pointer.
    */
   public static final native void AttachmentMidvideoSubtitleInfo_setId(long cPtr, AttachmentMidvideoSubtitleInfo self, String id);

   public static final native void AttachmentMidvideoSubtitleInfo_setOriginalDuration(long cPtr, AttachmentMidvideoSubtitleInfo self, long duration);

   public static final native long AttachmentMidvideoSubtitleInfo_getOriginalDuration(long cPtr, AttachmentMidvideoSubtitleInfo self);

   /**
    * Hands the runnable to sun.misc.Cleaner, which runs it once after the target becomes phantom
    * reachable. The runnable must not reference the target, or the target would never become
    * unreachable. When the hook handles the call, no cleaner is created and the native object is
    * not freed through this path.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(target, cleanup, null, redirect, true, 193609);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }

   /**
    * Produces the pointer that the wrapper's two-argument constructor hands to Node.
    */
   public static final native long AttachmentMidvideoSubtitleInfo_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Backs the wrapper's getNodeName override.
    */
   public static final native String AttachmentMidvideoSubtitleInfo_getNodeName(long cPtr, AttachmentMidvideoSubtitleInfo self);

   /**
    * JSON conversion comes in pairs: one form works on a native JSON object given by pointer, the
    * other on a Java String.
    */
   public static final native void from_json__SWIG_22(long jsonPtr, long cPtr, AttachmentMidvideoSubtitleInfo info);

   public static final native void from_json__SWIG_23(String json, long cPtr, AttachmentMidvideoSubtitleInfo info);

   public static final native String to_json__SWIG_23(long cPtr, AttachmentMidvideoSubtitleInfo info);

   public static final native void to_json__SWIG_22(long jsonPtr, long cPtr, AttachmentMidvideoSubtitleInfo info);

   /**
    * resetIsDirty, isEqual and restoreByDiff all act on the object through its pointer, and
    * isEqual takes the other node as both a pointer and a Node wrapper.
    */
   public static final native void AttachmentMidvideoSubtitleInfo_resetIsDirty(long cPtr, AttachmentMidvideoSubtitleInfo self);

   public static final native boolean AttachmentMidvideoSubtitleInfo_isEqual(long cPtr, AttachmentMidvideoSubtitleInfo self, long otherPtr, Node other);

   public static final native void AttachmentMidvideoSubtitleInfo_restoreByDiff(long cPtr, AttachmentMidvideoSubtitleInfo self, long first, long second, long third, long fourth, long fifth, long sixth);

   /**
    * Reached from deleteNative, which the cleanup wrapper calls at most once per owned pointer.
    */
   public static final native void delete_AttachmentMidvideoSubtitleInfo(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // Loads the library unless the patch hook reports that it handled the initializer.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 193610).a) {
         try {
            // On Android this name resolves to libmiddle-bridge.so.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // native library unavailable; calls will fail later
         }
      }

   }
}
