/*
 * Wraps a native node-info request struct and ties the life of its native memory to this Java
 * object. The constructor gives ReqStruct the upcast base pointer and keeps the derived pointer
 * here. When it owns the memory, it registers a CustomCleanupWrapper through
 * QueryNodeInfoModuleJNI.registerCleaner. The struct is then freed by whichever comes first: an
 * explicit delete() or the Cleaner after the object becomes unreachable. The wrapper zeroes its
 * pointer and flag on the first release, so the second path frees nothing. Each method first
 * returns early when patchRedirect is set and the patch call reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class QueryNodeInfoReqStruct extends ReqStruct {
  // Non-null when a hotfix patch takes over this class's methods
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Derived native address as passed to the constructor; delete() sets it to 0.
   */
  private transient long nativePtr;
  private transient boolean ownsNativeMemory;
  /**
   * Null when the object was built without ownership, so no cleaner is registered for it.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public QueryNodeInfoReqStruct(long ptr, boolean ownsMemory) {
    // The base class receives the address converted to its base type, not the raw derived address.
    super(QueryNodeInfoModuleJNI.QueryNodeInfoReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, ownsMemory, this, redirect, false, 240500);
      if (result.a) return;
    }
    this.nativePtr = ptr;
    this.ownsNativeMemory = ownsMemory;
    if (ownsMemory) {
      // The wrapper is a static nested class holding only the pointer and flag, not this object,
      // so the Cleaner can still see this object become unreachable.
      cleanupWrapper = new CustomCleanupWrapper(ptr, ownsMemory);
      QueryNodeInfoModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }
  
  @Override
  public synchronized void delete() {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240501);
      if (result.a) return;
    }
  // A second delete() finds nativePtr at 0 and only reaches the base class.
  if (this.nativePtr != 0) {
      if (this.ownsNativeMemory) {
        final CustomCleanupWrapper wr = this.cleanupWrapper;
        // Running the wrapper frees the struct and zeroes the wrapper, so a later Cleaner run
        // finds pointer 0 and does nothing.
        if (wr != null) wr.run();
        this.ownsNativeMemory = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(QueryNodeInfoReqStruct obj) {
    long ret = 0;
    if (obj == null) {
      ret = 0;
    } else {
      CustomCleanupWrapper wr = obj.cleanupWrapper;
      // The wrapper's pointer wins when present: an owned object after delete() yields 0, while an
      // unowned object built on address 4096 yields 4096.
      ret = (wr != null) ? wr.pointer : obj.nativePtr;
    }
    return ret;
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(own, this, redirect, false, 240499);
      if (result.a) return;
    }
  this.ownsNativeMemory = own;
    CustomCleanupWrapper wr = this.cleanupWrapper;
    // Keeping the wrapper's flag in step means that after ownership is given away with false, the
    // Cleaner only clears the pointer and frees nothing.
    if (wr != null) wr.owned = own;
    super.swigSetCMemOwn(own);
  }

  public static void deleteNative(long ptr) {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 240503);
      if (result.a) return;
    }
  QueryNodeInfoModuleJNI.delete_QueryNodeInfoReqStruct(ptr);
  }

  @Override
  public long getObjPointer() {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240506);
      if (result.a) return result.h;
    }
  return getCPtr(this);
  }

  public QueryNodeInfoReqStruct() {
    // Allocates a fresh native struct and takes ownership, so a cleaner is always registered on
    // this path.
    this(QueryNodeInfoModuleJNI.new_QueryNodeInfoReqStruct(), true);
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240507);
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
        PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 240497);
        if (result.a) return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      final ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 240498);
        if (result.a) return;
      }
    if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          QueryNodeInfoReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }
}
