/*
 * Binds the blood-group pairing screen's views onto the activity's fields, and routes clicks on
 * five views to its single setOnClick handler; unbind undoes both. The constructor stores the
 * target and looks up each required view by id from a root view. It casts field views to their
 * declared types and keeps a private reference to every clickable view so unbind can later detach
 * its listener. Construct once on the UI thread, then unbind at most once: a second unbind finds
 * target null and throws.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;

public class BloodGroupPairingActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; it is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private BloodGroupPairingActivity target;

  /**
   * These clickable views are held here only so unbind can clear their listeners; left_sleler,
   * image_right and now_goon get no activity field, only the click handler.
   */
  private View rightXueView;
  private View leftXueView;
  private View leftSleelerView;
  private View imageRightView;
  private View nowGoonView;

  @UiThread
  public BloodGroupPairingActivity_ViewBinding(BloodGroupPairingActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodGroupPairingActivity_ViewBinding(final BloodGroupPairingActivity target,
      View source) {
    this.target = target;

    View view;
    // The field left_text is filled from the view with id xingxue, not from an id of the same
    // name, so renaming either side means changing this line.
    target.left_text = Utils.findRequiredViewAsType(source, R.id.xingxue, "field 'left_text'", TextView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    // The description names both the field and the method, so a missing id reports which binding
    // failed; the found view is then cast for the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.right_xue, "field 'right_xue' and method 'setOnClick'");
    target.right_xue = Utils.castView(view, R.id.right_xue, "field 'right_xue'", TextView.class);
    rightXueView = view;
    // Every listener here forwards to the same setOnClick, which has to tell the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_xue, "field 'left_xue' and method 'setOnClick'");
    target.left_xue = Utils.castView(view, R.id.left_xue, "field 'left_xue'", TextView.class);
    leftXueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_Male, "field 'radioButton'", RadioButton.class);
    target.rb_boy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'rb_boy'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Bound only for its click; no activity field is written, so the activity cannot reach this
    // view through a field.
    view = Utils.findRequiredView(source, R.id.left_sleler, "method 'setOnClick'");
    leftSleelerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right, "method 'setOnClick'");
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_goon, "method 'setOnClick'");
    nowGoonView = view;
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
    BloodGroupPairingActivity target = this.target;
    // Guards against a double unbind; target is cleared before the fields so that any later call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_text = null;
    target.right_text = null;
    target.right_xue = null;
    target.left_xue = null;
    target.radioButton = null;
    target.rb_boy = null;
    target.title = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners, each of which captures the activity.
    rightXueView.setOnClickListener(null);
    rightXueView = null;
    leftXueView.setOnClickListener(null);
    leftXueView = null;
    leftSleelerView.setOnClickListener(null);
    leftSleelerView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    nowGoonView.setOnClickListener(null);
    nowGoonView = null;
  }
}
