/*
 * Wraps a native undo response struct as a RespStruct and controls when its native memory is
 * freed. An instance either allocates a new native object that it owns or adopts an existing
 * handle. Owned instances get a CustomCleanupWrapper that holds its own copy of the handle and is
 * passed to UndoModuleJNI.registerCleaner. delete() and the wrapper's run() together make sure the
 * native object is released at most once, through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UndoRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativeHandle;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean owned;

  @Override
  public synchronized void delete() {
    if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267639).a) {
      return;
    }

    if (nativeHandle != 0) {
      if (owned) {
        if(cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        owned = false;
      }
      nativeHandle = 0;
    }
    super.delete();
  }


  public static void deleteNative(long handle) {
    if(quickRedirect != null && PatchProxy.a(handle, null, quickRedirect, true, 267641).a) {
      return;
    }

    UndoModuleJNI.delete_UndoRespStruct(handle);
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267636).a) {
        return;
      }

      if(nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      if(quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 267635).a) {
        return;
      }

      this.owned = owned;
      this.nativePtr = nativePtr;
    }
  }

  public UndoRespStruct() {
    this(UndoModuleJNI.new_UndoRespStruct(), true);
    if(quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 267644).a) {
      return;
    }

  }

  public UndoRespStruct(long nativeHandle, boolean owned) {
    // The base class receives the upcast form of the handle with the same owned flag, while this
    // class keeps the raw handle for its own cleanup.
    super(UndoModuleJNI.UndoRespStruct_SWIGSmartPtrUpcast(nativeHandle), owned);
    if(quickRedirect != null && PatchProxy.a(nativeHandle, owned, this, quickRedirect, false, 267638).a) {
      return;
    }

    this.nativeHandle = nativeHandle;
    this.owned = owned;
    if (this.owned) {
      cleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, this.owned);
      UndoModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
    
  }

  
}
