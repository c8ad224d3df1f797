/*
 * Factory that picks a modifier implementation on each call, based on the current RelaxInstance.
 * When its RTS pipeline is enabled, each create method returns the chained or builder variant;
 * otherwise it returns the plain one. Results are typed as the shared base class, or RxModifier
 * for computed modifiers, so callers never depend on which variant they got.
 */
package com.branevan.relaxframework

open class Modifier {
    companion object {
        /**
         * 检查是否启用 RTS pipeline 模式
         */
        fun isRtsPipelineEnabled(): Boolean {
            // A null current instance yields false, so without an instance every factory creates
            // the plain variant.
            return RelaxInstance.getCurrentInstance()?.rtsPipelineEnabled() == true
        }

        /**
         * 创建 ViewModifier 实例（支持 RTS pipeline 模式）
         */
        fun createViewModifier(): BaseViewModifier {
            // The mode is checked at each call, so modifiers made before and after a mode change
            // can be of different classes.
            return if (isRtsPipelineEnabled()) {
                ChainedViewModifier()
            } else {
                ViewModifier()
            }
        }

        /**
         * 创建 TextModifier 实例（支持 RTS pipeline 模式）
         */
        fun createTextModifier(): BaseTextModifier {
            return if (isRtsPipelineEnabled()) {
                TextModifierChain()
            } else {
                TextModifier()
            }
        }

        /**
         * 创建 PositionModifier 实例（支持 RTS pipeline 模式）
         */
        fun createPositionModifier(): BasePositionModifier {
            return if (isRtsPipelineEnabled()) {
                PositionModifierBuilder()
            } else {
                PositionModifier()
            }
        }

        /**
         * 创建 FlexModifier 实例（支持 RTS pipeline 模式）
         */
        fun createFlexModifier(): BaseFlexModifier {
            return if (isRtsPipelineEnabled()) {
                ChainedFlexModifier()
            } else {
                FlexModifier()
            }
        }

        /**
         * 创建 TransitionModifier 实例（支持 RTS pipeline 模式）
         */
        fun createTransitionModifier(): BaseTransitionModifier {
            return if (isRtsPipelineEnabled()) {
                ChainedTransitionModifier()
            } else {
                TransitionModifier()
            }
        }

        /**
         * 创建 ComputedModifier 实例（支持 RTS pipeline 模式）
         */
        fun createComputedModifier(getter: () -> RxModifier): RxModifier {
            // Both branches install the same getter before returning, so the result differs only
            // in class; for example, in pipeline mode it is a ComputedModifier___0 whose getter is
            // the lambda passed in.
            return if (isRtsPipelineEnabled()) {
                val modifier = ComputedModifier___0()
                modifier.setGetter(getter)
                modifier
            } else {
                val modifier = ComputedModifier()
                modifier.setGetter(getter)
                modifier
            }
        }
    }
}
