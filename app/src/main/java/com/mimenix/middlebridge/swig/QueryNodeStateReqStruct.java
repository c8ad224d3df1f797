/*
 * Wraps a native node-state request struct and manages who frees its memory. The constructor
 * passes the upcast base address to ReqStruct and keeps the derived address here. An owning
 * instance creates a CustomCleanupWrapper and registers it with
 * QueryNodeStateModuleJNI.registerCleaner. The struct is freed either by delete() or by the
 * Cleaner after the object is unreachable. Because the wrapper zeroes its pointer on the first
 * release, the second path frees nothing. Every method returns early when patchRedirect is set and
 * the patch call reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class QueryNodeStateReqStruct extends ReqStruct {
  // Non-null when a hotfix patch takes over this class's methods
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Derived address kept for getCPtr when no wrapper exists; set to 0 by delete().
   */
  private transient long nativePtr;
  private transient boolean ownsNativeMemory;
  /**
   * Present only for owning instances; it holds no reference back to this object, which lets the
   * Cleaner fire.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public QueryNodeStateReqStruct(long ptr, boolean ownsMemory) {
    // ReqStruct stores the base-type address from the native upcast, which can differ from ptr.
    super(QueryNodeStateModuleJNI.QueryNodeStateReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, ownsMemory, this, redirect, false, 240529);
      if (result.a) return;
    }
    this.nativePtr = ptr;
    this.ownsNativeMemory = ownsMemory;
    if (ownsMemory) {
      cleanupWrapper = new CustomCleanupWrapper(ptr, ownsMemory);
      QueryNodeStateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }
  
  @Override
  public synchronized void delete() {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240530);
      if (result.a) return;
    }
  // Once nativePtr is 0, further calls skip the release and only call the base class.
  if (this.nativePtr != 0) {
      if (this.ownsNativeMemory) {
        final CustomCleanupWrapper wr = this.cleanupWrapper;
        // The wrapper frees the struct and resets itself, which disarms the registered Cleaner.
        if (wr != null) wr.run();
        this.ownsNativeMemory = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(QueryNodeStateReqStruct obj) {
    long ret = 0;
    if (obj == null) {
      ret = 0;
    } else {
      CustomCleanupWrapper wr = obj.cleanupWrapper;
      // For example, an owned object reads the wrapper and returns 0 after delete(), while an
      // unowned one built on address 8192 returns its nativePtr, 8192.
      ret = (wr != null) ? wr.pointer : obj.nativePtr;
    }
    return ret;
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(own, this, redirect, false, 240528);
      if (result.a) return;
    }
  this.ownsNativeMemory = own;
    CustomCleanupWrapper wr = this.cleanupWrapper;
    // Passing false here makes a later Cleaner run just zero the pointer instead of freeing memory
    // held elsewhere.
    if (wr != null) wr.owned = own;
    super.swigSetCMemOwn(own);
  }

  public static void deleteNative(long ptr) {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 240532);
      if (result.a) return;
    }
  QueryNodeStateModuleJNI.delete_QueryNodeStateReqStruct(ptr);
  }

  @Override
  public long getObjPointer() {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240535);
      if (result.a) return result.h;
    }
  return getCPtr(this);
  }

  public QueryNodeStateReqStruct() {
    // Allocates a new native struct that this instance owns.
    this(QueryNodeStateModuleJNI.new_QueryNodeStateReqStruct(), true);
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240536);
      if (result.a) return;
    }
  }

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      final ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 240526);
        if (result.a) return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      final ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 240527);
        if (result.a) return;
      }
    if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          // Reached only while the wrapper still owns the address, and only once.
          QueryNodeStateReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }
}
