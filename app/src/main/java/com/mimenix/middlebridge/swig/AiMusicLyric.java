/*
 * Java-side handle for a native AiMusicLyric, exposed to callers as an ActionParam. Two addresses
 * are in play: the derived one kept here and the base one obtained through AiMusicLyric_SWIGUpcast
 * and passed up. Release of owned native memory goes through CustomCleanupWrapper.run(), reached
 * either from delete() or from the Cleaner registered at construction. That method clears its flag
 * and address, so repeated calls do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiMusicLyric extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188357).a) {
      return;
    }
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Null maps to 0. Owning handles report the wrapper's address, which drops to 0 after release;
   * borrowed handles report the address given to the constructor until delete() zeroes it.
   */
  public static long getCPtr(AiMusicLyric obj) {
    long result = 0;
    if (obj == null) {
      result = 0;
    } else {
      if (obj.cleanupWrapper != null) {
        result = obj.cleanupWrapper.nativePtr;
      } else {
        result = obj.nativePtr;
      }
    }
    return result;
  }

  public static void releaseNative(long nativePtr) {
    if (patchRedirect != null && PatchProxy.a(nativePtr, null, patchRedirect, true, 188352).a) {
      return;
    }
    AiMusicLyricModuleJNI.delete_AiMusicLyric(nativePtr);
  }

  public AiMusicLyric() {
    this(AiMusicLyricModuleJNI.new_AiMusicLyric(), true);
    // Hotfix hook only; nothing else to do after construction.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188360).a) {
      return;
    }
  }

  /**
   * Pass nativeMemoryOwn as true only when this Java object should free the native one; false
   * leaves no wrapper and registers no Cleaner.
   */
  public AiMusicLyric(long nativePtr, boolean nativeMemoryOwn) {
    super(AiMusicLyricModuleJNI.AiMusicLyric_SWIGUpcast(nativePtr), nativeMemoryOwn, false);
    if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188350).a) {
      return;
    }
    this.nativePtr = nativePtr;
    if (nativeMemoryOwn) {
      AiMusicLyricModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, nativeMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188348).a) {
        return;
      }
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          // releaseNative is static, so freeing needs only the stored address and not the outer
          // object.
          AiMusicLyric.releaseNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean nativeMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(nativePtr, nativeMemoryOwn, this, patchRedirect, false, 188347).a) {
        return;
      }
      this.swigCMemOwn = nativeMemoryOwn;
      this.nativePtr = nativePtr;
    }
  }
}
