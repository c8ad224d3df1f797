/*
 * Wraps a native vector of BatchKeyframeTranslateParam values as a java.util.List that holds only
 * a pointer and passes its list operations to static native methods in
 * VectorOfBatchKeyframeTranslateParamModuleJNI. The List methods get, add, set and remove call the
 * public helpers getAt, addItem, insertAt, setAt and removeAt. Those helpers bump modCount when
 * the size changes, then call private *Native methods that make the JNI call. An owning instance
 * registers a static cleanup runnable with a Cleaner, and that runnable deletes the native vector
 * through deleteNative. Each method first checks the static patchRedirect hook and returns the
 * hook's value when its result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfBatchKeyframeTranslateParam extends AbstractList<BatchKeyframeTranslateParam> implements RandomAccess {
    /**
     * Address of the native vector, passed as the first argument to each instance JNI call
     * together with this object.
     */
    private transient long nativePtr;  // 用于存储 C++ 对象指针

    /**
     * Static, so it holds no hidden reference to the outer vector; a Cleaner action that reached
     * its referent would keep that object reachable forever and never run. It works only from its
     * own copies of the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if(patchRedirect!=null&&PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 279360).a){
                 return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override
        public final void run() {
            if(patchRedirect!=null&&PatchProxy.a(this, patchRedirect, false, 279361).a){
                 return;
            }
            // Frees at most once: owned is cleared before deleteNative and the pointer is zeroed
            // after, so a second run sees nativePtr 0 and does nothing. When owned is false, only
            // the pointer is cleared.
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
     * Holds the runnable when this instance owns the native vector, and null otherwise, in which
     * case nothing in this class deletes it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;

    // 本地调用的删除方法
    public static void deleteNative(long nativePtr) {
        if(patchRedirect!=null&&PatchProxy.a(nativePtr, null, patchRedirect, true, 279366).a){
             return;
        }
        // Static, so the cleanup runnable can free a vector from its saved pointer without any
        // instance.
        VectorOfBatchKeyframeTranslateParamModuleJNI.delete_VectorOfBatchKeyframeTranslateParam(nativePtr);
    }

    // 保持对已加入元素的 Java 引用
    private transient ArrayList elements;

    // Native methods using C++ object pointers
    private int nativeSize() {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(this, patchRedirect, false, 279378);
              if(proxy.a){
                   return proxy.g;
              }
        }
        // The size is read from native memory on every call and never cached; AbstractList's
        // iterator calls size() on each hasNext, so every iteration step crosses JNI.
        return VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_doSize(nativePtr, this);
    }

    @Override
    public void clear() {
        if(patchRedirect!=null&&PatchProxy.a(this, patchRedirect, false, 279370).a){
             return;
        }
        // Clears only the native contents; modCount and the elements list are left as they were.
        VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_clear(nativePtr, this);
    }

    /**
     * One hook shared by all instances; while it is null, every proxy check in this class is
     * skipped and each method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public boolean isEmpty() {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(this, patchRedirect, false, 279372);
              if(proxy.a){
                   return proxy.e;
              }
        }
        return VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_isEmpty(nativePtr, this);
    }

    @Override
    public int size() {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(this, patchRedirect, false, 279384);
              if(proxy.a){
                   return proxy.g;
              }
        }
        return nativeSize();
    }

    @Override
    public BatchKeyframeTranslateParam get(int index) {
        // Each call builds a new wrapper in getNative, so two get(0) calls return distinct
        // objects.
        return getAt(index);
    }

    @Override
    public BatchKeyframeTranslateParam remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(BatchKeyframeTranslateParam element) {
        return addItem((BatchKeyframeTranslateParam) element);
    }

    // 直接调用 C++ 接口执行 add 操作
    private void addToNative(BatchKeyframeTranslateParam element) {
        if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 279371).a) {
            return;
        }
    
        long ptr = BatchKeyframeTranslateParam.getCPtr(element);
        VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_doAdd__SWIG_0(nativePtr, this, ptr, element);
    }
    private BatchKeyframeTranslateParam removeNative(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279364);
              if(proxy.a){
                   return((BatchKeyframeTranslateParam)proxy.b);
              }
        }
        // Passes true as the ownership argument, unlike getNative, which marks the returned
        // wrapper as owner of the pointer doRemove hands back.
        return new BatchKeyframeTranslateParam(VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_doRemove(nativePtr, this, index), true);
    }
    
    private BatchKeyframeTranslateParam getNative(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279363);
              if(proxy.a){
                   return((BatchKeyframeTranslateParam)proxy.b);
              }
        }
        // Passes false, so the wrapper is not marked as owner of the pointer doGet returns.
        return new BatchKeyframeTranslateParam(VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_doGet(nativePtr, this, index), false);
    }
    
    public BatchKeyframeTranslateParam removeAt(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279381);
              if(proxy.a){
                   return((BatchKeyframeTranslateParam)proxy.b);
              }
        }
        // Bumping AbstractList's modCount makes an iterator that was opened earlier throw
        // ConcurrentModificationException on its next step.
        ++this.modCount;
        return this.removeNative(index);
    }
    
    public BatchKeyframeTranslateParam getAt(int index) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, this, patchRedirect, false, 279375);
              if(proxy.a){
                   return((BatchKeyframeTranslateParam)proxy.b);
              }
        }
        return this.getNative(index);
    }
    
    public boolean addItem(BatchKeyframeTranslateParam element) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(element, this, patchRedirect, false, 279369);
              if(proxy.a){
                   return proxy.e;
              }
        }
        ++this.modCount;
        this.addToNative(element);
        // Records the wrapper in elements so this vector holds a Java reference to it; entries are
        // only ever appended, never removed.
        this.elements.add(element);
        return true;
    }

    @Override
    public void add(int index, BatchKeyframeTranslateParam element) {
        insertAt(index, (BatchKeyframeTranslateParam) element);
    }

    @Override
    public BatchKeyframeTranslateParam set(int index, BatchKeyframeTranslateParam element) {
        // A set does not change the size, so setAt leaves modCount alone, but it still appends the
        // new element to elements.
        return setAt(index, (BatchKeyframeTranslateParam) element);
    }
    
    private void insertNative(int index, BatchKeyframeTranslateParam element) {
        if(patchRedirect!=null&&PatchProxy.a(index, element, this, patchRedirect, false, 279368).a){
             return;
        }
        long ptr = BatchKeyframeTranslateParam.getCPtr(element);
        VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_doAdd__SWIG_1(nativePtr, this, index, ptr, element);
    }
    
    private BatchKeyframeTranslateParam setNative(int index, BatchKeyframeTranslateParam element) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, element, this, patchRedirect, false, 279380);
              if(proxy.a){
                   return((BatchKeyframeTranslateParam)proxy.b);
              }
        }
        return new BatchKeyframeTranslateParam(VectorOfBatchKeyframeTranslateParamModuleJNI.VectorOfBatchKeyframeTranslateParam_doSet(nativePtr, this, index, BatchKeyframeTranslateParam.getCPtr(element), element), true);
    }
    
    public void insertAt(int index, BatchKeyframeTranslateParam element) {
        if(patchRedirect!=null&&PatchProxy.a(index, element, this, patchRedirect, false, 279377).a){
             return;
        }
        ++this.modCount;
        // elements follows call order, not list position: for example, insertAt(0, C) after adding
        // A and B leaves elements as [A, B, C].
        this.elements.add(element);
        this.insertNative(index, element);
    }
    
    public BatchKeyframeTranslateParam setAt(int index, BatchKeyframeTranslateParam element) {
        if(patchRedirect!=null){
            PatchProxyResult proxy=PatchProxy.a(index, element, this, patchRedirect, false, 279367);
              if(proxy.a){
                   return((BatchKeyframeTranslateParam)proxy.b);
              }
        }
        this.elements.add(element);
        return this.setNative(index, element);
    }
    public VectorOfBatchKeyframeTranslateParam() {
    // Creates a fresh native vector and passes true, so this instance becomes its owner and
    // registers the cleanup runnable.
    this(VectorOfBatchKeyframeTranslateParamModuleJNI.new_VectorOfBatchKeyframeTranslateParam(), true);
    if(patchRedirect!=null&&PatchProxy.a(this, patchRedirect, false, 279387).a)
          {
          }
  }

  public VectorOfBatchKeyframeTranslateParam(long cPtr, boolean cMemoryOwn) {
    // cMemoryOwn decides who frees cPtr: true hands that job to a registered cleanup runnable, and
    // false leaves it with whoever supplied the pointer.
    if(patchRedirect!=null&&PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 279374).a)
          {
          return;
          }
          this.elements = new ArrayList();
          this.nativePtr = cPtr;
          this.ownsNative = cMemoryOwn;
          if (cMemoryOwn) {
              // The runnable receives the raw pointer rather than this, so registering it does not
              // keep the vector reachable.
              this.cleanupWrapper = new CustomCleanupWrapper(cPtr, this.ownsNative);
              VectorOfBatchKeyframeTranslateParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
          } else {
              this.cleanupWrapper = null;
          }
  }
  
}
