/*
 * Wraps a native AttachmentScriptMaterial as a Node and manages whether Java owns it. For an
 * owning instance, the constructor registers a CustomCleanupWrapper with the JNI class's cleaner,
 * which deletes the native object after the wrapper is collected. A borrowed instance only records
 * the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptMaterial extends Node {
  /**
   * When installed and reporting a call handled, the method returns early, and getNodeName returns
   * the proxy's b value.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null unless this instance owns its native object.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  private transient boolean memoryOwned;

  /**
   * Used for this class's own native calls; the Node superclass was given the upcast address
   * instead.
   */
  private transient long nativePtr;

  /**
   * Allocates a native object through the no-argument native constructor and owns it from the
   * start.
   */
  public AttachmentScriptMaterial() {
    this(AttachmentScriptMaterialModuleJNI.new_AttachmentScriptMaterial__SWIG_3(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194899);
      if (patchProxyResult.a)
        return; 
    } 
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194888);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return AttachmentScriptMaterialModuleJNI.AttachmentScriptMaterial_getNodeName(this.nativePtr, this);
  }

  /**
   * Reached from CustomCleanupWrapper.run once it has cleared its owned flag.
   */
  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(ptr, null, changeQuickRedirect, true, 194885);
      if (patchProxyResult.a)
        return; 
    } 
    AttachmentScriptMaterialModuleJNI.delete_AttachmentScriptMaterial(ptr);
  }

  public AttachmentScriptMaterial(long nativePtr, boolean memoryOwned) {
    // The superclass gets the upcast address, and the original is kept below.
    super(AttachmentScriptMaterialModuleJNI.AttachmentScriptMaterial_SWIGSmartPtrUpcast(nativePtr), memoryOwned);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(nativePtr, memoryOwned, this, changeQuickRedirect, false, 194881);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativePtr = nativePtr;
    this.memoryOwned = memoryOwned;
    // Deletion from Java happens only for owners: (p, true) schedules deletion of p, and (p,
    // false) never frees it.
    if (memoryOwned) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, memoryOwned);
      this.cleanupWrapper = customCleanupWrapper;
      AttachmentScriptMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }

  /**
   * Static and free of any reference to the material, so registering it with the cleaner does not
   * keep the material reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean owned;

    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194880);
        if (patchProxyResult.a)
          return; 
      } 
      // The owned flag is cleared before the delete and the address is zeroed after it, so a
      // second run sees 0 and the native object is deleted once.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          AttachmentScriptMaterial.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 194879);
        if (patchProxyResult.a)
          return; 
      } 
      // run relies only on these two fields.
      this.owned = owned;
      this.nativePtr = nativePtr;
    }
  }
}
