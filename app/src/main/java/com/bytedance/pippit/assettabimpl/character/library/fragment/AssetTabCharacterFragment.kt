package com.bytedance.pippit.assettabimpl.character.library.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteResult
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter
import com.bytedance.pippit.assettabimpl.character.library.data.AssetCharacterRepository
import com.bytedance.pippit.assettabimpl.character.library.mvi.AssetCharacterViewModel
import com.bytedance.pippit.assettabimpl.character.router.AssetCharacterRouter
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Character library page as a fragment, for the album's character tab and other hosts. It follows
 * AssetTabCharacterActivity: the route request comes in the arguments and a chosen role goes back
 * to the host activity as its result.
 */
class AssetTabCharacterFragment : Fragment() {

    lateinit var request: AssetTabCharacterRouteRequest
    /** 当前正在编辑的角色（仅编辑流程非空）*/
    private var selectedRole: AssetTabCharacterRole? = null
    private var listView: LinearLayout? = null
    val adapter = AssetCharacterAdapter()

    val router by lazy { AssetCharacterRouter(realPersonRoleApi, adapter) }
    internal val viewModel by lazy { AssetCharacterViewModel(AssetCharacterRepository(adapter)) }

    @JvmName("viewModelOf")
    internal fun getViewModel(): AssetCharacterViewModel = viewModel

    val realPersonRoleApi: RealPersonRoleApi?
        get() = Broker.get().with(RealPersonRoleApi::class.java).first() as RealPersonRoleApi?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val routeRequest = arguments?.getSerializable(KEY_REQUEST) as? AssetTabCharacterRouteRequest
        if (routeRequest == null) {
            finishWithResult(AssetTabCharacterRouteResult.Failed("missing_request"))
            return
        }
        request = routeRequest
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        listView = list
        return ScrollView(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::request.isInitialized) {
            loadAndRender()
        }
    }

    override fun onDestroyView() {
        listView = null
        super.onDestroyView()
    }

    fun loadAndRender() {
        viewModel.applyRouteRequest(request)
        renderContent()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.load(request)
            // A blank error reason is treated as success.
            val loadError = viewModel.uiState.libraryState?.errorReason?.takeIf(String::isNotBlank)
            if (loadError != null) {
                BLog.e(TAG, "load role library failed, error=$loadError")
                showToast("角色列表加载失败，请稍后重试")
            }
            renderContent()
            onRenderShown()
        }
    }

    /**
     * Rebuilds the role rows from the current state: one row per card, a tap selects the role.
     */
    fun renderContent(resetScroll: Boolean = false) {
        val list = listView ?: return
        val state = viewModel.uiState.libraryState ?: return
        list.removeAllViews()
        state.cards.forEach { card ->
            list.addView(
                TextView(list.context).apply {
                    text = card.role.name
                    setOnClickListener { onCardSelected(card) }
                    if (card.canEdit) {
                        setOnLongClickListener {
                            openPreviewEditRole(card.role)
                            true
                        }
                    }
                },
            )
        }
        if (resetScroll) {
            (list.parent as? ScrollView)?.scrollTo(0, 0)
        }
    }

    fun refreshContent(resetScroll: Boolean) {
        renderContent(resetScroll)
    }

    fun onRenderShown() {
        BLog.d(TAG, "role library shown, cards=${viewModel.uiState.libraryState?.cards?.size ?: 0}")
    }

    fun onCardSelected(card: AssetCharacterCard) {
        val blockReason = card.role.getUnavailableReason()
        if (blockReason != null) {
            showToast(blockReason)
            return
        }
        finishWithResult(AssetTabCharacterRouteResult.Selected(card.role))
    }

    fun findRoleInCurrentState(roleId: String): AssetTabCharacterRole? {
        return viewModel.uiState.libraryState?.cards?.firstOrNull { it.role.id == roleId }?.role
    }

    fun openPreviewEditRole(role: AssetTabCharacterRole) {
        val intent = router.buildIntentForRole(requireContext(), role)
        if (intent == null) {
            showToast("角色数据未同步，请稍后重试")
            return
        }
        selectedRole = role
        startActivityForResult(intent, REQUEST_CODE_EDIT_ROLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_EDIT_ROLE) {
            handleEditRoleResult(resultCode, data)
        }
    }

    private fun handleEditRoleResult(resultCode: Int, data: Intent?) {
        val api = realPersonRoleApi ?: return
        val editRole = selectedRole ?: request.selectedRole ?: return
        lifecycleScope.launch {
            val outcome = runCatching {
                withContext(Dispatchers.Default) {
                    api.parseEditOutcome(resultCode, data, adapter.toEditableRole(editRole))
                }
            }.onFailure {
                BLog.logThrowableWithMessage(TAG, "resolve edit role failed", it)
            }.getOrNull()
            // Cleared before branching, so a later edit result never reuses this role.
            selectedRole = null
            val updatedRole = (outcome as? EditableRoleEditOutcome.Updated)?.role?.let { adapter.fromEditableRole(it) }
            when {
                updatedRole != null -> {
                    viewModel.setRoleSelected(updatedRole, false)
                    renderContent()
                }

                outcome is EditableRoleEditOutcome.Deleted -> onRoleRemoved(editRole)
                else -> renderContent()
            }
        }
    }

    /**
     * Select mode ends the page with Deleted, while other modes stay and re-render.
     */
    fun onRoleRemoved(role: AssetTabCharacterRole) {
        viewModel.removeRole(role.id)
        router.removeRole(role.id)
        if (request.mode == AssetTabCharacterMode.SELECT) {
            finishWithResult(AssetTabCharacterRouteResult.Deleted(role.id))
        } else {
            renderContent()
        }
    }

    fun showToast(message: String) {
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun finishWithResult(result: AssetTabCharacterRouteResult) {
        val host = activity ?: return
        host.setResult(Activity.RESULT_OK, Intent().putExtra("asset_tab_character_result", result))
        host.finish()
    }

    companion object {
        private const val TAG = "AssetTabCharacterFrag"
        private const val KEY_REQUEST = "asset_tab_character_request"
        private const val REQUEST_CODE_EDIT_ROLE = 1002

        @JvmStatic
        fun newInstance(request: AssetTabCharacterRouteRequest): AssetTabCharacterFragment {
            return AssetTabCharacterFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_REQUEST, request) }
            }
        }
    }
}
