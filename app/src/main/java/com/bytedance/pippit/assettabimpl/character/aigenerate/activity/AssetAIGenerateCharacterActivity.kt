package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.RealPersonGeneratedRoleImage
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabimpl.character.aigenerate.data.AssetAIGenerateCandidateUi
import com.bytedance.pippit.assettabimpl.character.aigenerate.data.AssetAIGenerateCharacterRepository
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter
import com.bytedance.pippit.assettabimpl.character.router.AssetCharacterRouter
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * AI character generation page: the user writes a prompt, the server generates a candidate image,
 * and a confirmed candidate goes through the role creation flow. The created role is handed back
 * under "asset_tab_ai_generate_character_result".
 */
class AssetAIGenerateCharacterActivity : AppCompatActivity() {

    lateinit var request: AssetTabAIGenerateCharacterRouteRequest
    val characterAdapter = AssetCharacterAdapter()
    private val repository by lazy { AssetAIGenerateCharacterRepository(characterAdapter) }
    private var promptInput: EditText? = null
    private var statusView: TextView? = null
    private var confirmButton: Button? = null
    private var generateJob: Job? = null
    private var candidate: AssetAIGenerateCandidateUi? = null

    /** Looked up on every access, like AssetTabCharacterActivity's. */
    val realPersonRoleApi: RealPersonRoleApi?
        get() = Broker.get().with(RealPersonRoleApi::class.java).first() as RealPersonRoleApi?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val routeRequest = intent.getSerializableExtra(KEY_REQUEST) as? AssetTabAIGenerateCharacterRouteRequest
        if (routeRequest == null) {
            finishWithResult(AssetTabAIGenerateCharacterResult.Failed("missing_request"))
            return
        }
        request = routeRequest
        setContentView(buildContent())
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleFlowBack()
            }
        })
    }

    private fun buildContent(): View {
        val padding = dp(16)
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            promptInput = EditText(context).also(::addView)
            addView(Button(context).apply {
                text = "生成"
                setOnClickListener { selectDefaultCandidate() }
            })
            statusView = TextView(context).also(::addView)
            confirmButton = Button(context).apply {
                text = "确认"
                isEnabled = false
                setOnClickListener { confirmGeneratedCandidate() }
            }.also(::addView)
        }
    }

    /**
     * Submits the prompt and waits for the first candidate. A running generation is replaced.
     */
    fun selectDefaultCandidate() {
        val prompt = promptInput?.text?.toString()?.trim().orEmpty()
        if (prompt.isEmpty()) {
            showToast("请输入角色描述")
            return
        }
        generateJob?.cancel()
        candidate = null
        confirmButton?.isEnabled = false
        statusView?.text = "生成中…"
        generateJob = lifecycleScope.launch {
            val result = runCatching {
                repository.submitAndPollCandidate(prompt, null, null, request.source, request.extras)
            }
            result.onSuccess {
                candidate = it
                statusView?.text = it.coverUrl ?: it.imageUri ?: ""
                confirmButton?.isEnabled = true
            }.onFailure { error ->
                if (error is CancellationException) throw error
                BLog.logThrowableWithMessage(TAG, "generate character failed", error)
                statusView?.text = ""
                showToast(AssetAIGenerateCharacterRepository.displayMessageOf(error) ?: "生成失败，请稍后重试")
            }
        }
    }

    fun handleCancelGenerateTap() {
        generateJob?.cancel()
        generateJob = null
        statusView?.text = ""
    }

    /**
     * Opens the role creation flow with the generated image; its result arrives in onActivityResult.
     */
    fun confirmGeneratedCandidate() {
        val current = candidate ?: return
        val imageUrl = current.imageUri ?: current.coverUrl ?: return
        val intent = AssetCharacterRouter(realPersonRoleApi, characterAdapter).buildIntentForGeneratedImage(
            this,
            RealPersonGeneratedRoleImage(
                imageUrl,
                current.sourceAssetId,
                current.pippitAssetId,
                current.sourceAssetId,
                current.assetSourceType,
                current.width,
                current.height,
            ),
        )
        if (intent == null) {
            finishWithResult(AssetTabAIGenerateCharacterResult.Failed("role_api_missing"))
            return
        }
        startActivityForResult(intent, REQUEST_CODE_CREATE_ROLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_CREATE_ROLE) return
        // Backing out of the creation flow keeps the candidate on this page.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val api = realPersonRoleApi ?: run {
            finishWithResult(AssetTabAIGenerateCharacterResult.Failed("role_api_missing"))
            return
        }
        lifecycleScope.launch {
            val role = runCatching {
                loadGeneratedRole(api, resultCode, data, this@AssetAIGenerateCharacterActivity)
            }.onFailure {
                BLog.logThrowableWithMessage(TAG, "resolve generated role failed", it)
            }.getOrNull()
            finishWithResult(
                if (role != null) {
                    AssetTabAIGenerateCharacterResult.Created(role)
                } else {
                    AssetTabAIGenerateCharacterResult.Failed("create_result_missing")
                },
            )
        }
    }

    /** A running generation is cancelled first; otherwise the page closes. */
    fun handleFlowBack() {
        if (generateJob?.isActive == true) {
            handleCancelGenerateTap()
            return
        }
        finishWithBackReport()
    }

    fun finishWithBackReport() {
        BLog.d(TAG, "close ai generate, source=${request.source}")
        finishWithResult(AssetTabAIGenerateCharacterResult.Cancelled)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    fun finishWithResult(result: AssetTabAIGenerateCharacterResult) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("asset_tab_ai_generate_character_result", result),
        )
        finish()
    }

    companion object {
        private const val TAG = "AssetAIGenerateCharAct"
        private const val KEY_REQUEST = "asset_tab_ai_generate_character_request"
        private const val REQUEST_CODE_CREATE_ROLE = 1001

        @JvmStatic
        fun createIntent(context: Context, request: AssetTabAIGenerateCharacterRouteRequest): Intent {
            return Intent(context, AssetAIGenerateCharacterActivity::class.java)
                .putExtra(KEY_REQUEST, request)
        }
    }
}
