/*
 * Builds a text tooltip: when a context and non-empty text exist, the constructor replaces the
 * content view with a generated bold white 14 sp TextView that ends with an ellipsis after the
 * builder's maxLines. show() wraps these params in a new TooltipInfo whose listener forwards each
 * dismiss reason to the params' own dismiss listener, then hands it to TooltipUtil.show. Its
 * Builder produces this type from build() and rejects setContentView, since the content comes from
 * the text.
 */
package com.mimenix.ui.tooltip;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class InformationTooltipParams extends BaseTooltipParams {
    public static ChangeQuickRedirect changeQuickRedirect;

    public InformationTooltipParams(InformationTooltipParams.Builder builder) {
        // The base constructor runs first and copies the shared fields, so the code below only
        // overrides the text and the content view.
        super(builder);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(builder, this, redirect, false, 302326).a) {
            return;
        }
        this.text = builder.text;
        // With a null context, or null or empty text, the content view keeps the value copied from
        // the builder; maxLines defaults to Integer.MAX_VALUE, so the text is cut only if the
        // builder's maxLines is lowered.
        if (this.context != null && !TextUtils.isEmpty(builder.text)) {
            TextView textView = createTextView();
            textView.setText(builder.text);
            textView.setMaxLines(builder.maxLines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            this.contentView = textView;
        }
    }

    private TextView createTextView() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 302327);
            if (result.a) {
                return (TextView) result.b;
            }
        }
        TextView textView = new TextView(this.context);
        textView.setId(View.generateViewId());
        textView.setTextSize(14.0f);
        // -1 is the ARGB value 0xFFFFFFFF, opaque white, and style 1 passed to setTypeface is
        // Typeface.BOLD.
        textView.setTextColor(-1);
        textView.setTypeface(textView.getTypeface(), 1);
        return textView;
    }

    public void show() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 302328).a) {
            return;
        }
        // Each call makes a new TooltipInfo, and the listener reads dismissListener when a dismiss
        // happens, not when show is called, so a null listener is simply skipped.
        TooltipInfo tooltipInfo = new TooltipInfo();
        tooltipInfo.params = this;
        tooltipInfo.dismissListener = new OnTooltipDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(InformationTooltipParams.this, this, redirect, false, 302321).a) {
                }
            }

            @Override
            public void onDismiss(int reason) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect == null || !PatchProxy.a(reason, this, redirect, false, 302322).a) {
                    if (InformationTooltipParams.this.dismissListener != null) {
                        InformationTooltipParams.this.dismissListener.onDismiss(reason);
                    }
                }
            }
        };
        TooltipUtil.show(tooltipInfo);
    }

    public static class Builder extends BaseTooltipParams.Builder<InformationTooltipParams.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Builder(View anchorView) {
            super(anchorView);
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(anchorView, this, redirect, false, 302325).a) {
            }
        }

        /**
         * Overridden so callers holding a base builder still get an InformationTooltipParams,
         * typed as BaseTooltipParams.
         */
        @Override
        public BaseTooltipParams build() {
            return buildInformation();
        }

        @Override
        public InformationTooltipParams.Builder setContentView(View contentView) {
            // Routed through setContentViewChecked, which throws UnsupportedOperationException
            // unless the redirect result handles the call.
            return setContentViewChecked(contentView);
        }

        // The content view is built from the text, so setting it directly is not supported.
        public InformationTooltipParams.Builder setContentViewChecked(View contentView) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(contentView, this, redirect, false, 302323);
                if (result.a) {
                    return (InformationTooltipParams.Builder) result.b;
                }
            }
            throw new UnsupportedOperationException();
        }

        public InformationTooltipParams buildInformation() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 302324);
                if (result.a) {
                    return (InformationTooltipParams) result.b;
                }
            }
            return new InformationTooltipParams(this);
        }
    }
}
