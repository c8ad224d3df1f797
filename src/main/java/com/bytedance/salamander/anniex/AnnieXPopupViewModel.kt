/*
 * Computes a popup's size, position, corner radii and flags from its schema and the coordinator's
 * screen metrics, and keeps the result in framework state. The constructor builds the first model
 * and splits the state value into a getter and a setter, and all later changes go through that
 * setter. updatePopupView rebuilds the whole model from popupProps, so assigning popupProps has no
 * effect until that method is called. The two close setters change one flag on a copy of the
 * current model.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.Math
import com.bytedance.rts.foundation.toDoubleValue
import com.branevan.relaxframework.RxScrollView
import com.branevan.relaxframework.StateGetter
import com.branevan.relaxframework.StateSetter
import com.branevan.relaxframework.createStateValue

open class AnnieXPopupViewModel(
  props: AnnieXPopupProps,
  coordinator: IAnnieXCommonUICoordinator
) : AnnieXCommonUIViewModel(props, coordinator) {

  open val popupModelGetter: StateGetter<AnnieXPopupModel>
  private val popupModelSetter: StateSetter<AnnieXPopupModel>

  /**
   * Taken from the first model's shadow blur, which is the height before the overlay2 clamp for
   * bottom overlay2 popups and 0.0 for every other popup.
   */
  var initialHeight = 0.0
  var gestureVelocity = 0.0
  var gestureOffsetX = 0.0
  var gestureOffsetY = 0.0
  open var scrollView: RxScrollView? = null

  var popupProps: AnnieXPopupProps = props

  init {
    // 初始化 state
    val _popupModel = buildPopupModel(props.popupSchema, coordinator)
    val state = createStateValue(_popupModel)
    // The state value holds the getter at index 0 and the setter at index 1, and the unchecked
    // casts depend on that order.
    popupModelGetter = state[0] as StateGetter<AnnieXPopupModel>
    popupModelSetter = state[1] as StateSetter<AnnieXPopupModel>
    initialHeight = _popupModel.shadowBlur
  }

  open fun updatePopupView() {
    // Rebuilds against the coordinator's current size and insets; when there is no coordinator,
    // the setter receives a copy of the current model.
    popupModelSetter { v ->
      coordinator?.let { buildPopupModel(popupProps.popupSchema, it) } ?: v.copy()
    }
  }

  override fun getComponentType(): AnnieXUIComponentType {
    return AnnieXUIComponentType.POPUP
  }

  open fun setCloseByGesture(allow: Boolean) {
    val currentVisibility = popupModelGetter().visible
    // The setter runs only when the visible flag differs, so repeated calls with the same value
    // cause no state update.
    if (currentVisibility != allow) {
      popupModelSetter { v -> v.copy().setVisible(allow) }
    }
  }

  open fun setCloseByMask(allow: Boolean) {
    val currentCancelable = popupModelGetter().cancelable
    if (currentCancelable != allow) {
      popupModelSetter { v -> v.copy().setCancelable(allow) }
    }
  }

  companion object {

    fun create(
      props: AnnieXPopupProps, coordinator: IAnnieXCommonUICoordinator
    ): AnnieXPopupViewModel {
      return AnnieXPopupViewModel(props, coordinator)
    }

    fun buildPopupModel(schema: AnnieXPopupSchema, coordinator: IAnnieXCommonUICoordinator): AnnieXPopupModel {
      val height = coordinator.height
      val width = coordinator.width
      val isLandscape = height <= width
      // Used only when schema.fullScreen is set; bottomInset is subtracted separately below.
      val heightWithoutInset = height - coordinator.horizontalInset
      val enablePadAdapter = schema.padAdapterStyle == PadAdapterStyle.UNIFORM_STYLE &&
        width > AnnieXPadAdapterConstants.largeWidth
      // Only bottom popups with isOverlay2 get the clamped height, the origin at screenHeight and
      // non-zero shadow values.
      val enableOverlay2PopupWidthOverflow = schema.isOverlay2 && schema.popupType == AnnieXPopupType.BOTTOM

      // bottom popups always take the full width
      val popupWidth = if (schema.popupType != AnnieXPopupType.BOTTOM) {
        // The first non-zero source wins, and popupScale is a percentage of the width: 50 on a 400
        // wide screen gives 200.
        when {
          schema.popupScale != 0 -> Int.toDoubleValue(schema.popupScale) * width / 100
          schema.radius != 0 -> Int.toDoubleValue(schema.radius)
          enablePadAdapter -> {
            if (width < AnnieXPadAdapterConstants.smallWidth) AnnieXPadAdapterConstants.margin else AnnieXPadAdapterConstants.itemWidth
          }
          else -> width
        }
      } else {
        width
      }

      val bottomInset = coordinator.bottomInset
      // Example: with height 800 and bottomInset 34, a popup that is not full screen gets 766; a
      // full-screen popup with horizontalInset 20 gets 746.
      val screenHeight = (if (!schema.fullScreen) height else heightWithoutInset) - bottomInset
      // The first non-zero source wins here too, and maskAlpha is a percentage of screenHeight: 50
      // of 766 gives 383.
      val fishEyePopupHeight = when {
        schema.maskAlpha != 0 -> Int.toDoubleValue(schema.maskAlpha) * screenHeight / 100

        schema.cornerRadius != 0 -> Int.toDoubleValue(schema.cornerRadius)

        schema.width > 0 -> popupWidth * schema.width

        enablePadAdapter -> {
          if (height < AnnieXPadAdapterConstants.minWidth) {
            Math.max(
              AnnieXPadAdapterConstants.contentWidth * screenHeight,
              AnnieXPadAdapterConstants.maxWidth
            )
          } else {
            AnnieXPadAdapterConstants.sidebarWidth
          }
        }

        else -> screenHeight
      }

      // an overlay popup is never taller than the available height
      val popupHeight = if (enableOverlay2PopupWidthOverflow) {
        // Example: schema.height 120 on a screenHeight of 766 gives 919.2, which is clamped to
        // 766.
        val expected = when {
          schema.height != 0 -> Int.toDoubleValue(schema.height) * screenHeight / 100
          schema.overlay2Height != 0 -> Int.toDoubleValue(schema.overlay2Height)
          else -> fishEyePopupHeight
        }
        Math.min(expected, screenHeight)
      } else {
        fishEyePopupHeight
      }

      val topRadius = resolveTopRadius(enablePadAdapter, isLandscape, schema.popupRadius, schema.landscapePopupRadius)

      val bottomRadius = if (schema.popupType != AnnieXPopupType.CENTER) 0.0 else topRadius

      val horizontalSpace = width - popupWidth
      // Right popups sit against the right edge and all other types are centered; width 400 and
      // popupWidth 300 give 100 or 50.
      val originX = if (schema.popupType == AnnieXPopupType.RIGHT) horizontalSpace else horizontalSpace / 2

      val verticalSpace = screenHeight - popupHeight
      // Overlay2 popups start at screenHeight, past the available area; other non-center popups
      // rest on its bottom edge, and center popups sit halfway.
      val originY = when {
        enableOverlay2PopupWidthOverflow -> screenHeight

        schema.popupType != AnnieXPopupType.CENTER -> verticalSpace

        else -> verticalSpace / 2
      }

      // Each margin uses its schema value when non-zero and a derived value otherwise: with
      // fishEyePopupHeight and popupHeight both 383, the left margin is 306.4 and the right margin
      // is 153.2.
      return AnnieXPopupModel()
        .setVisible(schema.isCloseOnMaskTouch)
        .setCancelable(!schema.showMask)
        .setHeight(popupHeight)
        .setWidth(popupWidth)
        .setMarginLeft(
          schema.minHeight.takeIf { it != 0 }?.let { Int.toDoubleValue(schema.minHeight) } ?: (0.8 * fishEyePopupHeight)
        )
        .setMarginRight(
          schema.maxHeight.takeIf { it != 0 }?.let { Int.toDoubleValue(schema.maxHeight) } ?: (popupHeight - fishEyePopupHeight * 0.6)
        )
        .setMarginTop(
          schema.marginLeft.takeIf { it != 0 }?.let { Int.toDoubleValue(schema.marginLeft) } ?: (height / 10)
        )
        .setDismissOnTouch(enableOverlay2PopupWidthOverflow)
        .setMaskColor(schema.popupColor)
        .setOriginX(originX)
        .setOriginY(originY)
        .setTopRadius(topRadius)
        .setBottomRadius(bottomRadius)
        .setShadowOffset(
          when {
            // Example: 766 + 383 gives an offset of 1149.
            enableOverlay2PopupWidthOverflow -> screenHeight + popupHeight
            else -> screenHeight
          }
        )
        .setShadowBlur(
          when {
            enableOverlay2PopupWidthOverflow -> fishEyePopupHeight
            else -> 0.0
          }
        )
        .setShadowSpread(
          when {
            enableOverlay2PopupWidthOverflow -> screenHeight
            else -> 0.0
          }
        )
    }

    // landscape radius wins in landscape, pad adapter supplies a default, otherwise 8
    private fun resolveTopRadius(
      enablePadAdapter: Boolean,
      isLandscape: Boolean,
      radius: Double?,
      landscapeRadius: Double?
    ): Double {
      // Example: in landscape, a landscapeRadius of 12 gives 12 even when radius is set; in
      // portrait, with no radius and no pad adapter, the result is 8.0.
      var result = radius
      if (isLandscape && landscapeRadius != null) {
        result = landscapeRadius
      }
      if (result == null && enablePadAdapter) {
        result = AnnieXPadAdapterConstants.scaleRatio
      }
      return result ?: 8.0
    }
  }
}
