/*
 * Wraps a native SetFigureToAllParams object, giving the ActionParam base a SWIGUpcast pointer
 * plus a third argument of false, and keeping the raw pointer in nativePtr. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner. The native object is then freed either by
 * delete() or after the wrapper becomes unreachable. run() clears its ownership flag before
 * freeing and zeroes its pointer afterward, so each cleaner frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFigureToAllParams extends ActionParam {
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrap;
public static ChangeQuickRedirect changeQuickRedirect;
  public SetFigureToAllParams(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while nativePtr keeps the original cPtr.
    super(SetFigureToAllParamsModuleJNI.SetFigureToAllParams_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = SetFigureToAllParams.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254800).a) {
      return;
    }
    nativePtr = cPtr;
    // Ownership comes straight from cMemoryOwn; without it cleanupWrap stays null, and getCPtr
    // falls back to nativePtr.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(nativePtr, cMemoryOwn);
      SetFigureToAllParamsModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public static long getCPtr(SetFigureToAllParams obj) {
    return obj == null ? 0 : 
        obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetFigureToAllParams.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254802).a) {
      SetFigureToAllParamsModuleJNI.delete_SetFigureToAllParams(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetFigureToAllParams.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254810).a) {
  if (nativePtr != 0) {
    // Ownership here is read from the inherited swigCMemOwn flag, which is cleared before the
    // cleaner runs so a second delete() skips the free.
    if (swigCMemOwn) {
      swigCMemOwn = false;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
      if (customCleanupWrapper != null) customCleanupWrapper.run();
    }
    nativePtr = 0;
  }
    super.delete();
  }
  }

  /**
   * Keeps its own copy of the pointer and ownership flag with no link to the SetFigureToAllParams
   * instance, so the Cleaner can see that instance become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 254798).a) {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      // A second run, for example from the Cleaner after delete(), sees cPtr 0 and returns.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254799).a) && this.cPtr != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          SetFigureToAllParams.deleteInner(cPtr);
        }
        this.cPtr = 0;
      }
    }

  }

  public SetFigureToAllParams() {
    // Creates a new native object and owns it, which makes the constructor register a cleaner.
    this(SetFigureToAllParamsModuleJNI.new_SetFigureToAllParams(), true);
    ChangeQuickRedirect changeQuickRedirect = SetFigureToAllParams.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254814).a) {
    }
  }

}
