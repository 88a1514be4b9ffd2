/*
 * Shows a full-width dialog that cannot be cancelled, which records the user's accept or decline
 * choice in the shared AppPreference first flag. Two link views open document screens through the
 * stored context and leave the dialog showing.
 */
package com.example.zy.zy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.me.mvp.ui.activity.AboutActivity;

public class PrivateDialog extends Dialog {
    /**
     * Kept so the click handlers can start activities after construction.
     */
    private Context context;
    public PrivateDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pravite);
        // Back presses and outside touches do nothing, so the on and off buttons are the dialog's
        // own way to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogAnimations);
        // Width fills the parent and height fits the layout content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        findViewById(R.id.on).setOnClickListener(v -> {
            AppPreference.getInstance().setFirst(true);
            dismiss();
        });
        findViewById(R.id.off).setOnClickListener(v -> {
            AppPreference.getInstance().setFirst(false);
            dismiss();
        });
        // Passes a title and URL as extras to the web view screen.
        findViewById(R.id.yonghu).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("title","用户协议");
            intent.putExtra("url","https://link.example/life//i/html5/userAgreement");
            intent.setClass(context, MessageWebviewActivity.class);
            context.startActivity(intent);
        });
        // Tells AboutActivity which content to show through the "data" extra.
        findViewById(R.id.disclaimer).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("data", "disclaimer");
            intent.setClass(context, AboutActivity.class);
            context.startActivity(intent);
        });
    }
}
