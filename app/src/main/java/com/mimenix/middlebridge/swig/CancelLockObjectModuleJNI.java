/*
 * Declares the native entry points for the cancel-lock-object request and response structs:
 * creation, deletion, the segmentID accessors, the command-name getter and the pointer upcasts.
 * The static initializer loads the middle-bridge library so these methods can bind. Struct
 * wrappers pass their raw native pointers here as longs. registerCleaner ties an owning wrapper to
 * a Cleaner so its native memory is freed after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelLockObjectModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String CancelLockObjectReqStruct_segmentID_get(long cPtr, CancelLockObjectReqStruct struct);

  public static final native void CancelLockObjectReqStruct_segmentID_set(long cPtr, CancelLockObjectReqStruct struct, String value);

  /**
   * Turns a request-struct pointer into the pointer form its base class expects; the wrapper
   * constructor calls it inside super, before any of its own fields are set.
   */
  public static final native long CancelLockObjectReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long CancelLockObjectRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_CancelLockObjectReqStruct(long cPtr);

  public static final native void delete_CancelLockObjectRespStruct(long cPtr);

  public static final native String kCancelLockObject_get();

  public static final native long new_CancelLockObjectReqStruct();

  public static final native long new_CancelLockObjectRespStruct();

  // Loads the native bridge unless a patch takes over; a missing library is ignored.
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199558).a)
      try
      {
        // Class initialization runs before the first native method of this class is invoked, so
        // the library is requested before any binding is needed.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unsatisfiedLinkError)
      {
      }
  }

  public CancelLockObjectModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 199559);
    }
  }

  /**
   * The cleanup action runs once the referent is only phantom reachable, so it must not hold a
   * reference to the referent itself.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 199557).a) {
      return;
    }
    Cleaner.create(referent, cleanup);
  }
}
