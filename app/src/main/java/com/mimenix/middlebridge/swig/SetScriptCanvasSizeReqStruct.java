/*
 * Owns or borrows one native script-canvas-size request struct on behalf of Java code. The
 * ReqStruct base gets the upcast pointer, and this class keeps the raw pointer and its own
 * ownership flag. An owning instance registers a CustomCleanupWrapper with the cleaner, carrying
 * the pointer and the flag, so the struct is freed by delete() or by the cleaner after collection,
 * whichever happens first. Because the helper zeroes its pointer once it frees, the other path
 * then finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetScriptCanvasSizeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The raw pointer, separate from the upcast one passed to the base; delete() zeroes it.
   */
  private transient long nativePointer;
  private transient boolean ownsNativeMemory;
  /**
   * Created only for owning instances. The cleaner keeps a reference to it, so it survives this
   * object.
   */
  private transient SetScriptCanvasSizeReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The superclass call must come first, which is why the upcast is computed in its argument. A
   * hotfix redirect that reports the call handled makes the constructor return with its fields
   * unset.
   */
  public SetScriptCanvasSizeReqStruct(long nativePointer, boolean cMemoryOwn) {
    super(SetScriptCanvasSizeModuleJNI.SetScriptCanvasSizeReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemoryOwn, this, changeQuickRedirect, false, 257927).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.ownsNativeMemory = cMemoryOwn;
    // Without ownership no cleaner is registered, so garbage collection leaves a borrowed struct
    // alone.
    if (cMemoryOwn)
      SetScriptCanvasSizeModuleJNI.registerCleaner(this, cleanupWrapper = new SetScriptCanvasSizeReqStruct.CustomCleanupWrapper(nativePointer, cMemoryOwn));
    else
      cleanupWrapper = null;
  }

  /**
   * Allocates a native struct and marks it owned, so it is freed later by delete() or by the
   * cleaner.
   */
  public SetScriptCanvasSizeReqStruct() {
    this(SetScriptCanvasSizeModuleJNI.new_SetScriptCanvasSizeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257935).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 257934);
      if (proxy.a)
        return proxy.h;
    }
    return getCPtr(this);
  }

  /**
   * Takes the helper's pointer when there is one, since freeing zeroes only that copy. Example:
   * for an owned struct at P, calls before delete() return P and calls after return 0. With no
   * helper it returns nativePointer, and for null it returns 0.
   */
  public static long getCPtr(SetScriptCanvasSizeReqStruct obj) {
    return (obj == null) ? 0L : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.nativePointer : obj.nativePointer);
  }

  public static void deleteNative(long nativePointer) {
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 257932).a)
      return;
    SetScriptCanvasSizeModuleJNI.delete_SetScriptCanvasSizeReqStruct(nativePointer);
  }

  /**
   * Synchronized; after the first call nativePointer is 0, so a repeat only forwards to
   * super.delete(). A pointer this object does not own is cleared but never freed.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257929).a)
      return;
    if (this.nativePointer != 0L) {
      if (this.ownsNativeMemory) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run();
        this.ownsNativeMemory = false;
      }
      this.nativePointer = 0L;
    }
    super.delete();
  }

  /**
   * Pushes the flag into the helper so the cleaner's view matches delete(). Setting false on an
   * owned struct stops both paths from freeing it.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 257926).a)
      return;
    this.ownsNativeMemory = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Declared static so it holds no reference to its enclosing object; such a reference would keep
   * that object reachable and block the cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean ownsMemory;

    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257925).a)
        return;
      // Ownership is cleared before the free and the pointer zeroed after it. Whichever of
      // delete() or the cleaner runs second therefore sees 0 and does nothing.
      if (this.nativePointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          SetScriptCanvasSizeReqStruct.deleteNative(this.nativePointer);
        }
        this.nativePointer = 0L;
      }
    }

    public CustomCleanupWrapper(long nativePointer, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetScriptCanvasSizeReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(nativePointer, cMemoryOwn, this, changeQuickRedirect, false, 257924).a)
        return;
      this.ownsMemory = cMemoryOwn;
      this.nativePointer = nativePointer;
    }
  }
}
