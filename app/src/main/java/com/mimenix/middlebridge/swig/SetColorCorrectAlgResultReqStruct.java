/*
 * Wraps a native request struct holding two strings, segment_id and alg_result, in a Java proxy
 * over a raw address. The two-argument constructor stores the derived address and hands an upcast
 * base address to DraftReqStruct. When the proxy owns the struct, it also registers a
 * CustomCleanupWrapper with a Cleaner. Either an explicit delete() or the Cleaner runs that
 * wrapper, which frees the native object at most once and then zeroes its copy of the address.
 * swigSetCMemOwn keeps the ownership flag in step here, in the wrapper and in the superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetColorCorrectAlgResultReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address of the derived native struct, zero after delete(); the superclass holds the upcast
   * address separately.
   */
  private transient long swigCPtr;
  /**
   * Whether this proxy frees the native struct; kept equal to the wrapper's ownsPointer.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when the proxy was built without ownership, so no Cleaner is registered and nothing is
   * freed.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native object once, and only while it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsPointer;
    /**
     * A copy of the address kept apart from the proxy: the class is static, so the Cleaner's
     * action holds no reference to the proxy, which could otherwise never become unreachable.
     */
    public transient long cPointer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 254015).a) {
        long pointer = cPointer;
        if (pointer != 0L) {
          if (ownsPointer) {
            // Clearing the flag before the native delete means a repeated run, such as delete()
            // followed later by the Cleaner, skips the free.
            ownsPointer = false;
            SetColorCorrectAlgResultReqStruct.deleteInner(pointer);
          }
          // Zeroed even when the struct was not owned, so getCPtr reports 0 afterwards.
          cPointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 254014).a) {
        ownsPointer = owned;
        cPointer = pointer;
      }
    }
  }

  public static long getCPtr(SetColorCorrectAlgResultReqStruct struct) {
    long pointer;
    // A null proxy maps to address 0.
    if (struct == null) {
      pointer = 0L;
    } else {
      CustomCleanupWrapper wrapper = struct.cleanupWrap;
      // The wrapper's copy wins when present: an owned proxy built at address 5000 reports 5000
      // until the wrapper runs, then 0; an unowned proxy reports swigCPtr.
      pointer = wrapper != null ? wrapper.cPointer : struct.swigCPtr;
    }

    return pointer;
  }

  public static void deleteInner(long pointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Static so the wrapper, which holds only an address, can free without a proxy instance.
    if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 254020).a) {
      SetColorCorrectAlgResultModuleJNI.delete_SetColorCorrectAlgResultReqStruct(pointer);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    long pointer;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 254023);
      if (result.a) {
        pointer = result.h;
        return pointer;
      }
    }

    // Reports the derived address, not the upcast one given to the superclass.
    pointer = getCPtr(this);
    return pointer;
  }

  public String getSegment_id() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    String value;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 254022);
      if (result.a) {
        value = (String)result.b;
        return value;
      }
    }

    // The proxy is passed with its address so it stays reachable during the native call and the
    // Cleaner cannot free the struct mid-read.
    value = SetColorCorrectAlgResultModuleJNI.SetColorCorrectAlgResultReqStruct_segment_id_get(this.swigCPtr, this);
    return value;
  }

  public String getAlg_result() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    String value;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 254021);
      if (result.a) {
        value = (String)result.b;
        return value;
      }
    }

    value = SetColorCorrectAlgResultModuleJNI.SetColorCorrectAlgResultReqStruct_alg_result_get(this.swigCPtr, this);
    return value;
  }

  public SetColorCorrectAlgResultReqStruct() {
    // Allocates a fresh native struct and takes ownership, so a Cleaner is registered for it.
    this(SetColorCorrectAlgResultModuleJNI.new_SetColorCorrectAlgResultReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 254024);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 254018).a) {
      // A second call finds swigCPtr already 0 and goes straight to super.delete(), so this level
      // frees at most once.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            // Running the wrapper directly frees the struct now; its cleared flag and zeroed
            // address turn the later Cleaner run into a no-op.
            wrapper.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      // The superclass delete() runs whether or not this level freed anything.
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean owned) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(owned, this, redirect, false, 254016).a) {
      // Passing false hands the native struct to another owner: the wrapper then skips the free
      // but still zeroes its address when run.
      this.swigCMemOwnDerived = owned;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
        wrapper.ownsPointer = owned;
      }

      super.swigSetCMemOwn(owned);
    }
  }

  public void setSegment_id(String value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(value, this, redirect, false, 254025).a) {
      SetColorCorrectAlgResultModuleJNI.SetColorCorrectAlgResultReqStruct_segment_id_set(this.swigCPtr, this, value);
    }
  }

  public void setAlg_result(String value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(value, this, redirect, false, 254026).a) {
      SetColorCorrectAlgResultModuleJNI.SetColorCorrectAlgResultReqStruct_alg_result_set(this.swigCPtr, this, value);
    }
  }

  public SetColorCorrectAlgResultReqStruct(long pointer) {
    // Takes ownership, so this proxy will free the address it is given.
    this(pointer, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(pointer, this, redirect, false, 254019);
    }
  }

  public SetColorCorrectAlgResultReqStruct(long pointer, boolean owned) {
    // The upcast is evaluated before super runs; the base class gets the base-type address while
    // swigCPtr keeps the derived one.
    super(SetColorCorrectAlgResultModuleJNI.SetColorCorrectAlgResultReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 254017).a) {
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = owned;
      if (owned) {
        // The Cleaner fires once this proxy is unreachable and frees the struct if delete() was
        // never called.
        SetColorCorrectAlgResultModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(pointer, owned));
      } else {
        this.cleanupWrap = null;
      }

    }
  }
}
