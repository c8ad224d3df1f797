/*
 * Wraps a native response struct for the article-video-draft-to-JSON conversion and ties the
 * lifetime of that struct to the Java object. An owning wrapper registers a CustomCleanupWrapper
 * with the module's Cleaner, and delete() triggers the same wrapper explicitly. The wrapper clears
 * its state after releasing, so the native struct is freed at most once. Every method can be
 * short-circuited by the static redirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertFromArticleVideoDraftToJsonRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ConvertFromArticleVideoDraftToJsonRespStruct(long cPtr, boolean cMemoryOwn) {
    super(ConvertFromArticleVideoDraftToJsonModuleJNI.ConvertFromArticleVideoDraftToJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204131).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // A non-owning wrapper (cMemoryOwn false) gets no cleanup action, so the native side keeps
    // responsibility for freeing the struct.
    if (swigCMemOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ConvertFromArticleVideoDraftToJsonModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public ConvertFromArticleVideoDraftToJsonRespStruct() {
    // A freshly allocated struct is always owned, so this path always registers a Cleaner.
    this(ConvertFromArticleVideoDraftToJsonModuleJNI.new_ConvertFromArticleVideoDraftToJsonRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204137).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204132).a) {
      return;
    }
    // A zero swigCPtr marks a wrapper that was already deleted, so repeated calls only reach
    // super.delete().
    if (swigCPtr!=0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // The wrapper performs the release and marks itself done, which turns the pending
          // Cleaner action into a no-op.
          cleanupWrapper.run();
        }
        swigCMemOwn=false;
      }
      swigCPtr=0;
    }
    super.delete();
  }

  public static void releaseNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204134).a) {
      return;
    }
    ConvertFromArticleVideoDraftToJsonModuleJNI.delete_ConvertFromArticleVideoDraftToJsonRespStruct(cPtr);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Holds only the raw pointer and ownership flag and no reference to the outer object, so the
   * object it cleans up can still be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204127).a) {
        return;
      }
      swigCMemOwn=cMemoryOwn;
      swigCPtr=cPtr;
    }
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ConvertFromArticleVideoDraftToJsonRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204128).a) {
        return;
      }
      if (swigCPtr!=0) {
        if (swigCMemOwn) {
          // The flag is reset before releaseNative, so each pointer is freed by only one of
          // delete() and the Cleaner.
          swigCMemOwn=false;
          ConvertFromArticleVideoDraftToJsonRespStruct.releaseNative(swigCPtr);
        }
        swigCPtr=0;
      }
    }
  }

}
