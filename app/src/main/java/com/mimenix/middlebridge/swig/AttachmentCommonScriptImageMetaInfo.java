/*
 * Java proxy for a native AttachmentCommonScriptImageMetaInfo that extends Node. Construction
 * hands Node the upcast address, keeps the original for
 * AttachmentCommonScriptImageMetaInfoModuleJNI calls, and, if owning, registers a
 * CustomCleanupWrapper that deletes the native object after the proxy is collected. getNodeName
 * returns a patch-supplied name when the patch handles the call, else the native one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCommonScriptImageMetaInfo extends Node
{
  // Hotfix redirect; when set, a patch may take over the method bodies below.
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AttachmentCommonScriptImageMetaInfo()
  {
    this(AttachmentCommonScriptImageMetaInfoModuleJNI.new_AttachmentCommonScriptImageMetaInfo__SWIG_3(), true);
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 191977);
  }

  public AttachmentCommonScriptImageMetaInfo(long cPtr, boolean cMemoryOwn)
  {
    // The upcast runs before any check here because super must be the first statement.
    super(AttachmentCommonScriptImageMetaInfoModuleJNI.AttachmentCommonScriptImageMetaInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if ((patchRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 191957).a))
      return;
    this.nativePointer = cPtr;
    this.owned = cMemoryOwn;
    // Without ownership no cleaner is registered, so the native object is freed elsewhere, if at
    // all.
    if (cMemoryOwn)
    {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentCommonScriptImageMetaInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  public static void deleteNative(long pointer)
  {
    if ((patchRedirect != null) && (PatchProxy.a(pointer, null, patchRedirect, true, 191962).a))
      return;
    AttachmentCommonScriptImageMetaInfoModuleJNI.delete_AttachmentCommonScriptImageMetaInfo(pointer);
  }

  @Override
  public String getNodeName()
  {
    if (patchRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 191966);
      if (result.a)
        return (String)result.b;
    }
    // The field address, not the upcast one, is what this class's native calls expect.
    return AttachmentCommonScriptImageMetaInfoModuleJNI.AttachmentCommonScriptImageMetaInfo_getNodeName(this.nativePointer, this);
  }

  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    public CustomCleanupWrapper(long pointer, boolean ownsPointer)
    {
      if ((patchRedirect != null) && (PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 191954).a))
        return;
      this.owned = ownsPointer;
      this.nativePointer = pointer;
    }

    @Override
    public final void run()
    {
      if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 191955).a))
        return;
      // A zero address marks the action as already run; owned is cleared before deleteNative, so
      // neither a repeat nor a re-entrant run deletes twice.
      if (this.nativePointer == 0L)
        return;
      if (this.owned)
      {
        this.owned = false;
        AttachmentCommonScriptImageMetaInfo.deleteNative(this.nativePointer);
      }
      this.nativePointer = 0L;
    }
  }
}
