/*
 * Declares the native methods of the text-mode node: getters for its name, text, tone speaker and
 * speaker id, emotion, speed, TTS task id and generation scene, plus restoreByDiff, deletion and a
 * smart-pointer upcast. Each getter takes the native pointer and the Java node. The static block
 * loads middle-bridge when the class initializes, before any of these natives is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverTextModeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public MouthShapeDriverTextModeModuleJNI() {
      if(patchRedirect != null) {
         PatchProxy.a(new Object[0], this, patchRedirect, false, 234778);
      }
   }

   public static final native String MouthShapeDriverTextMode_getNodeName(long cPtr, MouthShapeDriverTextMode self);

   public static final native String MouthShapeDriverTextMode_getText(long cPtr, MouthShapeDriverTextMode self);

   public static final native String MouthShapeDriverTextMode_getToneSpeaker(long cPtr, MouthShapeDriverTextMode self);

   public static final native String MouthShapeDriverTextMode_getToneSpeakerId(long cPtr, MouthShapeDriverTextMode self);

   public static final native String MouthShapeDriverTextMode_getToneEmotion(long cPtr, MouthShapeDriverTextMode self);

   /**
    * The only non-string getter here; speed comes back as a double.
    */
   public static final native double MouthShapeDriverTextMode_getToneSpeed(long cPtr, MouthShapeDriverTextMode self);

   public static final native String MouthShapeDriverTextMode_getTtsTaskId(long cPtr, MouthShapeDriverTextMode self);

   public static final native String MouthShapeDriverTextMode_getTtsGenerateScene(long cPtr, MouthShapeDriverTextMode self);

   /**
    * The six long arguments pass to the native side unchanged.
    */
   public static final native void MouthShapeDriverTextMode_restoreByDiff(long cPtr, MouthShapeDriverTextMode self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   public static final native void delete_MouthShapeDriverTextMode(long cPtr);

   public static final native long MouthShapeDriverTextMode_SWIGSmartPtrUpcast(long cPtr);

   static {
      if(patchRedirect == null || !PatchProxy.a(new Object[0], (Object)null, patchRedirect, true, 234777).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }
}
