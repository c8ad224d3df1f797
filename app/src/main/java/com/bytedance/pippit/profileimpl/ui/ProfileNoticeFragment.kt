/*
 * Hosts a Compose notice screen driven by an MVI view model. newInstance flattens the route
 * request into bundle arguments as a source string plus parallel key and value lists, and
 * buildRouteRequest rebuilds the request from them. onViewCreated starts collecting one-off events
 * and then sends the rebuilt request as the Initialize intent. The view model's state feeds
 * ProfileNoticeContent, whose actions return as intents. Events open a schema, close the page or
 * show a toast.
 */
package com.bytedance.pippit.profileimpl.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeViewModel
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileNoticeFragment : DelegateFragment(), MviView {
    internal val viewModel by viewModel<ProfileNoticeViewModel>()
    /**
     * Lazy, so the arguments are read on first use in onViewCreated, after newInstance has set
     * them.
     */
    private val routeRequest by lazy { buildRouteRequest() }

    companion object {
        fun newInstance(request: ProfileNoticeRouteRequest): ProfileNoticeFragment {
            return ProfileNoticeFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_source", request.source)
                    // One snapshot of the entries keeps the key list and value list in the same
                    // order, so index i of each forms a pair again in parseRawParams.
                    val rawEntries = request.rawParams.entries.toList()
                    putStringArrayList("arg_raw_param_keys", ArrayList(rawEntries.map { it.key }))
                    putStringArrayList(
                        "arg_raw_param_values",
                        ArrayList(rawEntries.map { it.value })
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileModuleLoader.ensureLoaded()
        // ProfileModuleLoader.ensureLoaded runs before super.onCreate and before the view model is
        // first read.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is released with the fragment's view tree, not the fragment, so it
            // is rebuilt when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    // An empty UiState is rendered until the view model's state first emits.
                    val state by viewModel.state.collectAsState(initial = ProfileNoticeUiState())
                    Box(modifier = Modifier.fillMaxSize()) {
                        ProfileNoticeContent(state, { viewModel.sendIntent(it) })
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is launched before the Initialize intent is sent, so events produced by
        // initialization already have a collector.
        observeEvents()
        viewModel.sendIntent(ProfileNoticeIntent.Initialize(routeRequest))
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Scoped to the view lifecycle, so collection stops when the view is destroyed.
            viewModel.getEvents().collectLatest { event ->
                when (event) {
                    is ProfileNoticeEvent.OpenSchema -> openSchema(event.schema)
                    ProfileNoticeEvent.ClosePage -> close()
                    is ProfileNoticeEvent.ShowError -> showToast(event.message)
                }
            }
        }
    }

    fun openSchema(schema: String?) {
        // A null or blank schema shows the unsupported toast and opens nothing.
        if (schema.isNullOrBlank()) {
            showToast(com.mimenix.core.utils.getString(R.string.ralmedor_profile_notice_schema_unsupported))
            return
        }
        // Web links are opened through the in-app web page
        val finalSchema = if (schema.startsWith("http://", true) || schema.startsWith("https://", true)) {
            "pippit://main/web?web_url=${Uri.encode(schema)}"
        } else {
            schema
        }
        // Failures from startActivity, such as no activity handling the URI, are caught here and
        // reported as a toast.
        val result = runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalSchema)))
        }
        if (result.isFailure) {
            showToast(com.mimenix.core.utils.getString(R.string.ralmedor_profile_notice_schema_open_failed))
        }
    }

    fun close() {
        // Pops the back stack when it has entries; otherwise finishes the host activity, which is
        // skipped if the fragment is detached.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    fun buildRouteRequest(): ProfileNoticeRouteRequest {
        // Missing arguments give a default request.
        val args = arguments ?: return ProfileNoticeRouteRequest()
        // A missing or blank source falls back to "schema".
        return ProfileNoticeRouteRequest(
            source = args.getString("arg_source").orEmpty().ifBlank { "schema" },
            rawParams = parseRawParams(args)
        )
    }

    private fun parseRawParams(args: Bundle): Map<String, String> {
        val keys = args.getStringArrayList("arg_raw_param_keys").orEmpty()
        val values = args.getStringArrayList("arg_raw_param_values").orEmpty()
        // zip stops at the shorter list, a missing list yields an empty map, and for duplicate
        // keys the last value wins.
        return keys.zip(values).toMap()
    }
}
