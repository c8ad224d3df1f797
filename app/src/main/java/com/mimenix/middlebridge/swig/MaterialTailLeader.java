/*
 * Wraps a native tail-leader material as a Java Material and exposes its text and node name
 * through native calls on the stored pointer. Construction hands the base class an upcast pointer
 * and keeps the typed pointer. When it owns the native memory, it registers a cleanup wrapper that
 * deletes the native object after this object becomes unreachable. Each getter lets the hotfix
 * proxy answer first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialTailLeader extends Material {
    public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient MaterialTailLeader.CustomCleanupWrapper cleanupWrapper;

  public MaterialTailLeader(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while swigCPtr keeps the typed one that
    // MaterialTailLeader_getText and MaterialTailLeader_getNodeName expect.
    super(MaterialTailLeaderModuleJNI.MaterialTailLeader_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 232634).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper holds only the pointer and flag, never this object, so it cannot keep this
        // object reachable and block its own cleanup.
        MaterialTailLeader.CustomCleanupWrapper customCleanupWrapper = new MaterialTailLeader.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        MaterialTailLeaderModuleJNI.registerCleanup(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  /**
   * Deletes directly with no guard; the cleanup wrapper's owned flag is what prevents a second
   * delete.
   */
  public static void deleteMaterialTailLeader(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 232638).a) {
      MaterialTailLeaderModuleJNI.delete_MaterialTailLeader(cPtr);
    }
  }

  public String getText() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232642);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialTailLeaderModuleJNI.MaterialTailLeader_getText(this.swigCPtr, this);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232641);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialTailLeaderModuleJNI.MaterialTailLeader_getNodeName(this.swigCPtr, this);
  }

  private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 232631).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 232632).a) {
        long ptr = this.nativePtr;
        // Setting nativePtr to 0 afterwards makes a repeated run a no-op. An unowned pointer is
        // set to 0 without being deleted.
        if (ptr != 0) {
          if (this.owned) {
            this.owned = false;
            MaterialTailLeader.deleteMaterialTailLeader(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }
  }
}
