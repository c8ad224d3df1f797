/*
 * Shows a Fragment whose view is a ComposeView made by the composeView helper, holding a
 * ModalDrawerSheet with fixed "Hello World" text.
 */
package com.mimenix.compose.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.mimenix.compose.fragment.composeView

internal class ModalBottomSheetDialog(
) : Fragment() {
    /**
     * Builds new Compose content each time the fragment creates its view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(inflater, container, savedInstanceState)

    fun createComposeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView {
        ModalDrawerSheet {
            Text("Hello World")
        }
    }
}
