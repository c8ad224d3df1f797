/*
 * Wraps a native response object for the recursive asynchronous bounding-box query and ties the
 * lifetime of its native memory to this Java object. The two-argument constructor records the raw
 * pointer and, only when it owns the memory, passes a CustomCleanupWrapper to the module's
 * registerCleaner. delete() runs that same wrapper early. The wrapper zeroes its own pointer after
 * freeing, so any later run() of it frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoBoundingBoxPositionRecursiveAsynRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;

  private transient GetVideoBoundingBoxPositionRecursiveAsynRespStruct.CustomCleanupWrapper cleanupWrapper;

  public GetVideoBoundingBoxPositionRecursiveAsynRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted by the native upcast call, while this class
    // keeps the original pointer, which is the one later handed to deleteNative.
    super(GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.GetVideoBoundingBoxPositionRecursiveAsynRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When the redirect hook is installed and its result flag is set, the constructor returns
    // before storing anything, leaving nativePtr at 0 and no wrapper.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220772).a){
      return;
    }
    nativePtr = cPtr;
      memOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // A borrowed pointer (cMemoryOwn false) gets no wrapper, so nothing in this class ever
        // frees it.
        GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.registerCleaner(this, cleanupWrapper = new GetVideoBoundingBoxPositionRecursiveAsynRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220775).a){
      return;
    }
    // A zero nativePtr means the object was already deleted or never stored, so repeated delete()
    // calls only reach super.delete().
    if (nativePtr != 0) {
      if (memOwn) {
        GetVideoBoundingBoxPositionRecursiveAsynRespStruct.CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if ( customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        memOwn=false;
      }
      nativePtr=0;
    }
    super.delete();
  }

  public static void deleteNative(long cRef) {
    if (changeQuickRedirect != null && PatchProxy.a(cRef, null, changeQuickRedirect, true, 220777).a){
      return;
    }
    GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.delete_GetVideoBoundingBoxPositionRecursiveAsynRespStruct(cRef);
  }



  public GetVideoBoundingBoxPositionRecursiveAsynRespStruct() {
    this(GetVideoBoundingBoxPositionRecursiveAsynModuleJNI.new_GetVideoBoundingBoxPositionRecursiveAsynRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220780).a){
      return;
    }
  }

  /**
   * Being a static nested class, it holds no reference to the enclosing struct, only the pointer
   * and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 220769).a){
        return;
      }
      this.owned=owned;
      this.pointer=pointer;
    }
    @Override
   public final void run(){
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220770).a){
        return;
      }
      if (pointer != 0) {
        if (owned) {
          owned=false;
          // Clearing owned first and zeroing pointer afterwards makes run() idempotent: a second
          // call sees pointer 0 and frees nothing.
          GetVideoBoundingBoxPositionRecursiveAsynRespStruct.deleteNative(pointer);
        }
        pointer=0;
      }
    }
  }

}
