/*
 * Java handle for a native group-composition add parameter, built on ActionParam. The constructor
 * passes the base-class upcast of the raw pointer to ActionParam and, when it owns the memory,
 * registers a CustomCleanupWrapper with registerCleaner. The native object is then freed either
 * eagerly by delete() or by the wrapper when the cleaner runs it, and getCPtr reads whichever
 * pointer copy reflects that.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GroupCompositionAddParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GroupCompositionAddParam(long swigCPtr, boolean cMemoryOwn) {
    super(GroupCompositionAddParamModuleJNI.GroupCompositionAddParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
    if (quickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, quickRedirect, false, 222008).a) {
      this.swigCPtr = swigCPtr;
      if (cMemoryOwn) {
        GroupCompositionAddParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(swigCPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Holds its own pointer and ownership copy and no reference to the owning parameter; run()
   * clears ownership before freeing and zeroes the pointer after, so it calls the native delete at
   * most once.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 222006).a) {
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            GroupCompositionAddParam.delete(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 222005).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  /**
   * Example: after the wrapper has run, whether from delete() or the cleaner, its swigCPtr is 0,
   * so this returns 0; a handle built without ownership has no wrapper and returns its own
   * swigCPtr.
   */
  public static long getCPtr(GroupCompositionAddParam groupCompositionAddParam) {
    long cPtr;
    if (groupCompositionAddParam == null) {
      cPtr = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = groupCompositionAddParam.cleanupWrapper;
      if (customCleanupWrapper != null) {
        cPtr = customCleanupWrapper.swigCPtr;
      } else {
        cPtr = groupCompositionAddParam.swigCPtr;
      }
    }
    return cPtr;
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 222019).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static void delete(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 222012).a) {
      GroupCompositionAddParamModuleJNI.delete_GroupCompositionAddParam(cPtr);
    }
  }

  public GroupCompositionAddParam() {
    this(GroupCompositionAddParamModuleJNI.new_GroupCompositionAddParam(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 222022).a) {
    }
  }
}
