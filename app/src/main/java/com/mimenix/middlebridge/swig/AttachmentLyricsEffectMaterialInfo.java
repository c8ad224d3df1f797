/*
 * Wraps a native lyrics-effect material-info node as a Java Node. The constructor keeps the raw
 * address for its own calls, gives the superclass an upcast address, and registers a cleanup
 * Runnable when it owns the memory. getCPtr returns the address that native calls should use,
 * taking it from the cleanup wrapper when one exists, so an object that has been cleaned up
 * reports 0. Each method checks the static patch redirect first and skips its normal body when a
 * patch handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentLyricsEffectMaterialInfo extends Node {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Exists only for owned objects and holds a separate copy of the address, which cleanup zeroes.
   */
  private transient AttachmentLyricsEffectMaterialInfo.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect patchRedirect;

  public AttachmentLyricsEffectMaterialInfo() {
    // The no-argument native factory's address is taken with ownership true, so a cleaner is
    // registered for it.
    this(AttachmentLyricsEffectMaterialInfoModuleJNI.new_AttachmentLyricsEffectMaterialInfo__SWIG_3(), true);
    ChangeQuickRedirect redirect;
    if((redirect = patchRedirect) != null && PatchProxy.a(this, redirect, false, 192634).a) {
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect;
    PatchProxyResult result;
    // When a patch handles the call, its result's b value is returned as the name and the native
    // getter is skipped.
    return (redirect = patchRedirect) != null && (result = PatchProxy.a(this, redirect, false, 192626)).a ? (String)result.b : AttachmentLyricsEffectMaterialInfoModuleJNI.AttachmentLyricsEffectMaterialInfo_getNodeName(this.swigCPtr, this);
  }

  public static long getCPtr(AttachmentLyricsEffectMaterialInfo info) {
    // Examples: null gives 0. An owned object returns its wrapper's copy, which is 0 after cleanup
    // has run. A borrowed object has no wrapper and returns swigCPtr.
    return info == null?0L:(info.cleanupWrapper != null?info.cleanupWrapper.swigCPtr:info.swigCPtr);
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect redirect;
    // When a patch handles the call, the native object is not deleted here.
    if((redirect = patchRedirect) != null && PatchProxy.a(cPtr, null, redirect, true, 192621).a) {
    }
    else {
      AttachmentLyricsEffectMaterialInfoModuleJNI.delete_AttachmentLyricsEffectMaterialInfo(cPtr);
    }
  }

  public AttachmentLyricsEffectMaterialInfo(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the converted Node address, while this class stores the original one for
    // material-info calls.
    super(AttachmentLyricsEffectMaterialInfoModuleJNI.AttachmentLyricsEffectMaterialInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect;
    if((redirect = patchRedirect) != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192619).a) {
    }
    else {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if(cMemoryOwn) {
        this.cleanupWrapper = new AttachmentLyricsEffectMaterialInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
        // Without this registration an owned native object would be freed only through an explicit
        // deleteNative call.
        AttachmentLyricsEffectMaterialInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
      else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Static nested class, so it has no reference to the outer wrapper; that lets the wrapper become
   * unreachable and trigger this cleanup.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect;
      if((redirect = patchRedirect) == null || !PatchProxy.a(this, redirect, false, 192618).a) {
        // Once the address is zeroed, further runs do nothing, so the native delete happens at
        // most once and getCPtr then reports 0.
        if(this.swigCPtr != 0L) {
          if(this.swigCMemOwn) {
            // The flag is cleared before the delete, so a repeat call made before the zeroing
            // skips the native delete.
            this.swigCMemOwn = false;
            AttachmentLyricsEffectMaterialInfo.deleteNative(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect;
      if((redirect = patchRedirect) == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192617).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }
}
