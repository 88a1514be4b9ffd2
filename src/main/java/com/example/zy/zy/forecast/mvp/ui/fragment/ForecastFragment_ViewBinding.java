/*
 * Binds the fragment's toolbar and recycler view from a layout when constructed, and clears both
 * fields on unbind. Each binding can be unbound only once: after the first unbind the target is
 * null, so a second call throws.
 */
package com.example.zy.zy.forecast.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zy.zy.R;

public class ForecastFragment_ViewBinding implements Unbinder {
  private ForecastFragment target;

  @UiThread
  public ForecastFragment_ViewBinding(ForecastFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
