/*
 * Keeps status bar state in a reactive state cell seeded with the initial model, and applies
 * hidden and font mode changes to a platform status bar that it holds weakly. Each update stores a
 * changed copy, so readers of the getter see a new model. Height comes from the platform bar.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.StateGetter
import com.branevan.relaxframework.StateSetter
import com.branevan.relaxframework.createStateValue
import java.lang.ref.WeakReference

open class AnnieXStatusBarViewModel(
    model: AnnieXStatusBarModel,
    platformStatusBar: IAnnieXPlatformStatusBar
) {
    /**
     * This reference is weak, so the view model does not keep the platform bar alive. Once the bar
     * is collected, the safe calls skip every platform call.
     */
    private lateinit var _platformStatusBar: WeakReference<IAnnieXPlatformStatusBar>
    private lateinit var _stateGetter: () -> AnnieXStatusBarModel
    private lateinit var _stateSetter: ((v: AnnieXStatusBarModel) -> AnnieXStatusBarModel) -> Unit

    open fun getStateGetter(): () -> AnnieXStatusBarModel {
        return _stateGetter
    }

    open fun syncPlatformStatusBar() {
        _platformStatusBar.get()?.setHidden(_stateGetter().getHidden())
        _platformStatusBar.get()?.setFontMode(_stateGetter().getFontMode())
    }

    open fun setBackgroundColor(color: AnnieXColor) {
        _stateSetter { v ->
            v.copy().setBackgroundColor(color)
        }
    }

    /**
     * When enabled and the platform bar reports 44.0, the stored height is 44.0. When disabled, or
     * when the bar is gone, it is 0.0.
     */
    open fun adjustHeight(isEnable: Boolean) {
        val height = if (isEnable) {
            _platformStatusBar.get()?.getStatusBarHeight() ?: 0.0
        } else {
            0.0
        }
        _stateSetter { v ->
            v.copy().setHeight(height)
        }
    }

    /**
     * An equal value returns early, which avoids a repeated platform call and state write. The
     * platform bar is changed before the stored state.
     */
    open fun setHidden(hidden: Boolean) {
        if (_stateGetter().getHidden() == hidden) {
            return
        } else {
            _platformStatusBar.get()?.setHidden(hidden)
            _stateSetter { v -> v.copy().setHidden(hidden) }
        }
    }

    open fun setFontMode(fontMode: AnnieXStatusFontMode) {
        if (_stateGetter().getFontMode() == fontMode) {
            return
        } else {
            _platformStatusBar.get()?.setFontMode(fontMode)
            _stateSetter { v -> v.copy().setFontMode(fontMode) }
        }
    }

    init {
        _platformStatusBar = WeakReference(platformStatusBar)
        val (getState, setState) = createStateValue(model)
        _stateGetter = getState as StateGetter<AnnieXStatusBarModel>
        _stateSetter = setState as StateSetter<AnnieXStatusBarModel>
    }
}
