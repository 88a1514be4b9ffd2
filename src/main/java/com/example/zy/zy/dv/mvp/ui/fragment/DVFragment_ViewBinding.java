/*
 * Connects DVFragment's recyclerView, red_text and toolbar fields to views found by id in source,
 * and sends clicks on the message view to setMessage through a DebouncingOnClickListener. unbind
 * nulls those fields and removes the click listener; calling it a second time throws
 * IllegalStateException.
 */
package com.example.zy.zy.dv.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;

public class DVFragment_ViewBinding implements Unbinder {
  private DVFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View messageView;

  @UiThread
  public DVFragment_ViewBinding(final DVFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.red_text = Utils.findRequiredViewAsType(source, R.id.red_text, "field 'red_text'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.message, "method 'setMessage'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DVFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.red_text = null;
    target.toolbar = null;

    messageView.setOnClickListener(null);
    messageView = null;
  }
}
