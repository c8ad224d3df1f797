/*
 * Exposes a native vector of AttachmentScriptText objects through the java.util.List interface. It
 * forwards every operation to static native methods in VectorOfAttachmentScriptTextModuleJNI,
 * passing the raw nativeHandle and this wrapper. List calls such as get, add, set and remove cast
 * to AttachmentScriptText and go to getAt, addItem, insertAt, setAt and removeAt. Those call
 * private *Native helpers that wrap returned pointers in new owning AttachmentScriptText objects.
 * An owning instance registers a CustomCleanupWrapper with a Cleaner so that releaseNative frees
 * the vector after the list becomes unreachable. Most methods first consult the patchRedirect
 * hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Only get and size need real implementations for AbstractList's derived methods. RandomAccess
 * advertises that indexed access is the intended traversal.
 */
public class VectorOfAttachmentScriptText extends AbstractList implements RandomAccess {
  /**
   * When this is set, each method that checks it lets PatchProxy.a answer first. A result whose
   * flag a is true replaces the method's own work.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native vector, sent with every JNI call. Only the constructor assigns it.
   */
  private transient long nativeHandle;
  /**
   * Marks whether this list must delete the native vector, and so whether a cleanup is registered.
   */
  protected transient boolean ownsHandle;

  // Keeps the Java wrappers of added elements reachable
  private transient ArrayList elements;

  /**
   * The Cleaner action for an owned vector, or null for a borrowed one.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Every call asks the native vector for its size. elements is not consulted.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278573);
      // A handled patch call returns its int answer from field g.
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
      changeQuickRedirect, false, 278564);
      if (patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return (((int)VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_doSize(nativeHandle, this)));
  }

  /**
   * Clears the native vector only. The elements list and modCount are not touched.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278559);
      if (patchProxyResult.a) {
        return;
      }
    }
    VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_clear(nativeHandle, this);
  
  }

  /**
   * The native side answers directly instead of this being computed from size().
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278560);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    return VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_isEmpty(nativeHandle, this);
  }

  /**
   * The index is not checked here. getAt passes it to the native doGet, and a zero pointer becomes
   * null.
   */
  @Override
  public java.lang.Object get(int i) {
    return (java.lang.Object) getAt(i);
    }

  /**
   * removeAt raises modCount, so AbstractList iterators notice the removal.
   */
  @Override
  public java.lang.Object remove(int i) {
    return (java.lang.Object) removeAt(i);
    }

  /**
   * Objects of any other type fail the cast with ClassCastException. null is passed on to addItem.
   */
  @Override
  public boolean add(java.lang.Object obj) {
    return addItem((AttachmentScriptText) obj);
    }

  @Override
  public void add(int i,java.lang.Object obj) {
    insertAt(i, (AttachmentScriptText) obj);
    }

  /**
   * setAt does not change modCount, in line with List treating set as a non-structural change.
   */
  @Override
  public java.lang.Object set(int i,java.lang.Object obj) {
    return (java.lang.Object) setAt(i,(AttachmentScriptText) obj);
    }

