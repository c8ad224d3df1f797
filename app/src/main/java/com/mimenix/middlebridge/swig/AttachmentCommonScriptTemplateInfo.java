/*
 * Java proxy for a native AttachmentCommonScriptTemplateInfo that extends Node. Its constructor
 * passes Node the upcast address, stores the original for
 * AttachmentCommonScriptTemplateInfoModuleJNI calls, and registers a CustomCleanupWrapper when it
 * owns that address. The wrapper's run frees the native object through deleteNative at most once.
 * getNodeName prefers a patch result and otherwise asks native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCommonScriptTemplateInfo extends Node
{
  // Hotfix redirect; when set, a patch may take over the method bodies below.
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AttachmentCommonScriptTemplateInfo()
  {
    this(AttachmentCommonScriptTemplateInfoModuleJNI.new_AttachmentCommonScriptTemplateInfo__SWIG_3(), true);
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 192025);
  }

  public AttachmentCommonScriptTemplateInfo(long cPtr, boolean cMemoryOwn)
  {
    // Java requires super first, so the Node part exists before the patch check can end the
    // constructor early.
    super(AttachmentCommonScriptTemplateInfoModuleJNI.AttachmentCommonScriptTemplateInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if ((patchRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 192005).a))
      return;
    this.nativePointer = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn)
    {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentCommonScriptTemplateInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      // A non-owning proxy registers no cleaner and never frees the native object.
      this.cleanupWrapper = null;
    }
  }

  public static void deleteNative(long pointer)
  {
    if ((patchRedirect != null) && (PatchProxy.a(pointer, null, patchRedirect, true, 191991).a))
      return;
    AttachmentCommonScriptTemplateInfoModuleJNI.delete_AttachmentCommonScriptTemplateInfo(pointer);
  }

  @Override
  public String getNodeName()
  {
    if (patchRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 191993);
      // When the patch handled the call, its answer in result.b is returned as the name.
      if (result.a)
        return (String)result.b;
    }
    return AttachmentCommonScriptTemplateInfoModuleJNI.AttachmentCommonScriptTemplateInfo_getNodeName(this.nativePointer, this);
  }

  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean ownsPointer)
    {
      if ((patchRedirect != null) && (PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 191983).a))
        return;
      this.owned = ownsPointer;
      this.nativePointer = pointer;
    }

    @Override
    public final void run()
    {
      if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 191984).a))
        return;
      if (this.nativePointer == 0L)
        return;
      if (this.owned)
      {
        this.owned = false;
        // owned is cleared before this delete, so a run re-entered from deleteNative skips the
        // delete and only zeroes the address.
        AttachmentCommonScriptTemplateInfo.deleteNative(this.nativePointer);
      }
      // Zeroing the address makes any later run stop at the zero check above.
      this.nativePointer = 0L;
    }
  }
}
