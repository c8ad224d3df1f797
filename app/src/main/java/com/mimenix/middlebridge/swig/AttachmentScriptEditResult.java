/*
 * Wraps a native edit result held as a raw pointer in a long, with its natives reached through
 * ScriptManagerModuleJNI rather than a module of its own. Unlike the node wrappers, it has no
 * superclass besides Object. An owning construction registers a CustomCleanupWrapper with that
 * module's Cleaner, and the wrapper frees the native object through delete once the Java object is
 * unreachable. Each method first passes the call to PatchProxy when patchRedirect is non-null, and
 * returns early if the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptEditResult {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Set by the two-argument constructor; true means this wrapper frees the native result.
   */
  private transient boolean owned;
  /**
   * Only set when owned; its pointer is cleared by cleanup.
   */
  private transient AttachmentScriptEditResult.CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;

  public static void delete(long ptr) {
    ChangeQuickRedirect redirect = AttachmentScriptEditResult.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, (Object)null, redirect, true, 194790);
      if (result.a) {
        return;
      }
    }

    // Frees the native result through the script manager module.
    ScriptManagerModuleJNI.delete_AttachmentScriptEditResult(ptr);
  }

  /**
   * No superclass pointer conversion happens here, since the class does not extend Node.
   */
  public AttachmentScriptEditResult(long nativePtr, boolean owned) {
    ChangeQuickRedirect redirect = AttachmentScriptEditResult.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, owned, this, redirect, false, 194785);
      if (result.a) {
        return;
      }
    }

    this.owned = owned;
    this.nativePtr = nativePtr;
    if (owned) {
      // The wrapper holds only the pointer and flag, so registration does not keep this object
      // reachable.
      ScriptManagerModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentScriptEditResult.CustomCleanupWrapper(nativePtr, owned));
    } else {
      this.cleanupWrapper = null;
    }

  }

  public AttachmentScriptEditResult() {
    // Creates a native result with the script manager factory and takes ownership.
    this(ScriptManagerModuleJNI.new_AttachmentScriptEditResult(), true);
    ChangeQuickRedirect redirect = AttachmentScriptEditResult.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194798);
      if (result.a) {
        return;
      }
    }

  }

  /**
   * Static so it holds no reference to the result; otherwise the Cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owning;
    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 194784);
        if (result.a) {
          return;
        }
      }

      long ptr = this.cPtr;
      if (ptr != 0L) {
        // Clearing ownership before delete prevents a second delete on a repeated run.
        if (this.owning) {
          this.owning = false;
          AttachmentScriptEditResult.delete(ptr);
        }

        // Zeroed whether or not it owned the object.
        this.cPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean owning) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owning, this, redirect, false, 194783);
        if (result.a) {
          return;
        }
      }

      this.owning = owning;
      this.cPtr = cPtr;
    }
  }
}
