/*
 * Wraps a native vector of DigitalHumanTtsMetaParam, reached through a long pointer, as a
 * java.util.List. Every read and write goes through static methods of
 * AddDigitalHumanParamModuleJNI, which receive nativePointer and this, so the contents live in
 * native memory and not in a Java array. The overridden List methods forward to the public *At and
 * addElement methods, which update modCount and call private *Native helpers that make the JNI
 * call. When the list owns its native vector, a CustomCleanupWrapper holding a copy of the pointer
 * is registered so that the vector can be deleted through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDigitalHumanTtsMetaParam extends AbstractList<DigitalHumanTtsMetaParam> implements RandomAccess {
  /**
   * Static hook shared by every instance. When it is non-null, each method first offers the call
   * to PatchProxy.a and returns early if the result's flag a is set, returning the value carried
   * in that result where the method has one.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native vector, passed as the first argument of every JNI call in this class.
   */
  private transient long nativePointer;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList elements;
  /**
   * Non-null only when ownsNative was true at construction. It keeps its own copy of the pointer
   * and flag and has no reference back to this list.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * True when this object is responsible for deleting the native vector. The no-argument
   * constructor sets it; a borrowed pointer passed with false is never deleted from here.
   */
  protected transient boolean ownsNative;
  
  /**
   * Adopts an existing native vector. Pass true only when nothing else will delete it, because the
   * registered wrapper's run calls deleteNative on this pointer.
   */
  public VectorOfDigitalHumanTtsMetaParam(long nativePointer, boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // If a patch intercepts here, every field keeps its Java default: nativePointer stays 0 and
    // elements stays null.
    if(changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, changeQuickRedirect, false, 280454).a) {
      return;
    }
    this.elements = new ArrayList<DigitalHumanTtsMetaParam>();
    this.nativePointer = nativePointer;
    this.ownsNative = ownsNative;
    if(ownsNative) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, ownsNative);
      // Registers this list together with the wrapper that frees its pointer; the wrapper works
      // only from its copied fields.
      AddDigitalHumanParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }
  
  /**
   * Neither this method nor insertNative checks the index before it is passed to native code.
   */
  public void insertAt(int index, DigitalHumanTtsMetaParam value) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(index, value, this, changeQuickRedirect, false, 280445).a) {
      return;
    }
    // Insertion is a structural change, so modCount is increased and iterators from AbstractList
    // that were created earlier fail fast.
    ++this.modCount;
    elements.add(value);
    insertNative(index, value);
  }
  
  public VectorOfDigitalHumanTtsMetaParam() {
    // Java requires this(...) to run first, so the native vector is allocated and registered
    // before the patch check below can act.
    this(AddDigitalHumanParamModuleJNI.new_VectorOfDigitalHumanTtsMetaParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280468).a) {
      return;
    }
  }
  
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280451).a) {
      return;
    }
    // Clears the native vector directly instead of using AbstractList's default removal loop.
    AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_clear(this.nativePointer, this);
  }
  
  /**
   * Reached from set(). modCount is not changed because a replacement is not a structural change,
   * so open iterators stay valid.
   */
  public DigitalHumanTtsMetaParam setAt(int index, DigitalHumanTtsMetaParam val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, val, this, changeQuickRedirect, false, 280456);
      if(patchProxyResult.a) {
        return (DigitalHumanTtsMetaParam)patchProxyResult.b;
      }
    }
    // Keeps the new value reachable from Java while the native vector holds its pointer.
    elements.add(val);
    return setNative(index, val);
  }
  
  private void insertNative(int index, DigitalHumanTtsMetaParam value) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(index, value, this, changeQuickRedirect, false, 280444).a) {
      return;
    }
    // Passes the element's raw pointer from getPointer along with the Java object itself.
    AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_doAdd__SWIG_1(this.nativePointer, this, index, 
        DigitalHumanTtsMetaParam.getPointer(value), value);
  }
  
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280460);
      if(patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    // Both size() and the iteration inherited from AbstractList depend on this count, so it is
    // always read from native code.
    return AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_doSize(this.nativePointer, this);
  }
  
  /**
   * AbstractList builds iteration, indexOf, contains and equals on get and size.
   */
  @Override
  public DigitalHumanTtsMetaParam get(int n) {
    return getAt(n);
  }
  
  @Override
  public boolean add(DigitalHumanTtsMetaParam val) {
    return addElement((DigitalHumanTtsMetaParam)val);
  }
  
  /**
   * Reached from add(val). It returns true on every path that is not patched, as List.add
   * requires.
   */
  public boolean addElement(DigitalHumanTtsMetaParam val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(val, this, changeQuickRedirect, false, 280455);
      if(patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    ++this.modCount;
    // The element is appended natively before its Java reference is recorded in elements.
    addNative(val);
    elements.add(val);
    return true;
  }
  
  @Override
  public void add(int index, DigitalHumanTtsMetaParam val) {
    insertAt(index, (DigitalHumanTtsMetaParam)val);
  }
  
  @Override
  public DigitalHumanTtsMetaParam set(int index, DigitalHumanTtsMetaParam val) {
    return setAt(index, (DigitalHumanTtsMetaParam)val);
  }
  
  private void addNative(DigitalHumanTtsMetaParam val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 280452).a) {
      return;
    }
    AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_doAdd__SWIG_0(this.nativePointer, this, 
        DigitalHumanTtsMetaParam.getPointer(val), val);
  }
  
  /**
   * Creates a new wrapper on every call, so two get calls at the same index return objects that
   * are not ==.
   */
  private DigitalHumanTtsMetaParam getNative(int n) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(n, this, changeQuickRedirect, false, 280467);
      if(patchProxyResult.a) {
        return (DigitalHumanTtsMetaParam)patchProxyResult.b;
      }
    }
    // Ownership flag false: the wrapper views storage that belongs to the vector, so discarding it
    // does not free the element.
    return new DigitalHumanTtsMetaParam(AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_doGet(this.nativePointer, this, 
          n), false);
  }
  
  private DigitalHumanTtsMetaParam removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 280450);
      if(patchProxyResult.a) {
        return (DigitalHumanTtsMetaParam)patchProxyResult.b;
      }
    }
    // Ownership flag true: the removed element now belongs to the returned Java wrapper.
    return new DigitalHumanTtsMetaParam(AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_doRemove(this.nativePointer, this, 
          i), true);
  }
  
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280453);
      if(patchProxyResult.a) {
        return patchProxyResult.e;
      }
    }
    return AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_isEmpty(this.nativePointer, this);
  }
  
  /**
   * Static so that the cleanup wrapper can free a vector using only the pointer, with no list
   * instance.
   */
  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 280447).a) {
      return;
    }
    AddDigitalHumanParamModuleJNI.delete_VectorOfDigitalHumanTtsMetaParam(ptr);
  }
  
  @Override
  public DigitalHumanTtsMetaParam remove(int n) {
    return removeAt(n);
  }
  
  public DigitalHumanTtsMetaParam getAt(int index) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, this, changeQuickRedirect, false, 280449);
      if(patchProxyResult.a) {
        return (DigitalHumanTtsMetaParam)patchProxyResult.b;
      }
    }
    return getNative(index);
  }
  
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280464);
      if(patchProxyResult.a) {
        return patchProxyResult.g;
      }
    }
    return nativeSize();
  }
  
  /**
   * Reached from remove(n); the structural change updates modCount before the native removal.
   */
  public DigitalHumanTtsMetaParam removeAt(int n) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(n, this, changeQuickRedirect, false, 280457);
      if(patchProxyResult.a) {
        return (DigitalHumanTtsMetaParam)patchProxyResult.b;
      }
    }
    ++this.modCount;
    return removeNative(n);
  }
  
  private DigitalHumanTtsMetaParam setNative(int index, DigitalHumanTtsMetaParam val) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(index, val, this, changeQuickRedirect, false, 280448);
      if(patchProxyResult.a) {
        return (DigitalHumanTtsMetaParam)patchProxyResult.b;
      }
    }
    // The element previously at index is returned as an owning wrapper.
    return new DigitalHumanTtsMetaParam(AddDigitalHumanParamModuleJNI.VectorOfDigitalHumanTtsMetaParam_doSet(this.nativePointer, this, 
          index, DigitalHumanTtsMetaParam.getPointer(val), val), true);
  }
  
  /**
   * Cleanup action that holds only the pointer and the ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativePointer;
    
    public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if(changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, changeQuickRedirect, false, 280441).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativePointer = nativePointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280442).a) {
        return;
      }
      // Each call after the first does nothing. Example: with pointer p owned, the first run
      // clears ownsNative, deletes p and sets the pointer to 0; a second run fails this test and
      // returns.
      if(this.nativePointer != 0L) {
        if(this.ownsNative) {
          this.ownsNative = false;
          VectorOfDigitalHumanTtsMetaParam.deleteNative(this.nativePointer);
        } 
        // Zeroed even when the pointer is not owned, so a borrowed pointer is dropped without
        // being deleted.
        this.nativePointer = 0L;
      } 
    }
  }
}
