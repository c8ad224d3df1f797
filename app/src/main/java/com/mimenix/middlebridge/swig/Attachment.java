/*
 * Wraps a native Attachment, reached through a raw pointer, as a Node. The constructor hands Node
 * the upcast pointer and keeps the original pointer for this class's own native calls. When it
 * owns the object, it registers a CustomCleanupWrapper through
 * AttachmentModuleJNI.registerCleaner. Running that wrapper passes the pointer to delete at most
 * once and then zeroes it, and getCPtr reads the pointer back from the wrapper whenever there is
 * one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Attachment extends Node {
  /**
   * getNodeName, the constructor and delete check this before their own bodies; getCPtr never
   * does.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient Attachment.CustomCleanupWrapper cleanupWrapper;
  private transient boolean ownsNative;

  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190204);
      if (patchProxyResult.a) return (String) patchProxyResult.b;
    }
    // Passing this along with the pointer keeps the wrapper reachable for the length of the native
    // call.
    return AttachmentModuleJNI.Attachment_getNodeName(this.nativePointer, this);
  }

  public Attachment(long nativePointer, boolean owned) {
    // Node receives the pointer returned by Attachment_SWIGSmartPtrUpcast, while nativePointer
    // below keeps the unconverted one.
    super(AttachmentModuleJNI.Attachment_SWIGSmartPtrUpcast(nativePointer), owned);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // When quickRedirect is set and the PatchProxyResult flag is true, the constructor returns
      // here, leaving nativePointer at 0 and cleanupWrapper null.
      if (PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 190194).a) {
        return;
      }
    }
    this.nativePointer = nativePointer;
    this.ownsNative = owned;
    // Only an owned pointer gets a cleanup wrapper; for a borrowed one nothing here schedules
    // deletion.
    if (owned) {
      this.cleanupWrapper = new Attachment.CustomCleanupWrapper(nativePointer, owned);
      AttachmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public static long getCPtr(Attachment obj) {
    if (obj == null) {
      return 0;
    } else {
      // For an owned object this is the wrapper's copy, which run() sets to 0 after deleting;
      // otherwise it is nativePointer, and a null obj gives 0.
      return obj.cleanupWrapper != null?obj.cleanupWrapper.pointer:obj.nativePointer;
    }
  }

  public static void delete(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(pointer, null, changeQuickRedirect, true, 190200).a) {
        return;
      }
    }
    AttachmentModuleJNI.delete_Attachment(pointer);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsPointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190192);
        if (patchProxyResult.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        if (this.ownsPointer) {
          // Clearing the flag before delete, and zeroing the pointer after it, makes any later
          // run() do nothing.
          this.ownsPointer = false;
          delete(this.pointer);
        }

        this.pointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 190191).a) {
          return;
        }
      }
      this.ownsPointer = owner;
      this.pointer = pointer;
    }
  }
}
