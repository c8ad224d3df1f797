/*
 * Holds a native preview background colour request behind a Java object and controls when that
 * native memory is released. Ownership is fixed at construction. The no-argument constructor
 * allocates through SetPreviewBackgroundColorModuleJNI and owns the result, while the two-argument
 * form adopts a pointer and owns it only if cMemoryOwn is true. Owned instances share their
 * pointer with a CustomCleanupWrapper, which both delete() and the registered Cleaner run.
 * swigSetCMemOwn keeps the wrapper's owned flag in step with memOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreviewBackgroundColorReqStruct extends ReqStruct {

  public static ChangeQuickRedirect redirect;
  private transient long cPtr;
  private transient boolean memOwn;

  public SetPreviewBackgroundColorReqStruct(long cPtr, boolean cMemoryOwn) {
    super(
        SetPreviewBackgroundColorModuleJNI
            .SetPreviewBackgroundColorReqStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257348).a) {
      return;
    }
    this.cPtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Only owned pointers are registered; a borrowed pointer gets no wrapper, so delete() never
      // frees it from here.
      SetPreviewBackgroundColorModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static long getCPtr(SetPreviewBackgroundColorReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper wrapper = obj.cleanupWrapper;
      ptr = wrapper != null ? wrapper.pointer : obj.cPtr;
    }
    return ptr;
  }

  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(j, null, changeQuickRedirect, true, 257352).a) {
      return;
    }
    // CustomCleanupWrapper.run() calls this with a non-zero pointer it owns.
    SetPreviewBackgroundColorModuleJNI.delete_SetPreviewBackgroundColorReqStruct(j);
  }

  public SetPreviewBackgroundColorReqStruct() {
    this(SetPreviewBackgroundColorModuleJNI.new_SetPreviewBackgroundColorReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257355).a) {
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257350).a) {
      return;
    }
    if (this.cPtr != 0) {
      if (this.memOwn) {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          // run() clears owned and pointer, so a Cleaner firing later finds pointer 0 and does not
          // free the struct a second time.
          wrapper.run();
        }
        this.memOwn = false;
      }
      this.cPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean memoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 257347).a) {
      return;
    }
    this.memOwn = memoryOwn;
    CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // For example, swigSetCMemOwn(false) on an owned instance sets the wrapper's owned to false,
      // so neither delete() nor the Cleaner frees the struct. The wrapper's pointer is kept, so
      // getCPtr still returns it.
      wrapper.owned = memoryOwn;
    }
    super.swigSetCMemOwn(memoryOwn);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result =
          PatchProxy.a(this, changeQuickRedirect, false, 257354);
      if (result.a) {
        return result.h;
      }
    }
    // Returns the raw pointer from getCPtr, not the upcast value that was handed to the base
    // class.
    return getCPtr(this);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object at most once, from delete() or the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect redirect;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
          || !PatchProxy.a(this, changeQuickRedirect, false, 257346).a) {
        long pointer = this.pointer;
        if (pointer != 0) {
          if (this.owned) {
            // owned is cleared before the native delete, and pointer is zeroed after it, so a
            // repeated run() cannot free the same pointer twice.
            this.owned = false;
            SetPreviewBackgroundColorReqStruct.deleteNative(pointer);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257345).a) {
        return;
      }
      this.owned = cMemoryOwn;
      this.pointer = cPtr;
    }
  }
}
