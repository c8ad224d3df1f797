/*
 * Java handle for a native node-info response struct, built on RespStruct. An owning instance
 * registers a CustomCleanupWrapper through QueryNodeInfoModuleJNI.registerCleaner. Native memory
 * is then released by an explicit delete() or by the Cleaner once the object is unreachable,
 * whichever happens first. The wrapper clears itself on the first release, so the other path does
 * nothing. Every method returns early when patchRedirect is set and the patch call reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class QueryNodeInfoRespStruct extends RespStruct {
  // Non-null when a hotfix patch takes over this class's methods
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean ownsNativeMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public QueryNodeInfoRespStruct(long ptr, boolean ownsMemory) {
    // RespStruct is given the base-type address produced by the native upcast.
    super(QueryNodeInfoModuleJNI.QueryNodeInfoRespStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, ownsMemory, this, redirect, false, 240511);
      if (result.a) return;
    }
    this.nativePtr = ptr;
    this.ownsNativeMemory = ownsMemory;
    if (ownsMemory) {
      // Only owning instances get a cleaner; a borrowed address is never freed from here.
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
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240513);
      if (result.a) return;
    }
  // A nativePtr of 0 marks a handle already released, so repeated calls only reach
  // RespStruct.delete().
  if (this.nativePtr != 0) {
      if (this.ownsNativeMemory) {
        final CustomCleanupWrapper wr = this.cleanupWrapper;
        // The wrapper performs the actual free and then clears itself.
        if (wr != null) wr.run();
        this.ownsNativeMemory = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  public static void deleteNative(long ptr) {
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, null, redirect, true, 240515);
      if (result.a) return;
    }
  // Frees the struct at ptr directly, with no ownership check; within this file it is reached only
  // through the wrapper's run().
  QueryNodeInfoModuleJNI.delete_QueryNodeInfoRespStruct(ptr);
  }

  public QueryNodeInfoRespStruct() {
    // The address comes from a fresh native allocation, and this instance owns it from the start.
    this(QueryNodeInfoModuleJNI.new_QueryNodeInfoRespStruct(), true);
    final ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 240519);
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
        PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 240508);
        if (result.a) return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      final ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 240509);
        if (result.a) return;
      }
    // Clearing owned before the native delete and pointer after it makes any later run() a no-op.
    if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          QueryNodeInfoRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }
}
