/*
 * Wraps a native offscreen request object and manages when its memory is freed. A constructor
 * stores the raw pointer and passes an upcast pointer to ReqStruct. When it owns the memory, it
 * registers a CustomCleanupWrapper with a Cleaner. Freeing can then happen in two ways: explicitly
 * through delete(), or through the Cleaner after garbage collection. The wrapper zeroes its
 * pointer after the first release, so whichever path runs second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOffscreenReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Null when the object was built without ownership; otherwise it is the same runnable the
   * Cleaner holds.
   */
  private transient SetOffscreenReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean owned;
  /**
   * Raw pointer to the derived native struct, which may differ from the upcast pointer held by
   * ReqStruct.
   */
  private transient long pointer;

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256917);
      if (result.a) {
        return result.h;
      }
    }
    return getPointerOf(this);
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256913).a) {
      if (this.pointer != 0) {
        if (this.owned) {
          SetOffscreenReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.owned = false;
        }
        this.pointer = 0;
      }
      super.delete();
    }
  }

  /**
   * The wrapper's pointer takes precedence because that pointer is set to 0 once the memory is
   * released. For example, after delete() the wrapper's pointer is 0, so this returns 0 rather
   * than a freed address. A null argument also yields 0.
   */
  public static long getPointerOf(SetOffscreenReqStruct setOffscreenReqStruct) {
    if (setOffscreenReqStruct == null) {
      return 0;
    }
    SetOffscreenReqStruct.CustomCleanupWrapper customCleanupWrapper = setOffscreenReqStruct.cleanupWrapper;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.pointer;
    }
    return setOffscreenReqStruct.pointer;
  }

  /**
   * Static, and taking only the address, so the cleanup runnable can free memory without touching
   * the Java object.
   */
  public static void releaseNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 256915).a) {
      SetOffscreenModuleJNI.delete_SetOffscreenReqStruct(j);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 256910).a) {
      this.owned = z;
      SetOffscreenReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.owned = z;
      }
      super.swigSetCMemOwn(z);
    }
  }

  /**
   * A static nested class has no hidden reference to the outer object, so holding this runnable in
   * the Cleaner does not keep the struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256909).a) {
        long j = this.pointer;
        if (j != 0) {
          // The owned flag is cleared before the release and the pointer is zeroed after it, so a
          // repeated run() does nothing.
          if (this.owned) {
            this.owned = false;
            SetOffscreenReqStruct.releaseNative(j);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256908).a) {
        this.owned = z;
        this.pointer = j;
      }
    }
  }

  /**
   * Creates a fresh native struct and takes ownership of it; the argument true makes the
   * two-argument constructor register the Cleaner.
   */
  public SetOffscreenReqStruct() {
    this(SetOffscreenModuleJNI.new_SetOffscreenReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256918).a) {
    }
  }

  public SetOffscreenReqStruct(long j, boolean z) {
    // The superclass receives the upcast pointer, while this class keeps the original j in
    // pointer.
    super(SetOffscreenModuleJNI.SetOffscreenReqStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256912).a) {
      this.pointer = j;
      this.owned = z;
      // Only owned objects get a cleanup runnable; a borrowed pointer (z false) is never released
      // from Java.
      if (z) {
        this.cleanupWrapper = new SetOffscreenReqStruct.CustomCleanupWrapper(j, z);
        SetOffscreenModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }
}
