/*
 * Base for panel headers: a subclass supplies the phone header view, and the class supplies a
 * lazily built pad header view and a themed context for building views. The themed context uses
 * themeResId when it is non-zero, otherwise one of two fixed themes picked by useAutoSwitchTheme.
 * The large-font limit is held both as a flag and as the BasicPanelToken built from it, and the
 * two are kept in step.
 */
package com.bytedance.dux.panel.header

import android.content.Context
import android.view.View
import com.bytedance.dux.theme.DuxContextThemeWrapper
import com.bytedance.dux.token.BasicPanelToken

/**
 * 面板header抽象类
 *
 */
public abstract class BasicPanelHeader @JvmOverloads public constructor(
    public val context: Context,
    useAutoSwitchTheme: Boolean = false,
    themeResId: Int = 0,
    limitLargeFontScale: Boolean = false
) {

    /**
     * Built from the constructor flag; setLimitLargeFontScale rebuilds it so the token and
     * limitLargeFontScale stay in agreement.
     */
    protected var basicPanelToken: BasicPanelToken = BasicPanelToken.fromLimitFontScale(limitLargeFontScale)

    protected var limitLargeFontScale: Boolean = limitLargeFontScale

    /**
     * Can only switch the limit on; nothing here switches it back off.
     */
    public open fun setLimitLargeFontScale() {
        this.limitLargeFontScale = true
        basicPanelToken = BasicPanelToken.fromLimitFontScale(true)
    }

    public var forceSupportSwipeToClose: Boolean = true

    /**
     * 是否开启跟随主题变化
     *
     */
    public var useAutoSwitchTheme: Boolean

    /**
     * 控件当前的theme
     *
     */
    public var themeResId: Int

    public open var titleOnPad: String? = null

    public open var closeClickListenerOnPad: View.OnClickListener? = null

    /**
     * 创建一个面板内的 header 视图
     *
     */
    public abstract val view: View

    /**
     * 创建一个平板面板内的 header 视图
     *
     */
    public open fun getViewOnPad(): View {
        // Built on first call with the themed context and then reused, so later changes to
        // themeResId or useAutoSwitchTheme do not affect an already built pad header.
        return viewOnPad ?: DuxPanelPadHeaderView(getThemedContext()).also { viewOnPad = it }
    }

    /**
     * 带主题的context
     *
     */
    public fun getThemedContext(): Context = themedContext ?: generateThemedContext(context)


    /**
     * Filled only in the themeResId == 0 branch of generateThemedContext.
     */
    private var themedContext: Context? = null

    private var viewOnPad: View? = null

    protected fun generateThemedContext(
        baseContext: Context,
        autoSwitchDayNight: Boolean = useAutoSwitchTheme
    ): Context {
        val result: Context
        // An explicit theme takes precedence over autoSwitchDayNight, and this result is not
        // cached, so each getThemedContext call makes a new wrapper while themeResId is non-zero.
        if (themeResId != 0) {
            result = DuxContextThemeWrapper(baseContext, themeResId)
        } else {
            // The choice between the two fixed themes is cached, so a later change to
            // useAutoSwitchTheme is not seen by getThemedContext.
            result = if (autoSwitchDayNight) {
                DuxContextThemeWrapper(baseContext, 2131886480)
            } else {
                DuxContextThemeWrapper(baseContext, 2131886479)
            }
            themedContext = result
        }
        return result
    }

    init {
        this.useAutoSwitchTheme = useAutoSwitchTheme
        this.themeResId = themeResId
    }
}
