/*
 * Wraps a native request object in a Java ReqStruct. getCPtr and getObjPointer expose its address.
 * Its release happens either through an explicit delete() or through a cleaner registered at
 * construction. An owning instance keeps a CustomCleanupWrapper that both paths run, and the
 * wrapper's pointer and owned fields limit the native free to one call. swigSetCMemOwn changes
 * ownership later by updating this class, the wrapper and the base class together. Each method
 * first offers its call to the quickRedirect hook and returns early when the hook handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlainStrTextTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Raw native address as given to the constructor; delete() zeroes it.
   */
  private transient long nativePtr;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Only an owning instance gets a wrapper and a cleaner registration. With cMemoryOwn false,
   * cleanupWrapper stays null and nothing here ever frees the native object.
   */
  public GetPlainStrTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlainStrTextTemplateModuleJNI.GetPlainStrTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 218348);
      if (proxy.a) {
        return;
      }
    }
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (memOwn) {
      // Static nested class, so the registered action holds no reference back to this object and
      // cannot keep it reachable.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
      GetPlainStrTextTemplateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  };

  /**
   * run() clears owned before the free and zeroes pointer afterwards, so delete() followed by a
   * cleaner run frees once.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, quickRedirect, false, 218345);
        if (proxy.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218346);
        if (proxy.a) {
          return;
        }
      }
      if (pointer != 0) {
        if (owned) {
          owned = false;
          GetPlainStrTextTemplateReqStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  // The cleanup wrapper's pointer is reset to 0 once the native object is freed.
  public static long getCPtr(GetPlainStrTextTemplateReqStruct obj) {
    // A null reference maps to address 0.
    if (obj == null) return 0;
    // Instances built without ownership have no wrapper; for them nativePtr is returned, which
    // delete() also zeroes.
    if (obj.cleanupWrapper != null) {
      return obj.cleanupWrapper.pointer;
    }
    return obj.nativePtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, quickRedirect, false, 218347);
      if (proxy.a) {
        return;
      }
    }
    // The wrapper's owned flag is updated as well, because run() alone decides whether to free.
    // Example: swigSetCMemOwn(false) on an owning object makes a later delete() zero nativePtr
    // without freeing, and the cleaner's run() then only zeroes its pointer. Without a wrapper,
    // only memOwn and the base class change.
    this.memOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(this.memOwn);
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218351);
      if (proxy.a) {
        return;
      }
    }
    // Example: a first delete() on an owning object frees through the wrapper, clears memOwn and
    // zeroes nativePtr; a second delete() only reaches super.delete().
    if (nativePtr != 0) {
      if (memOwn) {
        if (this.cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        memOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Frees without a guard of its own; here it is reached through the wrapper's run(), whose checks
   * keep it to one call per object.
   */
  public static void deleteNative(long nativePtr) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(nativePtr, null, quickRedirect, true, 218353);
      if (proxy.a) {
        return;
      }
    }
    GetPlainStrTextTemplateModuleJNI.delete_GetPlainStrTextTemplateReqStruct(nativePtr);
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218354);
      if (proxy.a) {
        // A handled hook call supplies the address from its result's h value instead.
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public GetPlainStrTextTemplateReqStruct() {
    // Allocates a fresh native object and takes ownership of it, so delete() or the cleaner frees
    // it. The hook check below runs only after the two-argument constructor has finished.
    this(GetPlainStrTextTemplateModuleJNI.new_GetPlainStrTextTemplateReqStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218355);
      if (proxy.a) {
        return;
      }
    }
  }

}
