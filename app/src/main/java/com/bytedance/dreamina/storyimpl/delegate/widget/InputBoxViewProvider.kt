/*
 * Gives access to an input box's edit text, container view and optional offset animation helper.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import android.view.View
import android.widget.EditText

interface InputBoxViewProvider {
    val editText: EditText
    val animateHelper: BaseInputsAnimateHelper?
    val containerView: View
}
