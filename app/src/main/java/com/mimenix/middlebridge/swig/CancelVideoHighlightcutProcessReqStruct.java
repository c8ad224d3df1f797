/*
 * Java proxy for a native highlight-cut cancel request. It holds the raw pointer and an ownership
 * flag, and when owning, registers a static cleanup wrapper through
 * CancelVideoHighlightcutProcessModuleJNI.registerCleaner. That wrapper is the single path that
 * frees the struct, whether it is run by delete() or by the Cleaner. It zeroes its pointer and
 * clears its flag on the first run, so the second path does nothing. Most methods consult
 * patchRedirect first and skip their body if the patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelVideoHighlightcutProcessReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address as given to the constructor, before any upcast; becomes 0 after delete().
   */
  private transient long cPointer;
  /**
   * Whether this proxy should free the native struct; mirrored into the wrapper by swigSetCMemOwn.
   */
  private transient boolean cMemOwn;

  /**
   * New native allocation with ownership true, which makes the two-argument constructor register a
   * Cleaner.
   */
  public CancelVideoHighlightcutProcessReqStruct() {
    this(CancelVideoHighlightcutProcessModuleJNI.new_CancelVideoHighlightcutProcessReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200134).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // A loaded hotfix patch may supply the pointer instead.
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 200133);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Unpatched path: the wrapper's pointer if one exists, else the field.
    return getCPointer(this);
  }

  /**
   * Created only by an owning construction and shared with the Cleaner; its cPointer and
   * ownsMemory are what both cleanup paths read and clear.
   */
  private transient CancelVideoHighlightcutProcessReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * Synchronized, so concurrent delete() calls on one proxy run one after another; the second sees
   * cPointer 0 and skips straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200130).a) {
      if (cPointer != 0) {
        if (cMemOwn) {
          if (cleanupWrapper != null) {
            // Running the shared wrapper frees the struct once and leaves it zeroed. When the
            // Cleaner later invokes run() again, it sees pointer 0 and returns without a second
            // delete.
            cleanupWrapper.run();
          }
          cMemOwn = false;
        }
        // Cleared regardless of ownership, so this proxy no longer refers to the native struct.
        cPointer = 0;
      }
      super.delete();
    }
  }

  /**
   * Returns 0 for null. With a wrapper, returns its pointer, which is 0 after cleanup. Without
   * one, returns the field, as for non-owning proxies.
   */
  public static long getCPointer(CancelVideoHighlightcutProcessReqStruct obj) {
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
   * Static nested class with no link to the outer proxy, so the proxy can become unreachable and
   * the Cleaner can fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long cPointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long cPointer_, boolean ownsMemory_) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, ownsMemory_, this, changeQuickRedirect, false, 200124).a) {
        ownsMemory = ownsMemory_;
        cPointer = cPointer_;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200125).a) {
        // ownsMemory is cleared before deleteStruct so a repeated run() never deletes twice. The
        // pointer is zeroed even when nothing was owned.
        long j = this.cPointer;
        if (j != 0) {
          if (ownsMemory) {
            ownsMemory = false;
            CancelVideoHighlightcutProcessReqStruct.deleteStruct(j);
          }
          cPointer = 0;
        }
      }
    }
  }

  /**
   * Invokes the native destructor unconditionally; the wrapper's run() is the caller here and
   * checks pointer and ownership before calling.
   */
  public static void deleteStruct(long cPointer_) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, null, changeQuickRedirect, true, 200132).a) {
      CancelVideoHighlightcutProcessModuleJNI.delete_CancelVideoHighlightcutProcessReqStruct(cPointer_);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 200126).a) {
      cMemOwn = own;
      if (cleanupWrapper != null) {
        cleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * super receives the upcast pointer while this proxy keeps the original. An owning instance gets
   * a wrapper registered against this. A non-owning one has a null wrapper and reads its pointer
   * from the field.
   */
  public CancelVideoHighlightcutProcessReqStruct(long cPointer_, boolean cMemoryOwn_) {
    super(CancelVideoHighlightcutProcessModuleJNI.CancelVideoHighlightcutProcessReqStruct_SWIGSmartPtrUpcast(cPointer_), cMemoryOwn_);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, cMemoryOwn_, this, changeQuickRedirect, false, 200127).a) {
      cPointer = cPointer_;
      cMemOwn = cMemoryOwn_;
      if (cMemoryOwn_) {
        cleanupWrapper = new CancelVideoHighlightcutProcessReqStruct.CustomCleanupWrapper(cPointer_, cMemoryOwn_);
        CancelVideoHighlightcutProcessModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      cleanupWrapper = null;
    }
  }
}
