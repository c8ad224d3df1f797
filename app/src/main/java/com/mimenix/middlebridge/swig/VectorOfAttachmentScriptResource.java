/*
 * Presents a native vector of AttachmentScriptResource objects as a java.util.List. Every read and
 * write is a static native call in VectorOfAttachmentScriptResourceModuleJNI that takes
 * nativeHandle plus this wrapper. The List overrides cast their arguments and delegate to the
 * typed public methods (getAt, addItem, insertAt, setAt, removeAt), which call private *Native
 * helpers that make the JNI call and wrap any returned pointer. When the instance owns its handle,
 * the constructor registers a CustomCleanupWrapper so that releaseNative deletes the native vector
 * once this object is no longer reachable. Most methods first let the patchRedirect hook supply
 * their result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds iteration, indexOf, equals and the like from get and size. RandomAccess
 * marks indexed access as the way to walk this list.
 */
public class VectorOfAttachmentScriptResource extends AbstractList implements RandomAccess {
  /**
   * When non-null, each method that reads this field passes its call to PatchProxy.a first. If the
   * result's flag a is set, the method returns the value carried in that result and skips its own
   * body.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native vector. It is passed as the first argument of every JNI call and is only
   * assigned in the constructor.
   */
  private transient long nativeHandle;
  /**
   * True when this wrapper is responsible for deleting the native vector. It decides whether the
   * constructor registers a cleanup.
   */
  protected transient boolean ownsHandle;

  // Keeps the Java wrappers of added elements reachable
  private transient ArrayList elements;

  /**
   * The cleanup action handed to the Cleaner when ownsHandle is true, otherwise null.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * The size is read from the native vector on every call, never from elements.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278542);
      // Flag a means the patch handled the call, and the int answer is then taken from field g.
      if (patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return nativeSize();
  }

  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278535);
      if (patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return (((int)VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_doSize(nativeHandle, this)));
  }

  /**
   * Empties only the native vector. modCount and the elements list are left unchanged.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278526);
      if (patchProxyResult.a) {
        return;
      }
    }
    VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_clear(nativeHandle, this);
  
  }

  /**
   * Answered by the native vector itself rather than derived from size().
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278528);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    return VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_isEmpty(nativeHandle, this);
  }

  /**
   * There is no bounds check on the Java side: i goes through getAt to the native doGet, and a
   * zero pointer comes back as null.
   */
  @Override
  public java.lang.Object get(int i) {
    return (java.lang.Object) getAt(i);
    }

  /**
   * Goes through removeAt, which raises modCount so that iterators from AbstractList see the
   * structural change.
   */
  @Override
  public java.lang.Object remove(int i) {
    return (java.lang.Object) removeAt(i);
    }

  /**
   * The cast throws ClassCastException for any object that is not an AttachmentScriptResource.
   * null passes the cast and reaches addItem.
   */
  @Override
  public boolean add(java.lang.Object obj) {
    return addItem((AttachmentScriptResource) obj);
    }

  @Override
  public void add(int i,java.lang.Object obj) {
    insertAt(i, (AttachmentScriptResource) obj);
    }

  /**
   * setAt leaves modCount alone, which matches the List convention that replacing an element is
   * not a structural change.
   */
  @Override
  public java.lang.Object set(int i,java.lang.Object obj) {
    return (java.lang.Object) setAt(i,(AttachmentScriptResource) obj);
    }

