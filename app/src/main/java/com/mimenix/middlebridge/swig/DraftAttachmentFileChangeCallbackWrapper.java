/*
 * Wraps a native file-change callback object and connects it to this Java object as a SWIG
 * director. The no-argument constructor allocates the native object and takes ownership. It
 * registers a CustomCleanupWrapper through DraftManagerModuleJNI.setupCleanup and then connects
 * the director. customReleaseOwnership and customTakeOwnership move ownership between Java and
 * native code by updating both the local flags and the native side. delete and the cleaner free
 * the native object only while Java owns it. createFunctor builds a native function object from
 * this callback, and destroyFunctor releases one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftAttachmentFileChangeCallbackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208131);
      if (proxy.a) {
        return;
      }
    }
    // Ownership is dropped before delete, so delete only zeroes the pointer and the native object
    // is not freed; the cleanup wrapper also sees own false and will not free it.
    swigSetCMemOwn(false);
    this.delete();
  }

    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208134);
            if (proxy.a) {
                return;
            }
        }
        // The local flags are cleared first, so neither delete nor the cleaner frees an object
        // whose ownership is being handed to native code.
        this.swigSetCMemOwn(false);
        DraftManagerModuleJNI.DraftAttachmentFileChangeCallbackWrapper_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208130);
            if (proxy.a) {
                return;
            }
        }
        this.swigSetCMemOwn(true);
        // The local flags are set before the native side is told, so from then on delete and the
        // cleaner will free the object.
        DraftManagerModuleJNI.DraftAttachmentFileChangeCallbackWrapper_change_ownership(this, this.swigCPtr, true);
    }

  public DraftAttachmentFileChangeCallbackWrapper() {
    this(DraftManagerModuleJNI.new_DraftAttachmentFileChangeCallbackWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208133);
      if (proxy.a) {
        return;
      }
    }
    // Needs swigCPtr, so it can only run after the delegated constructor has stored it.
    DraftManagerModuleJNI.DraftAttachmentFileChangeCallbackWrapper_director_connect(this, swigCPtr, true, false);
  }

  public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208132);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Returns 0 after the cleanup wrapper has run, because getCPtr reads the wrapper's
        // pointer.
        return getCPtr(this);
    }

  public SWIGTYPE_p_void getVoidPointer(){
        ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208128);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        // Wraps the same address with ownership false, leaving the freeing to this wrapper.
        return new SWIGTYPE_p_void(getCPtr(this),false);
    }

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t createFunctor(){
        ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208136);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t) proxy.b;
            }
        }
        // The returned functor wrapper is created with ownership true; destroyFunctor accepts such
        // a wrapper and passes its address to the native destroy call.
        return new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t(DraftManagerModuleJNI.DraftAttachmentFileChangeCallbackWrapper_createFunctor(swigCPtr, this),true);
    }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t functor){
        ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(functor, null, changeQuickRedirect, true, 208129);
            if (proxy.a) {
                return;
            }
        }
        DraftManagerModuleJNI.DraftAttachmentFileChangeCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_RF_t.getCPtr(functor));
    }

  public void onFileChanged(java.lang.String path, java.lang.String filename){
        ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(path, filename, this, changeQuickRedirect, false, 208135);
            if (proxy.a) {
                return;
            }
        }
      // Forwards this object's pointer and both strings to the native onFileChanged.
      DraftManagerModuleJNI.DraftAttachmentFileChangeCallbackWrapper_onFileChanged(swigCPtr, this, path, filename);
    }

  /**
   * Native address; delete sets it to 0, and native calls made after that receive 0.
   */
  private transient long swigCPtr;
  /**
   * Whether Java is responsible for freeing the native object; swigSetCMemOwn changes it and
   * delete clears it.
   */
  private transient boolean swigCMemOwn;
  public DraftAttachmentFileChangeCallbackWrapper(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208125);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      // Only owning instances register cleanup; a non-owning wrapper leaves cleanupWrap null, and
      // getCPtr falls back to swigCPtr.
      DraftManagerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn));
    } else {
      cleanupWrap = null;
    }
  }

  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208126);
      if (proxy.a) {
        return;
      }
    }
    // Example: an owning instance with pointer p clears its flag, runs the wrapper, which deletes
    // p, and zeroes the pointer; a second delete finds 0 and returns; a non-owning instance only
    // zeroes the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Clearing this object's flag does not stop the free, because run checks the wrapper's own
        // flag, which is still true at this point.
        if(cleanupWrap!=null)cleanupWrap.run();
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(DraftAttachmentFileChangeCallbackWrapper obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  private transient DraftAttachmentFileChangeCallbackWrapper.CustomCleanupWrapper cleanupWrap;

  // Frees the native object at most once, when run explicitly or by the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208123);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208124);
        if (proxy.a) {
          return;
        }
      }
      // The flag is cleared before deleting, so any later run, whether from delete or from the
      // cleaner, finds pointer 0 and does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          DraftAttachmentFileChangeCallbackWrapper.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
      // Mirrors the flag into the wrapper, because that copy decides whether run frees the native
      // object; unlike the other methods, this one never consults the proxy.
      if (cleanupWrap != null) cleanupWrap.swigCMemOwn = own;
  }

  public static void deleteInner(long imp){
    ChangeQuickRedirect changeQuickRedirect = DraftAttachmentFileChangeCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(imp, null, changeQuickRedirect, true, 208127);
      if (proxy.a) {
        return;
      }
    }
      // Frees the native callback at imp; it is reached through the wrapper's run, which clears
      // its flag first.
      DraftManagerModuleJNI.delete_DraftAttachmentFileChangeCallbackWrapper(imp);
  }
}
