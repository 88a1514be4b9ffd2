/*
 * Connects TabFragmentFragment's annotated view fields to the views of an inflated layout, and
 * later disconnects them. The constructor looks up each id in the source view and assigns the
 * match to the field of the same name. unbind sets those fields back to null so the fragment stops
 * holding the old views. Each instance serves one bind and unbind cycle.
 */
package com.example.zy.zy.home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zy.zy.R;
import com.example.zy.zy.widget.StarBar;

public class TabFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its nulling marks this binding as used up.
   */
  private TabFragmentFragment target;

  @UiThread
  public TabFragmentFragment_ViewBinding(TabFragmentFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must contain all nine views.
    target.multiple = Utils.findRequiredViewAsType(source, R.id.multiple, "field 'multiple'", StarBar.class);
    target.love = Utils.findRequiredViewAsType(source, R.id.love, "field 'love'", StarBar.class);
    target.fortune = Utils.findRequiredViewAsType(source, R.id.fortune, "field 'fortune'", StarBar.class);
    target.health = Utils.findRequiredViewAsType(source, R.id.health, "field 'health'", StarBar.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", StarBar.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", TextView.class);
    target.luckynumber = Utils.findRequiredViewAsType(source, R.id.luckynumber, "field 'luckynumber'", TextView.class);
    target.luckycolor = Utils.findRequiredViewAsType(source, R.id.luckycolor, "field 'luckycolor'", TextView.class);
    target.advise = Utils.findRequiredViewAsType(source, R.id.advise, "field 'advise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared, and zodiacItemItem on the fragment is left as it is.
    target.multiple = null;
    target.love = null;
    target.fortune = null;
    target.health = null;
    target.work = null;
    target.direction = null;
    target.luckynumber = null;
    target.luckycolor = null;
    target.advise = null;
  }
}
