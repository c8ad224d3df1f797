/*
 * Wraps a native smart-motion request struct so Java code can read and write its fields, each
 * getter and setter forwarding the stored pointer and the wrapper itself to a matching
 * AddVideoSmartMotionModuleJNI entry. A constructor stores the pointer, hands an upcast pointer to
 * DraftReqStruct, and, only when it owns the memory, creates a CustomCleanupWrapper and registers
 * it as a cleaner. delete() and that cleaner share the wrapper, so the native struct is freed by
 * whichever runs first and the wrapper never frees it twice. swigSetCMemOwn keeps the ownership
 * flags of this class, the wrapper and the base class in step, and getCPtr prefers the wrapper's
 * pointer because it reads 0 once freed. Struct-valued getters return fresh non-owning wrappers,
 * and zero pointers become null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoSmartMotionReqStruct extends DraftReqStruct {
  /**
   * When this is non-null, every method except getCPtr first passes its arguments to PatchProxy.a;
   * if the result's flag a is set, the method's own body is skipped, and getters return the value
   * carried in that result instead of calling native code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer to the native struct as this class addresses it; the base class receives the upcast
   * pointer instead, so the two can differ. Every field accessor passes this field directly to
   * native code, and delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Whether this instance frees the derived native struct; delete() frees only while it is true,
   * and swigSetCMemOwn rewrites it together with the wrapper's flag.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only when the instance was constructed owning its memory, otherwise null; it is shared by
   * delete() and the registered cleaner, and getCPtr reads its pointer in preference to swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native struct once, either on delete() or when the owner is garbage collected.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

      protected transient boolean ownsMemory;
      /**
       * getCPtr reports this value whenever a wrapper exists, so after the first run it reads 0
       * rather than a freed address.
       */
      public transient long nativePointer;
      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          // Both the ownership flag and the pointer are cleared, so repeated calls do nothing:
          // with a nonzero owned pointer, the first call deletes it and zeroes it, and a later
          // call, for example the cleaner after an explicit delete(), sees 0 and returns. A
          // wrapper that does not own the memory only zeroes its pointer.
          if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187402).a) {
              long nativePointer = this.nativePointer;
              if (nativePointer != 0L) {
                  if (this.ownsMemory) {
                      this.ownsMemory = false;
                      AddVideoSmartMotionReqStruct.deleteInner(nativePointer);
                  }
                  this.nativePointer = 0L;
              }
          }
      }
      public CustomCleanupWrapper(long nativePointer, boolean ownsMemory) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          // If a patch takes over, the fields stay at 0 and false, so a later run frees nothing.
          if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, ownsMemory, this, changeQuickRedirect, false, 187401).a) {
              this.ownsMemory = ownsMemory;
              this.nativePointer = nativePointer;
          }
      }
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      // Setting false before native code takes over the struct means neither delete() nor the
      // cleaner will free it, while the pointer itself stays usable; setting true makes both free
      // it again.
      if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 187407).a) {
          this.swigCMemOwnDerived = ownsMemory;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
              customCleanupWrapper.ownsMemory = ownsMemory;
          }
          super.swigSetCMemOwn(ownsMemory);
      }
  }

  /**
   * Frees the native struct with no check for zero or for an earlier free;
   * CustomCleanupWrapper.run calls it only with a nonzero pointer and at most once per wrapper.
   */
  public static void deleteInner(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 187405).a) {
          AddVideoSmartMotionModuleJNI.delete_AddVideoSmartMotionReqStruct(pointer);
      }
  }

  @Override
  public long getObjPointer() {
      // Returns the derived pointer through getCPtr, not the upcast pointer held by the base
      // class; a patch may supply its own long result instead.
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187424);
          if (dispatch.a) {
              return dispatch.h;
          }
      }
      return getCPtr(this);
  }

  public static long getCPtr(AddVideoSmartMotionReqStruct addVideoSmartMotionReqStruct) {
      // A null wrapper yields 0. Without a wrapper, meaning a non-owning instance, the stored
      // swigCPtr is returned; with one, its pointer is returned, which is 0 after the struct has
      // been freed.
      if (addVideoSmartMotionReqStruct == null) {
          return 0;
      }
      CustomCleanupWrapper customCleanupWrapper = addVideoSmartMotionReqStruct.cleanupWrap;
      return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : addVideoSmartMotionReqStruct.swigCPtr;
  }

  @Override
  public synchronized void delete() {
      // Synchronized so that two concurrent delete() calls cannot both see a nonzero pointer. The
      // native struct is freed only when this instance owns it; a non-owning instance just drops
      // its pointer. swigCPtr is zeroed in both cases, and the base class's delete() is then
      // called as well.
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187430).a) {
          long pointer = this.swigCPtr;
          if (pointer != 0) {
              if (this.swigCMemOwnDerived) {
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                  if (customCleanupWrapper != null) {
                      customCleanupWrapper.run();
                  }
                  this.swigCMemOwnDerived = false;
              }
              this.swigCPtr = 0;
          }
          super.delete();
      }
  }

  public void setSegment_id(String str) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 187406).a) {
          // Writes through swigCPtr directly, so after delete() the native setter receives 0; the
          // same holds for every accessor below.
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_segment_id_set(this.swigCPtr, this, str);
      }
  }

  public String getSegment_id() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187413);
          if (dispatch.a) {
              return (String) dispatch.b;
          }
      }
      // With no patch result, the value comes from the native field on each call; nothing is
      // cached in Java.
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public void setSource_recog_body_motion(boolean value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187408).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_source_recog_body_motion_set(this.swigCPtr, this, value);
      }
  }

  public boolean getSource_recog_body_motion() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187433);
          if (dispatch.a) {
              return dispatch.e;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_source_recog_body_motion_get(this.swigCPtr, this);
  }

  public void setSource_recog_beats(boolean value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187422).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_source_recog_beats_set(this.swigCPtr, this, value);
      }
  }

  public boolean getSource_recog_beats() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187431);
          if (dispatch.a) {
              return dispatch.e;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_source_recog_beats_get(this.swigCPtr, this);
  }

  public void setMotion_beat_type(int value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187434).a) {
          // No range check happens here; any int is passed on unchanged.
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_beat_type_set(this.swigCPtr, this, value);
      }
  }

  public int getMotion_beat_type() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187404);
          if (dispatch.a) {
              return dispatch.g;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_beat_type_get(this.swigCPtr, this);
  }

  public void setNeed_rebuild_keyframes(boolean value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187415).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_need_rebuild_keyframes_set(this.swigCPtr, this, value);
      }
  }

  public boolean getNeed_rebuild_keyframes() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187411);
          if (dispatch.a) {
              return dispatch.e;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_need_rebuild_keyframes_get(this.swigCPtr, this);
  }

  public void setCache_path(String str) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 187414).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_cache_path_set(this.swigCPtr, this, str);
      }
  }

  public String getCache_path() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187432);
          if (dispatch.a) {
              return (String) dispatch.b;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_cache_path_get(this.swigCPtr, this);
  }

  public void setEffect(MaterialEffectParam materialEffectParam) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(materialEffectParam, this, changeQuickRedirect, false, 187412).a) {
          // Both the raw pointer from MaterialEffectParam.getCPtr and the Java object itself are
          // handed to native code.
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_effect_set(this.swigCPtr, this, MaterialEffectParam.getCPtr(materialEffectParam), materialEffectParam);
      }
  }

  public MaterialEffectParam getEffect() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187428);
          if (dispatch.a) {
              return (MaterialEffectParam) dispatch.b;
          }
      }
      long effectPointer = AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_effect_get(this.swigCPtr, this);
      // A zero pointer maps to null. Otherwise a new wrapper is built on each call with ownership
      // false, so two calls return distinct objects over the same native pointer.
      return effectPointer == 0 ? null : new MaterialEffectParam(effectPointer, false);
  }

  public void setMotion_scale(double value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187429).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_scale_set(this.swigCPtr, this, value);
      }
  }

  public double getMotion_scale() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187420);
          if (dispatch.a) {
              return dispatch.i;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_scale_get(this.swigCPtr, this);
  }

  public void setMotion_shift(double value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187418).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_shift_set(this.swigCPtr, this, value);
      }
  }

  public double getMotion_shift() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187409);
          if (dispatch.a) {
              return dispatch.i;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_shift_get(this.swigCPtr, this);
  }

  public void setMotion_rotate(double value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187410).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_rotate_set(this.swigCPtr, this, value);
      }
  }

  public double getMotion_rotate() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187426);
          if (dispatch.a) {
              return dispatch.i;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_rotate_get(this.swigCPtr, this);
  }

  public void setBeats_path(String str) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 187437).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_beats_path_set(this.swigCPtr, this, str);
      }
  }

  public String getBeats_path() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187425);
          if (dispatch.a) {
              return (String) dispatch.b;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_beats_path_get(this.swigCPtr, this);
  }

  public void setHas_keyframes(boolean value) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 187421).a) {
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_has_keyframes_set(this.swigCPtr, this, value);
      }
  }

  public boolean getHas_keyframes() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187427);
          if (dispatch.a) {
              return dispatch.e;
          }
      }
      return AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_has_keyframes_get(this.swigCPtr, this);
  }

  public void setKeyframes(VectorOfTimeKeyframe vectorOfTimeKeyframe) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(vectorOfTimeKeyframe, this, changeQuickRedirect, false, 187436).a) {
          // Uses VectorOfTimeKeyframe.getCPointer for the raw pointer and passes the Java object
          // alongside it, as setEffect does.
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_keyframes_set(this.swigCPtr, this, VectorOfTimeKeyframe.getCPointer(vectorOfTimeKeyframe), vectorOfTimeKeyframe);
      }
  }

  public VectorOfTimeKeyframe getKeyframes() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187423);
          if (dispatch.a) {
              return (VectorOfTimeKeyframe) dispatch.b;
          }
      }
      long keyframesPointer = AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_keyframes_get(this.swigCPtr, this);
      // As with getEffect, 0 becomes null and any other pointer gets a new non-owning
      // VectorOfTimeKeyframe on every call.
      return keyframesPointer == 0 ? null : new VectorOfTimeKeyframe(keyframesPointer, false);
  }

  public void setMotion_mode(LVVESmartMotionMode motionMode) {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(motionMode, this, changeQuickRedirect, false, 187417).a) {
          // The enum is stored by its swigValue, so a null mode throws NullPointerException before
          // native code runs.
          AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_mode_set(this.swigCPtr, this, motionMode.swigValue());
      }
  }

  public LVVESmartMotionMode getMotion_mode() {
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187419);
          if (dispatch.a) {
              return (LVVESmartMotionMode) dispatch.b;
          }
      }
      // The native int is mapped back to an enum constant through swigToEnum.
      return LVVESmartMotionMode.swigToEnum(AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_motion_mode_get(this.swigCPtr, this));
  }

  public AddVideoSmartMotionReqStruct(long cPtr, boolean ownsMemory) {
      // super(...) runs before the patch check, so the base class always receives the upcast
      // pointer, even when a patch then skips the rest of this constructor and leaves swigCPtr 0
      // and cleanupWrap null.
      super(AddVideoSmartMotionModuleJNI.AddVideoSmartMotionReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 187416).a) {
          this.swigCPtr = cPtr;
          this.swigCMemOwnDerived = ownsMemory;
          // Only owning instances get a wrapper and a registered cleaner; the early return skips
          // the null assignment below.
          if (ownsMemory) {
              this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
              AddVideoSmartMotionModuleJNI.registerCleaner(this, this.cleanupWrap);
              return;
          }
          // A non-owning instance has no cleaner, so it never frees the struct, and getCPtr falls
          // back to swigCPtr.
          this.cleanupWrap = null;
      }
  }

  public AddVideoSmartMotionReqStruct(long cPtr) {
      // A wrapper built from a bare pointer takes ownership, so it frees that struct on delete()
      // or through its cleaner.
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187403).a) {
      }
  }

  public AddVideoSmartMotionReqStruct() {
      // Allocates a new native struct and takes ownership of it, so the Java object is responsible
      // for freeing it.
      this(AddVideoSmartMotionModuleJNI.new_AddVideoSmartMotionReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = AddVideoSmartMotionReqStruct.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187435).a) {
      }
  }
}
