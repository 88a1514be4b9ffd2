/*
 * Connects the annotated fields of UserInformationActivity to views found under a root view, and
 * routes clicks on birthday, sex, work, marital, photo and submit to its setOnclick. The six
 * clicked views are kept here so that unbind can remove their listeners. unbind also nulls the
 * activity's bound fields and may be called only once.
 */
package com.example.zy.zy.me.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;
import com.example.zy.zy.util.ShapedImageView;

public class UserInformationActivity_ViewBinding implements Unbinder {
  private UserInformationActivity target;

  private View birthdayView;
  private View sexView;
  private View workView;
  private View maritalView;
  private View photoView;
  private View submitView;

  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // Without an explicit root, views are looked up in the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'setOnclick'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    birthdayView = view;
    // The debouncing listener ignores further clicks on the bound views until a re-enable step
    // posted to the main thread runs, so rapid repeated taps do not all reach setOnclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'setOnclick'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.work, "field 'work' and method 'setOnclick'");
    target.work = Utils.castView(view, R.id.work, "field 'work'", TextView.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.marital, "field 'marital_status' and method 'setOnclick'");
    target.marital_status = Utils.castView(view, R.id.marital, "field 'marital_status'", TextView.class);
    maritalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.shapeimage = Utils.findRequiredViewAsType(source, R.id.shapeimage, "field 'shapeimage'", ShapedImageView.class);
    // photo and submit have no field in the activity; they are looked up only so a click listener
    // can be attached.
    view = Utils.findRequiredView(source, R.id.photo, "method 'setOnclick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'setOnclick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInformationActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.birthday = null;
    target.sex = null;
    target.work = null;
    target.marital_status = null;
    target.nickname = null;
    target.shapeimage = null;

    // Removing the listeners drops the anonymous callbacks, which hold a reference to the
    // activity.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    workView.setOnClickListener(null);
    workView = null;
    maritalView.setOnClickListener(null);
    maritalView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
