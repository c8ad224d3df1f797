/*
 * Java proxy for a native AttachmentCommercialMusicInfo that extends Node. The two-argument
 * constructor gives Node the upcast address and ownership flag, then keeps the original address
 * for calls through AttachmentCommercialMusicInfoModuleJNI. When it owns the address it registers
 * a CustomCleanupWrapper, whose run calls deleteNative once the proxy is unreachable. getNodeName
 * asks the patch first and otherwise reads the name from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCommercialMusicInfo extends Node
{
  // Hotfix redirect; when set, a patch may take over the method bodies below.
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AttachmentCommercialMusicInfo()
  {
    this(AttachmentCommercialMusicInfoModuleJNI.new_AttachmentCommercialMusicInfo__SWIG_3(), true);
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 191950);
  }

  public AttachmentCommercialMusicInfo(long cPtr, boolean cMemoryOwn)
  {
    // super must come first in Java, so the Node part is already built from the upcast address
    // before the patch check below can return early.
    super(AttachmentCommercialMusicInfoModuleJNI.AttachmentCommercialMusicInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if ((patchRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 191935).a))
      return;
    // This keeps the address of the subclass type, not the upcast one given to Node, since this
    // class's own native calls take it.
    this.nativePointer = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn)
    {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentCommercialMusicInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  public static void deleteNative(long pointer)
  {
    if ((patchRedirect != null) && (PatchProxy.a(pointer, null, patchRedirect, true, 191937).a))
      return;
    AttachmentCommercialMusicInfoModuleJNI.delete_AttachmentCommercialMusicInfo(pointer);
  }

  @Override
  public String getNodeName()
  {
    if (patchRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 191941);
      if (result.a)
        return (String)result.b;
    }
    // this is passed along with the address so the proxy, and with it the native object, stays
    // alive for the length of the call.
    return AttachmentCommercialMusicInfoModuleJNI.AttachmentCommercialMusicInfo_getNodeName(this.nativePointer, this);
  }

  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean ownsPointer)
    {
      if ((patchRedirect != null) && (PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 191933).a))
        return;
      this.owned = ownsPointer;
      this.nativePointer = pointer;
    }

    @Override
    public final void run()
    {
      if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 191934).a))
        return;
      if (this.nativePointer == 0L)
        return;
      if (this.owned)
      {
        // Clearing owned before deleting means that if run is entered again during deleteNative,
        // that second entry skips the delete and only zeroes the address.
        this.owned = false;
        AttachmentCommercialMusicInfo.deleteNative(this.nativePointer);
      }
      this.nativePointer = 0L;
    }
  }
}
