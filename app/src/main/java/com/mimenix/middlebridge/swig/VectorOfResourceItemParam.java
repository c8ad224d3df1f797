/*
 * Presents a native vector of ResourceItemParam, reached through a raw address, as a
 * java.util.List, so AbstractList's iteration, indexOf and equals work on top of get and size.
 * Each method first offers the call to the static patchRedirect hook through PatchProxy, and runs
 * its own body only when no hook is set or the hook did not handle the call. List operations pass
 * nativePtr and this instance to VectorOfResourceItemParamModuleJNI. When the instance owns the
 * native vector, a CustomCleanupWrapper registered with a cleaner deletes it once the list is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks indexed get as the intended way to walk this list, so generic algorithms
 * avoid iterator-based traversal.
 */
public class VectorOfResourceItemParam extends AbstractList<ResourceItemParam> implements RandomAccess {
    /**
     * Hot-fix hook shared by all instances; while it is null every method runs its own body
     * without consulting PatchProxy.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when this instance owns the native vector; stays null for lists that merely
     * view a vector owned elsewhere.
     */
    private transient CustomCleanupWrapper cleanup;
    // Holds Java references to the items handed to the native vector
    private transient ArrayList javaItems;
    /**
     * Address of the native vector, given to every native list call; nothing in this class changes
     * it after construction.
     */
    private transient long nativePtr;
    /**
     * Decides in the constructor whether a cleanup is registered to free the native vector.
     */
    protected transient boolean ownsNative;

