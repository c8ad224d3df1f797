/*
 * Wraps a native audio material so Java code can read its properties: each getter passes the
 * stored native pointer and the wrapper itself to a static native function in
 * MaterialAudioModuleJNI and returns its answer. Before any native work, each method and
 * constructor asks the hotfix PatchProxy whether an installed patchRedirect handles the call, and
 * if it does, returns the patched result instead. When the wrapper owns its native object, the
 * constructor hands a CustomCleanupWrapper to MaterialAudioModuleJNI.registerCleaner, and that
 * runnable calls destroy at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudio extends Material {
  /**
   * Hotfix hook shared by all instances; while it is null, every method of MaterialAudio goes
   * straight to native code.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Set only when this wrapper owns the native object; otherwise null, and also left null if a
   * patch handles the constructor.
   */
  private transient MaterialAudio.CustomCleanupWrapper cleanupWrapper;
  /**
   * Pointer to the native audio material as received, before the upcast; the getters pass this
   * pointer, not the base-class pointer held by Material.
   */
  private transient long nativePtr;
  private transient boolean ownsNative;

  public MaterialAudio(long nativePtr, boolean ownsNative) {
    // The super call has to come first, so the native upcast runs even when a patch later takes
    // over the constructor; Material receives the upcast pointer and the same ownership flag.
    super(MaterialAudioModuleJNI.MaterialAudio_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 231057);
      // A handled constructor returns with nativePtr 0, ownsNative false and no cleanup
      // registered.
      if (result.a) {
        return;
      }
    }
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
    // Only an owning wrapper registers cleanup; a borrowed pointer (ownsNative false) is never
    // deleted through this wrapper's cleanup.
    if (ownsNative)
    {
      this.cleanupWrapper = new MaterialAudio.CustomCleanupWrapper(nativePtr, ownsNative);
      MaterialAudioModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
  
  /**
   * Deletes the native object at the given pointer without checking it; CustomCleanupWrapper calls
   * it only while its own ownsNative flag is still set.
   */
  public static void destroy(long nativePtr) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, null, patchRedirect, true, 231040);
      if (result.a) {
        return;
      }
    }
    MaterialAudioModuleJNI.delete_MaterialAudio(nativePtr);
  }
  
  public String getName() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231051);
      if (result.a) {
        return (String)result.b;
      }
    }
    // Passing this along with the pointer keeps the wrapper reachable for the whole native call,
    // so its cleanup cannot free the object mid-call.
    return MaterialAudioModuleJNI.MaterialAudio_getName(this.nativePtr, this);
  }
  
  public long getDuration() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231041);
      if (result.a) {
        // This getter returns a long, so a patch supplies the value through result.h rather than
        // the object slot result.b that the String getters cast.
        return result.h;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getDuration(this.nativePtr, this);
  }
  
  public String getPath() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231068);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getPath(this.nativePtr, this);
  }
  
  public String getMusicId() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231016);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getMusicId(this.nativePtr, this);
  }
  
  public String getToneType() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231045);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getToneType(this.nativePtr, this);
  }
  
  public String getResourceId() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231059);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getResourceId(this.nativePtr, this);
  }
  
  public String getToneEffectId() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231052);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getToneEffectId(this.nativePtr, this);
  }
  
  public String getToneEffectName() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231028);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getToneEffectName(this.nativePtr, this);
  }
  
  public String getToneCategoryId() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231018);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getToneCategoryId(this.nativePtr, this);
  }
  
  public String getTonePlatform() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231014);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getTonePlatform(this.nativePtr, this);
  }
  
  public String getMoyinEmotion() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231009);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getMoyinEmotion(this.nativePtr, this);
  }
  
  public String getMusicSource() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231010);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getMusicSource(this.nativePtr, this);
  }
  
  public String getTtsTaskId() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231070);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getTtsTaskId(this.nativePtr, this);
  }
  
  /**
   * Overrides Material's version so the node name comes from the audio-specific native function,
   * called with the pointer from before the upcast.
   */
  @Override
  public String getNodeName() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231047);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioModuleJNI.MaterialAudio_getNodeName(this.nativePtr, this);
  }
  
  // Frees the native object once the owning wrapper is no longer reachable.
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    /**
     * A separate hook from the outer class's patchRedirect; each one is checked independently.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Public so the owner can read it; run() resets it to 0 once cleanup has happened.
     */
    public transient long nativePtr;
    protected transient boolean ownsNative;
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsNative)
    {
      if (patchRedirect != null)
      {
        PatchProxyResult result = PatchProxy.a(nativePtr, ownsNative, this, patchRedirect, false, 231003);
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
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231004);
        if (result.a) {
          return;
        }
      }
      // A zero pointer means cleanup already ran or nothing was stored, so a repeated run does
      // nothing.
      if (this.nativePtr != 0L)
      {
        if (this.ownsNative)
        {
          // The flag is cleared before destroy and the pointer zeroed after it, so a second run
          // finds nothing to delete.
          this.ownsNative = false;
          MaterialAudio.destroy(this.nativePtr);
        }
        // Zeroed even when the object was not owned, so the runnable becomes inert either way.
        this.nativePtr = 0L;
      }
    }
  }
}
