package com.bytedance.pippit.inputbox.panel.impl

// Handler that ignores the value it receives.
internal object UnifiedModelSelectContentLambda7 : Function1<Boolean, Unit> {

	/**
	 * Does nothing, so the Boolean passed in has no effect.
	 */
	override fun invoke(value: Boolean) {
	}
}
