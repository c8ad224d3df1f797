/*
 * Java proxy over a native color-space request, extending ReqStruct. Construction allocates or
 * adopts a raw address, passes the upcast base address to the superclass, and registers a
 * CustomCleanupWrapper with a Cleaner when the proxy owns the struct. delete() runs the same
 * wrapper early and zeroes the address, so whichever of delete() or the Cleaner comes first does
 * the single free. swigSetCMemOwn changes the ownership flag at all three levels together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetColorSpaceReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived-struct address; the superclass separately receives its upcast form.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for owned proxies; getCPtr reads its address first.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native object once, and only while it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsPointer;
    public transient long cPointer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 254042).a) {
        long pointer = cPointer;
        if (pointer != 0L) {
          if (ownsPointer) {
            // Cleared before the native free so a second run, from delete() and then the Cleaner,
            // frees nothing.
            ownsPointer = false;
            SetColorSpaceReqStruct.deleteInner(pointer);
          }
          // Zeroed whether or not a free happened, so later getCPtr calls return 0.
          cPointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 254041).a) {
        ownsPointer = owned;
        cPointer = pointer;
      }
    }
  }

  public static long getCPtr(SetColorSpaceReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      CustomCleanupWrapper wrapper = struct.cleanupWrap;
      // After the wrapper runs cPointer is 0, so an owned proxy at address 7000 reports 7000
      // before delete() and 0 after.
      pointer = wrapper != null ? wrapper.cPointer : struct.swigCPtr;
    }

    return pointer;
  }

  public static void deleteInner(long pointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 254049).a) {
      // Static so the wrapper, which holds no proxy reference, can free by address alone.
      SetColorSpaceModuleJNI.delete_SetColorSpaceReqStruct(pointer);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    long pointer;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 254050);
      if (result.a) {
        pointer = result.h;
        return pointer;
      }
    }

    pointer = getCPtr(this);
    return pointer;
  }

  public SetColorSpaceReqStruct() {
    // Allocates a new native struct that this proxy owns, so a Cleaner is registered.
    this(SetColorSpaceModuleJNI.new_SetColorSpaceReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 254051);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 254047).a) {
      // Zero means already deleted; the free is skipped and only the superclass delete() runs.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            // Runs the wrapper now, so the Cleaner later finds cPointer at 0 and does nothing.
            wrapper.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean owned) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(owned, this, redirect, false, 254043).a) {
      this.swigCMemOwnDerived = owned;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
        // With ownership given away, a later run zeroes cPointer without freeing.
        wrapper.ownsPointer = owned;
      }

      super.swigSetCMemOwn(owned);
    }
  }

  public SetColorSpaceReqStruct(long pointer, boolean owned) {
    // The upcast address for ReqStruct is computed from the same pointer before this class's
    // fields are set.
    super(SetColorSpaceModuleJNI.SetColorSpaceReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 254044).a) {
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = owned;
      if (owned) {
        // Registration happens only when the proxy owns the struct; unowned proxies never free it.
        SetColorSpaceModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(pointer, owned));
      } else {
        this.cleanupWrap = null;
      }

    }
  }
}
