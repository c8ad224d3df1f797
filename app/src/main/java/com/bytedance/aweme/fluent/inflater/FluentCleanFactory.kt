/*
 * Swaps a fixed set of framework widget tags for Fluent subclasses during layout inflation and
 * times each construction. When Fluent.isEnabled is true and the tag name is a key in the
 * companion's factories map, onCreateView calls the matching lambda. It then stores the
 * constructor time in microseconds on the view's cost component and reports it. Any other tag, or
 * a disabled Fluent, returns null. The map is built once with the companion object and is only
 * read afterwards.
 */
package com.bytedance.aweme.fluent.inflater

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.LayoutInflaterFactory
import com.bytedance.aweme.fluent.Fluent
import com.bytedance.aweme.fluent.view.FluentButton
import com.bytedance.aweme.fluent.view.FluentCheckBox
import com.bytedance.aweme.fluent.view.FluentEditText
import com.bytedance.aweme.fluent.view.FluentImageButton
import com.bytedance.aweme.fluent.view.FluentImageView
import com.bytedance.aweme.fluent.view.FluentProgressBar
import com.bytedance.aweme.fluent.view.FluentRadioButton
import com.bytedance.aweme.fluent.view.FluentSeekBar
import com.bytedance.aweme.fluent.view.FluentTextView
import com.bytedance.aweme.fluent.view.FluentToggleButton
import com.bytedance.aweme.fluent.view.FluentView
import com.bytedance.aweme.fluent.view.IFluentView
import com.bytedance.aweme.fluent.view.viewgroup.FluentAbsoluteLayout
import com.bytedance.aweme.fluent.view.viewgroup.FluentFrameLayout
import com.bytedance.aweme.fluent.view.viewgroup.FluentGridLayout
import com.bytedance.aweme.fluent.view.viewgroup.FluentLinearLayout
import com.bytedance.aweme.fluent.view.viewgroup.FluentListView
import com.bytedance.aweme.fluent.view.viewgroup.FluentRadioGroup
import com.bytedance.aweme.fluent.view.viewgroup.FluentRelativeLayout
import com.bytedance.aweme.fluent.view.viewgroup.FluentScrollView
import com.bytedance.aweme.fluent.view.viewgroup.FluentSearchView
import com.bytedance.aweme.fluent.view.viewgroup.FluentTableLayout

class FluentCleanFactory : LayoutInflaterFactory {

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The lookup uses the exact tag string, so only bare names such as "TextView" match; fully
        // qualified tags such as "android.widget.TextView" and custom view classes fall through to
        // null.
        if (Fluent.isEnabled && factories.containsKey(name)) {
            // The timed span covers only the lambda call, so it measures the Fluent constructor
            // alone.
            val startTime = System.nanoTime()
            // The cast to IFluentView relies on every class in the map implementing that
            // interface.
            val view = factories[name]?.invoke(context, attrs) as IFluentView
            // Creation time in microseconds
            view.mFluentCostComponent?.constructorCost = (System.nanoTime() - startTime) / 1000
            // When the view has no cost component, the safe calls skip both timing and reporting.
            // Integer division truncates: 2,499,999 ns is stored as 2499, and anything under 1000
            // ns is stored as 0.
            view.mFluentCostComponent?.report()
            return view as View
        }
        // Returning null tells the inflater to use its next factory or create the view itself.
        return null
    }

    companion object {
        // Framework view names mapped to constructors of their Fluent counterparts
        private val factories = HashMap<String, (Context, AttributeSet) -> View>().also {
            // Keys are case-sensitive simple class names, with 21 entries in total, and each
            // lambda builds a new view on every call.
            it["RelativeLayout"] = { context, attrs -> FluentRelativeLayout(context, attrs) }
            it["TextView"] = { context, attrs -> FluentTextView(context, attrs) }
            it["SeekBar"] = { context, attrs -> FluentSeekBar(context, attrs) }
            it["ProgressBar"] = { context, attrs -> FluentProgressBar(context, attrs) }
            it["FrameLayout"] = { context, attrs -> FluentFrameLayout(context, attrs) }
            it["LinearLayout"] = { context, attrs -> FluentLinearLayout(context, attrs) }
            it["ScrollView"] = { context, attrs -> FluentScrollView(context, attrs) }
            it["TableLayout"] = { context, attrs -> FluentTableLayout(context, attrs) }
            it["AbsoluteLayout"] = { context, attrs -> FluentAbsoluteLayout(context, attrs) }
            it["GridLayout"] = { context, attrs -> FluentGridLayout(context, attrs) }
            it["ListView"] = { context, attrs -> FluentListView(context, attrs) }
            it["SearchView"] = { context, attrs -> FluentSearchView(context, attrs) }
            it["Button"] = { context, attrs -> FluentButton(context, attrs) }
            it["EditText"] = { context, attrs -> FluentEditText(context, attrs) }
            it["ImageButton"] = { context, attrs -> FluentImageButton(context, attrs) }
            it["ImageView"] = { context, attrs -> FluentImageView(context, attrs) }
            it["RadioGroup"] = { context, attrs -> FluentRadioGroup(context, attrs) }
            it["CheckBox"] = { context, attrs -> FluentCheckBox(context, attrs) }
            it["RadioButton"] = { context, attrs -> FluentRadioButton(context, attrs) }
            it["ToggleButton"] = { context, attrs -> FluentToggleButton(context, attrs) }
            // A plain "View" tag also becomes a Fluent view, so generic spacer views are timed
            // too.
            it["View"] = { context, attrs -> FluentView(context, attrs) }
        }
    }
}
