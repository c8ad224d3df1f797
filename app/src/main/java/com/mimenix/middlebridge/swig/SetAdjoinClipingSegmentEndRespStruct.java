/*
 * Wraps a native response object by its address and frees it at most once, either through delete()
 * or through a cleaner registered at construction. The superclass gets the upcast address while
 * this class keeps the address as passed. When the wrapper owns the memory, a CustomCleanupWrapper
 * holding its own copy of the address and ownership flag is handed to the module's createCleaner.
 * Both delete() and the cleaner go through that helper's run(). Every method first yields to the
 * static redirect when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAdjoinClipingSegmentEndRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
    public synchronized void delete() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253084).a){
        return;
      }
    }
    // The native free runs only while this wrapper still owns the memory. cMemOwn is cleared
    // afterwards so a repeated delete() skips it, and cPtr is zeroed whether owned or not, before
    // RespStruct releases its own state.
    if (cPtr != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }

        cMemOwn = false;
      }

      cPtr = 0;
    }

    super.delete();
  }

  /**
   * Static nested, so it holds no reference to the outer object. A cleaner action that referenced
   * its target would keep it reachable and never run, so the address and flag are copied in
   * instead.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean cMemOwn;
    public transient long cPtr;

    @Override
    public final void run() {
      if (redirect != null){
        if (PatchProxy.a(this, redirect, false, 253080).a){
          return;
        }
      }
      // Example: the first run, with a nonzero cPtr and cMemOwn true, clears the flag, calls
      // deleteNative and zeroes cPtr. A later run, from delete() or the cleaner, sees 0 and does
      // nothing.
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteNative(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (redirect != null){
        if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253079).a){
          return;
        }
      }

      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;

    }
  }

  public static void deleteNative(long cPtr) {
    if (redirect != null){
      if (PatchProxy.a(cPtr, null, redirect, true, 253086).a){
        return;
      }
    }
    SetAdjoinClipingSegmentEndModuleJNI.delete_SetAdjoinClipingSegmentEndRespStruct(cPtr);
  }

  public SetAdjoinClipingSegmentEndRespStruct(long cPtr, boolean cMemOwn) {
    // super(...) must come first, so the superclass already holds the upcast address even if the
    // redirect then returns early.
    super(SetAdjoinClipingSegmentEndModuleJNI.SetAdjoinClipingSegmentEndRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (redirect != null){
      if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 253082).a){
        return;
      }
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    // Only owned memory gets a cleaner. A borrowed address leaves cleanupWrapper null, and
    // delete() then only zeroes cPtr.
    if (cMemOwn) {
      SetAdjoinClipingSegmentEndModuleJNI.createCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public SetAdjoinClipingSegmentEndRespStruct() {
    // Allocates a fresh native object and passes true, so this wrapper owns it and registers a
    // cleaner.
    this(SetAdjoinClipingSegmentEndModuleJNI.new_SetAdjoinClipingSegmentEndRespStruct(), true);
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253091).a){
        return;
      }
    }


  }

}
