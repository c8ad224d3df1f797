/*
 * Wraps a native audio effect material. The constructor upcasts the pointer for the Material base
 * and stores the original pointer; when it owns the object, it registers a CustomCleanupWrapper
 * through MaterialAudioEffectModuleJNI.registerCleaner so that destroy deletes the native object
 * once the wrapper is unreachable. getCPtr exposes the current native pointer to other bridge
 * code, and getNodeName reads through native code unless a hotfix patch handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioEffect extends Material {
  public static ChangeQuickRedirect patchRedirect;
  private transient MaterialAudioEffect.CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;
  private transient boolean ownsNative;

  public MaterialAudioEffect(long nativePtr, boolean ownsNative) {
    super(MaterialAudioEffectModuleJNI.MaterialAudioEffect_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 231104);
      if (result.a) {
        return;
      }
    }
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
    if (ownsNative)
    {
      this.cleanupWrapper = new MaterialAudioEffect.CustomCleanupWrapper(nativePtr, ownsNative);
      // The cleanup object is a static nested class holding its own copy of the pointer and no
      // reference back to this wrapper, which the Cleaner needs so the referent can become
      // unreachable.
      MaterialAudioEffectModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
  
  /**
   * Returns 0 for null. For an owning wrapper it reads the cleanup runnable's pointer, which run()
   * sets to 0 after deleting, so a freed object yields 0; a non-owning wrapper returns its stored
   * pointer.
   */
  public static long getCPtr(MaterialAudioEffect effect) {
    if (effect == null) {
      return 0L;
    }
    if (effect.cleanupWrapper != null) {
      return effect.cleanupWrapper.nativePtr;
    }
    return effect.nativePtr;
  }
  
  public static void destroy(long nativePtr) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, null, patchRedirect, true, 231092);
      if (result.a) {
        return;
      }
    }
    MaterialAudioEffectModuleJNI.delete_MaterialAudioEffect(nativePtr);
  }
  
  @Override
  public String getNodeName() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231094);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioEffectModuleJNI.MaterialAudioEffect_getNodeName(this.nativePtr, this);
  }
  
  // Frees the native object once the owning wrapper is no longer reachable.
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNative;
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsNative)
    {
      if (patchRedirect != null)
      {
        PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 231089);
        if (result.a) {
          return;
        }
      }
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }
    
    @Override
    public final void run()
    {
      if (patchRedirect != null)
      {
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231090);
        if (result.a) {
          return;
        }
      }
      // Same one-shot guard as the cleanup in MaterialAudio: a zero pointer ends the run, and
      // ownership is dropped before delete.
      if (this.nativePtr != 0L)
      {
        if (this.ownsNative)
        {
          this.ownsNative = false;
          MaterialAudioEffect.destroy(this.nativePtr);
        }
        this.nativePtr = 0L;
      }
    }
  }
}
