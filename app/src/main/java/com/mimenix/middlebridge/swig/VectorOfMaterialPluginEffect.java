/*
 * Presents a native vector of MaterialPluginEffect items as a java.util List, routing each
 * operation through VectorOfMaterialPluginEffectModuleJNI with the stored native pointer. get,
 * remove, add and set forward to getAt, removeAt, append, insertAt and setAt, which call private
 * native* helpers; removeAt, append and insertAt increment modCount first. The element count used
 * by size and isEmpty comes from native code, not from the Java list of held items. An owned
 * pointer is deleted by a CustomCleanupWrapper registered with a Cleaner. Most methods first hand
 * the call to PatchProxy and return the patched result whenever it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialPluginEffect extends AbstractList<MaterialPluginEffect> implements RandomAccess {

    /**
     * When non-null, most methods call PatchProxy.a with their arguments and a distinct constant.
     * A true a flag on the result makes the method return its g, e or b field in place of running
     * its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Holds Java references to the items handed to the native vector.
    private transient ArrayList<MaterialPluginEffect> elements;
    /**
     * Native vector address used as the first argument of every JNI call; it is set once by the
     * constructor and not reassigned.
     */
    private transient long nativePtr;
    /**
     * Set from the constructor argument; only a true value causes a cleaner to be registered.
     */
    protected transient boolean ownsNative;
    /**
     * Registered cleanup action when the vector is owned, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Being static, it carries no hidden reference to the outer vector, which would keep that
     * vector reachable and stop the Cleaner from ever running it. It works from its own copies of
     * the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long pointer, boolean ownsNative) {
            if (patchRedirect != null && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 282810).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativeHandle = pointer;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 282811).a) {
                long handle = this.nativeHandle;
                if (handle != 0) {
                    // Clearing the flag before deleting makes any repeat run skip the delete, so
                    // the pointer is freed at most once.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        VectorOfMaterialPluginEffect.deleteNative(handle);
                    }
                    // The handle is zeroed whether or not it was owned, so later runs fail the
                    // handle != 0 test.
                    this.nativeHandle = 0;
                }
            }
        }
    }

    /**
     * Allocates a new native vector and passes true, so the delegated constructor registers its
     * deletion for when this wrapper becomes unreachable.
     */
    public VectorOfMaterialPluginEffect() {
        this(VectorOfMaterialPluginEffectModuleJNI.new_VectorOfMaterialPluginEffect(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282837).a) {
        }
    }

    /**
     * Asks the native vector for its count; the elements list plays no part.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282826);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_doSize(this.nativePtr, this);
    }

    /**
     * Clears only the native side; the elements list and modCount are untouched.
     */
    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 282817).a) {
            VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282819);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_isEmpty(this.nativePtr, this);
    }

    /**
     * Example: append(a), append(b), removeAt(1) gives size() == 1 from native code, while
     * elements still holds a and b.
     */
    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282834);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * The index is not checked in Java; range handling is left to the native get.
     */
    @Override
    public MaterialPluginEffect get(int i) {
        return getAt(i);
    }

    @Override
    public MaterialPluginEffect remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(MaterialPluginEffect obj) {
        return append((MaterialPluginEffect) obj);
    }

    /**
     * The native add-at-end call receives the item's raw pointer from MaterialPluginEffect.getCPtr
     * as well as the Java object itself.
     */
    private void nativeAdd(MaterialPluginEffect materialPluginEffect) {
        if (patchRedirect == null || !PatchProxy.a(materialPluginEffect, this, patchRedirect, false, 282816).a) {
            VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_doAdd__SWIG_0(this.nativePtr, this, MaterialPluginEffect.getCPtr(materialPluginEffect), materialPluginEffect);
        }
    }

    /**
     * Static, so the cleanup action can release a vector knowing only its address.
     */
    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 282814).a) {
            VectorOfMaterialPluginEffectModuleJNI.delete_VectorOfMaterialPluginEffect(pointer);
        }
    }

    private MaterialPluginEffect nativeRemove(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282831);
            if (result.a) {
                return (MaterialPluginEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_doRemove(this.nativePtr, this, i);
        // Zero maps to null; any other address becomes a new MaterialPluginEffect built with true
        // as its second argument. nativeGet and nativeSet follow the same rule.
        return pointer == 0 ? null : new MaterialPluginEffect(pointer, true);
    }

    private MaterialPluginEffect nativeGet(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282828);
            if (result.a) {
                return (MaterialPluginEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_doGet(this.nativePtr, this, i);
        return pointer == 0 ? null : new MaterialPluginEffect(pointer, true);
    }

    public MaterialPluginEffect removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282827);
            if (result.a) {
                return (MaterialPluginEffect) result.b;
            }
        }
        // Incrementing modCount before the native removal makes iterators from AbstractList that
        // were created earlier throw on their next step.
        this.modCount++;
        return nativeRemove(i);
    }

    public MaterialPluginEffect getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 282820);
            if (result.a) {
                return (MaterialPluginEffect) result.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Returns true whenever not patched, meeting the Collection.add contract for a list that
     * accepts every item.
     */
    public boolean append(MaterialPluginEffect materialPluginEffect) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(materialPluginEffect, this, patchRedirect, false, 282824);
            if (result.a) {
                return result.e;
            }
        }
        // Native add happens first; the item then goes into elements so its Java object stays
        // reachable while this vector is.
        this.modCount++;
        nativeAdd(materialPluginEffect);
        this.elements.add(materialPluginEffect);
        return true;
    }

    @Override
    public void add(int i, MaterialPluginEffect obj) {
        insertAt(i, (MaterialPluginEffect) obj);
    }

    @Override
    public MaterialPluginEffect set(int i, MaterialPluginEffect obj) {
        return setAt(i, (MaterialPluginEffect) obj);
    }

    /**
     * Takes an existing native vector address as given. With ownsNative true, a cleanup action is
     * registered to delete it; with false, no cleanup is set up here.
     */
    public VectorOfMaterialPluginEffect(long pointer, boolean ownsNative) {
        if (patchRedirect != null && PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 282821).a) {
            return;
        }
        this.elements = new ArrayList<>();
        this.nativePtr = pointer;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsNative);
            this.cleanupWrapper = customCleanupWrapper;
            // The Cleaner is given the wrapper's own pointer copy, so deletion does not depend on
            // this object still existing.
            VectorOfMaterialPluginEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void nativeInsert(int i, MaterialPluginEffect materialPluginEffect) {
        if (patchRedirect == null || !PatchProxy.a(i, materialPluginEffect, this, patchRedirect, false, 282815).a) {
            VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_doAdd__SWIG_1(this.nativePtr, this, i, MaterialPluginEffect.getCPtr(materialPluginEffect), materialPluginEffect);
        }
    }

    private MaterialPluginEffect nativeSet(int i, MaterialPluginEffect materialPluginEffect) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialPluginEffect, this, patchRedirect, false, 282823);
            if (result.a) {
                return (MaterialPluginEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialPluginEffectModuleJNI.VectorOfMaterialPluginEffect_doSet(this.nativePtr, this, i, MaterialPluginEffect.getCPtr(materialPluginEffect), materialPluginEffect);
        return pointer == 0 ? null : new MaterialPluginEffect(pointer, true);
    }

    /**
     * Records the item in elements before the native insert, always at the end of elements
     * regardless of i. For example, insertAt(0, y) on a vector holding p leaves y first natively
     * but second in elements.
     */
    public void insertAt(int i, MaterialPluginEffect materialPluginEffect) {
        if (patchRedirect == null || !PatchProxy.a(i, materialPluginEffect, this, patchRedirect, false, 282822).a) {
            this.modCount++;
            this.elements.add(materialPluginEffect);
            nativeInsert(i, materialPluginEffect);
        }
    }

    /**
     * modCount is not touched because set is not structural. The new item is appended to elements
     * and the item it replaces remains there. The native result is wrapped as nativeSet does, with
     * null for a zero address.
     */
    public MaterialPluginEffect setAt(int i, MaterialPluginEffect materialPluginEffect) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialPluginEffect, this, patchRedirect, false, 282829);
            if (result.a) {
                return (MaterialPluginEffect) result.b;
            }
        }
        this.elements.add(materialPluginEffect);
        return nativeSet(i, materialPluginEffect);
    }
}
