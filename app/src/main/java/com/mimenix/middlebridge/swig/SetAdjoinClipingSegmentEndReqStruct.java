/*
 * Wraps a native adjoin-cliping-segment-end request struct and controls when its memory is freed.
 * Construction allocates or adopts a pointer, hands the upcast form to the ReqStruct base, and for
 * owned pointers registers a CustomCleanupWrapper with createCleaner. An explicit delete runs that
 * wrapper at once, and the cleaner runs it later if delete never happens. swigSetCMemOwn switches
 * ownership on both objects, so freeing follows whoever owns the struct. getObjPointer and getCPtr
 * report the current pointer, which drops to 0 after delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAdjoinClipingSegmentEndReqStruct extends ReqStruct {
  // @Nullable
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Original pointer passed to the constructor; the base holds the upcast value.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this level; the wrapper keeps its own copy, which swigSetCMemOwn updates
   * together with this one.
   */
  private transient boolean swigCMemOwnDerived;
  // @Nullable
  private transient CustomCleanupWrapper cleanupWrap;

  public SetAdjoinClipingSegmentEndReqStruct(
      long cPtr,
      boolean cMemoryOwn
  ) {
    super(
        SetAdjoinClipingSegmentEndModuleJNI.
            SetAdjoinClipingSegmentEndReqStruct_SWIGSmartPtrUpcast
                (cPtr),
        cMemoryOwn);
    // A handled patch returns before fields are set, leaving the pointer 0 and no cleaner
    // registered.
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cPtr,
            cMemoryOwn,
            this,
            changeQuickRedirect,
            false,
            253062
        ).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owned pointers get a wrapper and a cleaner; a borrowed pointer is never freed from
    // here.
    if (cMemoryOwn) {
      this.cleanupWrap =
          new CustomCleanupWrapper(
              cPtr,
              cMemoryOwn);
      SetAdjoinClipingSegmentEndModuleJNI.
          createCleaner(
              this,
              this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Allocates a new native request struct and takes ownership of it.
   */
  public SetAdjoinClipingSegmentEndReqStruct() {
    this(
        SetAdjoinClipingSegmentEndModuleJNI.
            new_SetAdjoinClipingSegmentEndReqStruct(),
        true);

    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253076
        ).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          253066);
      if (result.a) {
        return result.h;
      }
    }
    // After delete this yields 0, since both the wrapper pointer and swigCPtr are cleared.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253074
        ).a) {
      return;
    }
    // Running the wrapper frees the struct and zeroes its state, so the later cleaner call does
    // nothing; a second delete finds swigCPtr at 0 and goes straight to the base.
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

  // Prefers the pointer held by the cleanup wrapper when one exists
  public static long getCPtr(
      SetAdjoinClipingSegmentEndReqStruct obj
  ) {
    // A null wrapper object maps to pointer 0.
    if (obj == null) {
      return 0L;
    }
    CustomCleanupWrapper wrapper = obj.cleanupWrap;
    return wrapper != null ? wrapper.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(
      long cPtr
  ) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cPtr,
            null,
            changeQuickRedirect,
            true,
            253065
        ).a) {
      return;
    }
    SetAdjoinClipingSegmentEndModuleJNI.
        delete_SetAdjoinClipingSegmentEndReqStruct(
            cPtr);
  }

  @Override
  public void swigSetCMemOwn(
      boolean cMemoryOwn
  ) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            cMemoryOwn,
            this,
            changeQuickRedirect,
            false,
            253071
        ).a) {
      return;
    }
    // Example: after swigSetCMemOwn(false), delete skips the wrapper and a cleaner run only zeroes
    // the pointer, so the native struct is left for its new owner to free.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(
        cMemoryOwn);
  }

  /**
   * Static nested class, so the cleanup task holds only the pointer and flag and never keeps the
   * outer object reachable.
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
              253061
          ).a) {
        return;
      }
      long j = this.swigCPtr;
      if (j != 0L) {
        if (this.swigCMemOwn) {
          // Cleared before deleteInner so a repeated run cannot free the struct twice.
          this.swigCMemOwn = false;
          SetAdjoinClipingSegmentEndReqStruct.
              deleteInner(
                  j);
        }
        // Zeroed whether or not the struct was owned, so getCPtr returns 0 afterwards.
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
              253060
          ).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
