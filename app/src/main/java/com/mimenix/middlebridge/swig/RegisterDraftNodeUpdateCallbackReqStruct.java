/*
 * Wraps a native draft-node update-callback request and frees it through a CustomCleanupWrapper,
 * either on delete() or through a Cleaner once the wrapper is unreachable. getCPtr and
 * getObjPointer report the live address, and they read the cleanup wrapper's pointer when one
 * exists, so a freed object reads as 0. swigSetCMemOwn changes ownership after construction by
 * updating both this object's flag and the wrapper's, which keeps delete() and the Cleaner in
 * agreement.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterDraftNodeUpdateCallbackReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean owned;

  @Override
      public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241661).a) {
      return;
    }

    // With owned false or no wrapper, only cPtr is zeroed and nothing native is freed here.
    if (cPtr != 0) {
      if (owned) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }

        owned = false;
      }

      cPtr = 0;
    }
    super.delete();
  }
  // Frees the native object at most once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(pointer), Boolean.valueOf(own)}, this, changeQuickRedirect, false, 241655).a) {
        return;
      }

      this.owned = own;
      this.pointer = pointer;
    }

        @Override
        public  final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241656).a) {
        return;
      }

      if (pointer != 0) {
        if (owned) {
          // Reset before freeing so that a second run, from delete() or from the Cleaner, cannot
          // free the pointer twice.
          owned = false;

          deletePointer(pointer);
        }

        pointer = 0;
      }
    }
  }

  private transient RegisterDraftNodeUpdateCallbackReqStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterDraftNodeUpdateCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterDraftNodeUpdateCallbackJNI.RegisterDraftNodeUpdateCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 241659);
      if (proxy.a) {
        return;
      }
    }

    this.cPtr = cPtr;
    owned = cMemoryOwn;
    if (owned){
      RegisterDraftNodeUpdateCallbackJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 241657).a) {
      return;
    }

    // Both flags must change together, because run() checks the wrapper's owned flag and delete()
    // checks this one.
    this.owned = cMemoryOwn;
    // An instance built unowned has no wrapper, so setting ownership to true here updates only the
    // flags and registers no Cleaner.
    if (cleanupWrapper != null) {
      cleanupWrapper.owned = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static long getCPtr(RegisterDraftNodeUpdateCallbackReqStruct obj) {
    // Example: an owned request after delete() has a wrapper whose pointer is 0, so this returns
    // 0. An unowned request returns cPtr, which delete() also sets to 0. A null argument gives 0.
    return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.cPtr);
  }

  public static void deletePointer(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 241663).a) {
      return;
    }

    RegisterDraftNodeUpdateCallbackJNI.delete_RegisterDraftNodeUpdateCallbackReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241664);
      if (proxy.a) {
        // When the guard fires, its result supplies the address instead of getCPtr.
        return ((Long) proxy.h).longValue();
      }
    }

    return getCPtr(this);
  }

  public RegisterDraftNodeUpdateCallbackReqStruct() {
    // Allocates a new native request and takes ownership of it, which registers a Cleaner.
    this(RegisterDraftNodeUpdateCallbackJNI.new_RegisterDraftNodeUpdateCallbackReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241665).a) {
      return;
    }

  }
}
