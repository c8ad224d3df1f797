/*
 * Java proxy for a native stabilisation cancel request. It tracks the raw pointer and whether it
 * owns the memory. An owning proxy registers a static cleanup wrapper with a Cleaner through
 * CancelVideoStableModuleJNI, and delete() frees early by running the same wrapper. Because the
 * wrapper zeroes its pointer and clears its flag on first use, the struct is freed at most once
 * across both paths. Most methods give patchRedirect the first chance and skip their body when it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelVideoStableReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Original native address, not the upcast one handed to super; zeroed by delete().
   */
  private transient long cPointer;
  /**
   * Ownership flag; cleared by delete() after freeing and kept in step with the wrapper by
   * swigSetCMemOwn.
   */
  private transient boolean cMemOwn;

  /**
   * Allocates a native struct and passes ownership true, which makes the two-argument constructor
   * create and register the wrapper.
   */
  public CancelVideoStableReqStruct() {
    this(CancelVideoStableModuleJNI.new_CancelVideoStableReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200158).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // A loaded hotfix patch may supply the pointer instead.
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 200157);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // When no patch handles the call, defers to getCPointer.
    return getCPointer(this);
  }

  /**
   * Exists only for instances built with ownership; the Cleaner holds the same object, so delete()
   * and garbage collection see one shared pointer and flag.
   */
  private transient CancelVideoStableReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * Synchronized so two delete() calls on the same proxy cannot both pass the cPointer check at
   * once.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200153).a) {
      if (cPointer != 0) {
        if (cMemOwn) {
          if (cleanupWrapper != null) {
            // Frees through the shared wrapper. Afterwards the wrapper holds 0 and false, so a
            // later Cleaner call to run() exits at its pointer check.
            cleanupWrapper.run();
          }
          cMemOwn = false;
        }
        // Set to 0 whether or not the struct was owned.
        cPointer = 0;
      }
      super.delete();
    }
  }

  /**
   * null yields 0. A wrapper's pointer takes priority over the field, so after cleanup an owning
   * proxy reports 0. Non-owning proxies report the field.
   */
  public static long getCPointer(CancelVideoStableReqStruct obj) {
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
   * Static so it carries no reference to the outer proxy; otherwise the Cleaner's referent would
   * stay reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long cPointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long cPointer_, boolean ownsMemory_) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, ownsMemory_, this, changeQuickRedirect, false, 200149).a) {
        ownsMemory = ownsMemory_;
        cPointer = cPointer_;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200150).a) {
        // The flag is reset before deleting, so a second run(), for example delete() then the
        // Cleaner, only finds 0 and returns. The pointer is reset even when unowned.
        long j = this.cPointer;
        if (j != 0) {
          if (ownsMemory) {
            ownsMemory = false;
            CancelVideoStableReqStruct.deleteStruct(j);
          }
          cPointer = 0;
        }
      }
    }
  }

  /**
   * Calls the native destructor for any address; the wrapper's run() only reaches it with a
   * non-zero pointer it owns.
   */
  public static void deleteStruct(long cPointer_) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, null, changeQuickRedirect, true, 200155).a) {
      CancelVideoStableModuleJNI.delete_CancelVideoStableReqStruct(cPointer_);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 200151).a) {
      cMemOwn = own;
      if (cleanupWrapper != null) {
        cleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * The base class gets the upcast pointer; this class stores cPointer_ unchanged. Owning
   * construction registers a wrapper against this. Non-owning construction leaves the wrapper
   * null, so getCPointer uses the field.
   */
  public CancelVideoStableReqStruct(long cPointer_, boolean cMemoryOwn_) {
    super(CancelVideoStableModuleJNI.CancelVideoStableReqStruct_SWIGSmartPtrUpcast(cPointer_), cMemoryOwn_);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, cMemoryOwn_, this, changeQuickRedirect, false, 200152).a) {
      cPointer = cPointer_;
      cMemOwn = cMemoryOwn_;
      if (cMemoryOwn_) {
        cleanupWrapper = new CancelVideoStableReqStruct.CustomCleanupWrapper(cPointer_, cMemoryOwn_);
        CancelVideoStableModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      cleanupWrapper = null;
    }
  }
}
