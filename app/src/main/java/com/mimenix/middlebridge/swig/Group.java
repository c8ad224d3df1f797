/*
 * Java handle for a native group node built on Node. The constructor gives Node the smart-pointer
 * upcast of the raw pointer and keeps the raw pointer itself for Group's own native calls. When it
 * owns the memory, it registers a CustomCleanupWrapper through GroupModuleJNI.registerCleaner, and
 * the wrapper's run() frees the group through delete(long).
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Group extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public Group(long cPtr, boolean cMemoryOwn) {
    super(GroupModuleJNI.Group_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if ((quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221990).a)) return;
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      GroupModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }

  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 221989).a) {
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            Group.delete(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if ((quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221988).a)) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  /**
   * Returns the pointer native calls should see: 0 for null, otherwise the wrapper's copy when one
   * exists. After run() frees the group it zeroes that copy, so callers get 0 rather than the
   * stale swigCPtr. Handles without ownership have no wrapper and return swigCPtr.
   */
  public static long getCPtr(Group group) {
    long cPtr;
    if (group == null) {
      cPtr = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = group.cleanupWrapper;
      if (customCleanupWrapper != null) {
        cPtr = customCleanupWrapper.swigCPtr;
      } else {
        cPtr = group.swigCPtr;
      }
    }
    return cPtr;
  }

  public static void delete(long cPtr) {
    if ((quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221996).a)) return;
    GroupModuleJNI.delete_Group(cPtr);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 221999);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return GroupModuleJNI.Group_getNodeName(this.swigCPtr, this);
  }
}
