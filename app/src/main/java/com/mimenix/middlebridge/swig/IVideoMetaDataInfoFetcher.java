/*
 * Wraps a native metadata fetcher behind a Java handle. swigCPtr holds the native address, and
 * swigCMemOwn says whether Java must free it. A CustomCleanupWrapper, shared between delete() and
 * the Cleaner registration made in the owning constructor, performs the single free. Both free
 * paths go through the wrapper's run(), which zeroes its pointer so that a later call does
 * nothing. The custom* methods move ownership between Java and native code and keep the handle's
 * flag and the wrapper's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IVideoMetaDataInfoFetcher {
  /**
   * When this is set and PatchProxy reports the call as handled, each method returns early, or
   * returns the proxy's value, instead of running its body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * True when this Java object is responsible for freeing the native object; delete() and
   * swigSetCMemOwn(false) clear it.
   */
  private transient boolean swigCMemOwn;
  /**
   * Native address passed as the receiver to the JNI calls; it is zero after delete().
   */
  private transient long swigCPtr;
  /**
   * Non-null only when the handle was created owning its memory; getCPtr reads its pointer in
   * preference to swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public transient volatile Object robustFieldMap;

  public IVideoMetaDataInfoFetcher(long cPtr, boolean cMemoryOwn) {
    // If the proxy takes over here, the fields stay at their defaults: zero pointer, not owned, no
    // wrapper.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223289).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Only an owning handle gets a cleanup; a borrowed pointer is never freed from Java.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  // Frees the native object once, either from delete() or from the registered cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 223287).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223288).a) {
        return;
      }
      // Reading into a local and zeroing afterwards makes a second run() a no-op, because the
      // whole body is skipped once pointer is 0.
      long pointer = this.pointer;
      if (pointer != 0L) {
        // After swigSetCMemOwn(false) the pointer is still cleared here, but the native object is
        // left alone.
        if (this.owned) {
          this.owned = false;
          IVideoMetaDataInfoFetcher.deleteInner(pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public VideoMetaData fetchInfo(String path) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(path, this, changeQuickRedirect, false, 223290);
      if (patchProxyResult.a)
        return (VideoMetaData)patchProxyResult.b; 
    } 
    // The returned native object is wrapped with ownership true, so the new VideoMetaData is the
    // one responsible for freeing it.
    long ptr = CloudDraftModuleJNI.IVideoMetaDataInfoFetcher_fetchInfo(this.swigCPtr, this, path);
    return new VideoMetaData(ptr, true);
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223292).a) {
      return;
    }
    CloudDraftModuleJNI.delete_IVideoMetaDataInfoFetcher(cPtr);
  }
  
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223291).a) {
      return;
    }
    // A second delete() finds swigCPtr at 0 and does nothing; a non-owning handle only forgets the
    // address.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // The handle's flag is cleared first; the wrapper's own owned flag decides whether run()
        // actually frees.
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  /**
   * Returns 0 for null; otherwise it returns the wrapper's pointer (0 once run() has happened) if
   * a wrapper exists, else swigCPtr.
   */
  public static long getCPtr(IVideoMetaDataInfoFetcher fetcher) {
    long ptr;
    if (fetcher == null) {
      ptr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = fetcher.cleanupWrap;
      if (customCleanupWrapper != null) {
        ptr = customCleanupWrapper.pointer;
      } else {
        ptr = fetcher.swigCPtr;
      } 
    } 
    return ptr;
  }
  
  /**
   * Mirrors the flag onto the wrapper so that the registered cleanup honours the change too.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
  }
  
  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223295).a) {
      return;
    }
    // Ownership is dropped before delete(), so delete() only zeroes swigCPtr and nothing is freed
    // from Java.
    swigSetCMemOwn(false);
    delete();
  }
  
  public void customReleaseOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223298).a) {
      return;
    }
    // Java stops owning the object and the native side is told via change_ownership(false); unlike
    // customDirectorDisconnect, swigCPtr stays usable.
    swigSetCMemOwn(false);
    CloudDraftModuleJNI.IVideoMetaDataInfoFetcher_change_ownership(this, this.swigCPtr, false);
  }
  
  public void customTakeOwnership() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223294).a) {
      return;
    }
    // Freeing still goes through the wrapper, so it only happens for a handle that was constructed
    // as owning.
    swigSetCMemOwn(true);
    CloudDraftModuleJNI.IVideoMetaDataInfoFetcher_change_ownership(this, this.swigCPtr, true);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 223293);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // The void wrapper is built non-owning, so it never frees the native object.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 223296);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public IVideoMetaDataInfoFetcher() {
    // The owning constructor runs first, so the cleanup is registered before the director
    // connection below.
    this(CloudDraftModuleJNI.new_IVideoMetaDataInfoFetcher(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223297).a) {
      return;
    }
    // Lets native code call back into this Java object.
    CloudDraftModuleJNI.IVideoMetaDataInfoFetcher_director_connect(this, this.swigCPtr, true, false);
  }
}
