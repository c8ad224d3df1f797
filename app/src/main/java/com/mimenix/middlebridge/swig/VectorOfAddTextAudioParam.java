/*
 * Exposes a native vector of AddTextAudioParam through the java.util List interface, with every
 * content operation carried out by AdCubePartParamModuleJNI calls keyed by nativeHandle. The List
 * overrides forward to a public layer (getAt, setAt, addElement, insertAt, removeAt), which calls
 * private native helpers. Each parameter handed in from Java is also appended to elements, which
 * keeps a Java reference to it for the vector's lifetime. An owned vector registers a
 * CustomCleanupWrapper that deletes the native memory at most once. Each method checks
 * patchRedirect first and returns the PatchProxy result's value when that result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAddTextAudioParam extends AbstractList<AddTextAudioParam> implements RandomAccess {
   /**
    * Defaults to null; while null, the patch checks are skipped and each method runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Written by addElement, insertAt and setAt and never read; size and element access ignore it.
    */
   private transient ArrayList elements;
   /**
    * Native vector address passed to each AdCubePartParamModuleJNI call; set once in the
    * constructor.
    */
   private transient long nativeHandle;
   protected transient boolean owned;
   /**
    * Present only when the vector owns its native memory; it holds the same address for deletion.
    */
   private transient VectorOfAddTextAudioParam.CustomCleanupWrapper cleanup;

   /**
    * Asks the native vector for its length each time; size() returns this directly.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276154);
         if (result.a) {
            return result.g;
         }
      }

      return AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276145).a) {
         return;
      }

      AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_clear(this.nativeHandle, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276148);
         if (result.a) {
            return result.e;
         }
      }

      return AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276159);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   @Override
   public AddTextAudioParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public AddTextAudioParam remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Creates a new native vector and owns it, so cleanup is registered before the patch check
    * below is reached.
    */
   public VectorOfAddTextAudioParam() {
      this(AdCubePartParamModuleJNI.new_VectorOfAddTextAudioParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276163).a) {
      }

   }

   @Override
   public boolean add(AddTextAudioParam element) {
      return this.addElement((AddTextAudioParam)element);
   }

   /**
    * Appends natively, passing the element's address from AddTextAudioParam.getCPtr along with the
    * element object.
    */
   private void doAdd(AddTextAudioParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 276162).a) {
         return;
      }

      AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_doAdd__SWIG_0(this.nativeHandle, this, AddTextAudioParam.getCPtr(param), param);
   }

   /**
    * Releases the native vector at pointer; CustomCleanupWrapper.run calls it only after clearing
    * its own owned flag.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 276143).a) {
         return;
      }

      AdCubePartParamModuleJNI.delete_VectorOfAddTextAudioParam(pointer);
   }

   /**
    * Removes the element at index natively and wraps the returned address with a true flag, the
    * same flag setNative uses and the opposite of getNative.
    */
   private AddTextAudioParam removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276140);
         if (result.a) {
            return (AddTextAudioParam)result.b;
         }
      }

      return new AddTextAudioParam(AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * Creates a fresh wrapper with a false flag on each call, so identity is not kept: get(0) ==
    * get(0) evaluates to false.
    */
   private AddTextAudioParam getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276150);
         if (result.a) {
            return (AddTextAudioParam)result.b;
         }
      }

      return new AddTextAudioParam(AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * Each removal raises modCount by one, which lets iterators and subLists from AbstractList
    * detect the change.
    */
   public AddTextAudioParam removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276149);
         if (result.a) {
            return (AddTextAudioParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AddTextAudioParam getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276147);
         if (result.a) {
            return (AddTextAudioParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Appends to the native vector before recording param in elements; the result is
    * ArrayList.add's, which is always true.
    */
   public boolean addElement(AddTextAudioParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 276164);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.doAdd(param);
      return this.elements.add(param);
   }

   @Override
   public void add(int index, AddTextAudioParam element) {
      this.insertAt(index, (AddTextAudioParam)element);
   }

   @Override
   public AddTextAudioParam set(int index, AddTextAudioParam element) {
      return this.setAt(index, (AddTextAudioParam)element);
   }

   /**
    * Adopts an existing native vector. With owned true, a wrapper holding the same pointer is
    * passed to registerCleaner; with owned false, cleanup is null and this object never deletes
    * the native memory.
    */
   public VectorOfAddTextAudioParam(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276151).a) {
         return;
      }

      this.elements = new ArrayList();
      this.nativeHandle = pointer;
      this.owned = owned;
      if (owned) {
         AdCubePartParamModuleJNI.registerCleaner(this, this.cleanup = new VectorOfAddTextAudioParam.CustomCleanupWrapper(pointer, owned));
      } else {
         this.cleanup = null;
      }

   }

   private void insertNative(int index, AddTextAudioParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(index, param, this, redirect, false, 276146).a) {
         return;
      }

      AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_doAdd__SWIG_1(this.nativeHandle, this, index, AddTextAudioParam.getCPtr(param), param);
   }

   private AddTextAudioParam setNative(int index, AddTextAudioParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 276155);
         if (result.a) {
            return (AddTextAudioParam)result.b;
         }
      }

      return new AddTextAudioParam(AdCubePartParamModuleJNI.VectorOfAddTextAudioParam_doSet(this.nativeHandle, this, index, AddTextAudioParam.getCPtr(param), param), true);
   }

   /**
    * Structural change, so modCount is bumped. Native code receives the index, while elements just
    * appends param.
    */
   public void insertAt(int index, AddTextAudioParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(index, param, this, redirect, false, 276141).a) {
         return;
      }

      ++this.modCount;
      this.elements.add(param);
      this.insertNative(index, param);
   }

   /**
    * Replacing an element is not structural, so modCount stays as it is; the previous element
    * comes back wrapped with a true flag.
    */
   public AddTextAudioParam setAt(int index, AddTextAudioParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 276144);
         if (result.a) {
            return (AddTextAudioParam)result.b;
         }
      }

      this.elements.add(param);
      return this.setNative(index, param);
   }

   /**
    * Runnable holding the address to free, and safe to run more than once: owned is cleared before
    * deleteNative and pointer is zeroed afterwards. For example, a first run with owned true
    * deletes the vector, and a second run sees pointer 0 and skips both branches.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 276138).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfAddTextAudioParam.deleteNative(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276137).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }
   }
}
