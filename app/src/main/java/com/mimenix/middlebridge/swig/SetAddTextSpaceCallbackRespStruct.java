/*
 * Wraps a native add-text-space callback response struct and manages who frees it. The
 * constructors either allocate a new struct and own it or adopt a given pointer with a stated
 * ownership, passing the upcast pointer to the RespStruct base. Owned instances get a
 * CustomCleanupWrapper registered through createCleaner. The struct is then freed by an explicit
 * delete or, failing that, once the object is unreachable, and the wrapper's cleared pointer keeps
 * the two paths from freeing twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAddTextSpaceCallbackRespStruct extends RespStruct {
  // @Nullable
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native pointer, kept apart from the upcast one held by the base; 0 after delete.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  // @Nullable
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Allocates a native response struct and owns it.
   */
  public SetAddTextSpaceCallbackRespStruct() {
    this(
        SetAddTextSpaceCallbackModuleJNI.
            new_SetAddTextSpaceCallbackRespStruct(),
        true);
    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253053
        ).a) {
    }
  }

  public SetAddTextSpaceCallbackRespStruct(
      long cPtr,
      boolean cMemoryOwn
  ) {
    super(
        SetAddTextSpaceCallbackModuleJNI.
            SetAddTextSpaceCallbackRespStruct_SWIGSmartPtrUpcast(
                cPtr),
        cMemoryOwn);
    // When a patch handles construction, the method returns before any field is set, leaving the
    // pointer 0 and no cleaner.
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cPtr,
            cMemoryOwn,
            this,
            changeQuickRedirect,
            false,
            253042
        ).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Non-owning instances get no wrapper, so nothing here ever frees their pointer.
    if (cMemoryOwn) {
      this.cleanupWrap =
          new CustomCleanupWrapper(
              cPtr,
              cMemoryOwn);
      SetAddTextSpaceCallbackModuleJNI.createCleaner(
          this,
          this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253051
        ).a) {
      return;
    }
    // The wrapper's run frees the struct and zeroes its own state, so the cleaner's later call
    // does nothing; repeating delete skips this block because swigCPtr is already 0.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Frees the native response struct; reached through the wrapper's run after its ownership check.
   */
  public static void deleteInner(
      long cPtr
  ) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cPtr,
            null,
            changeQuickRedirect,
            true,
            253045
        ).a) {
      return;
    }
    SetAddTextSpaceCallbackModuleJNI.
        delete_SetAddTextSpaceCallbackRespStruct(
            cPtr);
  }

  /**
   * Static so it keeps no reference to the owning object, which lets the cleaner see that the
   * object has become unreachable.
   */
  private static
  final class CustomCleanupWrapper implements Runnable {
    // @Nullable
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null
          && PatchProxy.a(
              this,
              changeQuickRedirect,
              false,
              253041
          ).a) {
        return;
      }
      long j = this.swigCPtr;
      if (j != 0L) {
        // Ownership is cleared before freeing so the struct is freed at most once.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SetAddTextSpaceCallbackRespStruct.
              deleteInner(
                  j);
        }
        this.swigCPtr = 0L;
      }
    }

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(
        long cPtr,
        boolean cMemoryOwn
    ) {
      if (changeQuickRedirect != null
          && PatchProxy.a(
              cPtr,
              cMemoryOwn,
              this,
              changeQuickRedirect,
              false,
              253040
          ).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
