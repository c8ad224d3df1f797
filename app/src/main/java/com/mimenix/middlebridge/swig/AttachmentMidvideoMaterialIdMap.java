/*
 * Wraps one native material-id map object in a Java Node, keeping its raw address and, for owned
 * memory, a cleanup runnable that frees it. Construction allocates or adopts a native address and
 * gives the upcast address to Node. When ownsMemory is true, it registers the runnable through the
 * JNI module. getPointer lets other code read the live address from a wrapper, and getNodeName
 * reads through the stored address. Each method first checks quickRedirect and returns early when
 * the PatchProxy result reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoMaterialIdMap extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPointer;
  private transient boolean ownsPointer;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Allocates a new native object with no arguments and adopts it as owned, so the cleaner frees
   * it later.
   */
  public AttachmentMidvideoMaterialIdMap() {
    this(AttachmentMidvideoMaterialIdMapModuleJNI.new_AttachmentMidvideoMaterialIdMap__SWIG_3(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 193361);
      if (result.a) {
        return;
      }
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 193351);
      if (result.a) {
        return (String) result.b;
      }
    }
    return AttachmentMidvideoMaterialIdMapModuleJNI.AttachmentMidvideoMaterialIdMap_getNodeName(this.swigPointer, this);
  }

  /**
   * Prefers the cleanup runnable's address, which drops to 0 once the object is freed. For
   * example, an owned wrapper whose cleaner has run returns 0 even though swigPointer still holds
   * the old address. A borrowed wrapper returns swigPointer, and null returns 0.
   */
  public static long getPointer(AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
    if (attachmentMidvideoMaterialIdMap == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = attachmentMidvideoMaterialIdMap.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.pointer : attachmentMidvideoMaterialIdMap.swigPointer;
  }

  /**
   * Frees the native object at the given address. The cleanup runnable calls this at most once for
   * each owned address.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 193348);
      if (result.a) {
        return;
      }
    }
    AttachmentMidvideoMaterialIdMapModuleJNI.delete_AttachmentMidvideoMaterialIdMap(pointer);
  }

  /**
   * Node gets the upcast address while this class keeps the original. A borrowed wrapper, with
   * ownsMemory false, registers no cleaner and leaves cleanupWrapper null, so getPointer falls
   * back to swigPointer.
   */
  public AttachmentMidvideoMaterialIdMap(long pointer, boolean ownsMemory) {
    super(AttachmentMidvideoMaterialIdMapModuleJNI.AttachmentMidvideoMaterialIdMap_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 193345);
      if (result.a) {
        return;
      }
    }
    this.swigPointer = pointer;
    this.ownsPointer = ownsMemory;
    if (ownsMemory) {
      // The runnable is a static nested class holding only the address, so it does not keep this
      // wrapper reachable and the cleaner can fire.
      this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
      AttachmentMidvideoMaterialIdMapModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /* Frees the owned native object once, when run by the cleaner. */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193344).a) {
        return;
      }
      // Clearing owned before the delete makes a second run a no-op for freeing. Zeroing pointer
      // afterwards makes getPointer report 0 from then on.
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          AttachmentMidvideoMaterialIdMap.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 193343).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
