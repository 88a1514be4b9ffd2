// Stand-in for the pickerview library (com.bigkoo.pickerview): dialog with a cancel/title/submit bar above the picker.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    protected abstract View createContent(Context ctx);

    protected abstract void onSubmit();

    protected void showDialog() {
        dismiss();
        Context ctx = options.context;
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(ctx);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = text(ctx, options.cancelText, options.cancelColor, options.subCalSize);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(ctx, options.titleText, options.titleColor, options.titleSize);
        TextView submit = text(ctx, options.submitText, options.submitColor, options.subCalSize);
        // Dismisses before reporting the pick, whereas the real library reports first and then
        // dismisses.
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(createContent(ctx), new LinearLayout.LayoutParams(-1, -2));
        // This stub always uses a Dialog, placed at the bottom unless isDialog is set; the real
        // library adds a non-dialog picker to the activity's decor view instead.
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            if (!options.isDialog) window.setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView text(Context ctx, String s, int color, int sp) {
        TextView tv = new TextView(ctx);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sp);
        return tv;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
