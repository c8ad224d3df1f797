/*
 * Wraps a native request object for adding a transcript word edit, and exposes its paragraph_id,
 * word_id and texts strings through JNI getters and setters that pass the stored pointer. The
 * object either allocates a fresh native object or adopts a given pointer. When it owns the
 * memory, a CustomCleanupWrapper holding the same pointer is registered with a cleaner. delete()
 * runs that same wrapper, so whichever of the two runs first frees the native object and the other
 * finds a zero pointer. The pointer returned by the upcast call goes to the base class, whose
 * delete() is called last.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditWordReqStruct extends DraftReqStruct {
  /**
   * Static hotfix hook shared by all instances; while it is null, the redirect checks are skipped
   * and each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw pointer kept by this subclass, separate from the upcast pointer given to the base; the
   * field accessors read it directly, and delete() resets it to 0.
   */
  private transient long swigCPtr;
  
  /**
   * Returns getCPtr(this), so after delete() it yields 0 for an owning object (run() zeroed the
   * wrapper's pointer) and for a borrowed one (delete() zeroed the field).
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirect, false, 187175);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Non-null only when the object was built owning its native memory; it is the same object the
   * cleaner holds, so delete() and the cleaner share one set of flags.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Tells delete() whether to run the cleanup wrapper; it starts as the constructor's ownership
   * flag and is cleared once delete() has run the wrapper.
   */
  private transient boolean swigCMemOwnDerived;
  
  // Prefers the pointer held by the cleanup wrapper when there is one.
  public static long getCPtr(AddTranscriptEditWordReqStruct paramAddTranscriptEditWordReqStruct) {
    long l;
    // A null object maps to pointer 0 rather than throwing.
    if (paramAddTranscriptEditWordReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramAddTranscriptEditWordReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramAddTranscriptEditWordReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Static so the cleanup wrapper can free the native object while holding only its address; in
   * this class it is reached through CustomCleanupWrapper.run().
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (!(redirect != null && PatchProxy.a(paramLong, null, redirect, true, 187174).a))
      AddTranscriptEditWordModuleJNI.delete_AddTranscriptEditWordReqStruct(paramLong); 
  }
  
  public void setParagraph_id(String paramString) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Like the other accessors, this passes this.swigCPtr rather than getCPtr(this), so after
    // delete() the native call receives 0.
    if (!(redirect != null && PatchProxy.a(paramString, this, redirect, false, 187173).a))
      AddTranscriptEditWordModuleJNI.AddTranscriptEditWordReqStruct_paragraph_id_set(this.swigCPtr, this, paramString); 
  }
  
  public String getParagraph_id() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirect, false, 187182);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return AddTranscriptEditWordModuleJNI.AddTranscriptEditWordReqStruct_paragraph_id_get(this.swigCPtr, this);
  }
  
  public void setWord_id(String paramString) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (!(redirect != null && PatchProxy.a(paramString, this, redirect, false, 187172).a))
      AddTranscriptEditWordModuleJNI.AddTranscriptEditWordReqStruct_word_id_set(this.swigCPtr, this, paramString); 
  }
  
  public String getWord_id() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirect, false, 187176);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return AddTranscriptEditWordModuleJNI.AddTranscriptEditWordReqStruct_word_id_get(this.swigCPtr, this);
  }
  
  public void setTexts(String paramString) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (!(redirect != null && PatchProxy.a(paramString, this, redirect, false, 187178).a))
      AddTranscriptEditWordModuleJNI.AddTranscriptEditWordReqStruct_texts_set(this.swigCPtr, this, paramString); 
  }
  
  public String getTexts() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirect, false, 187180);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return AddTranscriptEditWordModuleJNI.AddTranscriptEditWordReqStruct_texts_get(this.swigCPtr, this);
  }
  
  /**
   * Allocates a new native object and takes ownership of it, so a cleanup wrapper is registered
   * for it.
   */
  public AddTranscriptEditWordReqStruct() {
    this(AddTranscriptEditWordModuleJNI.new_AddTranscriptEditWordReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The redirect check can only come after this(...), because a constructor call must be the
    // first statement; by then the native object already exists and is owned.
    if (redirect != null && PatchProxy.a(this, redirect, false, 187181).a);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 187179).a)
      return;
    // Without ownership, only the pointer is forgotten and the native object is left to its owner.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(paramBoolean, this, redirect, false, 187177).a)
      return; 
    // Both flags are set so that delete() and the cleaner agree. When there is no wrapper, as
    // after construction with ownership false, only this flag and the base's flag change.
    this.swigCMemOwnDerived = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Adopts an existing native pointer and assumes ownership of it.
   */
  public AddTranscriptEditWordReqStruct(long paramLong) {
    this(paramLong, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(paramLong, this, redirect, false, 187171).a)
      return; 
  }
  
  public AddTranscriptEditWordReqStruct(long paramLong, boolean paramBoolean) {
    // The base gets the pointer returned by the upcast call, while this class keeps paramLong for
    // its own accessors.
    super(AddTranscriptEditWordModuleJNI.AddTranscriptEditWordReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, redirect, false, 187170);
      // If a redirect handles the call, the fields keep their defaults: pointer 0 and no cleanup
      // wrapper.
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      // The wrapper copies the pointer and flag instead of referring back to this object, so the
      // cleaner's hold on the wrapper does not keep this object reachable.
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      AddTranscriptEditWordModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187169).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // The flag is cleared before freeing. For example, delete() frees pointer P and zeroes
        // both fields, so the later cleaner run sees 0 and skips deleteInner.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddTranscriptEditWordReqStruct.deleteInner(l);
        } 
        // The pointer is zeroed even when not owning, which makes getCPtr report 0 afterwards.
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, redirect, false, 187168);
        if (patchProxyResult.a)
          return; 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
