/*
 * Declares the native entry points that MaterialVideo wrappers use to read and update a native
 * video material in the middle-bridge library. Each accessor takes the raw native pointer and the
 * Java wrapper and returns a primitive, a String, or a long that the caller interprets. The static
 * initializer loads the library on first use of the class. registerCleanup ties a cleanup action
 * to the lifetime of an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialVideoModuleJNI {
   /**
    * Shared hotfix redirect: while it is null, each guarded method runs its own body; once set,
    * PatchProxy.a is consulted first, and a result whose a flag is true makes the method skip its
    * body.
    */
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the pointer that a wrapper constructor hands to its base class, as MaterialWebCover
    * and Matting do with their own upcast calls.
    */
   public static final native long MaterialVideo_SWIGSmartPtrUpcast(long nativePtr);

   /**
    * Each accessor also receives the Java wrapper as self; the JNI reference to it keeps the
    * wrapper reachable for the whole native call, so a Cleaner registered on it cannot free the
    * pointer mid-call.
    */
   public static final native String MaterialVideo_getAigcHistoryId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getAigcItemId(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getAigcType(long nativePtr, MaterialVideo self);

   /**
    * For long results the caller decides whether the value is plain data or a pointer; Matting,
    * for example, wraps the long from Matting_getStrokes in a VectorOfMattingStroke.
    */
   public static final native long MaterialVideo_getAudioSampleListen(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getBeautyBodyPresetId(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getBeautyFaceAutoPreset(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getBeautyFaceAutoPresetInfos(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getBeautyFacePresetInfos(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getCartoonPath(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getCategoryId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getCategoryName(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getCheckFlag(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getDuration(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getExtraTypeOption(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getFormulaId(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getFreeze(long nativePtr, MaterialVideo self);

   public static final native boolean MaterialVideo_getHasAudio(long nativePtr, MaterialVideo self);

   public static final native boolean MaterialVideo_getHasSoundSeparated(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getHeight(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getIntensifiesAudioPath(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getIntensifiesPath(long nativePtr, MaterialVideo self);

   public static final native boolean MaterialVideo_getIsAiGenerateContent(long nativePtr, MaterialVideo self);

   public static final native boolean MaterialVideo_getIsCopyright(long nativePtr, MaterialVideo self);

   public static final native boolean MaterialVideo_getIsTextEditOverdub(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getLivePhotoCoverPath(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getLivePhotoTimestamp(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getLocalId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getLocalMaterialFrom(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getLocalMaterialId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getMaterialId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getMaterialName(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getMaterialUrl(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getMediaPath(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getNodeName(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getObjectLocked(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getOriginMaterialId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getPath(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getPictureFrom(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getPictureSetCategoryId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getPictureSetCategoryName(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getRequestId(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getReverseIntensifiesPath(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getReversePath(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getSmartMatchInfo(long nativePtr, MaterialVideo self);

   public static final native long MaterialVideo_getSmartMotion(long nativePtr, MaterialVideo self);

   public static final native boolean MaterialVideo_getSmartRelightApplied(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getSource(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getSourcePlatform(long nativePtr, MaterialVideo self);

   public static final native String MaterialVideo_getTeamId(long nativePtr, MaterialVideo self);

   public static final native int MaterialVideo_getWidth(long nativePtr, MaterialVideo self);

   public static final native void MaterialVideo_resetIsDirty(long nativePtr, MaterialVideo self);

   public static final native void MaterialVideo_restoreByDiff(long nativePtr, MaterialVideo self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   /**
    * Takes only the pointer. The CustomCleanupWrapper classes in this package call their module's
    * delete at most once per wrapper, because they clear owned before calling it.
    */
   public static final native void delete_MaterialVideo(long nativePtr);

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleanup(Object owner, Runnable cleanup) {
      // When a patch reports handling the call, no Cleaner is created, so the cleanup action is
      // not registered through this path.
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 232988).a) {
         // sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable; if cleanup
         // referenced owner, owner would stay reachable and the action would never run.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      // Loading here makes the library available before any native method of this class is first
      // called; a patch that reports handling this step skips the load.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 232989).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A missing library is ignored at this point: class initialization still succeeds, and
            // the failure surfaces as an UnsatisfiedLinkError from the first native call that
            // cannot be linked.
            ;
         }

      }
   }

   public MaterialVideoModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 232990).a) {
      }
   }
}
