/*
 * Wraps a native response object by its address and frees it no more than once when the wrapper
 * owns it. The constructor hands an upcast address to RespStruct and, for owned objects, registers
 * CustomCleanupWrapper with a Cleaner. delete() runs that same wrapper directly before calling
 * super.delete(). Because run() zeroes its copy of the address, whichever of the two paths comes
 * second does nothing. A PatchProxy hook is consulted at the top of every method and can replace
 * its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCursorRectTextRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  /**
   * cMemoryOwn true means this wrapper must free cPtr; false means another owner does.
   */
  public GetCursorRectTextRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetCursorRectTextModuleJNI.GetCursorRectTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215500).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new GetCursorRectTextRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetCursorRectTextModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 215497).a) {
        return;
      }
      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215498).a) {
        return;
      }
      // Zero means this wrapper already ran; with owned false the address is only dropped, not
      // freed.
      if (this.cPtr != 0) {
        if (owned) {
          owned = false;
          deleteCPtr(cPtr);
        }
        this.cPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215502).a) {
      return;
    }
    // Example: an owning wrapper deleted twice frees on the first call, then finds swigCPtr at 0
    // and only forwards to super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 215504).a) {
      return;
    }
    GetCursorRectTextModuleJNI.delete_GetCursorRectTextRespStruct(cPtr);
  }

  public GetCursorRectTextRespStruct() {
    this(GetCursorRectTextModuleJNI.new_GetCursorRectTextRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215506).a) {
    }
  }

}
