/*
 * Collects style properties for one element. Each set marks a bit in the bitset and files the
 * property into a paint group (keys with their value objects), a layout group (ids, numeric values
 * and pattern codes), or both. recordChildren and recordLayout hand those groups to an action the
 * caller supplies. putProperty fills a property only when no earlier set has marked it, and every
 * setProperty marks the attached dirty node, if there is one.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

class StaticStyle: IStyleRecorder {
  lateinit var bitset: ModifierBitset;

  init {
    this.bitset = ModifierBitset();
  }

  private var hasBoolFlag: Boolean = false;
  private var hasAnimation: Boolean = false;
  private var opacity: Double = 0.0;
  private var modifierPattern: ModifierType_WithPattern? = null;
  private var intValues: ArrayList<Int>? = null;
  private var doubleValues: ArrayList<Double>? = null;
  private var patternValues: ArrayList<Int>? = null;
  private var propertyKeys: ArrayList<Int>? = null;
  private var propertyValues: ArrayList<IPropertyValue>? = null;
  private var dirtyNode: IDirtyableNode? = null;
  private val positionFixedInfo: PositionFixedInfo = PositionFixedInfo(false, false);
  override fun getPositionFixedInfo(): PositionFixedInfo = positionFixedInfo

  override fun getModifierType(): ModifierType_WithPattern? {
    return this.modifierPattern
  }

  override fun getOpacity(): Double {
    val result = this.opacity;
    // An opacity of 0.0 counts as unset and falls back to defaultFontSize, so an explicit 0.0
    // is indistinguishable.
    return if (result == 0.0) defaultFontSize else result
  }

  /**
   * Clears only the bitset and the property lists; opacity, modifier type, dirty node and
   * position-fixed info survive a reset.
   */
  override fun reset() {
    this.bitset.clear();
    this.propertyKeys = null;
    this.propertyValues = null;
    this.intValues = null;
    this.doubleValues = null;
    this.patternValues = null;
  }

  override fun setOpacity(value: Double) {
    this.opacity = value;
  }

  override fun addDirtyNode(dirtyNode: IDirtyableNode) {
    this.dirtyNode = dirtyNode
  }

  override fun isPropertySet(property: CSSModifierProperty): Boolean {
    return this.bitset.testBit(property.value);
  }

  override fun setModifierType(modifierType: ModifierType_WithPattern?) {
    this.modifierPattern = modifierType
  }

  /**
   * The three layout lists are created together in setProperty, so a non-null intValues means the
   * other two are non-null as well; with no layout property recorded, the action is not called.
   */
  override fun recordLayout(action: (ArrayList<Int>, ArrayList<Double>, ArrayList<Int>) -> Unit) {
    var paintedIntValues = intValues;
    var paintedDoubleValues = doubleValues;
    var paintedPatternValues = patternValues;
    if (paintedIntValues != null) {
      action(paintedIntValues, paintedDoubleValues!!, paintedPatternValues!!);
    }
  }

  override fun recordChildren(action: (keys: ArrayList<Int>, values: ArrayList<IPropertyValue>) -> Unit) {
    if (propertyKeys != null) {
      if (hasAnimation) {
        // Only the first TextAlign entry is resolved against the direction flag
        var i = 0;
        while (i < Int.e(propertyValues!!.d())) {
          val item = propertyValues!![Int32.e(i)];
          val key = propertyKeys!![Int32.e(i)];
          if (key == CSSModifierProperty.TextAlign.value) {
            // The resolved value is written back into the stored value object, so it stays in
            // place for later calls.
            item.setNumericValue(Int32.d(resolveTextAlign(Float64.c(item.getNumericValue()), hasBoolFlag)));
            break;
          }
          i++;
        }
      }
      action(propertyKeys!!, propertyValues!!);
    }
  }

  override fun setFlag(flag: Boolean) {
    // Keeps the previous value so a reader can tell whether position-fixed just changed; for
    // example, setFlag(true) followed by setFlag(false) leaves prev true and current false.
    this.positionFixedInfo.prevPositionFixed = positionFixedInfo.isPositionFixed;
    this.positionFixedInfo.isPositionFixed = flag;
  }

  override fun hasProperty(property: CSSModifierProperty): Boolean {
    return this.bitset.testBit(property.value);
  }

  /**
   * Serves defaults: a property already marked in the bitset keeps its value, while one cleared by
   * reset can be filled again.
   */
  override fun putProperty(property: CSSModifierProperty, value: IPropertyValue) {
    if (!this.bitset.testBit(property.value)) {
      setProperty(property, value);
    }
  }

  override fun setProperty(property: CSSModifierProperty, value: IPropertyValue) {
    this.bitset.setBit(property.value);
    // A property that is both paint and layout is recorded in both groups.
    if (isPaintProperty(property)) {
      if (this.propertyKeys == null) {
        this.propertyKeys = ArrayList();
        this.propertyValues = ArrayList();
      }
      this.propertyKeys!!.b(property.value);
      this.propertyValues!!.b(value);
    }
    if (isLayoutProperty(property)) {
      if (this.intValues == null) {
        this.intValues = ArrayList();
        this.doubleValues = ArrayList();
        this.patternValues = ArrayList();
      }
      this.intValues!!.b(property.value);
      this.doubleValues!!.b(value.getNumericValue());
      // A value with the EMPTY pattern is recorded as NUMBER, so every layout entry carries a
      // concrete pattern code.
      var pattern: ModifierValuePattern = if (value.getPattern() !== ModifierValuePattern.EMPTY) value.getPattern() else ModifierValuePattern.NUMBER;
      this.patternValues!!.b(pattern.value);
    }
    if (this.dirtyNode != null) {
      this.dirtyNode!!.markDirty();
    }
  }
}
