/*
 * Wraps a native AttachmentCocreateControl held by its address, with native calls routed through
 * CocreateModuleJNI. An owning wrapper builds a CustomCleanupWrapper holding a copy of the address
 * and hands it, with itself, to CocreateModuleJNI.registerCleaner; running that action calls
 * deleteNative at most once. A non-owning wrapper registers nothing and never frees the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCocreateControl
{
  // Hotfix redirect; when set, a patch may take over the method bodies below.
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AttachmentCocreateControl()
  {
    this(CocreateModuleJNI.new_AttachmentCocreateControl(), true);
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 191931);
  }

  public AttachmentCocreateControl(long cPtr, boolean cMemoryOwn)
  {
    if ((patchRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 191920).a))
      return;
    this.owned = cMemoryOwn;
    this.nativePointer = cPtr;
    if (cMemoryOwn)
    {
      // The action gets its own copy of the address and no reference to this wrapper, so it does
      // not keep the wrapper reachable.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CocreateModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  public static void deleteNative(long pointer)
  {
    if ((patchRedirect != null) && (PatchProxy.a(pointer, null, patchRedirect, true, 191922).a))
      return;
    CocreateModuleJNI.delete_AttachmentCocreateControl(pointer);
  }

  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean ownsPointer)
    {
      if ((patchRedirect != null) && (PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 191918).a))
        return;
      this.owned = ownsPointer;
      this.nativePointer = pointer;
    }

    @Override
    public final void run()
    {
      if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 191919).a))
        return;
      if (this.nativePointer == 0L)
        return;
      if (this.owned)
      {
        // owned is cleared before the delete and the address zeroed after, so with address 0x10
        // and owned true the first run deletes 0x10 and a second run stops at the zero check.
        this.owned = false;
        AttachmentCocreateControl.deleteNative(this.nativePointer);
      }
      this.nativePointer = 0L;
    }
  }
}
