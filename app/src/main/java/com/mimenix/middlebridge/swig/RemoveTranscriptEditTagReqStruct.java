/*
 * Java handle for a native tag-removal request carrying a paragraph_id, a tag and a list of
 * word_ids, usable as a DraftReqStruct. Construction stores the derived pointer and gives the
 * superclass the upcast pointer. For owned objects it also registers a CustomCleanupWrapper
 * through the module's register. Ownership is tracked both here and in the wrapper: swigSetCMemOwn
 * updates both, and delete() and run() each clear their flag before freeing, so the native object
 * is freed at most once. Field accessors pass the stored pointer and this object to the matching
 * native getter or setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditTagReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  private transient long swigCPtr;
  
  public RemoveTranscriptEditTagReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class sees the object through its upcast pointer, while this class keeps cPtr for
    // its own field calls and delete path.
    super(RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 244976);
      if (proxy.a)
        return; 
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only an owned object gets a wrapper and a cleaner. With cMemoryOwn false, cleanupWrap stays
    // null and this class never frees the native object.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper, not this object, is the cleaning action. As a static nested class it holds no
      // reference back, which the Cleaner needs for this object to become unreachable.
      RemoveTranscriptEditTagModuleJNI.register(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Ownership of the derived pointer, mirrored into cleanupWrap.swigCMemOwn by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244984);
      if (proxy.a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        // Cleared before run(), so a repeat delete() skips the free. run() then zeroes the
        // wrapper's pointer, so a later Cleaner run finds zero and returns.
        this.swigCMemOwnDerived = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    // Reached on every call, including when this pointer was already zero.
    super.delete();
  }
  
  /**
   * Null yields 0. When a wrapper exists its pointer is returned, so after delete() on an owned
   * object both sources read 0. Without a wrapper the field is returned directly.
   */
  public static long getCPtr(RemoveTranscriptEditTagReqStruct obj) {
    return (obj == null) ? 0L : (
      (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 244982);
      if (proxy.a)
        return; 
    } 
    // Example: own=false after native code takes the object makes both delete() and a later
    // Cleaner run skip deleteInner and only zero the pointer. An object built without ownership
    // has no wrapper, so own=true only changes the flags and no cleaner is registered.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = own; 
    super.swigSetCMemOwn(own);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244981);
      if (proxy.a)
        return proxy.h; 
    } 
    // Returns the derived pointer through getCPtr, not the superclass's upcast pointer.
    return getCPtr(this);
  }
  
  /**
   * Keeps its own copy of the pointer and flag so it can free the native object after the outer
   * object has been collected and its fields can no longer be read.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long pointer, boolean cmemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, cmemoryOwn, this, changeQuickRedirect, false, 244974);
        if (proxy.a)
          return; 
      } 
      this.swigCMemOwn = cmemoryOwn;
      this.swigCPtr = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244975);
        if (proxy.a)
          return; 
      } 
      // Once swigCPtr is zeroed, every later call returns at this check, whether or not the object
      // was owned.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RemoveTranscriptEditTagReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Frees the native request directly. Pass only a pointer this side owns, and only once.
   */
  public static void deleteInner(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(pointer, null, changeQuickRedirect, true, 244979);
      if (proxy.a)
        return; 
    } 
    RemoveTranscriptEditTagModuleJNI.delete_RemoveTranscriptEditTagReqStruct(pointer);
  }
  
  /**
   * Wraps an existing native pointer and always takes ownership of it.
   */
  public RemoveTranscriptEditTagReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 244977);
      if (proxy.a)
        return; 
    } 
  }
  
  public RemoveTranscriptEditTagReqStruct() {
    // Allocates a new native request and owns it.
    this(RemoveTranscriptEditTagModuleJNI.new_RemoveTranscriptEditTagReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244986);
      if (proxy.a)
        return; 
    } 
  }
  
  public void setParagraph_id(String data) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(data, this, changeQuickRedirect, false, 244978);
      if (proxy.a)
        return; 
    } 
    // Passes this along with the pointer, so the object stays reachable for the whole native call.
    RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagReqStruct_paragraph_id_set(this.swigCPtr, this, data);
  }
  
  public String getParagraph_id() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244987);
      if (proxy.a)
        return (String)proxy.b; 
    } 
    return RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagReqStruct_paragraph_id_get(this.swigCPtr, this);
  }
  
  public void setWord_ids(VectorOfString data) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(data, this, changeQuickRedirect, false, 244980);
      if (proxy.a)
        return; 
    } 
    // VectorOfString.getCPtr supplies the raw vector pointer. The Java vector is passed too, so it
    // stays reachable while native code reads it.
    RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagReqStruct_word_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(data), data);
  }
  
  public VectorOfString getWord_ids() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244985);
      if (proxy.a)
        return (VectorOfString)proxy.b; 
    } 
    long tmp = RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagReqStruct_word_ids_get(this.swigCPtr, this);
    // Zero yields null. Otherwise the vector is wrapped with ownership false, leaving this
    // struct's native object as the owner.
    return (tmp == 0L) ? null : new VectorOfString(tmp, false);
  }
  
  public void setTag(String data) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(data, this, changeQuickRedirect, false, 244988);
      if (proxy.a)
        return; 
    } 
    RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagReqStruct_tag_set(this.swigCPtr, this, data);
  }
  
  public String getTag() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244983);
      if (proxy.a)
        return (String)proxy.b; 
    } 
    return RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagReqStruct_tag_get(this.swigCPtr, this);
  }
}
