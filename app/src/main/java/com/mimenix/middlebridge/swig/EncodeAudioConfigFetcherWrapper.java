/*
 * Wraps a native config fetcher that native code can call back into. The default constructor
 * allocates the native object, takes ownership of it and connects it to this Java instance, so
 * subclasses can override getConfig. Cleanup uses a static CustomCleanupWrapper that frees the
 * native object at most once. getConfig returns an untyped native pointer wrapped without
 * ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EncodeAudioConfigFetcherWrapper {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  
  
  // Reference to the custom cleanup action for an object that owns its native memory, or null
  private transient CustomCleanupWrapper cleanupWrap;
  
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
  public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long ptr;
    @Override
    public final void run() {
      
          if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210424).a) {
              return;
          }
        
      if (ptr != 0) {
        if (owned) {
          owned = false;
          EncodeAudioConfigFetcherWrapper.deleteInner(ptr);
        }
        ptr = 0;
      }
    }

    public CustomCleanupWrapper(final long ptr, final boolean owned) {
      
          if (quickRedirect != null && PatchProxy.a(ptr, owned, this, quickRedirect, false, 210423).a) {
              return;
          }
        
      this.owned = owned;
      this.ptr = ptr;
    }
    
  }

  public EncodeAudioConfigFetcherWrapper(long cPtr, boolean cMemoryOwn)
  {
    
    
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 210425).a) {
      return;
    }
                
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateModuleJNI.setupCleanup(this, (Runnable) cleanupWrap);

    } else {
      cleanupWrap = null;
    }
    
    

  }

  public static void deleteInner(long ptr) {
    
          if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 210428).a) {
              return;
          }
        
    TemplateModuleJNI.delete_EncodeAudioConfigFetcherWrapper(ptr);
  }

  public EncodeAudioConfigFetcherWrapper() {
    this(TemplateModuleJNI.new_EncodeAudioConfigFetcherWrapper(), true);
    
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210433).a) {
      // When the hook handles construction, the native object is never connected to this instance.
      return;
    }
                 
    // Links the native object back to this Java instance, so native calls to its overridable
    // methods reach Java code.
    TemplateModuleJNI.EncodeAudioConfigFetcherWrapper_director_connect(this, swigCPtr, true,  false);
  }

  public SWIGTYPE_p_void getConfig() {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 210426);
          if (proxy.a) {
              return (SWIGTYPE_p_void) proxy.b;
          }
      }
    
    // An exact EncodeAudioConfigFetcherWrapper uses normal dispatch, while a subclass gets the
    // explicit base version. That way a subclass override calling super.getConfig() runs the
    // native base body instead of being dispatched back into itself.
    long cPtr = (getClass() == EncodeAudioConfigFetcherWrapper.class) ? TemplateModuleJNI.EncodeAudioConfigFetcherWrapper_getConfig(swigCPtr, this) : TemplateModuleJNI.EncodeAudioConfigFetcherWrapper_getConfigSwigExplicitEncodeAudioConfigFetcherWrapper(swigCPtr, this);
    // The result is wrapped without ownership, and a zero pointer becomes null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

}
