/*
 * Exposes a native vector of MaterialComboTextTemplate through the java.util List interface. List
 * calls go to the public ...At methods, then to private ...Native helpers that hand nativePtr and
 * this object to static methods of VectorOfMaterialComboTextTemplateModuleJNI. A Java-side
 * elements list keeps every value passed to add, insert or set reachable for as long as this
 * vector is. When the vector owns its native memory, the constructor registers a
 * CustomCleanupWrapper with a cleaner that frees the native vector after this object becomes
 * unreachable. Except for the one-line List overrides, each method first asks quickRedirect, and a
 * true flag a in its result makes the hook's answer stand in for the method's own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialComboTextTemplate extends AbstractList<MaterialComboTextTemplate> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Receives each object passed to addElement, insertAt or setAt; entries are never removed
     * here, so it keeps growing through removeAt and clear.
     */
    private transient ArrayList elements;
    /**
     * The action registered with the cleaner; null for a vector that does not own its native
     * memory.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Assigned only in the constructor; true means a cleaner will delete the native vector.
     */
    protected transient boolean ownsNative;
    /**
     * Address of the native vector, given as the first argument of every native call.
     */
    private transient long nativePtr;

    // Deletes the native vector once, when run by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Holds the address by value instead of pointing back at the vector, because a cleaner
         * action reaching its own referent would keep it alive and never fire.
         */
        public transient long nativePtr;
        /**
         * Set false before deletion, so this wrapper releases the native vector at most once.
         */
        protected transient boolean ownsNative;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            // When the hook answers, nothing is deleted.
            if (redirect != null && PatchProxy.a(this, redirect, false, 282438).a) {
                return;
            }
            // The pointer is zeroed at the end, which turns any later run into a no-op.
            if (this.nativePtr != 0) {
                // Without ownership the pointer is still zeroed, but nothing is freed.
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfMaterialComboTextTemplate.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * Copies pointer and flag at construction; later changes to the vector's fields do not
         * reach the cleaner.
         */
        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 282437).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    /**
     * Appends through the native add without an index; MaterialComboTextTemplate.getCPtr supplies
     * the element's address, and the element object is passed alongside it.
     */
    private void addNative(MaterialComboTextTemplate materialComboTextTemplate) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(materialComboTextTemplate, this, redirect, false, 282454).a) {
            VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_doAdd__SWIG_0(this.nativePtr, this, MaterialComboTextTemplate.getCPtr(materialComboTextTemplate), materialComboTextTemplate);
        }
    }

    /**
     * Static so the cleaner can call it without a vector instance; within this file only
     * CustomCleanupWrapper.run calls it, then zeroes its pointer.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 282441).a) {
            VectorOfMaterialComboTextTemplateModuleJNI.delete_VectorOfMaterialComboTextTemplate(pointer);
        }
    }

    /**
     * Native code gives the address of the element at i; zero maps to null and any other address
     * to a new MaterialComboTextTemplate, so repeated reads of one index return distinct Java
     * objects.
     */
    private MaterialComboTextTemplate getNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282462);
            if (result.a) {
                // An object answer from the hook comes back in result.b.
                return (MaterialComboTextTemplate) result.b;
            }
        }
        long pointer = VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_doGet(this.nativePtr, this, i);
        MaterialComboTextTemplate materialComboTextTemplate = pointer == 0 ? null : new MaterialComboTextTemplate(pointer, true);
        return materialComboTextTemplate;
    }

    /**
     * Size comes only from native code; the elements list does not affect it.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 282451);
            if (result.a) {
                // An int answer from the hook comes back in result.g.
                return result.g;
            }
        }
        int size = VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_doSize(this.nativePtr, this);
        return size;
    }

    /**
     * Replaces the native element at i and wraps the returned address, giving null for zero; setAt
     * returns this as set's result.
     */
    private MaterialComboTextTemplate setNative(int i, MaterialComboTextTemplate materialComboTextTemplate) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialComboTextTemplate, this, redirect, false, 282442);
            if (result.a) {
                return (MaterialComboTextTemplate) result.b;
            }
        }
        long pointer = VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_doSet(this.nativePtr, this, i, MaterialComboTextTemplate.getCPtr(materialComboTextTemplate), materialComboTextTemplate);
        return pointer == 0 ? null : new MaterialComboTextTemplate(pointer, true);
    }

    /**
     * AbstractList's default would throw UnsupportedOperationException; this routes an indexed add
     * to insertAt.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, MaterialComboTextTemplate obj) {
        insertAt(i, (MaterialComboTextTemplate) obj);
    }

    /**
     * One native call empties the vector, rather than AbstractList's default of removing the
     * elements one at a time.
     */
    @Override // java.util.AbstractCollection
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282444).a) {
            return;
        }
        VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_clear(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 282446);
            if (result.a) {
                // A boolean answer from the hook comes back in result.e.
                return result.e;
            }
        }
        boolean empty = VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_isEmpty(this.nativePtr, this);
        return empty;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 282458);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialComboTextTemplate get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialComboTextTemplate remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialComboTextTemplate set(int i, MaterialComboTextTemplate obj) {
        return setAt(i, (MaterialComboTextTemplate) obj);
    }

    /**
     * modCount rises before the native removal so an open AbstractList iterator fails with
     * ConcurrentModificationException on its next step.
     */
    public MaterialComboTextTemplate removeAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282443);
            if (result.a) {
                return (MaterialComboTextTemplate) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public MaterialComboTextTemplate getAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282447);
            if (result.a) {
                return (MaterialComboTextTemplate) result.b;
            }
        }
        MaterialComboTextTemplate element = getNative(i);
        return element;
    }

    /**
     * The native append happens before the object is stored in elements; the result is true unless
     * the hook answers.
     */
    public boolean addElement(MaterialComboTextTemplate materialComboTextTemplate) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(materialComboTextTemplate, this, redirect, false, 282445);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(materialComboTextTemplate);
        this.elements.add(materialComboTextTemplate);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List, java.util.Collection
    public boolean add(MaterialComboTextTemplate obj) {
        boolean added = addElement((MaterialComboTextTemplate) obj);
        return added;
    }

    /**
     * The chained constructor call must come first in Java, so the native vector exists and its
     * cleaner is registered before this hook check.
     */
    public VectorOfMaterialComboTextTemplate() {
        this(VectorOfMaterialComboTextTemplateModuleJNI.new_VectorOfMaterialComboTextTemplate(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282464).a) {
            return;
        }
    }

    /**
     * The new value enters elements before the native replacement, and the value it replaces stays
     * in elements.
     */
    public MaterialComboTextTemplate setAt(int i, MaterialComboTextTemplate materialComboTextTemplate) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialComboTextTemplate, this, redirect, false, 282463);
            if (result.a) {
                return (MaterialComboTextTemplate) result.b;
            }
        }
        this.elements.add(materialComboTextTemplate);
        MaterialComboTextTemplate previous = setNative(i, materialComboTextTemplate);
        return previous;
    }

    /**
     * As in getNative, a zero address becomes null and any other becomes a fresh wrapper.
     */
    private MaterialComboTextTemplate removeNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282460);
            if (result.a) {
                return (MaterialComboTextTemplate) result.b;
            }
        }
        long pointer = VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_doRemove(this.nativePtr, this, i);
        return pointer == 0 ? null : new MaterialComboTextTemplate(pointer, true);
    }

    /**
     * Uses the indexed native add; the Java side does no bounds check on i.
     */
    private void insertNative(int i, MaterialComboTextTemplate materialComboTextTemplate) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(i, materialComboTextTemplate, this, redirect, false, 282453).a) {
            VectorOfMaterialComboTextTemplateModuleJNI.VectorOfMaterialComboTextTemplate_doAdd__SWIG_1(this.nativePtr, this, i, MaterialComboTextTemplate.getCPtr(materialComboTextTemplate), materialComboTextTemplate);
        }
    }

    public void insertAt(int i, MaterialComboTextTemplate materialComboTextTemplate) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(i, materialComboTextTemplate, this, redirect, false, 282448).a) {
            // Marks a structural change for fail-fast iterators, then stores the object before the
            // native insert.
            this.modCount++;
            this.elements.add(materialComboTextTemplate);
            insertNative(i, materialComboTextTemplate);
        }
    }

    /**
     * Adopts the native vector at nativePtr. Passing true hands deletion to the cleaner, so the
     * caller must not free it too; passing false registers no cleaner and leaves freeing to the
     * caller.
     */
    public VectorOfMaterialComboTextTemplate(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 282449).a) {
            // When the hook answers, every field keeps its Java default.
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // Only an owning vector registers a cleaner, so a borrowed native vector is never freed
        // from this class.
        if (ownsNative) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
            this.cleanup = customCleanupWrapper;
            VectorOfMaterialComboTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }
}
