/*
 * Runs a search screen where a keyword typed into the input is handed to the activity-scoped
 * MaterialLayoutViewModel's search, started from the keyboard's search action or the public
 * performSearch. An observer on the view model's effectState then toggles a progress animation, a
 * results container hosting a child grid fragment, and an empty-or-failed panel that reruns the
 * search on tap. Keyboard helpers focus or clear the input and show or hide the soft keyboard.
 * Back and cancel clear the text and hide the keyboard before delegating to BaseFragment2.
 * onViewCreated wires every listener, attaches the grid, starts observing and finally shows the
 * keyboard, and the helpers all need the view to exist.
 */
package com.mimenix.gallery.ui.enterprise

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.theme.VegaEditText
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.BaseFragment2

class EnterpriseSearchFragment: BaseFragment2() {
    private var backInterceptEnabled = false
    /**
     * Answers from backInterceptEnabled, which starts as false.
     */
    override fun shouldRestoreHidden(): Boolean {
        return backInterceptEnabled
    }

    // Shared with the host activity, which has to provide the factory
    private val viewModel: MaterialLayoutViewModel by createViewModelLazy(
        MaterialLayoutViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            val activity = requireActivity()
            if (activity !is ViewModelFactoryOwner) {
                // The factory is resolved lazily, so this exception surfaces the first time
                // viewModel is touched, not when the fragment is created.
                throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
            }
            activity.viewModelFactory
        }
    )
    private var shouldShowGrid = true
    /**
     * Built once per fragment instance by BaseEnterpriseMaterialGridFragment.create with
     * "enterprise_search", then placed into the results container by onViewCreated.
     */
    private val materialGridFragment by lazy {
        BaseEnterpriseMaterialGridFragment.create("enterprise_search")
    }

    private fun noOp(v: View) {
        // Swallows clicks on the root layout
    }

    private fun observeSearchState() {
        // Results are applied only while the input has text, so a result that arrives after the
        // field is cleared leaves every result view hidden instead of showing stale matches.
        viewModel.effectState.observe(viewLifecycleOwner, viewModel.categoryId2) {
            val vgEditInput = requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise)
            // Every result view is hidden first so that each state shows only its own views. For
            // example, SUCCEED with an empty list ends with the empty-tips and empty-or-fail roots
            // visible and the list, progress, icon and tips text hidden.
            if (it.result != null && vgEditInput.text.isNotEmpty()) {
                requireView().findViewById<LottieAnimationView>(R.id.searchResultProgress_enterprise).gone()
                requireView().findViewById<FrameLayout>(R.id.fl_enterprise_search_list).gone()
                requireView().findViewById<LinearLayout>(R.id.searchResultEmptyOrFailRoot_enterprise).gone()
                requireView().findViewById<ImageView>(R.id.searchResultIcon_enterprise).gone()
                requireView().findViewById<VegaTextView>(R.id.searchResultTips_enterprise).gone()
                requireView().findViewById<LinearLayout>(R.id.filterEmptyTipsRoot_enterprise).gone()
                when (it.result) {
                    RepoResult.FAILED -> {
                        requireView().findViewById<LinearLayout>(R.id.searchResultEmptyOrFailRoot_enterprise).visible()
                        requireView().findViewById<ImageView>(R.id.searchResultIcon_enterprise).visible()
                        requireView().findViewById<VegaTextView>(R.id.searchResultTips_enterprise).visible()
                        // Failure shows the icon and retry text inside the empty-or-fail root,
                        // whose click listener reruns the search.
                        requireView().findViewById<VegaTextView>(R.id.searchResultTips_enterprise).setText(R.string.retry)
                    }
                    RepoResult.SUCCEED -> {
                        // A null effect list and an empty one are both treated as no matches.
                        if (it.effects.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.filterEmptyTipsRoot_enterprise).visible()
                            requireView().findViewById<LinearLayout>(R.id.searchResultEmptyOrFailRoot_enterprise).visible()
                        } else {
                            requireView().findViewById<FrameLayout>(R.id.fl_enterprise_search_list).visible()
                        }
                    }
                    RepoResult.LOADING -> {
                        requireView().findViewById<LottieAnimationView>(R.id.searchResultProgress_enterprise).visible()
                    }
                    else -> {}
                }
            } else {
                requireView().findViewById<FrameLayout>(R.id.fl_enterprise_search_list).gone()
                requireView().findViewById<LottieAnimationView>(R.id.searchResultProgress_enterprise).gone()
                requireView().findViewById<LinearLayout>(R.id.searchResultEmptyOrFailRoot_enterprise).gone()
                requireView().findViewById<ImageView>(R.id.searchResultIcon_enterprise).gone()
                requireView().findViewById<VegaTextView>(R.id.searchResultTips_enterprise).gone()
                requireView().findViewById<LinearLayout>(R.id.filterEmptyTipsRoot_enterprise).gone()
            }

        }
    }

    /**
     * Returns false without touching any view when the fragment is not added, since requireView
     * would throw. Otherwise it empties the input, so the observer's next emission hides all
     * result views, and returns whatever BaseFragment2 reports.
     */
    override fun handleBackPressed(): Boolean {
        var consumed = false
        if (isAdded) {
            shouldShowGrid = true
            hideKeyboard()
            requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).setText("")
            consumed = super.handleBackPressed()
        }
        return consumed
    }

    /** The search button's form: searches what the input inside [container] holds; [source] names where it started. */
    fun performSearch(container: ViewGroup, source: String) =
        performSearch(container.findViewById<EditText>(R.id.searchInput_enterprise))

    /**
     * The text is sent exactly as typed, untrimmed, so empty or blank input still reaches search;
     * the keyboard is hidden first.
     */
    private fun performSearch(view: EditText, isEnter: Boolean = false) {
        // 在这里执行搜索操作
        hideKeyboard()
        viewModel.search(keyword = view.text.toString())
    }
    
    /**
     * If the input has no window yet, focusing and showing the keyboard are deferred to a one-shot
     * attach listener.
     */
    private fun showKeyboard() {
        val vgEditInput = requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise)
        if (vgEditInput.isAttachedToWindow) {
            requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).requestFocus()
            // The safe cast lets a missing InputMethodManager skip the show request instead of
            // throwing.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise), 0)
            requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).setCursorVisible(true)
        } else {
            vgEditInput.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first keeps later re-attachments from refocusing the
                    // input and reopening the keyboard.
                    vgEditInput.removeOnAttachStateChangeListener(this)
                    requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).requestFocus()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.showSoftInput(requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise), 0)
                    requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).setCursorVisible(true)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    private fun hideKeyboard() {
        requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).clearFocus()
        // The hide request uses the input's window token and is sent only while the manager
        // reports itself active.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).applicationWindowToken, 0)
        }
        requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).setCursorVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace keeps a single grid in the container. commit is asynchronous, so the grid
        // attaches after onViewCreated returns.
        childFragmentManager.beginTransaction().run {
            replace(R.id.fl_enterprise_search_list, materialGridFragment)
            commit()
        }
        // Setting a click listener makes the root clickable, so taps land here rather than on
        // views beneath this fragment.
        requireView().findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener { noOp(it) }

        // Cancel performs the same reset as back, and its return value is discarded.
        requireView().findViewById<VegaTextView>(R.id.sp_cancel).setOnClickListener {
            handleBackPressed()
        }
        // Inside run, this is the input, so the search reads its own text. Only IME_ACTION_SEARCH
        // is consumed; other actions return false and get default handling.
        requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise)?.run {
            setHint("输入文本")
            setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(this)
                    return@OnEditorActionListener true
                }
                false
            })
        }

        requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).setOnClickListener {
            showKeyboard()
        }

        requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Only the show side is handled here; the clear button hides itself in its own
                // click handler.
                if (s.toString().isNotBlank()) {
                    requireView().findViewById<ImageView>(R.id.clearInput_enterprise).visible()
                }
            }
        })

        // Resets the input and reopens the keyboard for immediate retyping; the empty text makes
        // the observer hide results on its next update.
        requireView().findViewById<ImageView>(R.id.clearInput_enterprise).setOnClickListener {
            shouldShowGrid = true
            it.gone()
            requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).setText("")
            showKeyboard()
        }

        // Tapping the empty-or-failed panel repeats the search with the input's current text.
        requireView().findViewById<LinearLayout>(R.id.searchResultEmptyOrFailRoot_enterprise).setOnClickListener {
            viewModel.search(keyword = requireView().findViewById<VegaEditText>(R.id.searchInput_enterprise).text.toString())
        }

        // Observation starts only after all listeners are wired. The keyboard is requested last,
        // when the input may not yet be attached, which showKeyboard handles.
        observeSearchState()
        showKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.layout_enterprise_search, container, false)
    }


    companion object {
        fun create(): EnterpriseSearchFragment {
            return EnterpriseSearchFragment()
        }
    }
}
