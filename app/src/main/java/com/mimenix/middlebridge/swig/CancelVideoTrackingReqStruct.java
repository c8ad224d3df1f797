/*
 * Java proxy for a native tracking cancel request. It keeps the raw pointer plus an ownership
 * flag. When owning, it registers a static cleanup wrapper through
 * CancelVideoTrackingModuleJNI.registerCleaner, and delete() frees early by running that same
 * wrapper. The wrapper zeroes its pointer and clears its flag the first time it runs, so whichever
 * of delete() or the Cleaner comes second does nothing. Most methods check patchRedirect first and
 * skip their body when the patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelVideoTrackingReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Native address as passed in, before upcasting; 0 once delete() has run.
   */
  private transient long cPointer;
  /**
   * Whether this proxy frees the native struct; cleared after delete() frees it.
   */
  private transient boolean cMemOwn;

  /**
   * Creates a native struct with ownership true, so a wrapper and Cleaner are set up by the
   * two-argument constructor.
   */
  public CancelVideoTrackingReqStruct() {
    this(CancelVideoTrackingModuleJNI.new_CancelVideoTrackingReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200183).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // A loaded hotfix patch may supply the pointer instead.
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 200182);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Unpatched result: the wrapper's pointer when one exists, otherwise the field.
    return getCPointer(this);
  }

  /**
   * Present only after an owning construction; it is shared with the Cleaner, so both cleanup
   * routes read and clear one pointer and flag.
   */
  private transient CancelVideoTrackingReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * Synchronized, so repeated delete() calls run one at a time; later ones see cPointer 0 and go
   * only to super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200178).a) {
      if (cPointer != 0) {
        if (cMemOwn) {
          if (cleanupWrapper != null) {
            // Uses the shared wrapper so the struct is freed once. The wrapper is left at pointer
            // 0, and a later Cleaner call to run() returns without deleting.
            cleanupWrapper.run();
          }
          cMemOwn = false;
        }
        // Zeroed even for a non-owning proxy.
        cPointer = 0;
      }
      super.delete();
    }
  }

  /**
   * 0 for null. For owning proxies, returns the wrapper's pointer, which reads 0 after cleanup.
   * For others, returns the field.
   */
  public static long getCPointer(CancelVideoTrackingReqStruct obj) {
    long cPointer;
    if (obj == null) {
      cPointer = 0;
    } else if (obj.cleanupWrapper != null) {
      cPointer = obj.cleanupWrapper.cPointer;
    } else {
      cPointer = obj.cPointer;
    }
    return cPointer;
  }

  /**
   * A static class keeps no hidden reference to the proxy, which lets the proxy become unreachable
   * so the Cleaner runs.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long cPointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long cPointer_, boolean ownsMemory_) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, ownsMemory_, this, changeQuickRedirect, false, 200174).a) {
        ownsMemory = ownsMemory_;
        cPointer = cPointer_;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200175).a) {
        // ownsMemory drops to false before deleting, so running again frees nothing; cPointer
        // becomes 0 in either case.
        long j = this.cPointer;
        if (j != 0) {
          if (ownsMemory) {
            ownsMemory = false;
            CancelVideoTrackingReqStruct.deleteStruct(j);
          }
          cPointer = 0;
        }
      }
    }
  }

  /**
   * Calls the native destructor with no checks; the wrapper's run() only calls it with a non-zero
   * pointer it owns.
   */
  public static void deleteStruct(long cPointer_) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, null, changeQuickRedirect, true, 200180).a) {
      CancelVideoTrackingModuleJNI.delete_CancelVideoTrackingReqStruct(cPointer_);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 200176).a) {
      cMemOwn = own;
      if (cleanupWrapper != null) {
        cleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * super is given the upcast pointer, while this proxy keeps cPointer_ unchanged. Only owning
   * construction creates a wrapper and registers it against this. Otherwise the wrapper stays null
   * and getCPointer reads the field.
   */
  public CancelVideoTrackingReqStruct(long cPointer_, boolean cMemoryOwn_) {
    super(CancelVideoTrackingModuleJNI.CancelVideoTrackingReqStruct_SWIGSmartPtrUpcast(cPointer_), cMemoryOwn_);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, cMemoryOwn_, this, changeQuickRedirect, false, 200177).a) {
      cPointer = cPointer_;
      cMemOwn = cMemoryOwn_;
      if (cMemoryOwn_) {
        cleanupWrapper = new CancelVideoTrackingReqStruct.CustomCleanupWrapper(cPointer_, cMemoryOwn_);
        CancelVideoTrackingModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      cleanupWrapper = null;
    }
  }
}
