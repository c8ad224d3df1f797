/*
 * Shows the skill used by the current inspiration item and opens its detail screen for a result.
 * bindSkill reads the item from itemProvider when the view is created and again on each
 * refreshSkillView call. It hides the row when there is no skill, and it wires a debounced click
 * only when resolveSkillId yields an id. An OK result from the detail screen that carries a
 * non-blank selected skill id is passed to onUseSkill, together with optional guide words.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.service.InspirationSkillUseContext
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

internal class InspirationUsedSkillUIDelegate(
    fragment: Fragment,
    private val itemProvider: () -> InspirationDetailItem?,
    private val onUseSkill: (InspirationSkillUseContext) -> Unit,
) : BaseDelegate(fragment) {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val skillResultLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val data = result.data ?: return@registerForActivityResult
            // A missing or blank id drops the result silently. The guide words may be null.
            data.getStringExtra("selected_skill_id")
                ?.takeIf { it.isNotBlank() }
                ?.let { selectedSkillId ->
                    onUseSkill(
                        InspirationSkillUseContext(
                            skillId = selectedSkillId,
                            materialGuideWords = data.getStringExtra(
                                "selected_skill_material_guide_words",
                            ),
                        ),
                    )
                }
        }

    private fun bindSkill(root: View, item: InspirationDetailItem?) {
        val usedSkillView = root.findViewById<View>(com.bytedance.ralmedor.R.id.view_used_skill)
        val usedSkill = item?.usedSkill
        if (usedSkill == null) {
            usedSkillView.gone()
            // Clearing the listener keeps a reused row from launching a skill that was bound
            // earlier.
            usedSkillView.setOnClickListener(null)
            return
        }

        usedSkillView.visible()
        root.findViewById<TextView>(com.bytedance.ralmedor.R.id.tv_used_skill_name).text = usedSkill.displayName
        val skillId = resolveSkillId(usedSkill)
        // The name still shows when no id resolves, but the row then ignores taps.
        usedSkillView.isClickable = skillId != null
        if (skillId == null) {
            usedSkillView.setOnClickListener(null)
            return
        }

        usedSkillView.setOnDebouncedClickListener {
            skillResultLauncher.launch(
                SkillDetailActivity.createIntent(
                    context = requireHostContext(),
                    skillId = skillId,
                    source = "InspirationDetail",
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindSkill(view, itemProvider())
    }

    fun refreshSkillView() {
        // Does nothing while hostView is null, so calling it before or after the view exists is
        // harmless.
        val root = hostView ?: return
        bindSkill(root, itemProvider())
    }

    private companion object
}
