package com.mimenix.compose.fragment

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/** A fragment's view made of [content]; the composition is disposed with the fragment's view. */
fun Fragment.fragmentCompose(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }

/**
 * Prepares a container made inside a composition for this manager's fragments: one without an id
 * gets a generated id, since fragment transactions find their container by id.
 */
fun FragmentManager.addContainer(container: FragmentContainerView) {
    if (container.id == View.NO_ID) {
        container.id = View.generateViewId()
    }
}
