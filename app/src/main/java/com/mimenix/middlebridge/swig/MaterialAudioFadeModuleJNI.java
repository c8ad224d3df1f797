/*
 * Declares the static native entry points for audio fade materials in the middle-bridge library,
 * which the static initializer loads when the class is first used unless a patch handles it. The
 * accessors take the raw pointer plus the wrapper; the upcast and delete functions convert and
 * free native objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioFadeModuleJNI
{
  public static ChangeQuickRedirect patchRedirect;
  
  static
  {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 231134).a)
    {
      // A link failure is caught, so the class still initializes and the error appears on the
      // first native call.
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
      }
    }
  }
  
  public MaterialAudioFadeModuleJNI()
  {
    if (patchRedirect != null)
    {
      PatchProxy.a(this, patchRedirect, false, 231135);
    }
  }
  
  public static final native long MaterialAudioFade_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MaterialAudioFade_getFadeInDuration(long cPtr, MaterialAudioFade self);
  
  public static final native long MaterialAudioFade_getFadeOutDuration(long cPtr, MaterialAudioFade self);
  
  public static final native int MaterialAudioFade_getFadeType(long cPtr, MaterialAudioFade self);
  
  public static final native String MaterialAudioFade_getNodeName(long cPtr, MaterialAudioFade self);
  
  public static final native void MaterialAudioFade_restoreByDiff(long cPtr, MaterialAudioFade self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
  
  public static final native void delete_MaterialAudioFade(long cPtr);
}
