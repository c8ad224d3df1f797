/*
 * Shows a tips dialog with an optional title, message and up to two buttons, all taken from a
 * DialogParams holder. Builder writes into the holder, and create() builds the dialog, attaches
 * the params and shows it. The first show runs onCreate, which reads the params once to set texts,
 * which views are visible, and colors. show() then narrows the window to 73% of screen width.
 * Either button dismisses the dialog before calling its listener.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.util.CommonUtils;

public class AccountTipsDialog extends Dialog {

     /**
      * Plain holder: an empty text hides the matching view, and either listener may be null.
      */
     public static class DialogParams {
          public String title;
          public String message;

          public String firstButtonText;
          public String secondButtonText;
          public OnClickListener firstButtonListener;
          public OnClickListener secondButtonListener;
          public ColorPalette colorPalette;
     }

     /**
      * Texts and colors are read only in onCreate during the first show, so they must be set
      * before that; the listeners are read at click time instead.
      */
     public DialogParams params;

     public void setParams(DialogParams params) {
          this.params = params;
     }

     @Override
     public void show() {
          // The width is set after super.show(), once the window has its content. For a 1080 px
          // wide screen, (int) (1080 × 0.73) = (int) 788.4 = 788 px, and the height wraps the
          // content.
          super.show();
          Window window = getWindow();
          if (window != null) {
               window.setLayout((int) (CommonUtils.getScreenWidth(getContext()) * 0.73), ViewGroup.LayoutParams.WRAP_CONTENT);
          }
     }

     public AccountTipsDialog(Context context) {
          super(context, R.style.ttaccount_BottomSheetDialogTheme);
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          View view = LayoutInflater.from(getContext()).inflate(R.layout.ttaccount_dialog_tips, null);

          TextView title = view.findViewById(R.id.title);
          TextView message = view.findViewById(R.id.message);

          View buttonLayout = view.findViewById(R.id.button_layout);
          View buttonDivider = view.findViewById(R.id.button_divider);
          TextView button1 = view.findViewById(R.id.button1);
          TextView button2 = view.findViewById(R.id.button2);
          View buttonDivider1 = view.findViewById(R.id.button_divider1);

          // With null params, the title, message and button views keep whatever visibility the
          // layout gives them.
          if (params != null) {
               if (TextUtils.isEmpty(params.title)) {
                    title.setVisibility(View.GONE);
               } else {
                    title.setText(params.title);
               }

               if (TextUtils.isEmpty(params.message)) {
                    message.setVisibility(View.GONE);
               } else {
                    message.setText(params.message);
               }

               // The button area appears when at least one button text exists; the divider between
               // the buttons appears only when both do. With only a second text, button2 shows
               // alone without the inner divider.
               if (!TextUtils.isEmpty(params.firstButtonText) || !TextUtils.isEmpty(params.secondButtonText)) {
                    buttonLayout.setVisibility(View.VISIBLE);
                    buttonDivider.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(params.firstButtonText) && !TextUtils.isEmpty(params.secondButtonText)) {
                         buttonDivider1.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(params.firstButtonText)) {
                         button1.setVisibility(View.VISIBLE);
                         button1.setText(params.firstButtonText);
                    }
                    if (!TextUtils.isEmpty(params.secondButtonText)) {
                         button2.setVisibility(View.VISIBLE);
                         button2.setText(params.secondButtonText);
                    }
               }

               // The main text color goes to the title, message and first button; the second
               // button alone uses the primary color.
               ColorPalette palette = params.colorPalette;
               if (palette != null) {
                    title.setTextColor(palette.getMainTextColor());
                    message.setTextColor(palette.getMainTextColor());
                    button1.setTextColor(palette.getMainTextColor());
                    button2.setTextColor(palette.getPrimaryColor());
               }
          }

          // The dialog is dismissed before the listener runs. The first button is reported as
          // BUTTON_NEGATIVE and the second as BUTTON_POSITIVE.
          button1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    dismiss();
                    if (params.firstButtonListener != null) {
                         params.firstButtonListener.onClick(AccountTipsDialog.this, BUTTON_NEGATIVE);
                    }
               }
          });

          button2.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    dismiss();
                    if (params.secondButtonListener != null) {
                         params.secondButtonListener.onClick(AccountTipsDialog.this, BUTTON_POSITIVE);
                    }
               }
          });

          setContentView(view);
     }

     /**
      * Setters write straight into the DialogParams, so a holder passed to the two-argument
      * constructor is shared with, and changed by, this builder and the dialog it creates.
      */
     public static class Builder {
          private final DialogParams params;
          private final Context context;

          public Builder(Context context) {
               this(context, new DialogParams());
          }

          public Builder(Context context, DialogParams params) {
               this.context = context;
               this.params = params;
          }

          public Builder setTitle(String title) {
               params.title = title;
               return this;
          }

          public Builder setMessage(String message) {
               params.message = message;
               return this;
          }

          public Builder setFirstButton(String text, OnClickListener listener) {
               params.firstButtonText = text;
               params.firstButtonListener = listener;
               return this;
          }

          public Builder setSecondButton(String text, OnClickListener listener) {
               params.secondButtonText = text;
               params.secondButtonListener = listener;
               return this;
          }

          public Builder setColorPalette(ColorPalette palette) {
               params.colorPalette = palette;
               return this;
          }

          /**
           * Shows the dialog immediately as well as building it, so call it only where a dialog
           * may be shown.
           */
          public AccountTipsDialog create() {
               AccountTipsDialog dialog = new AccountTipsDialog(context);
               dialog.setParams(params);
               dialog.show();
               return dialog;
          }
     }
}
