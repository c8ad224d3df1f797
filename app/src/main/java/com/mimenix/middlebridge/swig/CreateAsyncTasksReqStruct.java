/*
 * Wraps the native request struct for creating async tasks, tracking its pointer and whether this
 * wrapper owns it. An owning wrapper registers a CustomCleanupWrapper that frees the struct on
 * delete() or on collection. swigSetCMemOwn lets callers hand the struct off by switching
 * ownership on both this object and its wrapper. getPointer and getObjPointer supply the address
 * for native calls, yielding 0 for null or freed structs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAsyncTasksReqStruct extends ReqStruct
{
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long nativePointer;
  private transient boolean owned;
  
  public CreateAsyncTasksReqStruct()
  {
    this(CreateAsyncTasksModuleJNI.new_CreateAsyncTasksReqStruct(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205126).a) {}
  }
  
  public CreateAsyncTasksReqStruct(long pointer, boolean ownsMemory)
  {
    // super() gets the upcast pointer, while this class keeps the original for deleteNative and
    // getPointer.
    super(CreateAsyncTasksModuleJNI.CreateAsyncTasksReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 205114).a) {
      return;
    }
    this.nativePointer = pointer;
    this.owned = ownsMemory;
    // Non-owned structs get no wrapper, so neither delete() nor collection frees them, and
    // getPointer falls back to nativePointer.
    if (ownsMemory)
    {
      this.cleanupWrapper = new CreateAsyncTasksReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
      CreateAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
  
  // Prefers the cleanup wrapper's pointer, which is reset to 0 once the native object is freed.
  public static long getPointer(CreateAsyncTasksReqStruct struct)
  {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      // Example: an owned struct at 0x10 returns 0x10 until delete() runs its wrapper, then 0; a
      // null struct returns 0 without touching any field.
      pointer = wrapper != null ? wrapper.pointer : struct.nativePointer;
    }
    return pointer;
  }
  
  public static void deleteNative(long pointer)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 205119).a) {
      return;
    }
    CreateAsyncTasksModuleJNI.delete_CreateAsyncTasksReqStruct(pointer);
  }
  
  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205124).a) {
      return;
    }
    if (this.nativePointer != 0L)
    {
      // After swigSetCMemOwn(false), owned is false and the wrapper is skipped, leaving the native
      // struct to its new owner.
      if (this.owned)
      {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        this.owned = false;
      }
      this.nativePointer = 0L;
    }
    super.delete();
  }
  
  @Override
  public long getObjPointer()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 205120);
      if (result.a) {
        return result.h;
      }
    }
    // Gives 0 for an owned struct once its wrapper has run, rather than the freed address.
    return getPointer(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(ownsMemory, this, redirect, false, 205122).a) {
      return;
    }
    this.owned = ownsMemory;
    CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // The wrapper's flag must follow, since the Cleaner calls run() on the wrapper, not on this
      // object; otherwise a struct handed off with false would still be freed on collection.
      wrapper.owned = ownsMemory;
    }
    super.swigSetCMemOwn(ownsMemory);
  }
  
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned)
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 205111).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205112).a) {
        return;
      }
      long currentPointer = this.pointer;
      if (currentPointer != 0L)
      {
        if (this.owned)
        {
          // pointer is zeroed right after, so a repeated run() returns at the 0 check and a later
          // swigSetCMemOwn(true) cannot cause a second free.
          this.owned = false;
          CreateAsyncTasksReqStruct.deleteNative(currentPointer);
        }
        this.pointer = 0L;
      }
    }
  }
}
