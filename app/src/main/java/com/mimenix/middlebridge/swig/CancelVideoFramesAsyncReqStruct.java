/*
 * Java proxy for a native cancel request struct. It keeps the raw pointer and an ownership flag.
 * When it owns the memory, it registers a cleanup wrapper with a Cleaner, so the native struct is
 * freed once the proxy becomes unreachable. delete() frees the struct early by running that same
 * wrapper, which zeroes its own pointer so a later Cleaner run does nothing. Most methods first
 * offer the call to patchRedirect and skip their body when the dispatch reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelVideoFramesAsyncReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw native address exactly as passed to the constructor, not the upcast value given to the
   * base class; set to 0 by delete().
   */
  private transient long cPointer;
  /**
   * True while this proxy is responsible for freeing the native struct; cleared by delete() once
   * the wrapper has run.
   */
  private transient boolean cMemOwn;

  /**
   * Allocates a fresh native struct and claims ownership, so the two-argument constructor creates
   * and registers a cleanup wrapper for it.
   */
  public CancelVideoFramesAsyncReqStruct() {
    this(CancelVideoFramesAsyncModuleJNI.new_CancelVideoFramesAsyncReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200109).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // A loaded hotfix patch may supply the pointer instead.
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 200108);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    // Reached when no patch handled the call; returns the same value as getCPointer(this).
    return getCPointer(this);
  }

  /**
   * Non-null only when ownership was given at construction. It is the same object the Cleaner
   * holds, so its pointer and flag are the state shared by delete() and garbage-collection
   * cleanup.
   */
  private transient CancelVideoFramesAsyncReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * Synchronized on this proxy, so two delete() calls cannot interleave. A second call finds
   * cPointer 0 and only reaches super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200104).a) {
      if (cPointer != 0) {
        if (cMemOwn) {
          if (cleanupWrapper != null) {
            // Freeing through the wrapper, not deleteStruct directly, leaves the wrapper with
            // ownsMemory false and cPointer 0. For example, an owned struct freed here is later
            // seen by the Cleaner's run() as 0 and is not deleted twice.
            cleanupWrapper.run();
          }
          cMemOwn = false;
        }
        // Zeroed even when the proxy did not own the memory, so it stops referring to a struct it
        // no longer controls.
        cPointer = 0;
      }
      super.delete();
    }
  }

  /**
   * Null gives 0. An instance with a wrapper reports the wrapper's pointer, which becomes 0 once
   * the wrapper has run. Otherwise the plain field is returned.
   */
  public static long getCPointer(CancelVideoFramesAsyncReqStruct obj) {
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
   * Static nested, so it holds no reference to the outer proxy. A reference would keep the
   * Cleaner's referent reachable, and the cleanup would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long cPointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long cPointer_, boolean ownsMemory_) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, ownsMemory_, this, changeQuickRedirect, false, 200099).a) {
        ownsMemory = ownsMemory_;
        cPointer = cPointer_;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200100).a) {
        // Clearing ownsMemory before the delete makes a second run(), for example delete()
        // followed by the Cleaner, free nothing. The pointer is zeroed whether or not it was
        // owned.
        long j = this.cPointer;
        if (j != 0) {
          if (ownsMemory) {
            ownsMemory = false;
            CancelVideoFramesAsyncReqStruct.deleteStruct(j);
          }
          cPointer = 0;
        }
      }
    }
  }

  /**
   * Calls the native destructor on whatever address it is given, with no check for 0 or ownership;
   * its only caller here, the wrapper's run(), checks both first.
   */
  public static void deleteStruct(long cPointer_) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, null, changeQuickRedirect, true, 200106).a) {
      CancelVideoFramesAsyncModuleJNI.delete_CancelVideoFramesAsyncReqStruct(cPointer_);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 200101).a) {
      cMemOwn = own;
      if (cleanupWrapper != null) {
        cleanupWrapper.ownsMemory = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * The base class receives the upcast pointer while this class keeps cPointer_ as given. Only an
   * owning instance gets a wrapper registered against this proxy. A non-owning one keeps a null
   * wrapper, so getCPointer falls back to the field.
   */
  public CancelVideoFramesAsyncReqStruct(long cPointer_, boolean cMemoryOwn_) {
    super(CancelVideoFramesAsyncModuleJNI.CancelVideoFramesAsyncReqStruct_SWIGSmartPtrUpcast(cPointer_), cMemoryOwn_);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPointer_, cMemoryOwn_, this, changeQuickRedirect, false, 200102).a) {
      cPointer = cPointer_;
      cMemOwn = cMemoryOwn_;
      if (cMemoryOwn_) {
        cleanupWrapper = new CancelVideoFramesAsyncReqStruct.CustomCleanupWrapper(cPointer_, cMemoryOwn_);
        CancelVideoFramesAsyncModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      cleanupWrapper = null;
    }
  }
}
