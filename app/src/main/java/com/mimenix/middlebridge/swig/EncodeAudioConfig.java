/*
 * Wraps a native audio encode config that is allocated through TemplateModuleJNI and freed through
 * a registered cleanup action when the wrapper owns it. Most methods first check the static
 * redirect hook and return early when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EncodeAudioConfig {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  
  // Reference to the custom cleanup action for an object that owns its native memory, or null
  private transient CustomCleanupWrapper cleanupWrap;
  
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
  public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long ptr;
    @Override
    public final void run() {
      
          if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210407).a) {
              return;
          }
        
      // Zeroing ptr and clearing owned mean that every run after the first frees nothing.
      if (ptr != 0) {
        if (owned) {
          owned = false;
          EncodeAudioConfig.deleteInner(ptr);
        }
        ptr = 0;
      }
    }

    public CustomCleanupWrapper(final long ptr, final boolean owned) {
      
          if (quickRedirect != null && PatchProxy.a(ptr, owned, this, quickRedirect, false, 210406).a) {
              return;
          }
        
      this.owned = owned;
      this.ptr = ptr;
    }
    
  }

  public EncodeAudioConfig(long cPtr, boolean cMemoryOwn)
  {
    
    
    // A handled hook leaves swigCPtr zero and registers no cleanup.
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 210408).a) {
      return;
    }
                
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
      // The action gets its own copy of the pointer and the flag, so it does not reference this
      // object.
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateModuleJNI.setupCleanup(this, (Runnable) cleanupWrap);

    } else {
      cleanupWrap = null;
    }
    
    

  }

  public static void deleteInner(long ptr) {
    
          if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 210412).a) {
              return;
          }
        
    TemplateModuleJNI.delete_EncodeAudioConfig(ptr);
  }

  public EncodeAudioConfig() {
    // Allocates a new native config and takes ownership of it.
    this(TemplateModuleJNI.new_EncodeAudioConfig(), true);
    
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210422).a) {
      // the hook is only notified; construction always completes
    }
                
  }

}
