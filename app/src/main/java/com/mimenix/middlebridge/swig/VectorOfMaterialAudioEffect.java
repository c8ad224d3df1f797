/*
 * Presents a native vector of MaterialAudioEffect as a java.util List. The List overrides delegate
 * to the ...At methods, which reach native code through private ...Native helpers that pass
 * nativePtr and this object to static methods of VectorOfMaterialAudioEffectModuleJNI. The
 * elements list keeps a Java reference to every value given to add, insert or set, so those
 * objects stay reachable as long as this vector is. An owning vector registers a
 * CustomCleanupWrapper with a cleaner, which deletes the native vector once this object is
 * unreachable. Apart from the one-line List overrides, each method first offers its call to
 * quickRedirect, and a true flag a in the hook's result replaces the method's own work with the
 * hook's answer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialAudioEffect extends AbstractList<MaterialAudioEffect> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Gains an entry on every addElement, insertAt and setAt, and nothing here takes entries out,
     * so it only grows, even across removeAt and clear.
     */
    private transient ArrayList elements;
    /**
     * Holds the cleaner action registered for this vector; stays null when the vector does not own
     * its native memory.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Set only by the constructor; when true, a cleaner is registered that will delete the native
     * vector.
     */
    protected transient boolean ownsNative;
    /**
     * Address of the native vector, passed as the first argument to every native call on it.
     */
    private transient long nativePtr;

    // Deletes the native vector once, when run by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Holds a copy of the pointer rather than a reference to the vector, since a cleaner
         * action that reached the vector would keep it reachable and so never run.
         */
        public transient long nativePtr;
        /**
         * Cleared before the delete call, so one wrapper gives up ownership at most once.
         */
        protected transient boolean ownsNative;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            // A true flag from the hook skips the delete entirely.
            if (redirect != null && PatchProxy.a(this, redirect, false, 282407).a) {
                return;
            }
            // Because the pointer is zeroed at the end, a second run finds zero and does nothing.
            if (this.nativePtr != 0) {
                // A wrapper holding false still zeroes its pointer but frees nothing.
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfMaterialAudioEffect.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * Takes the pointer and flag by value, so later changes to the vector's own fields are not
         * seen by the cleaner.
         */
        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 282406).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    /**
     * Uses the native add with no index, which appends; the element's native address comes from
     * MaterialAudioEffect.getCPtr and travels with the element object.
     */
    private void addNative(MaterialAudioEffect materialAudioEffect) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(materialAudioEffect, this, redirect, false, 282424).a) {
            VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_doAdd__SWIG_0(this.nativePtr, this, MaterialAudioEffect.getCPtr(materialAudioEffect), materialAudioEffect);
        }
    }

    /**
     * Static so the cleaner can call it with no vector instance. Within this file only
     * CustomCleanupWrapper.run calls it, and run zeroes its pointer afterwards.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 282412).a) {
            VectorOfMaterialAudioEffectModuleJNI.delete_VectorOfMaterialAudioEffect(pointer);
        }
    }

    /**
     * Native code returns an address for index i; zero yields null, and any other value is wrapped
     * in a new MaterialAudioEffect, so two reads of one index give two distinct Java objects.
     */
    private MaterialAudioEffect getNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282418);
            if (result.a) {
                // The hook's object answer is in result.b.
                return (MaterialAudioEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_doGet(this.nativePtr, this, i);
        MaterialAudioEffect materialAudioEffect = pointer == 0 ? null : new MaterialAudioEffect(pointer, true);
        return materialAudioEffect;
    }

    /**
     * The count comes straight from native code; the elements list plays no part in it.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 282422);
            if (result.a) {
                // The hook's int answer is in result.g.
                return result.g;
            }
        }
        int size = VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_doSize(this.nativePtr, this);
        return size;
    }

    /**
     * Replaces the native element at index i and wraps the address native code returns, null when
     * that address is zero; setAt passes this on as set's result.
     */
    private MaterialAudioEffect setNative(int i, MaterialAudioEffect materialAudioEffect) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialAudioEffect, this, redirect, false, 282417);
            if (result.a) {
                return (MaterialAudioEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_doSet(this.nativePtr, this, i, MaterialAudioEffect.getCPtr(materialAudioEffect), materialAudioEffect);
        return pointer == 0 ? null : new MaterialAudioEffect(pointer, true);
    }

    /**
     * Without this override AbstractList would throw UnsupportedOperationException; here an
     * indexed add becomes insertAt.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, MaterialAudioEffect obj) {
        insertAt(i, (MaterialAudioEffect) obj);
    }

    /**
     * Empties the native vector in one native call instead of AbstractList's default of removing
     * elements one at a time.
     */
    @Override // java.util.AbstractCollection
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282415).a) {
            return;
        }
        VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_clear(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 282416);
            if (result.a) {
                // The hook's boolean answer is in result.e.
                return result.e;
            }
        }
        boolean empty = VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_isEmpty(this.nativePtr, this);
        return empty;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 282428);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialAudioEffect get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialAudioEffect remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialAudioEffect set(int i, MaterialAudioEffect obj) {
        return setAt(i, (MaterialAudioEffect) obj);
    }

    /**
     * Bumping modCount before the native removal makes an open AbstractList iterator throw
     * ConcurrentModificationException on its next step instead of walking a shifted list.
     */
    public MaterialAudioEffect removeAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282433);
            if (result.a) {
                return (MaterialAudioEffect) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public MaterialAudioEffect getAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282414);
            if (result.a) {
                return (MaterialAudioEffect) result.b;
            }
        }
        MaterialAudioEffect element = getNative(i);
        return element;
    }

    /**
     * Appends natively first and only then records the object in elements; returns true unless the
     * hook answers.
     */
    public boolean addElement(MaterialAudioEffect materialAudioEffect) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(materialAudioEffect, this, redirect, false, 282413);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(materialAudioEffect);
        this.elements.add(materialAudioEffect);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List, java.util.Collection
    public boolean add(MaterialAudioEffect obj) {
        boolean added = addElement((MaterialAudioEffect) obj);
        return added;
    }

    /**
     * Java requires the chained constructor call to come first, so the native vector is created
     * and its cleaner registered before the hook check here runs.
     */
    public VectorOfMaterialAudioEffect() {
        this(VectorOfMaterialAudioEffectModuleJNI.new_VectorOfMaterialAudioEffect(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282432).a) {
            return;
        }
    }

    /**
     * The new value is added to elements before the native replacement; the value it replaces is
     * not taken out of elements.
     */
    public MaterialAudioEffect setAt(int i, MaterialAudioEffect materialAudioEffect) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialAudioEffect, this, redirect, false, 282419);
            if (result.a) {
                return (MaterialAudioEffect) result.b;
            }
        }
        this.elements.add(materialAudioEffect);
        MaterialAudioEffect previous = setNative(i, materialAudioEffect);
        return previous;
    }

    /**
     * Like getNative, a zero address from the native removal becomes null and any other becomes a
     * new wrapper.
     */
    private MaterialAudioEffect removeNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 282425);
            if (result.a) {
                return (MaterialAudioEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_doRemove(this.nativePtr, this, i);
        MaterialAudioEffect materialAudioEffect = pointer == 0 ? null : new MaterialAudioEffect(pointer, true);
        return materialAudioEffect;
    }

    /**
     * Uses the native add that takes an index; no bounds check is made on the Java side before the
     * call.
     */
    private void insertNative(int i, MaterialAudioEffect materialAudioEffect) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(i, materialAudioEffect, this, redirect, false, 282410).a) {
            VectorOfMaterialAudioEffectModuleJNI.VectorOfMaterialAudioEffect_doAdd__SWIG_1(this.nativePtr, this, i, MaterialAudioEffect.getCPtr(materialAudioEffect), materialAudioEffect);
        }
    }

    public void insertAt(int i, MaterialAudioEffect materialAudioEffect) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(i, materialAudioEffect, this, redirect, false, 282431).a) {
            // Counts as a structural change for fail-fast iterators, then records the object
            // before the native insert.
            this.modCount++;
            this.elements.add(materialAudioEffect);
            insertNative(i, materialAudioEffect);
        }
    }

    /**
     * Wraps a native vector that already exists at nativePtr. With ownsNative true the cleaner
     * deletes it after this object is unreachable, so the caller must not free it as well; with
     * false no cleaner is made and freeing stays with the caller.
     */
    public VectorOfMaterialAudioEffect(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 282420).a) {
            // If the hook answers, no field is assigned and all keep their Java defaults.
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // Only an owning vector gets a cleaner, so a borrowed native vector is never deleted from
        // here.
        if (ownsNative) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
            this.cleanup = customCleanupWrapper;
            VectorOfMaterialAudioEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }
}
