/*
 * Wraps a native quick-edit request struct for Java by holding its raw pointer and deciding who
 * frees it. The constructors either allocate a new pointer or adopt one. When the object owns its
 * pointer, a CustomCleanupWrapper holding a copy of the pointer and the owner flag is registered
 * with the module's cleaner. The struct is then freed either by an explicit delete() or after the
 * Java object becomes unreachable, and both routes end in the same run(). Each method first checks
 * changeQuickRedirect and returns early when the PatchProxy result's a is true.
 */
package com.mimenix.middlebridge.swig;

public class UpdateQuickEditInfoReqStruct extends ReqStruct {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateQuickEditInfoReqStruct() {
    // Allocates a fresh native struct and passes true, so this object owns it and registers
    // cleanup.
    this(UpdateQuickEditInfoModuleJNI.new_UpdateQuickEditInfoReqStruct(), true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271658)
        .a) {
      return;
    }

  }

  @Override
  public long getObjPointer() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this,
          changeQuickRedirect, false, 271657);
      if (result.a) {
        return result.h;
      }
    }

    // getCPtr prefers the wrapper's copy of the pointer, which run() zeroes, so after an owning
    // delete() this returns 0.
    return UpdateQuickEditInfoReqStruct.getCPtr(this);
  }

  /**
   * Synchronized on this object, so two explicit delete() calls run one after the other; the
   * second sees swigCPtr 0 and only reaches super.delete().
   */
  @Override
  public synchronized void delete() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271654)
        .a) {
      return;
    }

    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        CustomCleanupWrapper wrap = this.cleanupWrap;
        if (wrap != null) {
          // Freeing goes through the wrapper, not deleteInner, so the wrapper's pointer and flag
          // are cleared too; when the Cleaner later runs the same wrapper it finds swigCPtr 0 and
          // does nothing.
          wrap.run();
        }

        swigCMemOwn = false;
      }
      // Zeroed even for a borrowed pointer; with no wrapper, getCPtr then returns 0 for this
      // object.
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null object yields 0; for an owning object the wrapper's field is read, so after delete()
   * the result is 0.
   */
  public static long getCPtr(final UpdateQuickEditInfoReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      final CustomCleanupWrapper wrap = obj.cleanupWrap;
      ptr = wrap != null ? wrap.swigCPtr : obj.swigCPtr;
    }
    return ptr;
  }

  /**
   * Calls the native destructor; in this class it is reached only from CustomCleanupWrapper.run().
   */
  public static void deleteInner(final long swigCPtr) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateQuickEditInfoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 271656)
        .a) {
      return;
    }

    UpdateQuickEditInfoModuleJNI.delete_UpdateQuickEditInfoReqStruct(swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(final boolean owner) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(owner, this, changeQuickRedirect, false, 271651)
        .a) {
      return;
    }

    // The wrapper's flag alone decides whether the cleaner frees the struct, so passing false here
    // makes a later run() skip the native delete; with no wrapper, only this flag and the
    // superclass change.
    swigCMemOwn = owner;
    final CustomCleanupWrapper wrap = cleanupWrap;
    if (wrap != null) {
      wrap.swigCMemOwn = owner;
    }
    super.swigSetCMemOwn(owner);
  }

  public UpdateQuickEditInfoReqStruct(final long swigCPtr, final boolean swigCMemOwn) {
    // The superclass gets the pointer returned by the upcast call, while this class keeps the raw
    // pointer in swigCPtr.
    super(UpdateQuickEditInfoModuleJNI.UpdateQuickEditInfoReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 271652)
        .a) {
      return;
    }

    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
    // Only owning objects get a wrapper and a registered cleaner; with false the pointer is
    // borrowed and this class never frees it.
    if (swigCMemOwn) {
      final Runnable runnable = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      cleanupWrap = (CustomCleanupWrapper) runnable;
      UpdateQuickEditInfoModuleJNI.registerCleaner(this, runnable);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Static and holding only a copy of the pointer, so it keeps no reference to the outer object;
   * otherwise the Cleaner's referent could never become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(final long swigCPtr, final boolean swigCMemOwn) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null
          && com.bytedance.hotfix.PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 271649)
          .a) {
        return;
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      if (changeQuickRedirect != null
          && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271650)
          .a) {
        return;
      }

      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete, and the pointer zeroed after it, so a
          // second run() through either path skips the delete.
          this.swigCMemOwn = false;
          UpdateQuickEditInfoReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