    /**
     * Frees the native vector when the cleaner runs it. Being a static nested class it holds no
     * reference to the list; such a reference would keep the list reachable and the cleaner would
     * never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect = null;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            // PatchProxy.a returns a result whose flag a is true when a patch handled the call;
            // the original body runs only when no patch is installed or that flag is false.
            if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 284414).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 284415).a) {
                // A zero pointer means cleanup already happened, so nothing is deleted again.
                if (this.pointer != 0) {
                    if (this.owned) {
                        // owned is cleared before the delete, so this wrapper deletes the pointer
                        // at most once.
                        this.owned = false;
                        VectorOfResourceItemParam.deleteNative(this.pointer);
                    }
                    // Zeroed even when the vector was not owned, so any later run stops at the
                    // zero check.
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Frees the native vector at the given address; it is the only step the cleanup wrapper
     * performs, and it checks no ownership itself.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 284420).a) {
            VectorOfResourceItemParamModuleJNI.delete_VectorOfResourceItemParam(pointer);
        }
    }

    /**
     * Inserts the item's native address at index; the Java wrapper is passed alongside, and no
     * bounds check is done on the Java side.
     */
    private void addAtNative(int index, ResourceItemParam resourceItemParam) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(index, resourceItemParam, this, redirect, false, 284421).a) {
            VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doAdd__SWIG_1(this.nativePtr, this, index, ResourceItemParam.getCPtr(resourceItemParam), resourceItemParam);
        }
    }

    /**
     * Appends the item's native address to the end of the native vector, passing the Java wrapper
     * alongside it.
     */
    private void addNative(ResourceItemParam resourceItemParam) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(resourceItemParam, this, redirect, false, 284423).a) {
            VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doAdd__SWIG_0(this.nativePtr, this, ResourceItemParam.getCPtr(resourceItemParam), resourceItemParam);
        }
    }

    /**
     * Wraps the native element address in a new ResourceItemParam with flag false, unlike
     * removeNative and setNative, which pass true. Each call builds a fresh wrapper, so two reads
     * of one index give two distinct objects over the same native element.
     */
    private ResourceItemParam getNative(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return new ResourceItemParam(VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doGet(this.nativePtr, this, index), false);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284426);
        return result.a ? (ResourceItemParam) result.b : new ResourceItemParam(VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doGet(this.nativePtr, this, index), false);
    }

    /**
     * Removes the element at index and wraps the address the native call returns with flag true.
     */
    private ResourceItemParam removeNative(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return new ResourceItemParam(VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doRemove(this.nativePtr, this, index), true);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284422);
        return result.a ? (ResourceItemParam) result.b : new ResourceItemParam(VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doRemove(this.nativePtr, this, index), true);
    }

    /**
     * Replaces the element at index and wraps the address the native set returns with flag true;
     * set() hands this wrapper back as its result.
     */
    private ResourceItemParam setNative(int index, ResourceItemParam resourceItemParam) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return new ResourceItemParam(VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doSet(this.nativePtr, this, index, ResourceItemParam.getCPtr(resourceItemParam), resourceItemParam), true);
        }
        PatchProxyResult result = PatchProxy.a(index, resourceItemParam, this, redirect, false, 284440);
        return result.a ? (ResourceItemParam) result.b : new ResourceItemParam(VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doSet(this.nativePtr, this, index, ResourceItemParam.getCPtr(resourceItemParam), resourceItemParam), true);
    }

    /**
     * The count is read from the native vector on every call; nothing is cached in Java.
     */
    private int sizeNative() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doSize(this.nativePtr, this);
        }
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 284431);
        return result.a ? result.g : VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_doSize(this.nativePtr, this);
    }

    /**
     * Wraps an existing native vector. With ownsNative true a cleanup is registered that deletes
     * the vector once this list becomes unreachable; with false, for example new
     * VectorOfResourceItemParam(p, false), cleanup stays null and p is never deleted here.
     */
    public VectorOfResourceItemParam(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 284429).a) {
            this.javaItems = new ArrayList<>();
            this.nativePtr = nativePtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
                this.cleanup = customCleanupWrapper;
                VectorOfResourceItemParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Creates a fresh native vector and takes ownership of it, so the cleaner releases its memory.
     * The patch check after this() has an empty body and changes nothing.
     */
    public VectorOfResourceItemParam() {
        this(VectorOfResourceItemParamModuleJNI.new_VectorOfResourceItemParam(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (!(redirect != null && PatchProxy.a(this, redirect, false, 284441).a)) {
        }
    }

    /**
     * Appends natively, then records the item in javaItems. modCount is bumped so AbstractList
     * iterators fail fast on concurrent change. The unpatched path always returns true, as
     * Collection.add requires; a patch supplies its boolean through result.e.
     */
    public boolean addElement(ResourceItemParam resourceItemParam) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            this.modCount++;
            addNative(resourceItemParam);
            this.javaItems.add(resourceItemParam);
            return true;
        }
        PatchProxyResult result = PatchProxy.a(resourceItemParam, this, redirect, false, 284418);
        if (result.a) {
            return result.e;
        }
        this.modCount++;
        addNative(resourceItemParam);
        this.javaItems.add(resourceItemParam);
        return true;
    }

    /**
     * Inserts at index after bumping modCount; unlike addElement, the item is recorded in
     * javaItems before the native insert.
     */
    public void insertAt(int index, ResourceItemParam resourceItemParam) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(index, resourceItemParam, this, redirect, false, 284433).a) {
            this.modCount++;
            this.javaItems.add(resourceItemParam);
            addAtNative(index, resourceItemParam);
        }
    }

    @Override // java.util.AbstractList
    public void add(int index, ResourceItemParam item) {
        insertAt(index, (ResourceItemParam) item);
    }

    /**
     * Bumps modCount and removes through removeNative; a patch instead returns its own object
     * through result.b.
     */
    public ResourceItemParam removeAt(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            this.modCount++;
            return removeNative(index);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284428);
        if (result.a) {
            return (ResourceItemParam) result.b;
        }
        this.modCount++;
        return removeNative(index);
    }

    @Override // java.util.AbstractList
    public ResourceItemParam remove(int index) {
        return removeAt(index);
    }

    /**
     * AbstractList's iterator, indexOf and equals all read through here, so each element visited
     * costs one native call and one new wrapper.
     */
    @Override // java.util.AbstractList
    public ResourceItemParam get(int index) {
        return getAt(index);
    }

    public ResourceItemParam getAt(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return getNative(index);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284417);
        return result.a ? (ResourceItemParam) result.b : getNative(index);
    }

    /**
     * Records the new item in javaItems and replaces the native element. modCount is left alone
     * because set is not a structural change, so open iterators stay valid.
     */
    public ResourceItemParam setAt(int index, ResourceItemParam resourceItemParam) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            this.javaItems.add(resourceItemParam);
            return setNative(index, resourceItemParam);
        }
        PatchProxyResult result = PatchProxy.a(index, resourceItemParam, this, redirect, false, 284439);
        if (result.a) {
            return (ResourceItemParam) result.b;
        }
        this.javaItems.add(resourceItemParam);
        return setNative(index, resourceItemParam);
    }

    @Override // java.util.AbstractList
    public ResourceItemParam set(int index, ResourceItemParam item) {
        return setAt(index, (ResourceItemParam) item);
    }

    /**
     * Delegates to sizeNative; with a hook installed the call is offered to PatchProxy twice, here
     * and again inside sizeNative.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return sizeNative();
        }
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 284436);
        return result.a ? result.g : sizeNative();
    }

    @Override // java.util.AbstractList
    public boolean add(ResourceItemParam item) {
        return addElement((ResourceItemParam) item);
    }

    /**
     * Empties the native vector in one native call instead of AbstractList's element-by-element
     * removal.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 284424).a) {
            VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_clear(this.nativePtr, this);
        }
    }

    /**
     * Asks the native side directly instead of comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_isEmpty(this.nativePtr, this);
        }
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 284425);
        return result.a ? result.e : VectorOfResourceItemParamModuleJNI.VectorOfResourceItemParam_isEmpty(this.nativePtr, this);
    }
}
