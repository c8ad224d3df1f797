/*
 * Wraps a native request struct for converting gameplay video from the server, and it owns or
 * borrows the memory as the caller specifies. Ownership sets up a CustomCleanupWrapper that the
 * module's Cleaner runs once this object is unreachable, and delete() runs the same action at
 * once. Because the action zeroes its own state, the native struct is released by whichever path
 * comes first and by no other. getObjPointer() reports the current pointer through getCPointer and
 * returns 0 after release. Every method defers to the static redirect hook when that hook handles
 * the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertGameplayVideoFromServerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ConvertGameplayVideoFromServerReqStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast form of the pointer, while swigCPtr below keeps the original cPtr.
    super(ConvertGameplayVideoFromServerModuleJNI.ConvertGameplayVideoFromServerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204146).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Borrowed pointers get no wrapper, so Java never frees memory that it does not own.
    if (swigCMemOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ConvertGameplayVideoFromServerModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204151);
      if (result.a) {
        return result.h;
      }
    }
    return getCPointer(this);
  }

  public ConvertGameplayVideoFromServerReqStruct() {
    // The no-argument form allocates natively and claims ownership, so a Cleaner is registered.
    this(ConvertGameplayVideoFromServerModuleJNI.new_ConvertGameplayVideoFromServerReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204152).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204147).a) {
      return;
    }
    if (swigCPtr!=0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // Going through the wrapper keeps the wrapper and the Cleaner in agreement, because the
          // wrapper's flag is cleared and its pointer is zeroed.
          cleanupWrapper.run();
        }
        swigCMemOwn=false;
      }
      swigCPtr=0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 204145).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    // Mirrors the ownership change into the wrapper, so a Cleaner run after ownership is set to
    // false leaves the native struct alone.
    if (cleanupWrapper!=null)
      cleanupWrapper.swigCMemOwn = cMemoryOwn;
    super.swigSetCMemOwn(cMemoryOwn);

  }

  public static long getCPointer(ConvertGameplayVideoFromServerReqStruct obj) {
    if (obj==null)
      return 0;
    else
      return (obj.cleanupWrapper!=null)?obj.cleanupWrapper.swigCPtr:obj.swigCPtr;
  }

  public static void releaseNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204149).a) {
      return;
    }
    ConvertGameplayVideoFromServerModuleJNI.delete_ConvertGameplayVideoFromServerReqStruct(cPtr);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The class is static, so the Cleaner's action keeps no reference to the outer wrapper and that
   * wrapper can still be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204143).a) {
        return;
      }
      swigCMemOwn=cMemoryOwn;
      swigCPtr=cPtr;
    }
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ConvertGameplayVideoFromServerReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204144).a) {
        return;
      }
      if (swigCPtr!=0) {
        if (swigCMemOwn) {
          // Clearing the flag first makes a second run() a no-op.
          swigCMemOwn=false;
          ConvertGameplayVideoFromServerReqStruct.releaseNative(swigCPtr);
        }
        swigCPtr=0;
      }
    }
  }

}
