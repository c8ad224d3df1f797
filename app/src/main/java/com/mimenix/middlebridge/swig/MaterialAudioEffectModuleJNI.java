/*
 * Declares the native entry points for audio effect materials in the middle-bridge library, along
 * with the helper that ties a wrapper's lifetime to native cleanup. The static initializer loads
 * the library when the class is first used. The wrapper's constructor calls the upcast and
 * registerCleaner, getNodeName calls its native getter with the pointer and the wrapper, and the
 * cleanup runnable ends in delete_MaterialAudioEffect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialAudioEffectModuleJNI
{
  public static ChangeQuickRedirect patchRedirect;
  
  static
  {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 231118).a)
    {
      try
      {
        // A link failure is caught, so class initialization still succeeds; native calls would
        // then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
      }
    }
  }
  
  public MaterialAudioEffectModuleJNI()
  {
    if (patchRedirect != null)
    {
      PatchProxy.a(this, patchRedirect, false, 231119);
    }
  }
  
  /**
   * Uses sun.misc.Cleaner: once referent becomes phantom reachable, cleanup runs once on the JVM's
   * reference-handling thread. The cleanup must not hold referent, or referent never becomes
   * unreachable. The returned Cleaner is not kept, because Cleaner keeps its own strong list of
   * pending cleaners.
   */
  public static void registerCleaner(Object referent, Runnable cleanup)
  {
    if (patchRedirect != null && PatchProxy.a(referent, cleanup, null, patchRedirect, true, 231117).a)
    {
      return;
    }
    Cleaner.create(referent, cleanup);
  }
  
  public static final native long MaterialAudioEffect_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MaterialAudioEffect_getAudioAdjustParams(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getCategoryId(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getCategoryName(long cPtr, MaterialAudioEffect self);
  
  public static final native long MaterialAudioEffect_getCommonKeyframes(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getConstantMaterialId(long cPtr, MaterialAudioEffect self);
  
  public static final native boolean MaterialAudioEffect_getIsUgc(long cPtr, MaterialAudioEffect self);
  
  public static final native boolean MaterialAudioEffect_getIsVcCloneTone(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getName(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getNodeName(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getPath(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getProductionPath(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getResourceId(long cPtr, MaterialAudioEffect self);
  
  public static final native int MaterialAudioEffect_getSourcePlatform(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getSpeakerId(long cPtr, MaterialAudioEffect self);
  
  public static final native int MaterialAudioEffect_getSubType(long cPtr, MaterialAudioEffect self);
  
  public static final native String MaterialAudioEffect_getThirdResourceId(long cPtr, MaterialAudioEffect self);
  
  public static final native long MaterialAudioEffect_getTimeRange(long cPtr, MaterialAudioEffect self);
  
  public static final native int MaterialAudioEffect_getVcType(long cPtr, MaterialAudioEffect self);
  
  public static final native void MaterialAudioEffect_resetIsDirty(long cPtr, MaterialAudioEffect self);
  
  /**
   * Besides the wrapper, takes six raw native pointer values passed as plain longs.
   */
  public static final native void MaterialAudioEffect_restoreByDiff(long cPtr, MaterialAudioEffect self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
  
  public static final native void delete_MaterialAudioEffect(long cPtr);
}