  /**
   * Wraps an existing native vector. Pass ownsHandle as true only when this object should delete
   * the vector, because that registers releaseNative with a Cleaner.
   */
  public VectorOfAttachmentScriptResource(long nativeHandle, boolean ownsHandle) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(nativeHandle, ownsHandle,
      this, changeQuickRedirect, false, 278532);
      if (patchProxyResult.a) {
        return;
      }
    }
    
    this.elements = new ArrayList();

    this.nativeHandle = nativeHandle;
    this.ownsHandle = ownsHandle;

    // Without ownership no cleanup is registered, so whoever owns the native vector must free it.
    if (ownsHandle){
      cleanup = new CustomCleanupWrapper(nativeHandle, ownsHandle);
      // The cleanup keeps only the handle value, not this list, so registering it does not keep
      // the list reachable.
      VectorOfAttachmentScriptResourceModuleJNI.registerCleaner(this, cleanup);
    }
    else{
      cleanup = null;
    }
  }

  /**
   * Allocates a fresh native vector and takes ownership of it. By the time the patch check runs,
   * the delegated constructor has already allocated the vector and registered its cleanup, so an
   * early return cannot undo either.
   */
  public VectorOfAttachmentScriptResource() {
    this(VectorOfAttachmentScriptResourceModuleJNI.new_VectorOfAttachmentScriptResource(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278545);
      if (patchProxyResult.a) {
        return;
      }
    }
  }

  /**
   * Deletes the native vector at the given address. CustomCleanupWrapper.run calls it at most once
   * per wrapper.
   */
  public static void releaseNative(long nativeHandle) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(nativeHandle,
      null, changeQuickRedirect, true, 278525);
      if (patchProxyResult.a) {
        return;
      }
    }
    VectorOfAttachmentScriptResourceModuleJNI.delete_VectorOfAttachmentScriptResource(nativeHandle);
  }

  /**
   * The native push receives both the element's pointer from getCPtr and the element object
   * itself.
   */
  private void addNative(AttachmentScriptResource val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(val,
      this, changeQuickRedirect, false, 278540);
      if (patchProxyResult.a) {
        return;
      }
    }
    

    VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_doAdd__SWIG_0(nativeHandle, this, AttachmentScriptResource.getCPtr(val), val); 
  }

  /**
   * A nonzero pointer from doRemove is wrapped with ownership true, so the returned Java object is
   * responsible for that native element. A zero pointer gives null.
   */
  private AttachmentScriptResource removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278531);
      if (patchProxyResult.a) {
        return (AttachmentScriptResource) patchProxyResult.b;
      }
    }
    
    long cPtr = VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_doRemove(nativeHandle, this, i); 
    return (cPtr == 0) ? null : new AttachmentScriptResource(cPtr, true);
  }

  /**
   * Every call builds a new owning wrapper around the pointer from doGet, so two reads of the same
   * index return distinct Java objects.
   */
  private AttachmentScriptResource getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278520);
      if (patchProxyResult.a) {
        return (AttachmentScriptResource) patchProxyResult.b;
      }
    }
    
    long cPtr = VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_doGet(nativeHandle, this, i); 
    return (cPtr == 0) ? null : new AttachmentScriptResource(cPtr, true);
  }

  /**
   * Uses the indexed overload doAdd__SWIG_1 and passes the index through without checking it.
   */
  private void insertNative(int i,AttachmentScriptResource val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278530);
      if (patchProxyResult.a) {
        return;
      }
    }
    
    VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_doAdd__SWIG_1(nativeHandle, this, i, AttachmentScriptResource.getCPtr(val), val); 
  }

  /**
   * The pointer returned by doSet is wrapped with ownership true, or turned into null when it is
   * zero.
   */
  private AttachmentScriptResource setNative(int i,AttachmentScriptResource val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278537);
      if (patchProxyResult.a) {
        return (AttachmentScriptResource) patchProxyResult.b;
      }
    }
    
    long cPtr = VectorOfAttachmentScriptResourceModuleJNI.VectorOfAttachmentScriptResource_doSet(nativeHandle, this, i, AttachmentScriptResource.getCPtr(val), val); 
    return (cPtr == 0) ? null : new AttachmentScriptResource(cPtr, true);
  }

  /**
   * modCount is raised before the native call, so it has already counted even if the native
   * removal fails.
   */
  public AttachmentScriptResource removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278522);
      if (patchProxyResult.a) {
        return (AttachmentScriptResource) patchProxyResult.b;
      }
    }
    

    modCount++;
    return removeNative(i);
  }

  public AttachmentScriptResource getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278529);
      if (patchProxyResult.a) {
        return (AttachmentScriptResource) patchProxyResult.b;
      }
    }
    
    return getNative(i);
  }

  /**
   * The native push happens first, then the Java reference is kept in elements. The return value
   * is that of ArrayList.add, which is always true.
   */
  public boolean addItem(AttachmentScriptResource val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(val,
      this, changeQuickRedirect, false, 278533);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    

    modCount++;
    addNative(val);
    return elements.add(val);
  }

  /**
   * The reference is stored in elements before the native insert, the reverse of addItem's order.
   * elements.add appends at the end whatever i is, so the order of elements does not follow the
   * native vector.
   */
  public void insertAt(int i, AttachmentScriptResource val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278523);
      if (patchProxyResult.a) {
        return;
      }
    }

    modCount++;
    elements.add(val);
    insertNative(i, val);
  }

  /**
   * The new value is appended to elements and no entry is dropped, so elements also keeps the
   * values this call replaces. modCount is not changed.
   */
  public AttachmentScriptResource setAt(int i, AttachmentScriptResource val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278538);
      if (patchProxyResult.a) {
        return (AttachmentScriptResource) patchProxyResult.b;
      }
    }

    elements.add(val);
    return setNative(i, val);
  }

  /**
   * A static nested class that holds only the handle and the ownership flag, so the Cleaner's
   * action has no reference to the outer list.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long nativeHandle;
    protected transient boolean ownsHandle;

    public CustomCleanupWrapper(long nativeHandle, boolean ownsHandle) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(nativeHandle, ownsHandle,
        this, changeQuickRedirect, false, 278518);
        if (patchProxyResult.a) {
          return;
        }
      }

      this.ownsHandle = ownsHandle;
      this.nativeHandle = nativeHandle;
    }

    /**
     * Running twice is harmless. ownsHandle is cleared before the delete and nativeHandle is
     * zeroed afterwards, so a second run finds 0 and does nothing.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this,
        changeQuickRedirect, false, 278519);
        if (patchProxyResult.a) {
          return;
        }
      }

      // A zero handle means there is nothing to free.
      if(nativeHandle != 0) {
        if(ownsHandle){
          ownsHandle = false;
          VectorOfAttachmentScriptResource.releaseNative(nativeHandle);
        }

        // The handle is zeroed even when it was not owned, so any later run is a no-op.
        nativeHandle = 0;
      }
    }
  }
}
