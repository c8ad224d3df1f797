/*
 * Wraps a native lyrics-effect group node as a Java Node. The constructor stores the raw address
 * for this class's JNI calls and passes an upcast address to the superclass. When constructed as
 * owner, it registers a cleanup Runnable that deletes the native group once the wrapper becomes
 * unreachable. Every method checks the static patch redirect first and skips its normal body if a
 * patch handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentLyricsEffectGroup extends Node {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Non-null only for owned objects; it carries a private copy of the address so the cleaner can
   * free memory without touching this wrapper.
   */
  private transient AttachmentLyricsEffectGroup.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect patchRedirect;

  public AttachmentLyricsEffectGroup() {
    // The no-argument factory's result is passed with ownership true, so this wrapper registers a
    // cleaner for it.
    this(AttachmentLyricsEffectGroupModuleJNI.new_AttachmentLyricsEffectGroup__SWIG_3(), true);
    ChangeQuickRedirect redirect;
    if((redirect = patchRedirect) != null && PatchProxy.a(this, redirect, false, 192607).a) {
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect;
    PatchProxyResult result;
    // When a patch intercepts, its b value is returned as the name in place of the native lookup.
    return (redirect = patchRedirect) != null && (result = PatchProxy.a(this, redirect, false, 192597)).a ? (String)result.b : AttachmentLyricsEffectGroupModuleJNI.AttachmentLyricsEffectGroup_getNodeName(this.swigCPtr, this);
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect redirect;
    // When a patch handles the call, the native group is not deleted here.
    if((redirect = patchRedirect) != null && PatchProxy.a(cPtr, null, redirect, true, 192593).a) {
    }
    else {
      AttachmentLyricsEffectGroupModuleJNI.delete_AttachmentLyricsEffectGroup(cPtr);
    }
  }

  public AttachmentLyricsEffectGroup(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the superclass; the unconverted one is kept below for
    // group-specific calls.
    super(AttachmentLyricsEffectGroupModuleJNI.AttachmentLyricsEffectGroup_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect;
    if((redirect = patchRedirect) != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192589).a) {
    }
    else {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if(cMemoryOwn) {
        this.cleanupWrapper = new AttachmentLyricsEffectGroup.CustomCleanupWrapper(cPtr, cMemoryOwn);
        // Registration ties the native group's lifetime to this wrapper becoming unreachable.
        AttachmentLyricsEffectGroupModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
      else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Static, so no implicit outer reference can keep the wrapper alive and block its own cleanup.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect;
      if((redirect = patchRedirect) == null || !PatchProxy.a(this, redirect, false, 192587).a) {
        // Example: the first run sees a nonzero address, deletes it and stores 0; a second run
        // sees 0 and returns without calling native code.
        if(this.swigCPtr != 0L) {
          if(this.swigCMemOwn) {
            // The flag is cleared before deleting, so a repeat call made before the zeroing cannot
            // free the same group twice.
            this.swigCMemOwn = false;
            AttachmentLyricsEffectGroup.deleteNative(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect;
      if((redirect = patchRedirect) == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192586).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }
}
