/*
 * Wraps a native dump-sequence request struct as a ReqStruct and keeps both the upcast address
 * passed to ReqStruct and the full one in swigCPtr. An owning instance registers a static
 * CustomCleanupWrapper with a Cleaner, so an explicit delete() or collection frees the struct, at
 * most once, through that wrapper's copied address. swigSetCMemOwn keeps this class, the cleanup
 * wrapper and ReqStruct in step, and delete() clears this layer before it calls super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DumpSequenceReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public DumpSequenceReqStruct(long cPtr, boolean cMemoryOwn) {
    // ReqStruct receives the upcast address with the same ownership flag, while this class keeps
    // the full address.
    super(DumpSequenceModuleJNI.DumpSequenceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = DumpSequenceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209689).a) {
        return;
    }
    // Only reached when the redirect check fails; otherwise swigCPtr stays 0 and cleanupWrap null.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        DumpSequenceModuleJNI.setupCleanup(this, cleanupWrap);
    } else {
        cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209686).a) {
              return;
          }
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
      }

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209687).a) {
              return;
          }
          // After the first call that frees the struct, the address is 0, so a second call from
          // the Cleaner or from delete() does nothing.
          if (swigCPtr != 0) {
              if (swigCMemOwn) {
                  swigCMemOwn = false;
                  DumpSequenceReqStruct.deleteInner(swigCPtr);
              }
              swigCPtr = 0;
          }
      }

  }

  /**
   * Null gives 0; otherwise the cleanup wrapper's address is preferred, which reads 0 once the
   * cleanup has run.
   */
  public static long getCPtr(DumpSequenceReqStruct obj) {
    long refId = 0;
    if (obj == null) {
        refId = 0;
    } else {
        if (obj.cleanupWrap != null) {
            refId = obj.cleanupWrap.swigCPtr;
        } else {
            refId = obj.swigCPtr;
        }
    }
    return refId;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = DumpSequenceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 209688).a) {
          return;
      }
      // Updates this class and its cleanup wrapper before ReqStruct, so the Cleaner action
      // respects the new ownership.
      swigCMemOwn = own;
      if (cleanupWrap != null) {
          cleanupWrap.swigCMemOwn = own;
      }
      super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DumpSequenceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209691).a) {
        return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Freeing depends on the cleanup wrapper's own flag, which swigSetCMemOwn keeps equal to
        // this one.
        if (cleanupWrap != null) {
            cleanupWrap.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    // Called even when this layer held no address, so ReqStruct always gets to release its part.
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = DumpSequenceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209694).a) {
        return;
    }
    // Static so the cleanup runnable can free the struct without holding a reference to the
    // wrapper.
    DumpSequenceModuleJNI.delete_DumpSequenceReqStruct(cPtr);
  }

  public DumpSequenceReqStruct() {
    // Creates a fresh native request that this wrapper owns and that is freed by delete() or the
    // Cleaner.
    this(DumpSequenceModuleJNI.new_DumpSequenceReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = DumpSequenceReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209696).a) {
        return;
    }
  }

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = DumpSequenceReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209695);
          if (result.a) {
              return result.h;
          }
      }
      // Full struct address from getCPtr, not the upcast one held by ReqStruct.
      return getCPtr(this);
  }

}
