package com.branevan.relaxframework

/** 过渡动画配置的基类，对应 Web CSS 的 transition 属性组。 */
open class BaseTransitionModifier(
    property: CSSModifierProperty    = CSSModifierProperty.None,
    prev: RxModifier?                = null,
    type: RxModifierType             = RxModifierType.Static,
    valueRouter: IValueRouter?       = null,
    applier: IApplier?               = null
) : RxModifier(property, prev, type, valueRouter, applier) {
    /** 设置过渡持续时间，对应 Web CSS 的 transition-duration。 */
    open fun setDuration(value: Int): BaseTransitionModifier { return this }

    /** 设置过渡作用的 CSS 属性，对应 Web CSS 的 transition-property。 */
    open fun setProperty(property: ModifierValue_AnimationProperty): BaseTransitionModifier { return this }
}