  /**
   * Wraps a given native vector. ownsHandle as true hands deletion to a Cleaner through
   * releaseNative, so pass it only when this list should free the vector.
   */
  public VectorOfAttachmentScriptText(long nativeHandle, boolean ownsHandle) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(nativeHandle, ownsHandle,
      this, changeQuickRedirect, false, 278561);
      if (patchProxyResult.a) {
        return;
      }
    }
    
    this.elements = new ArrayList();

    this.nativeHandle = nativeHandle;
    this.ownsHandle = ownsHandle;

    // A borrowed handle gets no cleanup, so its owner remains responsible for freeing it.
    if (ownsHandle){
      cleanup = new CustomCleanupWrapper(nativeHandle, ownsHandle);
      // The cleanup holds just the handle value, so registering it leaves the list free to become
      // unreachable.
      VectorOfAttachmentScriptTextModuleJNI.registerCleaner(this, cleanup);
    }
    else{
      cleanup = null;
    }
  }

  /**
   * Allocates a new native vector owned by this list. The patch check comes after the delegated
   * constructor has already allocated the vector and registered its cleanup.
   */
  public VectorOfAttachmentScriptText() {
    this(VectorOfAttachmentScriptTextModuleJNI.new_VectorOfAttachmentScriptText(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this,
      changeQuickRedirect, false, 278576);
      if (patchProxyResult.a) {
        return;
      }
    }
  }

  /**
   * Frees the native vector at the given address. CustomCleanupWrapper.run invokes it at most once
   * per wrapper.
   */
  public static void releaseNative(long nativeHandle) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(nativeHandle,
      null, changeQuickRedirect, true, 278556);
      if (patchProxyResult.a) {
        return;
      }
    }
    VectorOfAttachmentScriptTextModuleJNI.delete_VectorOfAttachmentScriptText(nativeHandle);
  }

  /**
   * The element is passed both as its pointer from getCPtr and as the object itself.
   */
  private void addNative(AttachmentScriptText val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(val,
      this, changeQuickRedirect, false, 278569);
      if (patchProxyResult.a) {
        return;
      }
    }
    

    VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_doAdd__SWIG_0(nativeHandle, this, AttachmentScriptText.getCPtr(val), val); 
  }

  /**
   * A nonzero pointer from doRemove becomes an owning AttachmentScriptText, so the caller's object
   * now governs that native element. Zero yields null.
   */
  private AttachmentScriptText removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278567);
      if (patchProxyResult.a) {
        return (AttachmentScriptText) patchProxyResult.b;
      }
    }
    
    long cPtr = VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_doRemove(nativeHandle, this, i); 
    return (cPtr == 0) ? null : new AttachmentScriptText(cPtr, true);
  }

  /**
   * Each call creates a new owning wrapper for the pointer from doGet, so repeated reads of one
   * index give different Java objects.
   */
  private AttachmentScriptText getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278552);
      if (patchProxyResult.a) {
        return (AttachmentScriptText) patchProxyResult.b;
      }
    }
    
    long cPtr = VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_doGet(nativeHandle, this, i); 
    return (cPtr == 0) ? null : new AttachmentScriptText(cPtr, true);
  }

  /**
   * Calls the indexed overload doAdd__SWIG_1 and leaves any range check to the native side.
   */
  private void insertNative(int i,AttachmentScriptText val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278554);
      if (patchProxyResult.a) {
        return;
      }
    }
    
    VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_doAdd__SWIG_1(nativeHandle, this, i, AttachmentScriptText.getCPtr(val), val); 
  }

  /**
   * A nonzero pointer from doSet is wrapped with ownership true, and zero yields null.
   */
  private AttachmentScriptText setNative(int i,AttachmentScriptText val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278557);
      if (patchProxyResult.a) {
        return (AttachmentScriptText) patchProxyResult.b;
      }
    }
    
    long cPtr = VectorOfAttachmentScriptTextModuleJNI.VectorOfAttachmentScriptText_doSet(nativeHandle, this, i, AttachmentScriptText.getCPtr(val), val); 
    return (cPtr == 0) ? null : new AttachmentScriptText(cPtr, true);
  }

  /**
   * modCount is incremented before removeNative runs, so the count changes even if the native call
   * fails.
   */
  public AttachmentScriptText removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278570);
      if (patchProxyResult.a) {
        return (AttachmentScriptText) patchProxyResult.b;
      }
    }
    

    modCount++;
    return removeNative(i);
  }

  public AttachmentScriptText getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i,
      this, changeQuickRedirect, false, 278562);
      if (patchProxyResult.a) {
        return (AttachmentScriptText) patchProxyResult.b;
      }
    }
    
    return getNative(i);
  }

  /**
   * The element goes to the native vector first and is then kept in elements. ArrayList.add always
   * returns true, so this does too.
   */
  public boolean addItem(AttachmentScriptText val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(val,
      this, changeQuickRedirect, false, 278568);
      if (patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    

    modCount++;
    addNative(val);
    return elements.add(val);
  }

  /**
   * elements is appended to before the native insert, the opposite of addItem's order. Because it
   * is appended at the end whatever i is, its order does not match the native vector.
   */
  public void insertAt(int i, AttachmentScriptText val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278565);
      if (patchProxyResult.a) {
        return;
      }
    }

    modCount++;
    elements.add(val);
    insertNative(i, val);
  }

  /**
   * The new value is appended to elements and nothing is removed, so replaced values stay
   * referenced there. modCount is left as is.
   */
  public AttachmentScriptText setAt(int i, AttachmentScriptText val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, val,
      this, changeQuickRedirect, false, 278558);
      if (patchProxyResult.a) {
        return (AttachmentScriptText) patchProxyResult.b;
      }
    }

    elements.add(val);
    return setNative(i, val);
  }

  /**
   * Carries only the handle and the ownership flag, so the Cleaner's action keeps no reference to
   * the list.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public transient long nativeHandle;
    protected transient boolean ownsHandle;

    public CustomCleanupWrapper(long nativeHandle, boolean ownsHandle) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(nativeHandle, ownsHandle,
        this, changeQuickRedirect, false, 278550);
        if (patchProxyResult.a) {
          return;
        }
      }

      this.ownsHandle = ownsHandle;
      this.nativeHandle = nativeHandle;
    }

    /**
     * Repeat calls do nothing. ownsHandle is cleared before releasing and nativeHandle is set to 0
     * after, so a second call skips the whole block.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this,
        changeQuickRedirect, false, 278551);
        if (patchProxyResult.a) {
          return;
        }
      }

      // With a zero handle there is nothing to release.
      if(nativeHandle != 0) {
        if(ownsHandle){
          ownsHandle = false;
          VectorOfAttachmentScriptText.releaseNative(nativeHandle);
        }

        // The handle is cleared whether or not it was owned, so future runs are no-ops.
        nativeHandle = 0;
      }
    }
  }
}
