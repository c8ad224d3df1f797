/*
 * Declares the native methods behind the MouthShapeDriver node: getters for its name, files,
 * durations, modes, audio settings and MD5, plus resetIsDirty, restoreByDiff and deletion. Each
 * call passes the node's native pointer together with the Java object, which keeps that object
 * reachable during the call. The static block loads the middle-bridge library during class
 * initialization, so it runs before any native here is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public MouthShapeDriverModuleJNI() {
      if(patchRedirect != null) {
         PatchProxy.a(new Object[0], this, patchRedirect, false, 234716);
      }
   }

   public static final native String MouthShapeDriver_getNodeName(long cPtr, MouthShapeDriver self);

   /**
    * Returns a long, the same type used for native addresses elsewhere in these bindings, rather
    * than a string or wrapper object.
    */
   public static final native long MouthShapeDriver_getOriginFile(long cPtr, MouthShapeDriver self);

   public static final native long MouthShapeDriver_getOriginSegmentDuration(long cPtr, MouthShapeDriver self);

   public static final native String MouthShapeDriver_getOutputVideo(long cPtr, MouthShapeDriver self);

   public static final native int MouthShapeDriver_getMouthShapeMode(long cPtr, MouthShapeDriver self);

   public static final native long MouthShapeDriver_getDriveAudioDuration(long cPtr, MouthShapeDriver self);

   public static final native String MouthShapeDriver_getOutputBgm(long cPtr, MouthShapeDriver self);

   public static final native String MouthShapeDriver_getDriverAudioFilePath(long cPtr, MouthShapeDriver self);

   public static final native long MouthShapeDriver_getAudioMode(long cPtr, MouthShapeDriver self);

   public static final native int MouthShapeDriver_getDriverAudioType(long cPtr, MouthShapeDriver self);

   public static final native boolean MouthShapeDriver_getRetainBackgroundSound(long cPtr, MouthShapeDriver self);

   public static final native String MouthShapeDriver_getDriverAudioMd5(long cPtr, MouthShapeDriver self);

   public static final native long MouthShapeDriver_getTextMode(long cPtr, MouthShapeDriver self);

   public static final native void MouthShapeDriver_resetIsDirty(long cPtr, MouthShapeDriver self);

   /**
    * The six long arguments are handed to the native side unchanged; nothing on the Java side
    * interprets them.
    */
   public static final native void MouthShapeDriver_restoreByDiff(long cPtr, MouthShapeDriver self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   public static final native void delete_MouthShapeDriver(long cPtr);

   /**
    * Smart-pointer upcast, unlike the plain SWIGUpcast used by the param classes; it converts a
    * pointer for the base type.
    */
   public static final native long MouthShapeDriver_SWIGSmartPtrUpcast(long cPtr);

   static {
      if(patchRedirect == null || !PatchProxy.a(new Object[0], (Object)null, patchRedirect, true, 234715).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }
}
