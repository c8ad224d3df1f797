/*
 * Declares the native functions behind DigitalHumanAudioMeta: SWIGSmartPtrUpcast, getters for
 * audio id, duration, name, node name and path, restoreByDiff and delete. Each member function
 * takes the raw pointer and its Java proxy; passing the proxy keeps it reachable for the whole
 * native call. The static block loads middle-bridge before first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanAudioMetaModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long DigitalHumanAudioMeta_SWIGSmartPtrUpcast(long ptr);

  public static final native String DigitalHumanAudioMeta_getAudioId(long ptr, DigitalHumanAudioMeta digitalHumanAudioMeta);

  /**
   * Duration comes back as a Java long read straight from native memory.
   */
  public static final native long DigitalHumanAudioMeta_getDuration(long ptr, DigitalHumanAudioMeta digitalHumanAudioMeta);

  public static final native String DigitalHumanAudioMeta_getName(long ptr, DigitalHumanAudioMeta digitalHumanAudioMeta);

  public static final native String DigitalHumanAudioMeta_getNodeName(long ptr, DigitalHumanAudioMeta digitalHumanAudioMeta);

  public static final native String DigitalHumanAudioMeta_getPath(long ptr, DigitalHumanAudioMeta digitalHumanAudioMeta);

  public static final native void DigitalHumanAudioMeta_restoreByDiff(long ptr, DigitalHumanAudioMeta digitalHumanAudioMeta, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

  public static final native void delete_DigitalHumanAudioMeta(long ptr);

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207282).a) {
      try {
        // If loading fails the error is ignored and these methods then fail with
        // UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public DigitalHumanAudioMetaModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 207283).a) {
    }
  }
}
