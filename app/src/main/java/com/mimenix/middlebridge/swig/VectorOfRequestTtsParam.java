/*
 * Wraps a native vector of RequestTtsParam as a java.util.List whose element reads and writes go
 * through GetRequestTtsParamsModuleJNI using the stored nativePointer. List overrides forward to
 * public methods that update modCount and items, and these call private native helpers. The flag
 * given to each element wrapper depends on the path: getNative passes false, while removeNative
 * and setNative pass true. An owned vector is freed by a CustomCleanupWrapper registered with the
 * Cleaner in the constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Extending AbstractList means only get, set, add, remove and size need real code here. Inherited
 * iteration, equals and hashCode all go through these methods.
 */
public class VectorOfRequestTtsParam extends AbstractList<RequestTtsParam> implements RandomAccess {
   /**
    * When this is set, methods that read it offer their call to PatchProxy.a with a fixed id. They
    * return the proxy's value when its a flag is true.
    */
   public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
   // Holds Java references to elements handed to the native vector so they are not collected
   private transient ArrayList items;
   private transient long nativePointer;
   protected transient boolean memoryOwned;
   private transient VectorOfRequestTtsParam.CustomCleanupWrapper cleanupWrapper;

   /**
    * Size is taken from the native vector because items grows on every addParam, insertParam and
    * setAt, including replacements that leave the size unchanged.
    */
   private int nativeSize() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(this, redirect, false, 284345);
         if (result.a) {
            return result.g;
         }
      }
      return GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_doSize(this.nativePointer, this);
   }

   /**
    * Empties the native vector in a single call instead of AbstractList's removeRange loop.
    */
   @Override
   public void clear() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 284335).a) {
         GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_clear(this.nativePointer, this);
      }
   }

   @Override
   public boolean isEmpty() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(this, redirect, false, 284338);
         if (result.a) {
            return result.e;
         }
      }
      return GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_isEmpty(this.nativePointer, this);
   }

   @Override
   public int size() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(this, redirect, false, 284351);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   @Override
   public RequestTtsParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public RequestTtsParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(RequestTtsParam element) {
      return this.addParam((RequestTtsParam)element);
   }

   /**
    * The element's raw address and its Java object travel together; the object keeps its wrapper
    * reachable during the native append.
    */
   private void addNative(RequestTtsParam param) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 284339).a) {
         GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_doAdd__SWIG_0(this.nativePointer, this, RequestTtsParam.getCPtr(param), param);
      }
   }

   /**
    * Static so CustomCleanupWrapper can free a vector from its address alone.
    */
   public static void deleteNative(long pointer) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 284333).a) {
         GetRequestTtsParamsModuleJNI.delete_VectorOfRequestTtsParam(pointer);
      }
   }

   /**
    * The address from doRemove is wrapped with the flag true, the same as in setNative, because
    * the element has left the vector.
    */
   private RequestTtsParam removeNative(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284330);
         if (result.a) {
            return (RequestTtsParam)result.b;
         }
      }
      return new RequestTtsParam(GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_doRemove(this.nativePointer, this, index), true);
   }

   /**
    * Wraps with the flag false, unlike removeNative, because the element stays in the vector. Each
    * call still builds a new RequestTtsParam, so two get(0) calls return different objects.
    */
   private RequestTtsParam getNative(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284337);
         if (result.a) {
            return (RequestTtsParam)result.b;
         }
      }
      return new RequestTtsParam(GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_doGet(this.nativePointer, this, index), false);
   }

   /**
    * Raising modCount before the native removal makes any other open iterator fail fast on its
    * next step.
    */
   public RequestTtsParam removeAt(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284336);
         if (result.a) {
            return (RequestTtsParam)result.b;
         }
      }
      ++this.modCount;
      return this.removeNative(index);
   }

   public RequestTtsParam getAt(int index) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284343);
         if (result.a) {
            return (RequestTtsParam)result.b;
         }
      }
      return this.getNative(index);
   }

   /**
    * The native append happens before the element is recorded in items. The method returns true,
    * as List.add requires.
    */
   public boolean addParam(RequestTtsParam param) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 284347);
         if (result.a) {
            return result.e;
         }
      }
      ++this.modCount;
      this.addNative(param);
      this.items.add(param);
      return true;
   }

   @Override
   public void add(int index, RequestTtsParam element) {
      this.insertParam(index, (RequestTtsParam)element);
   }

   @Override
   public RequestTtsParam set(int index, RequestTtsParam element) {
      return this.setAt(index, (RequestTtsParam)element);
   }

   /**
    * The vector from new_VectorOfRequestTtsParam is owned, so a cleaner is registered by the
    * delegated constructor. The trailing PatchProxy call's result is unused.
    */
   public VectorOfRequestTtsParam() {
      this(GetRequestTtsParamsModuleJNI.new_VectorOfRequestTtsParam(), true);
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 284354);
      }
   }

   /**
    * With ownsMemory false, no cleaner is registered and this class never deletes the vector at
    * pointer.
    */
   public VectorOfRequestTtsParam(long pointer, boolean ownsMemory) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 284342).a) {
         this.items = new ArrayList();
         this.nativePointer = pointer;
         this.memoryOwned = ownsMemory;
         if (ownsMemory) {
            // Only copies of pointer and flag go to the static nested wrapper, so the Cleaner
            // action holds no reference back to this object.
            this.cleanupWrapper = new VectorOfRequestTtsParam.CustomCleanupWrapper(pointer, ownsMemory);
            GetRequestTtsParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private void insertNative(int index, RequestTtsParam param) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 284334).a) {
         GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_doAdd__SWIG_1(this.nativePointer, this, index, RequestTtsParam.getCPtr(param), param);
      }
   }

   private RequestTtsParam setNative(int index, RequestTtsParam param) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 284341);
         if (result.a) {
            return (RequestTtsParam)result.b;
         }
      }
      return new RequestTtsParam(GetRequestTtsParamsModuleJNI.VectorOfRequestTtsParam_doSet(this.nativePointer, this, index, RequestTtsParam.getCPtr(param), param), true);
   }

   /**
    * items is updated before the native insert and always appends. After add(a) and add(b),
    * insert(0, x) therefore leaves the vector x, a, b while items holds a, b, x.
    */
   public void insertParam(int index, RequestTtsParam param) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 284348).a) {
         ++this.modCount;
         this.items.add(param);
         this.insertNative(index, param);
      }
   }

   /**
    * Replacement is not structural, so modCount stays unchanged. The replaced element is returned
    * as the wrapper built by setNative.
    */
   public RequestTtsParam setAt(int index, RequestTtsParam param) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         com.bytedance.hotfix.PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 284331);
         if (result.a) {
            return (RequestTtsParam)result.b;
         }
      }
      this.items.add(param);
      return this.setNative(index, param);
   }

   // Frees the native vector once the owning Java object is collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;
      protected transient boolean memoryOwned;
      public transient long nativePointer;

      @Override
      public final void run() {
         com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 284328).a) {
            long pointer = this.nativePointer;
            if (pointer != 0L) {
               if (this.memoryOwned) {
                  this.memoryOwned = false;
                  VectorOfRequestTtsParam.deleteNative(pointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 284327).a) {
            this.memoryOwned = ownsMemory;
            this.nativePointer = pointer;
         }
      }
   }
}
