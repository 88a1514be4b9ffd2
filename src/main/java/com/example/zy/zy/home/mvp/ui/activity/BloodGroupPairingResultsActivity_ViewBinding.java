/*
 * Connects the results screen's nine views to the activity's fields by id, and wires the again and
 * finsh views to its setOnClick handler. The constructor does all lookups in one pass from a root
 * view, keeping the two clickable views privately so unbind can detach their listeners. unbind
 * nulls the activity's fields and the listener references and may run only once.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;

public class BloodGroupPairingResultsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws IllegalStateException.
   */
  private BloodGroupPairingResultsActivity target;

  /**
   * These two views get no activity field and are stored only for listener removal in unbind.
   */
  private View againView;
  private View finshView;

  @UiThread
  public BloodGroupPairingResultsActivity_ViewBinding(BloodGroupPairingResultsActivity target) {
    // The decor view is the root for every lookup, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodGroupPairingResultsActivity_ViewBinding(final BloodGroupPairingResultsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at bind time if the id is absent or the view has
    // another type, naming the quoted field in its message.
    target.left_peiduixue = Utils.findRequiredViewAsType(source, R.id.left_peiduixue, "field 'left_peiduixue'", TextView.class);
    target.left_xueimage = Utils.findRequiredViewAsType(source, R.id.left_xueimage, "field 'left_xueimage'", ImageView.class);
    target.right_textxue = Utils.findRequiredViewAsType(source, R.id.right_textxue, "field 'right_textxue'", TextView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    target.right_textxuexing = Utils.findRequiredViewAsType(source, R.id.right_textxuexing, "field 'right_textxuexing'", TextView.class);
    target.left_xuetext = Utils.findRequiredViewAsType(source, R.id.left_xuetext, "field 'left_xuetext'", TextView.class);
    target.shorttxt = Utils.findRequiredViewAsType(source, R.id.shorttxt, "field 'shorttxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.again, "method 'setOnClick'");
    againView = view;
    // Both listeners forward to one setOnClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finsh, "method 'setOnClick'");
    finshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodGroupPairingResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_peiduixue = null;
    target.left_xueimage = null;
    target.right_textxue = null;
    target.right_image = null;
    target.right_textxuexing = null;
    target.left_xuetext = null;
    target.shorttxt = null;
    target.content = null;
    target.title = null;

    // Clearing the listeners drops the anonymous listeners that hold the activity before the view
    // references themselves are nulled.
    againView.setOnClickListener(null);
    againView = null;
    finshView.setOnClickListener(null);
    finshView = null;
  }
}
