/*
 * Presents a native vector of ContourPointParam as a java.util.List. Every read and write goes
 * through MoveContourPathModuleJNI with swigPointer, and AbstractList builds iteration and
 * searching on top of get and size. An owning instance hands a CustomCleanupWrapper that holds the
 * same address to registerCleaner, and getCPtr then reads the address from that wrapper.
 * Structural changes bump modCount so AbstractList iterators fail fast, and each element that is
 * added, inserted or set is also kept in elements. Every method first checks the static
 * patchRedirect and, when the returned result's flag is set, returns that result instead of
 * running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfContourPointParam extends AbstractList implements RandomAccess {
  /**
   * Native address passed to every JNI call below. The cleanup never clears it, so only getCPtr
   * shows that an owned vector has been released.
   */
  private transient long swigPointer;
  protected transient boolean swigOwnsMemory;
  /**
   * Non-null only for an owning instance. getCPtr prefers its pointer over swigPointer.
   */
  private transient CustomCleanupWrapper cleanup;
  // Java-side references to the elements handed to the native vector
  private transient ArrayList elements;
  
  /**
   * Static hook shared by all instances. While it is null, every method runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;

  public VectorOfContourPointParam(long cPtr, boolean cMemoryOwn) {
    // If the hook returns early, no field is set: elements stays null and swigPointer stays 0.
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 280139).a) {
      return;
    }
    elements = new ArrayList();
    swigOwnsMemory = cMemoryOwn;
    swigPointer = cPtr;
    // Only owning instances get a cleanup action, so a borrowed address is never released from
    // this class.
    if (cMemoryOwn) {
      cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MoveContourPathModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  /**
   * Releases the native vector at most once. run frees the address only while owned is true, then
   * zeroes pointer, so any later run finds 0 and does nothing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280128).a) {
        return;
      }
      if (pointer != 0) {
        // A non-owning wrapper drops the address without releasing it.
        if (owned) {
          // owned is cleared before the release call, so if releaseNative throws, a later run only
          // zeroes pointer and does not free the address again.
          owned = false;
          VectorOfContourPointParam.releaseNative(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 280127).a) {
        return;
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
  }



  /* 调用NDK的方法 摧毁指定内存地址的C++对象 */
  public static void releaseNative(long me) {
    if (patchRedirect != null && PatchProxy.a(me, null, patchRedirect, true, 280134).a) {
      return;
    }
    MoveContourPathModuleJNI.delete_VectorOfContourPointParam(me);
  }

  public static long getCPtr(VectorOfContourPointParam obj) {
    // Returns 0 for null. For an owning list it returns cleanup.pointer, which is 0 once run has
    // executed, even though swigPointer still holds the old address.
    return (obj == null) ? 0 : ((obj.cleanup != null) ? obj.cleanup.pointer : obj.swigPointer);
  }

  public VectorOfContourPointParam() {
    // Allocates a new native vector and takes ownership of it. The hook check below runs only
    // after this(...) has allocated the vector and registered its cleanup.
    this(MoveContourPathModuleJNI.new_VectorOfContourPointParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280154).a) {
      return;
    }

  }

  /* 调用NDK的方法 获取数组的长度 */
  private int computeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280143);
      if (result.a) {
        return result.g;
      }
    }

    // The size is read from the native vector on every call and never cached.
    return MoveContourPathModuleJNI.VectorOfContourPointParam_doSize(swigPointer, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280135).a) {
      return;
    }

    // Only the native vector is emptied. elements and modCount are left unchanged.
    MoveContourPathModuleJNI.VectorOfContourPointParam_clear(swigPointer, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280137);
      if (result.a) {
        return result.e;
      }
    }

    return MoveContourPathModuleJNI.VectorOfContourPointParam_isEmpty(swigPointer, this);
  }

  @Override
  public boolean add(Object element) {
    // The cast throws ClassCastException for any other type. null passes the cast and goes on to
    // addElement.
    return addElement((ContourPointParam) element);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280150);
      if (result.a) {
        return result.g;
      }
    }

    return computeSize();
  }

  @Override
  public Object get(int index) {
    // AbstractList's iterator and search methods all reach the elements through here, so every
    // access builds a fresh wrapper.
    return (Object) elementAt(index);
  }

  private void addNative(ContourPointParam element) {
    if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 280153).a) {
      return;
    }

    // Sends both the element's native address from getCPointer and the Java object itself.
    MoveContourPathModuleJNI.VectorOfContourPointParam_doAdd__SWIG_0(swigPointer, this, ContourPointParam.getCPointer(element), element);
  }

  private ContourPointParam removeNativeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280146);
      if (result.a) {
        return (ContourPointParam) result.b;
      }
    }

    // Wraps the removed value with ownership flag true, while fetchNativeAt passes false.
    return new ContourPointParam(MoveContourPathModuleJNI.VectorOfContourPointParam_doRemove(swigPointer, this, index), true);
  }

  private ContourPointParam fetchNativeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280136);
      if (result.a) {
        return (ContourPointParam) result.b;
      }
    }

    // A new wrapper is built on every call, so two reads of the same index return distinct Java
    // objects.
    return new ContourPointParam(MoveContourPathModuleJNI.VectorOfContourPointParam_doGet(swigPointer, this, index), false);
  }

  @Override
  public Object remove(int index) {
    return removeAt(index);
  }

  public ContourPointParam removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280132);
      if (result.a) {
        return (ContourPointParam) result.b;
      }
    }

    // modCount is bumped before the native removal, so iterators created earlier fail on their
    // next step.
    modCount++;
    return removeNativeAt(index);
  }

  public ContourPointParam elementAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280138);
      if (result.a) {
        return (ContourPointParam) result.b;
      }
    }

    return fetchNativeAt(index);
  }


  public boolean addElement(ContourPointParam element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(element, this, patchRedirect, false, 280147);
      if (result.a) {
        return result.e;
      }
    }

    modCount++;

    // The native append runs first, and only then is the Java reference stored. The method always
    // returns true.
    addNative(element);

    elements.add(element);

    return true;
  }


  @Override
  public void add(int index, Object element) {
    insertElement(index, (ContourPointParam) element);
  }


  @Override
  public Object set(int index, Object element) {
    // Forwarded without touching modCount, in line with AbstractList treating replacement as a
    // non-structural change.
    return setElement(index, (ContourPointParam) element);
  }

  private void insertNative(int index, ContourPointParam element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 280144).a) {
      return;
    }

    // Index-taking native overload, unlike the append in addNative.
    MoveContourPathModuleJNI.VectorOfContourPointParam_doAdd__SWIG_1(swigPointer, this, index, ContourPointParam.getCPointer(element), element);
  }

  private ContourPointParam setNative(int index, ContourPointParam element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 280130);
      if (result.a) {
        return (ContourPointParam) result.b;
      }
    }

    // The value that was at index comes back wrapped with ownership flag true.
    return new ContourPointParam(MoveContourPathModuleJNI.VectorOfContourPointParam_doSet(swigPointer, this, index, ContourPointParam.getCPointer(element), element), true);
  }



  public void insertElement(int index, ContourPointParam element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 280141).a) {
      return;
    }

    modCount++;
    // Unlike addElement, the reference is recorded before the native insert runs.
    elements.add(element);
    insertNative(index, element);
  }


  public ContourPointParam setElement(int index, ContourPointParam element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 280140);
      if (result.a) {
        return (ContourPointParam) result.b;
      }
    }

    // The new element is appended and the replaced one is not removed from elements. No method
    // here removes from elements, so it only grows.
    elements.add(element);
    ContourPointParam olde = setNative(index, element);
    return olde;
  }




}
