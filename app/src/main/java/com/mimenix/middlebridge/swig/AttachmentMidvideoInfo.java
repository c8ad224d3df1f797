/*
 * Wraps one native info object in a Java Node, keeping its raw address and, when it owns that
 * memory, arranging for the memory to be freed after the wrapper becomes unreachable. A
 * constructor either allocates a new native object or adopts an address. It hands Node the upcast
 * address, keeps the original for its own native calls, and registers a cleanup runnable through
 * the JNI module. Every method first checks the static quickRedirect, and returns early when the
 * PatchProxy result reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPointer;
  private transient boolean ownsPointer;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Allocates a fresh native object through the no-argument native constructor and adopts it as
   * owned, so the cleaner frees it later. The redirect check here runs only after the two-argument
   * constructor has finished.
   */
  public AttachmentMidvideoInfo() {
    this(AttachmentMidvideoInfoModuleJNI.new_AttachmentMidvideoInfo__SWIG_3(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 193333);
      if (result.a) {
        return;
      }
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 193310);
      if (result.a) {
        return (String) result.b;
      }
    }
    return AttachmentMidvideoInfoModuleJNI.AttachmentMidvideoInfo_getNodeName(swigPointer, this);
  }

  /**
   * Frees the native object at the given address. The cleanup runnable calls this at most once for
   * each owned address.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 193309);
      if (result.a) {
        return;
      }
    }
    AttachmentMidvideoInfoModuleJNI.delete_AttachmentMidvideoInfo(pointer);
  }

  /**
   * With ownsMemory false, no cleaner is registered and the native object is left to whoever owns
   * it.
   */
  public AttachmentMidvideoInfo(long pointer, boolean ownsMemory) {
    super(AttachmentMidvideoInfoModuleJNI.AttachmentMidvideoInfo_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 193320);
      if (result.a) {
        return;
      }
    }
    this.swigPointer = pointer;
    this.ownsPointer = ownsMemory;
    if (ownsMemory) {
      // The runnable is a static nested class that holds only the address. It therefore does not
      // keep this wrapper reachable, and the cleaner can still fire.
      this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
      AttachmentMidvideoInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193305).a) {
        return;
      }
      // An address of 0 means the object was already cleaned. Owned is cleared before the delete,
      // so a repeated run cannot free the object twice.
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          AttachmentMidvideoInfo.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 193304).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
