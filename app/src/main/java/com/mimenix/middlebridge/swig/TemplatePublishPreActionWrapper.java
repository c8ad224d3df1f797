/*
 * Wraps a native publish pre-action object, held as a raw pointer, so Java can call it with a
 * Draft through TemplateModuleJNI. It also records whether Java owns the native memory. That
 * ownership lives in the swigCMemOwn flag and, for wrappers built as owners, in a
 * CustomCleanupWrapper given to TemplateModuleJNI.setupCleanup; swigSetCMemOwn updates both
 * together. delete and the cleanup's run each reset their flag before freeing and zero their
 * pointer afterwards, so the object is freed at most once. Most methods first check the static
 * changeQuickRedirect hook and return early, or return its value, when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplatePublishPreActionWrapper {
  /**
   * When set, guarded methods pass it and a fixed number to PatchProxy.a and skip their body if
   * the result's a flag is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Read by delete to decide whether to free; swigSetCMemOwn copies it into
   * cleanupWrap.ownsMemory.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  /**
   * Non-null only for wrappers constructed as owners; getCPtr prefers its pointer over swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public TemplatePublishPreActionWrapper(long cPtr, boolean memoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // When the hook takes over construction, the fields stay false, 0 and null.
    if ((redirect == null) || (!PatchProxy.a(cPtr, memoryOwn, this, redirect, false, 264200).a))
    {
      this.swigCMemOwn = memoryOwn;
      this.swigCPtr = cPtr;
      // Borrowed pointers (memoryOwn false) get no cleanup, so Java never frees them.
      if (memoryOwn)
      {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
        TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
  
  public void customDirectorDisconnect()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 264208).a)) {
      return;
    }
    // With ownership already dropped, delete skips cleanup.run and just zeroes swigCPtr, so the
    // native object survives.
    swigSetCMemOwn(false);
    delete();
  }
  
  public void customReleaseOwnership()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 264211).a)) {
      return;
    }
    swigSetCMemOwn(false);
    // The Java flags are cleared first, then the native side is informed that Java gave up
    // ownership.
    TemplateModuleJNI.TemplatePublishPreActionWrapper_change_ownership(this, this.swigCPtr, false);
  }
  
  public void customTakeOwnership()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 264207).a)) {
      return;
    }
    swigSetCMemOwn(true);
    TemplateModuleJNI.TemplatePublishPreActionWrapper_change_ownership(this, this.swigCPtr, true);
  }
  
  public long getObjPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 264209);
      if (result.a) {
        return result.h;
      }
    }
    // Gives the cleanup's pointer if a cleanup exists, else swigCPtr.
    return getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 264204);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    // The returned wrapper is non-owning (false), so discarding it never frees this object.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t createFunctor()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 264206);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t) result.b;
      }
    }
    // The functor wrapper owns the pointer that the native createFunctor returns; destroyFunctor
    // below releases such a functor.
    return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t(TemplateModuleJNI.TemplatePublishPreActionWrapper_createFunctor(this.swigCPtr, this), true);
  }
  
  public void onPreAction(Draft draft)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(draft, this, redirect, false, 264201).a)) {
      return;
    }
    TemplateModuleJNI.TemplatePublishPreActionWrapper_onPreAction(this.swigCPtr, this, Draft.getCPtr(draft), draft);
  }
  
  public TemplatePublishPreActionWrapper()
  {
    // Creates a native object owned by Java, registering a cleanup through the two-argument
    // constructor; director_connect runs afterwards so it receives the swigCPtr that has just been
    // set.
    this(TemplateModuleJNI.new_TemplatePublishPreActionWrapper(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 264210).a)) {
      TemplateModuleJNI.TemplatePublishPreActionWrapper_director_connect(this, this.swigCPtr, true, false);
    }
  }
  
  public static long getCPtr(TemplatePublishPreActionWrapper wrapper)
  {
    // null maps to the 0 pointer.
    if (wrapper == null) {
      return 0L;
    }
    // For owners this is the cleanup's pointer, which becomes 0 after run frees the object.
    if (wrapper.cleanupWrap != null) {
      return wrapper.cleanupWrap.nativePtr;
    }
    return wrapper.swigCPtr;
  }
  
  public void swigSetCMemOwn(boolean memoryOwn)
  {
    this.swigCMemOwn = memoryOwn;
    CustomCleanupWrapper cleanup = this.cleanupWrap;
    // Keeps the cleanup's flag aligned so run frees only while Java owns the object.
    if (cleanup != null) {
      cleanup.ownsMemory = memoryOwn;
    }
  }
  
  public static void deleteInner(long cPtr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, null, redirect, true, 264203).a)) {
      return;
    }
    // No ownership or 0-pointer check here; CustomCleanupWrapper.run does both before calling.
    TemplateModuleJNI.delete_TemplatePublishPreActionWrapper(cPtr);
  }
  
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t functor)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(functor, null, redirect, true, 264205).a)) {
      return;
    }
    TemplateModuleJNI.TemplatePublishPreActionWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__Draft_tF_t.getCPtr(functor));
  }
  
  /**
   * synchronized so concurrent calls cannot both free; once swigCPtr is 0, further calls do
   * nothing.
   */
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 264202).a)) {
      return;
    }
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        // Reset before the cleanup runs so that a later delete cannot trigger it a second time.
        this.swigCMemOwn = false;
        CustomCleanupWrapper cleanup = this.cleanupWrap;
        if (cleanup != null) {
          cleanup.run();
        }
      }
      // Set to 0 in both the owned and the unowned case, marking the wrapper released.
      this.swigCPtr = 0L;
    }
  }
  
  // Frees the native object at most once, and only while it is still owned.
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect redirector;
    protected transient boolean ownsMemory;
    public transient long nativePtr;
    
    public CustomCleanupWrapper(long cPtr, boolean memoryOwn)
    {
      ChangeQuickRedirect redirect = redirector;
      if ((redirect != null) && (PatchProxy.a(cPtr, memoryOwn, this, redirect, false, 264198).a)) {
        return;
      }
      this.ownsMemory = memoryOwn;
      this.nativePtr = cPtr;
    }
    
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = redirector;
      if ((redirect != null) && (PatchProxy.a(this, redirect, false, 264199).a)) {
        return;
      }
      // A 0 pointer means the object was already released and nothing is done.
      long ptr = this.nativePtr;
      if (ptr != 0L)
      {
        if (this.ownsMemory)
        {
          // Reset before deleteInner so running again cannot free the object twice.
          this.ownsMemory = false;
          TemplatePublishPreActionWrapper.deleteInner(ptr);
        }
        // Cleared even for an unowned object, so getCPtr then returns 0 for the wrapper.
        this.nativePtr = 0L;
      }
    }
  }
}
