/*
 * Wraps a native draft object, stored as a raw pointer in a long, as a Java Node. An owning
 * construction registers a CustomCleanupWrapper with the module's Cleaner, which frees the native
 * draft through delete after the Java object is collected. The cleanup wrapper keeps its own copy
 * of the pointer and zeroes it after running. Each method lets a non-null patchRedirect take the
 * call through PatchProxy first, returning early if the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptDraft extends Node {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Set once by the two-argument constructor; true means this wrapper frees the native draft.
   */
  private transient boolean owned;
  /**
   * Non-null only when owned; the Cleaner runs it.
   */
  private transient AttachmentScriptDraft.CustomCleanupWrapper cleanupWrapper;
  /**
   * Raw pointer for this class's natives; Node holds the upcast one.
   */
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    java.lang.String nodeName;
    ChangeQuickRedirect redirect = AttachmentScriptDraft.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194764);
      if (result.a) {
        nodeName = (java.lang.String)result.b;
        return nodeName;
      }
    }

    // This is passed so the wrapper stays reachable during the native call.
    nodeName = AttachmentScriptDraftModuleJNI.AttachmentScriptDraft_getNodeName(this.nativePtr, this);
    return nodeName;
  }

  /**
   * Frees the native draft at ptr; the cleanup wrapper calls it at most once per pointer.
   */
  public static void delete(long ptr) {
    ChangeQuickRedirect redirect = AttachmentScriptDraft.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, (Object)null, redirect, true, 194760);
      if (result.a) {
        return;
      }
    }

    AttachmentScriptDraftModuleJNI.delete_AttachmentScriptDraft(ptr);
  }

  public AttachmentScriptDraft(long nativePtr, boolean owned) {
    // The superclass is initialized first with the upcast pointer, before nativePtr and ownership
    // are stored.
    super(AttachmentScriptDraftModuleJNI.AttachmentScriptDraft_SWIGSmartPtrUpcast(nativePtr), owned);
    ChangeQuickRedirect redirect = AttachmentScriptDraft.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, owned, this, redirect, false, 194756);
      if (result.a) {
        return;
      }
    }

    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      // The registered wrapper holds only the pointer, so it does not keep this draft reachable.
      AttachmentScriptDraftModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentScriptDraft.CustomCleanupWrapper(nativePtr, owned));
    } else {
      this.cleanupWrapper = null;
    }

  }

  public AttachmentScriptDraft() {
    // Builds a new native draft with the no-argument factory and owns it.
    this(AttachmentScriptDraftModuleJNI.new_AttachmentScriptDraft__SWIG_3(), true);
    ChangeQuickRedirect redirect = AttachmentScriptDraft.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194774);
      if (result.a) {
        return;
      }
    }

  }

  /**
   * Static, so no implicit outer reference keeps the draft alive and blocks the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owning;
    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 194755);
        if (result.a) {
          return;
        }
      }

      long ptr = this.cPtr;
      if (ptr != 0L) {
        // Ownership is dropped before deleting, so a repeat run does not delete again.
        if (this.owning) {
          this.owning = false;
          AttachmentScriptDraft.delete(ptr);
        }

        // Cleared in every nonzero case, owned or not.
        this.cPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean owning) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owning, this, redirect, false, 194754);
        if (result.a) {
          return;
        }
      }

      this.owning = owning;
      this.cPtr = cPtr;
    }
  }
}
