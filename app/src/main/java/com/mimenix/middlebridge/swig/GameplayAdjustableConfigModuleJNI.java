/*
 * Declares the native entry points for GameplayAdjustableConfig and loads the "middle-bridge"
 * library when the class is initialized. Each accessor takes the raw pointer plus the Java wrapper
 * it belongs to. restoreByDiff takes six further pointer arguments. The constructor does nothing
 * beyond the redirect check, and every other member is static.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayAdjustableConfigModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String GameplayAdjustableConfig_getNodeName(long swigCPtr, GameplayAdjustableConfig config);

   public static final native void delete_GameplayAdjustableConfig(long swigCPtr);

   public static final native long GameplayAdjustableConfig_SWIGSmartPtrUpcast(long swigCPtr);

   public static final native long GameplayAdjustableConfig_getLightwaveRepeatDuration(long swigCPtr, GameplayAdjustableConfig config);

   public static final native long GameplayAdjustableConfig_getMutableRefMaterialInfos(long swigCPtr, GameplayAdjustableConfig config);

   public static final native long GameplayAdjustableConfig_getOutpaintingRatio(long swigCPtr, GameplayAdjustableConfig config);

   public static final native long GameplayAdjustableConfig_getStopmotionFirstRenderTime(long swigCPtr, GameplayAdjustableConfig config);

   public static final native long GameplayAdjustableConfig_getStopmotionGapDuration(long swigCPtr, GameplayAdjustableConfig config);

   public static final native int GameplayAdjustableConfig_getBeatGear(long swigCPtr, GameplayAdjustableConfig config);

   public static final native String GameplayAdjustableConfig_getBeatSource(long swigCPtr, GameplayAdjustableConfig config);

   /**
    * The six pointers are passed through unchanged, so their order here must match the native
    * signature.
    */
   public static final native void GameplayAdjustableConfig_restoreByDiff(long swigCPtr, GameplayAdjustableConfig config, long firstDiffPtr, long secondDiffPtr, long thirdDiffPtr, long fourthDiffPtr, long fifthDiffPtr, long sixthDiffPtr);

   public static final native void GameplayAdjustableConfig_resetIsDirty(long swigCPtr, GameplayAdjustableConfig config);

   public static final native double GameplayAdjustableConfig_getSpeed(long swigCPtr, GameplayAdjustableConfig config);

   public static final native double GameplayAdjustableConfig_getStrength(long swigCPtr, GameplayAdjustableConfig config);

   public static final native String GameplayAdjustableConfig_getPrompt(long swigCPtr, GameplayAdjustableConfig config);

   static {

      // This block runs once, when the class is first initialized, so the load comes before the
      // first native call made through this class.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213013)
              .a) {
         // A failed load is swallowed, so class initialization still succeeds; a later call to any
         // native method here then throws UnsatisfiedLinkError instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public GameplayAdjustableConfigModuleJNI() {
      // Does nothing beyond the redirect check; all members used in the shown code are static.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213014).a) {
         return;
      }
   }
}
