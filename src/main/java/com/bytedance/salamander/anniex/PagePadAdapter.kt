/*
 * Works out page widths and screen-description maps for large or foldable screens, and pushes them
 * to a page's engine when the screen folds, unfolds or rotates. computeSizeInfo turns a
 * width-style string and device state from PadAdapterHelper into a value and unit.
 * buildScreenParams reads the screen props and, when given a model, derives the container size
 * from the page model's width settings, the coordinator height and the nav bar. Both change
 * handlers rebuild that map, overwrite the changed field with the new state, resize the engine in
 * pixels, push the map and then send an event to the page.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Math
import com.bytedance.rts.foundation.createMap
import com.bytedance.rts.foundation.putValue
import com.bytedance.salamander.adapter.SLScreen

open class PagePadAdapter {
    companion object {
        /**
         * Leaves the SizeInfo at its defaults for any other style, including null, and for widths
         * of 480 or less. Uniform style ignores pad, landscape and fold state: 481 to 704 gives 80
         * percent, and above 704 gives 65 percent. Channel style on a pad gives 390 or 540 pixels
         * when folding and 540 or 620 pixels otherwise, with 1024 as the split. A non-pad gets 390
         * pixels only in landscape above 480. Example: channel style on an unfolded pad at width
         * 800 gives 540 pixels.
         */
        fun computeSizeInfo(foldBarWidthType: String?): SizeInfo {
            val result = SizeInfo()

            // Device state is queried only for the two known styles, so other styles skip the
            // helper calls entirely.
            if (foldBarWidthType == PadAdapterStyle.UNIFORM_STYLE.value || foldBarWidthType == PadAdapterStyle.CHANNEL_STYLE.value) {
                val isPad = PadAdapterHelper.isPad()
                val isLandscape = PadAdapterHelper.isLandscape()
                val isFolding = PadAdapterHelper.isFolding()
                val physicalPixelWidth = PadAdapterHelper.getPhysicalPixelWidth()

                when (foldBarWidthType) {
                    PadAdapterStyle.UNIFORM_STYLE.value -> {
                        // Width 480 itself matches neither branch, so it keeps the default, as it
                        // does in the channel branches.
                        if (physicalPixelWidth > 480 && physicalPixelWidth <= 704) {
                            result.setValue(80)
                            result.setUnitType(DistanceUnitType.PERCENT)
                        } else if (physicalPixelWidth > 704) {
                            result.setValue(65)
                            result.setUnitType(DistanceUnitType.PERCENT)
                        }
                    }
                    PadAdapterStyle.CHANNEL_STYLE.value -> {
                        if (isPad) {
                            if (isFolding) {
                                if (physicalPixelWidth > 480 && physicalPixelWidth <= 1024) {
                                    result.setValue(390)
                                    result.setUnitType(DistanceUnitType.PIXEL)
                                } else if (physicalPixelWidth > 1024) {
                                    result.setValue(540)
                                    result.setUnitType(DistanceUnitType.PIXEL)
                                }
                            } else {
                                if (physicalPixelWidth > 480 && physicalPixelWidth <= 1024) {
                                    result.setValue(540)
                                    result.setUnitType(DistanceUnitType.PIXEL)
                                } else if (physicalPixelWidth > 1024) {
                                    result.setValue(620)
                                    result.setUnitType(DistanceUnitType.PIXEL)
                                }
                            }
                        } else {
                            if (isLandscape) {
                                if (physicalPixelWidth > 480) {
                                    result.setValue(390)
                                    result.setUnitType(DistanceUnitType.PIXEL)
                                }
                            }
                        }
                    }
                }
            }
            return result
        }

        /**
         * The fold, orientation and rounded screen-size keys are always written. The content and
         * container keys are added only for a non-null model, so anyone reading containerWidth
         * needs a model.
         */
        fun buildScreenParams(model: AnnieXPageViewModel?): Map<String, Any> {
            val screenParam = createMap()
            val fixedScreenInfo = PadAdapterHelper.getScreenProps()

            putValue(screenParam, "isPad", fixedScreenInfo.isPad())
            putValue(screenParam, "isLandscape", fixedScreenInfo.isLandscape())
            putValue(screenParam, "isFoldableDevice", fixedScreenInfo.isFoldableDevice())
            putValue(screenParam, "screenOrientation", fixedScreenInfo.getScreenOrientation())
            putValue(screenParam, "screenFoldState", fixedScreenInfo.getScreenFoldState())
            putValue(screenParam, "screenFoldType", fixedScreenInfo.getScreenFoldType())

            val screenWidthPx = Float64.toInt32(Math.round(fixedScreenInfo.getScreenWidth()))
            val screenHeightPx = Float64.toInt32(Math.round(fixedScreenInfo.getScreenHeight()))
            putValue(screenParam, "screenWidth", screenWidthPx)
            putValue(screenParam, "screenHeight", screenHeightPx)

            if (model != null) {
                // 根据页面配置重新计算 container 的宽高
                var availableHeight = fixedScreenInfo.getScreenHeight()
                // The coordinator height is subtracted only when the layout is not overlay and a
                // coordinator exists.
                if (!model.getCommonUIProps().getLayoutConfig().isOverlay() && model.coordinator != null) {
                    availableHeight -= model.coordinator!!.getHeight()
                }

                val navBarModel = model.navBarViewModel.navBarModelGetter()
                if (navBarModel.isVisible) {
                    // A visible nav bar takes off a fixed 44. Example: a height of 800, a
                    // coordinator of 50 and a visible bar leave 706.
                    availableHeight -= 44.0
                }
                // Clamping at 0 before rounding keeps the container height from going negative
                // when the deductions exceed the screen height.
                val containerHeight = Float64.toInt32(
                    Math.round(
                        Math.max(
                            availableHeight,
                            0
                        )
                    )
                )

                val sizeType = model.pageModelGetter().pageWidthType
                val sizeValue = model.pageModelGetter().pageWidthValue

                // A non-percent value is used as given; a percent value scales the screen width,
                // so 65 on a width of 1000 gives 650.
                var widthValue = Int32.toFloat64(sizeValue)
                if (sizeType == DistanceUnitType.PERCENT) {
                    // 百分比单位时，width 按屏幕宽度比例计算
                    widthValue = widthValue / 100 * fixedScreenInfo.getScreenWidth()
                }
                val containerWidth = Float64.toInt32(Math.round(widthValue))
                // contentWidth is the whole rounded screen width, while contentHeight reuses the
                // reduced container height.
                putValue(screenParam, "contentWidth", screenWidthPx)
                putValue(screenParam, "contentHeight", containerHeight)
                putValue(screenParam, "containerWidth", containerWidth)
                putValue(screenParam, "containerHeight", containerHeight)
            }

            return screenParam
        }

        /**
         * Does nothing for a null model or for fold states other than FLAT and FOLDED. The page
         * width is reset before the params are rebuilt, so buildScreenParams reads the page model
         * after that call.
         */
        fun onScreenFoldStateChanged(newState: ScreenFoldState, model: AnnieXPageViewModel?) {
            if (model == null) {
                return
            }
            if (newState == ScreenFoldState.FLAT || newState == ScreenFoldState.FOLDED) {
                // 仅在展开、折叠时更新页面宽度与样式
                model.setPageWidthSizeByPadAdapter()
                val newParams = buildScreenParams(model)
                // Overwrites the value read from the screen props so that the map carries the
                // state passed in.
                putValue(newParams, "screenFoldState", newState)

                // The casts depend on the container keys, which exist here because the model is
                // non-null; the values are converted with SLScreen.toPixel before the resize.
                model.engineViewModel.getEngine().updateSize(
                    Float64.toInt32(SLScreen.toPixel(Int32.toFloat64(newParams["containerWidth"] as Int))),
                    Float64.toInt32(SLScreen.toPixel(Int32.toFloat64(newParams["containerHeight"] as Int)))
                )
                model.engineViewModel.getEngine().updateScreenParams(newParams)

                // 通知页面折叠状态变化
                model.sendEvent(AnnieXCoreEvent.screenFoldStateChange.value, newParams)
            }
        }

        /**
         * Unlike the fold handler, this accepts every orientation value and does not reset the
         * page width before rebuilding the params.
         */
        fun onScreenOrientationChanged(newState: ScreenOrientation, model: AnnieXPageViewModel?) {
            if (model == null) {
                return
            }
            val newParams = buildScreenParams(model)
            putValue(newParams, "screenOrientation", newState)

            model.engineViewModel.getEngine().updateSize(
                Float64.toInt32(SLScreen.toPixel(Int32.toFloat64(newParams["containerWidth"] as Int))),
                Float64.toInt32(SLScreen.toPixel(Int32.toFloat64(newParams["containerHeight"] as Int)))
            )
            model.engineViewModel.getEngine().updateScreenParams(newParams)

            // 通知页面屏幕方向变化
            model.sendEvent(AnnieXCoreEvent.screenOrientationChange.value, newParams)
        }
    }
}
