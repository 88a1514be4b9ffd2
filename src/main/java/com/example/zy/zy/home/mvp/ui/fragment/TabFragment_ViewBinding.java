/*
 * Fills and later clears the nine view fields of TabFragment. ButterKnife.bind in
 * TabFragment.onCreateView creates this object, which is stored as that fragment's unbinder. The
 * constructor resolves every id against the inflated view, and unbind, called from onDestroyView,
 * nulls the fields again. After unbind the object cannot be reused.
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

public class TabFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as spent.
   */
  private TabFragment target;

  @UiThread
  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not of the given
    // type, so fragment_home_tab must provide all nine ids.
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
    TabFragment target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Lets the fragment drop references to the destroyed views while its item data stays in place.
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
