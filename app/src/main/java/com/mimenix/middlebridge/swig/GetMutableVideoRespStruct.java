/*
 * Java proxy for one native GetMutableVideo response struct that frees that struct once, either
 * through an explicit delete() or through a Cleaner action after the proxy is collected. The
 * constructor stores the raw pointer, gives RespStruct the upcast pointer, and for owned memory
 * registers a CustomCleanupWrapper through GetMutableVideoModuleJNI. Both release paths end in the
 * wrapper's run, which zeroes its pointer so the other path becomes a no-op. Every method body can
 * be replaced by a set changeQuickRedirect through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableVideoRespStruct extends RespStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * True while this proxy is responsible for freeing the native struct; delete() clears it after
   * the wrapper has run.
   */
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetMutableVideoRespStruct(long cPtr, boolean cMemoryOwn){    
    // RespStruct receives the upcast pointer; this class keeps cPtr for its own delete path.
    super(GetMutableVideoModuleJNI.GetMutableVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 217989).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Example: a proxy built with (p, true) gets a wrapper holding p and a registered cleanup,
      // while (p, false) leaves cleanupWrapper null and frees nothing at this level.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetMutableVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  /**
   * Synchronized, so two threads cannot both pass the pointer check and run the wrapper at once;
   * the base delete follows either way.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217990).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // The wrapper's run zeroes its own pointer, so the Cleaner registered in the
            // constructor finds nothing left to free.
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Holds no reference to the proxy, as a Cleaner action must, or the proxy would stay reachable
   * forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPointer;

    public CustomCleanupWrapper(long cptr, boolean ownn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cptr), Boolean.valueOf(ownn)}, this, changeQuickRedirect, false, 217986).a) {
        this.ownsMemory = ownn;
        this.cPointer = cptr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217987).a) {
        long cPointer = this.cPointer;
        if (cPointer != 0) {
          // Runs at most one native delete per wrapper: the ownership flag is dropped first, then
          // the pointer is zeroed.
          if (this.ownsMemory) {
            this.ownsMemory = false;
            deleteCPointer(cPointer);
          }
          this.cPointer = 0;
        }
      }
    }
  }

  /**
   * Destroys the derived struct through the module's destructor binding; the wrapper is its caller
   * in this class.
   */
  public static void deleteCPointer(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 217993).a) {
      GetMutableVideoModuleJNI.delete_GetMutableVideoRespStruct(cPtr);
    }
  }

  /**
   * A freshly allocated native response is always owned, so cleanup is registered immediately.
   */
  public GetMutableVideoRespStruct() {
    this(GetMutableVideoModuleJNI.new_GetMutableVideoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217996).a) {
    }
  }

}
