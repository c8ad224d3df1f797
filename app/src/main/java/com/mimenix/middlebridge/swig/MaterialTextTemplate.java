/*
 * Wraps a native text-template object in Java. The constructor keeps the raw handle for the
 * getters and hands an upcast handle to Material. When it owns the handle, it also registers a
 * CustomCleanupWrapper through MaterialTextTemplateModuleJNI.registerCleaner. Each getter calls
 * the matching MaterialTextTemplateModuleJNI method with nativeHandle and this, then does one of
 * three things: returns the String as is, turns an int into an enum with swigToEnum, or wraps a
 * long in a vector class. Once the template becomes unreachable, the wrapper's run deletes the
 * native object through deleteHandle, at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialTextTemplate extends Material {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Holds the same Runnable the cleaner was given, or null when this object does not own its
   * handle.
   */
  private transient MaterialTextTemplate.CustomCleanupWrapper cleanupWrapper;
  
  private transient boolean owned;
  
  private transient long nativeHandle;
  
  public MaterialTextTemplate(long handle, boolean ownsHandle) {
    // Java requires super to run first, so the upcast happens even when the PatchProxy check below
    // returns early. In that case the fields keep their defaults of 0, false and null, and no
    // cleaner is registered.
    super(MaterialTextTemplateModuleJNI.MaterialTextTemplate_SWIGSmartPtrUpcast(handle), ownsHandle);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(handle, ownsHandle, this, changeQuickRedirect, false, 232787).a)
      return; 
    this.nativeHandle = handle;
    this.owned = ownsHandle;
    // Only an owning instance registers cleanup; with ownsHandle false, no delete ever comes from
    // this instance, and the native object's lifetime is left to other code.
    if (ownsHandle) {
      this.cleanupWrapper = new MaterialTextTemplate.CustomCleanupWrapper(handle, ownsHandle);
      // this is the cleaner's target, so the delete waits until this wrapper is unreachable.
      MaterialTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Deletes the native object directly. CustomCleanupWrapper.run calls it only after checking that
   * the handle is nonzero and owned.
   */
  public static void deleteHandle(long handle) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 232772).a)
      return; 
    MaterialTextTemplateModuleJNI.delete_MaterialTextTemplate(handle);
  }
  
  public String getVersion() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232802);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return MaterialTextTemplateModuleJNI.MaterialTextTemplate_getVersion(this.nativeHandle, this);
  }
  
  public String getPath() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232808);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return MaterialTextTemplateModuleJNI.MaterialTextTemplate_getPath(this.nativeHandle, this);
  }
  
  public String getResourceId() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232799);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return MaterialTextTemplateModuleJNI.MaterialTextTemplate_getResourceId(this.nativeHandle, this);
  }
  
  public VectorOfString getTextToAudioIds() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232795);
      if (patchProxyResult.a)
        return (VectorOfString)patchProxyResult.b; 
    } 
    // The false second argument is the same ownership flag this class's constructor uses to decide
    // whether to register a cleaner.
    return new VectorOfString(MaterialTextTemplateModuleJNI.MaterialTextTemplate_getTextToAudioIds(this.nativeHandle, this), false);
  }
  
  public LVVEEffectSourcePlatformType getSourcePlatform() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232777);
      if (patchProxyResult.a)
        return (LVVEEffectSourcePlatformType)patchProxyResult.b; 
    } 
    return LVVEEffectSourcePlatformType.swigToEnum(MaterialTextTemplateModuleJNI.MaterialTextTemplate_getSourcePlatform(this.nativeHandle, this));
  }
  
  public VectorOfTextBindEffectInfo getTextInfoResources() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232791);
      if (patchProxyResult.a)
        return (VectorOfTextBindEffectInfo)patchProxyResult.b; 
    } 
    return new VectorOfTextBindEffectInfo(MaterialTextTemplateModuleJNI.MaterialTextTemplate_getTextInfoResources(this.nativeHandle, this), false);
  }
  
  public LVVETextTemplateResourceType getTextTemplateResourceType() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232805);
      if (patchProxyResult.a)
        return (LVVETextTemplateResourceType)patchProxyResult.b; 
    } 
    return LVVETextTemplateResourceType.swigToEnum(MaterialTextTemplateModuleJNI.MaterialTextTemplate_getTextTemplateResourceType(this.nativeHandle, this));
  }
  
  public String getLyricGroupId() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232810);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return MaterialTextTemplateModuleJNI.MaterialTextTemplate_getLyricGroupId(this.nativeHandle, this);
  }
  
  /**
   * Unlike the other getters, this one skips the patchRedirect check and always calls native code
   * directly.
   */
  public String getMergeContent() {
    return MaterialTextTemplateModuleJNI.MaterialTextTemplate_getMergeContent(this.nativeHandle, this);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232778);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return MaterialTextTemplateModuleJNI.MaterialTextTemplate_getNodeName(this.nativeHandle, this);
  }
  
  /**
   * Static, so it holds no reference to the outer template; if it did, the template could never
   * become unreachable and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long nativeHandle;
    
    public CustomCleanupWrapper(long handle, boolean ownsHandle) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(handle, ownsHandle, this, changeQuickRedirect, false, 232766).a)
        return; 
      this.owned = ownsHandle;
      this.nativeHandle = handle;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 232767).a)
        return; 
      // A zero handle means there is nothing to free, either from the start or after an earlier
      // run.
      if (this.nativeHandle != 0L) {
        if (this.owned) {
          // owned is cleared before the delete, and the handle is zeroed after it. For example, a
          // first run on handle 42 with owned true deletes 42 once, and a second run finds 0 and
          // does nothing.
          this.owned = false;
          MaterialTextTemplate.deleteHandle(this.nativeHandle);
        } 
        this.nativeHandle = 0L;
      } 
    }
  }
}
