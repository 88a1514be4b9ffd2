/*
 * Connects MeFragment to its layout. It looks up each id under the root view, fills the fragment's
 * five view fields, and attaches debouncing click listeners that route taps on six views to
 * setOnClick or setMessage. Each clicked view is kept in a private field so that unbind can later
 * detach its listener. unbind clears those views and the fragment's fields, and it may run only
 * once per binding.
 */
package com.example.zy.zy.me.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;
import com.example.zy.zy.util.ShapedImageView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View logoutView;
  private View loginUserView;
  private View setView;
  private View facebackView;
  private View kefuView;
  private View messageView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.zhuxiao, "field 'logout' and method 'setOnClick'");
    target.logout = Utils.castView(view, R.id.zhuxiao, "field 'logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user, "field 'login_user' and method 'setOnClick'");
    target.login_user = Utils.castView(view, R.id.login_user, "field 'login_user'", TextView.class);
    loginUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ShapedImageView.class);
    target.red_text = Utils.findRequiredViewAsType(source, R.id.red_text, "field 'red_text'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // set, faceback, kefu and message have no fragment field, so their views are held here only so
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.set, "method 'setOnClick'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faceback, "method 'setOnClick'");
    facebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'setOnClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'setMessage'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other views, this listener calls setMessage without passing the clicked view.
        target.setMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;
    target.login_user = null;
    target.photo = null;
    target.red_text = null;
    target.toolbar = null;

    // Removing the listeners drops the references from the views back to the fragment.
    logoutView.setOnClickListener(null);
    logoutView = null;
    loginUserView.setOnClickListener(null);
    loginUserView = null;
    setView.setOnClickListener(null);
    setView = null;
    facebackView.setOnClickListener(null);
    facebackView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
