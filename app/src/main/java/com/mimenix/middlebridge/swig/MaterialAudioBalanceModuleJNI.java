/*
 * Declares the static native entry points for the audio balance material in the middle-bridge
 * library, which the static initializer loads when the class is first used unless a hotfix patch
 * handles that step. Each accessor takes the raw native pointer plus the Java wrapper, the upcast
 * converts a pointer for the Material base, and delete_MaterialAudioBalance frees the native
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioBalanceModuleJNI
{
  public static ChangeQuickRedirect patchRedirect;
  
  static
  {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 231087).a)
    {
      // A link failure is caught here, so the class still initializes, and the error only surfaces
      // as UnsatisfiedLinkError on the first native call.
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
      }
    }
  }
  
  public MaterialAudioBalanceModuleJNI()
  {
    if (patchRedirect != null)
    {
      PatchProxy.a(this, patchRedirect, false, 231088);
    }
  }
  
  public static final native long MaterialAudioBalance_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native double MaterialAudioBalance_getAverageLoudness(long cPtr, MaterialAudioBalance self);
  
  public static final native boolean MaterialAudioBalance_getEnableBalance(long cPtr, MaterialAudioBalance self);
  
  public static final native String MaterialAudioBalance_getNodeName(long cPtr, MaterialAudioBalance self);
  
  public static final native double MaterialAudioBalance_getPeakLoudness(long cPtr, MaterialAudioBalance self);
  
  public static final native double MaterialAudioBalance_getTargetLoudness(long cPtr, MaterialAudioBalance self);
  
  public static final native void MaterialAudioBalance_restoreByDiff(long cPtr, MaterialAudioBalance self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
  
  public static final native void delete_MaterialAudioBalance(long cPtr);
}
