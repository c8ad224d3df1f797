/*
 * Exposes a native vector of BatchTasksInfo values as a java.util.List whose storage sits behind a
 * pointer, and makes every JNI call through SetOnBatchTasksPreCreateCallbackModuleJNI. The List
 * methods delegate to the public helpers getAt, addItem, insertAt, setAt and removeAt. Those
 * helpers update modCount when the size changes, then call private *Native methods that pass the
 * pointer and this wrapper to JNI. When an instance is built as owner, it hands a static cleanup
 * runnable to registerCleaner, and that runnable deletes the native vector through deleteNative.
 * Each method first consults the static patchRedirect hook and returns the hook's value when its
 * result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfBatchTasksInfo extends AbstractList<BatchTasksInfo> implements RandomAccess {
    /**
     * Native vector address, sent together with this object to each instance JNI call.
     */
    private transient long nativePtr;  // 用于存储 C++ 对象指针

    /**
     * Being static, this class carries no reference to the outer vector; it acts only on the
     * pointer and flag copied at construction.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if(patchRedirect!=null&&PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 279391).a){
                 return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override
        public final void run() {
            if(patchRedirect!=null&&PatchProxy.a(this, patchRedirect, false, 279392).a){
                 return;
            }
            // Deletes at most once: owned goes false before deleteNative, then the pointer is
            // zeroed, so later runs do nothing. With owned false, it only clears the pointer.
            if (nativePtr != 0L) {
                if (owned) {
                    owned = false;
                    deleteNative(nativePtr);  // 释放 C++ 对象
                }
                nativePtr = 0L;
            }
        }
    }

    /**
     * Assigned the runnable when cMemoryOwn is true and set to null when it is false.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;

    // 本地调用的删除方法
    public static void deleteNative(long nativePtr) {
        if(patchRedirect!=null&&PatchProxy.a(nativePtr, null, patchRedirect, true, 279396).a){
             return;
        }
        // Static, so the runnable can free the native vector using only its saved pointer.
        SetOnBatchTasksPreCreateCallbackModuleJNI.delete_VectorOfBatchTasksInfo(nativePtr);
    }

    // 保持对已加入元素的 Java 引用
    private transient ArrayList elements;

    // Native methods using C++ object pointers
    private int nativeSize() {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(this, patchRedirect, false, 279406);
              if(proxy.a){
                   return proxy.g;
              }
        }
        // Read from native memory every time; AbstractList iteration calls size() on each hasNext.
        return SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_doSize(nativePtr, this);
    }

    @Override
    public void clear() {
        if(patchRedirect!=null&&PatchProxy.a(this, patchRedirect, false, 279399).a){
             return;
        }
        // Clears only the native contents; elements and modCount are not touched.
        SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_clear(nativePtr, this);
    }

    /**
     * One hook for all instances; when it is null, every proxy check below is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public boolean isEmpty() {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(this, patchRedirect, false, 279402);
              if(proxy.a){
                   return proxy.e;
              }
        }
        return SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_isEmpty(nativePtr, this);
    }

    @Override
    public int size() {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(this, patchRedirect, false, 279414);
              if(proxy.a){
                   return proxy.g;
              }
        }
        return nativeSize();
    }

    @Override
    public BatchTasksInfo get(int index) {
        // Each call returns a new wrapper built by getNative, so two get(i) results are distinct
        // objects.
        return getAt(index);
    }

    @Override
    public BatchTasksInfo remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(BatchTasksInfo element) {
        return addItem((BatchTasksInfo) element);
    }

    // 直接调用 C++ 接口执行 add 操作
    private void addToNative(BatchTasksInfo element) {
    if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 279400).a) {
        return;
    }

    // The element's native address goes to the appending _SWIG_0 overload, with the element object
    // passed alongside it.
    long ptr = BatchTasksInfo.getCPtr(element);
    SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_doAdd__SWIG_0(nativePtr, this, ptr, element);
}

    private BatchTasksInfo removeNative(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279394);
              if(proxy.a){
                   return((BatchTasksInfo)proxy.b);
              }
        }
       // Ownership true, in contrast to getNative's false, for the pointer doRemove returns.
       return new BatchTasksInfo(SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_doRemove(nativePtr, this, index), true);
    }

    private BatchTasksInfo getNative(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279418);
              if(proxy.a){
                   return((BatchTasksInfo)proxy.b);
              }
        }
        // Ownership false for the pointer doGet returns.
        return new BatchTasksInfo(SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_doGet(nativePtr, this, index), false);
    }

    public BatchTasksInfo removeAt(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279410);
              if(proxy.a){
                   return((BatchTasksInfo)proxy.b);
              }
        }
        // Bumping modCount before the native removal makes an iterator opened earlier throw
        // ConcurrentModificationException at its next step.
        ++this.modCount;
        return this.removeNative(index);
    }

    public BatchTasksInfo getAt(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279407);
              if(proxy.a){
                   return((BatchTasksInfo)proxy.b);
              }
        }
        return this.getNative(index);
    }

    public boolean addItem(BatchTasksInfo element) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(element, this, patchRedirect, false, 279411);
              if(proxy.a){
                   return proxy.e;
              }
        }
        ++this.modCount;
        this.addToNative(element);
        // Keeps a Java reference to the added wrapper in this vector; nothing here removes entries
        // from elements.
        this.elements.add(element);
        // Always true, as List.add expects when the element is accepted.
        return true;
    }

    @Override
    public void add(int index, BatchTasksInfo element) {
        // Both the indexed List.add and AbstractList.addAll(int, ...) land in insertAt, which
        // bumps modCount.
        insertAt(index, (BatchTasksInfo) element);
    }

    @Override
    public BatchTasksInfo set(int index, BatchTasksInfo element) {
        return setAt(index, (BatchTasksInfo) element);
    }

    
    
    private void insertNative(int index, BatchTasksInfo element) {
        if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 279401).a) {
            return;
        }
        
        long ptr = BatchTasksInfo.getCPtr(element);
        // _SWIG_1 is the overload that takes an index, while _SWIG_0 appends.
        SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_doAdd__SWIG_1(nativePtr, this, index, ptr, element);
    }
    
    private BatchTasksInfo  setNative(int index, BatchTasksInfo element) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, element, this, patchRedirect, false, 279398);
              if(proxy.a){
                   return((BatchTasksInfo)proxy.b);
              }
        }
        // The returned wrapper gets ownership true for the pointer doSet returns.
        return new BatchTasksInfo(SetOnBatchTasksPreCreateCallbackModuleJNI.VectorOfBatchTasksInfo_doSet(nativePtr, this, index, BatchTasksInfo.getCPtr(element), element), true);
    }
    
    public void insertAt(int index, BatchTasksInfo element) {
        if(patchRedirect!=null&&PatchProxy.a(index, element, this, patchRedirect, false, 279397).a){
             return;
        }
        ++this.modCount;
        // The element is recorded before the native insert, and elements keeps call order rather
        // than list position.
        this.elements.add(element);
        this.insertNative(index, element);
    }
    
    public BatchTasksInfo setAt(int index, BatchTasksInfo element) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, element, this, patchRedirect, false, 279405);
              if(proxy.a){
                   return((BatchTasksInfo)proxy.b);
              }
        }
        // A set leaves the size unchanged, so modCount is not bumped; the new element is still
        // appended to elements, and the replaced one stays there too.
        this.elements.add(element);
        return this.setNative(index, element);
    }

  public VectorOfBatchTasksInfo() {
    // new_VectorOfBatchTasksInfo supplies a fresh native vector, and true makes this wrapper its
    // owner.
    this(SetOnBatchTasksPreCreateCallbackModuleJNI.new_VectorOfBatchTasksInfo(), true);
    if(patchRedirect!=null&&PatchProxy.a(this, patchRedirect, false, 279417).a)
          {
          }
  }

  public VectorOfBatchTasksInfo(long cPtr, boolean cMemoryOwn) {
    // If cMemoryOwn is true, the cleanup runnable deletes cPtr; if false, freeing is left to the
    // pointer's source.
    if(patchRedirect!=null&&PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 279403).a)
          {
          return;
          }
          this.elements = new ArrayList();
          this.nativePtr = cPtr;
          this.ownsNative = cMemoryOwn;
          if (cMemoryOwn) {
              // The runnable gets the pointer and flag, not this, so registering it does not keep
              // the vector reachable.
              this.cleanupWrapper = new CustomCleanupWrapper(cPtr, this.ownsNative);
              SetOnBatchTasksPreCreateCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
          } else {
              this.cleanupWrapper = null;
          }
  }
  
}
