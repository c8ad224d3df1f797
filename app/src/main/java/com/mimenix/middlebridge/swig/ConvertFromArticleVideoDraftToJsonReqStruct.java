/*
 * Wraps a native request struct for the article-video-draft-to-JSON conversion so that Java can
 * create it, pass it on and free it. When the wrapper owns the native memory, the constructor
 * registers a CustomCleanupWrapper with the module's Cleaner, and delete() runs that same wrapper
 * earlier. The wrapper zeroes its pointer and ownership flag once it has released the struct, so
 * the native struct is freed by whichever path runs first and the other path does nothing. Every
 * method first asks the static redirect hook, and it returns at once if the hook reports the call
 * as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertFromArticleVideoDraftToJsonReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ConvertFromArticleVideoDraftToJsonReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the pointer returned by the upcast call, while this class keeps the
    // unconverted cPtr in swigCPtr.
    super(ConvertFromArticleVideoDraftToJsonModuleJNI.ConvertFromArticleVideoDraftToJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204119).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owned memory gets a wrapper and a Cleaner, so a borrowed pointer (cMemoryOwn false) is
    // never freed from Java.
    if (swigCMemOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ConvertFromArticleVideoDraftToJsonModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204125);
      if (result.a) {
        return result.h;
      }
    }
    return getCPointer(this);
  }

  public ConvertFromArticleVideoDraftToJsonReqStruct() {
    // Allocates a new native struct and passes true, so the owned branch of the two-argument
    // constructor, which registers the Cleaner, is taken.
    this(ConvertFromArticleVideoDraftToJsonModuleJNI.new_ConvertFromArticleVideoDraftToJsonReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204126).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204121).a) {
      return;
    }
    if (swigCPtr!=0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // Running the wrapper instead of calling releaseNative directly also clears the
          // wrapper's own flag, so a later Cleaner run cannot free the same pointer a second time.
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
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 204118).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    if (cleanupWrapper!=null)
      cleanupWrapper.swigCMemOwn = cMemoryOwn;
    super.swigSetCMemOwn(cMemoryOwn);

  }

  public static long getCPointer(ConvertFromArticleVideoDraftToJsonReqStruct obj) {
    if (obj==null)
      return 0;
    else
      return (obj.cleanupWrapper!=null)?obj.cleanupWrapper.swigCPtr:obj.swigCPtr;
  }

  public static void releaseNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204123).a) {
      return;
    }
    ConvertFromArticleVideoDraftToJsonModuleJNI.delete_ConvertFromArticleVideoDraftToJsonReqStruct(cPtr);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * A static nested class holds no reference to the outer object, which lets that object become
   * unreachable so that its Cleaner action can run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204116).a) {
        return;
      }
      swigCMemOwn=cMemoryOwn;
      swigCPtr=cPtr;
    }
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204117).a) {
        return;
      }
      if (swigCPtr!=0) {
        if (swigCMemOwn) {
          // The flag is cleared before the native call, so a repeated run() sees it false and
          // skips the release.
          swigCMemOwn=false;
          ConvertFromArticleVideoDraftToJsonReqStruct.releaseNative(swigCPtr);
        }
        swigCPtr=0;
      }
    }
  }

}
