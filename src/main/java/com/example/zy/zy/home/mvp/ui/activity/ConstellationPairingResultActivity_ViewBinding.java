/*
 * Binds the views of ConstellationPairingResultActivity. The constructor looks up each field by id
 * in the given root view, casts it to its declared type, stores it on the activity, and wires the
 * again and finsh buttons to the activity's setOnClick. The two clickable views are kept here so
 * unbind can detach their listeners after it has nulled the activity's fields; unbind can run only
 * once.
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

public class ConstellationPairingResultActivity_ViewBinding implements Unbinder {
  private ConstellationPairingResultActivity target;

  private View againView;

  private View finshView;

  @UiThread
  public ConstellationPairingResultActivity_ViewBinding(ConstellationPairingResultActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstellationPairingResultActivity_ViewBinding(final ConstellationPairingResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // class given; the quoted text names the field in that error.
    target.left_image = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'left_image'", ImageView.class);
    target.imageleftsex = Utils.findRequiredViewAsType(source, R.id.imageleftsex, "field 'imageleftsex'", ImageView.class);
    target.textleftname = Utils.findRequiredViewAsType(source, R.id.textleftname, "field 'textleftname'", TextView.class);
    target.textlefttime = Utils.findRequiredViewAsType(source, R.id.textlefttime, "field 'textlefttime'", TextView.class);
    target.imageright = Utils.findRequiredViewAsType(source, R.id.imageright, "field 'imageright'", ImageView.class);
    target.imagerightsex = Utils.findRequiredViewAsType(source, R.id.imagerightsex, "field 'imagerightsex'", ImageView.class);
    target.textrightname = Utils.findRequiredViewAsType(source, R.id.textrightname, "field 'textrightname'", TextView.class);
    target.textrighttime = Utils.findRequiredViewAsType(source, R.id.textrighttime, "field 'textrighttime'", TextView.class);
    target.shorttxt = Utils.findRequiredViewAsType(source, R.id.shorttxt, "field 'shorttxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.again, "method 'setOnClick'");
    againView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap on retry sends one request.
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
    ConstellationPairingResultActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_image = null;
    target.imageleftsex = null;
    target.textleftname = null;
    target.textlefttime = null;
    target.imageright = null;
    target.imagerightsex = null;
    target.textrightname = null;
    target.textrighttime = null;
    target.shorttxt = null;
    target.content = null;
    target.title = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so views that
    // outlive it do not keep it reachable.
    againView.setOnClickListener(null);
    againView = null;
    finshView.setOnClickListener(null);
    finshView = null;
  }
}
