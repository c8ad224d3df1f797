/*
 * Exposes a native vector of DoublePair as a java.util.List<DoublePair>, reached through
 * nativePointer. Reads and writes call static VectorOfDoublePairModuleJNI methods, passing element
 * pointers obtained from DoublePair.getCPtr. Elements returned from get, set and remove are new
 * owning DoublePair wrappers, or null when the native call returns address 0. The List overrides
 * delegate to the *At and addElement methods, which update modCount. An owning list registers a
 * CustomCleanupWrapper so the vector can be deleted through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDoublePair extends AbstractList<DoublePair> implements RandomAccess {
  /**
   * When non-null, PatchProxy.a may take over any method and supply its result.
   */
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList elements;
  /**
   * Null when the pointer is borrowed; otherwise it carries its own copy of the pointer for
   * deletion.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean ownsNative;
  
  /**
   * ownsNative true hands deletion of the native vector to the wrapper registered below.
   */
  public VectorOfDoublePair(long nativePointer, boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, changeQuickRedirect, false, 280512).a) {
      return;
    }
    this.elements = new ArrayList<DoublePair>();
    this.nativePointer = nativePointer;
    this.ownsNative = ownsNative;
    if(ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, ownsNative);
      // Registration goes through registerCleanup here, not registerCleaner as in the sibling
      // vector classes.
      VectorOfDoublePairModuleJNI.registerCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280509);
      if(patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    return VectorOfDoublePairModuleJNI.VectorOfDoublePair_isEmpty(this.nativePointer, this);
  }
  
  /**
   * No index check happens in Java before the native insert.
   */
  public void insertAt(int index, DoublePair value) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(index, value, this, changeQuickRedirect, false, 280515).a) {
      return;
    }
    // Structural change: modCount moves, so iterators from AbstractList that were created earlier
    // fail fast.
    ++this.modCount;
    elements.add(value);
    insertNative(index, value);
  }
  
  /**
   * Reached from set(); replacement leaves modCount unchanged. Returns the previous element.
   */
  public DoublePair setAt(int index, DoublePair val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, val, this, changeQuickRedirect, false, 280513);
      if(patchProxyResult.a) {
        return (DoublePair)patchProxyResult.b;
      }
    }
    // Keeps val reachable from Java while the native vector refers to it.
    elements.add(val);
    return setNative(index, val);
  }
  
  public DoublePair getAt(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 280501);
      if(patchProxyResult.a) {
        return (DoublePair)patchProxyResult.b;
      }
    }
    return getNative(index);
  }
  
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 280505).a) {
      return;
    }
    VectorOfDoublePairModuleJNI.delete_VectorOfDoublePair(ptr);
  }
  
  private void insertNative(int index, DoublePair value) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(index, value, this, changeQuickRedirect, false, 280510).a) {
      return;
    }
    // Sends both the C pointer and the Java object to native code.
    VectorOfDoublePairModuleJNI.VectorOfDoublePair_doAdd__SWIG_1(this.nativePointer, this, index, 
        DoublePair.getCPtr(value), value);
  }
  
  private DoublePair setNative(int index, DoublePair val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, val, this, changeQuickRedirect, false, 280511);
      if(patchProxyResult.a) {
        return (DoublePair)patchProxyResult.b;
      }
    }
    // The returned address is the previous element at index.
    long doublePairPtr = VectorOfDoublePairModuleJNI.VectorOfDoublePair_doSet(this.nativePointer, this, index, DoublePair.getCPtr(val), val);
    // Address 0 maps to null. Any other address becomes a new DoublePair that owns it.
    return (doublePairPtr == 0L) ? null : 
      new DoublePair(doublePairPtr, true);
  }
  
  /**
   * Reached from remove(n).
   */
  public DoublePair removeAt(int n) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(n, this, changeQuickRedirect, false, 280506);
      if(patchProxyResult.a) {
        return (DoublePair)patchProxyResult.b;
      }
    }
    ++this.modCount;
    return removeNative(n);
  }
  
  @Override
  public DoublePair set(int index, DoublePair val) {
    return setAt(index, (DoublePair)val);
  }
  
  private DoublePair getNative(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 280500);
      if(patchProxyResult.a) {
        return (DoublePair)patchProxyResult.b;
      }
    }
    // Unlike a view, this wrapper is created with ownership true. Each call builds a new object,
    // so results of two get calls are not ==.
    long doublePairPtr = VectorOfDoublePairModuleJNI.VectorOfDoublePair_doGet(this.nativePointer, this, index);
    return (doublePairPtr == 0L) ? null : 
      new DoublePair(doublePairPtr, true);
  }
  
  private DoublePair removeNative(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 280503);
      if(patchProxyResult.a) {
        return (DoublePair)patchProxyResult.b;
      }
    }
    // The removed element's address, or 0, which becomes null below.
    long doublePairPtr = VectorOfDoublePairModuleJNI.VectorOfDoublePair_doRemove(this.nativePointer, this, index);
    return (doublePairPtr == 0L) ? null : 
      new DoublePair(doublePairPtr, true);
  }
  
  public VectorOfDoublePair() {
    // Allocates and owns a new native vector; the patch check below runs only after the
    // allocation.
    this(VectorOfDoublePairModuleJNI.new_VectorOfDoublePair(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280524).a) {
      return;
    }
  }
  
  @Override
  public void add(int index, DoublePair val) {
    insertAt(index, (DoublePair)val);
  }
  
  @Override
  public DoublePair remove(int n) {
    return removeAt(n);
  }
  
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280516);
      if(patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    // size() and all iteration inherited from AbstractList depend on this count.
    return VectorOfDoublePairModuleJNI.VectorOfDoublePair_doSize(this.nativePointer, this);
  }
  
  @Override
  public DoublePair get(int n) {
    // AbstractList's iterator, contains and indexOf are built on this method and on size().
    return getAt(n);
  }
  
  @Override
  public boolean add(DoublePair val) {
    return addElement((DoublePair)val);
  }
  
  private void addNative(DoublePair val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 280507).a) {
      return;
    }
    // Appends by pointer; getCPtr supplies the address that the native vector receives.
    VectorOfDoublePairModuleJNI.VectorOfDoublePair_doAdd__SWIG_0(this.nativePointer, this, 
        DoublePair.getCPtr(val), val);
  }
  
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280508).a) {
      return;
    }
    // Clears natively in one call instead of through AbstractList's removal loop.
    VectorOfDoublePairModuleJNI.VectorOfDoublePair_clear(this.nativePointer, this);
  }
  
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280521);
      if(patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return nativeSize();
  }
  
  /**
   * Reached from add(val). It updates modCount, appends natively, then records the Java reference,
   * and returns true.
   */
  public boolean addElement(DoublePair val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(val, this, changeQuickRedirect, false, 280502);
      if(patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    ++this.modCount;
    addNative(val);
    elements.add(val);
    return true;
  }
  
  /**
   * Cleanup action holding only the pointer and flag, so it does not keep the list reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativePointer;
    
    public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if(changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, changeQuickRedirect, false, 280497).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativePointer = nativePointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280498).a) {
        return;
      }
      // Example: with owned pointer p, the first run deletes p and stores 0; any later run sees 0
      // and returns.
      if(this.nativePointer != 0L) {
        if(this.ownsNative) {
          this.ownsNative = false;
          VectorOfDoublePair.deleteNative(this.nativePointer);
        } 
        // Cleared even when the pointer is not owned, so a borrowed vector is never deleted.
        this.nativePointer = 0L;
      } 
    }
  }
}
