/*
 * Connects ConstellationPairingActivity to its layout. The constructor looks up each required view
 * by id in source and fills the activity's @BindView fields. It routes clicks on left_image,
 * right_image, image_left, image_right and now_on to target.setOnClick through debounced
 * listeners. The one-argument form uses the window's decor view as source, so the activity's
 * content must already be set. unbind may run only once: it nulls the activity's fields and
 * removes the five listeners, and a second call throws IllegalStateException.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zy.zy.R;

public class ConstellationPairingActivity_ViewBinding implements Unbinder {
    private ConstellationPairingActivity target;
    /**
     * These view references exist only so unbind can remove their listeners. left_image and
     * right_image are also activity fields; the other three clickable views have no field.
     */
    private View leftImageView;
    private View rightImageView;
    private View imageRightView;
    private View imageLeftView;
    private View nowOnView;

    @UiThread
    public ConstellationPairingActivity_ViewBinding(ConstellationPairingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstellationPairingActivity_ViewBinding(final ConstellationPairingActivity target, View source) {
        this.target = target;

        View view;
        // left_image is looked up once as a plain View, cast to ImageView for the imageLeft field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.left_image, "field 'imageLeft' and method 'setOnClick'");
        target.imageLeft = Utils.castView(view, R.id.left_image, "field 'imageLeft'", ImageView.class);
        leftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // findRequiredViewAsType throws if the id is absent or the view has another class, naming
        // the quoted field in the message.
        target.imageleftSmall = Utils.findRequiredViewAsType(source, R.id.image_small_left, "field 'imageleftSmall'", ImageView.class);
        target.textleft = Utils.findRequiredViewAsType(source, R.id.textleft, "field 'textleft'", TextView.class);
        target.time_left = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'time_left'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_image, "field 'right_image' and method 'setOnClick'");
        target.right_image = Utils.castView(view, R.id.right_image, "field 'right_image'", ImageView.class);
        rightImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.image_smali_right = Utils.findRequiredViewAsType(source, R.id.image_smali_right, "field 'image_smali_right'", ImageView.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        target.time_right = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'time_right'", TextView.class);
        target.rb_boy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'rb_boy'", RadioButton.class);
        // The view with id rb_Male goes into the field rb_left, which goIntent reads as the left
        // side's boy flag.
        target.rb_left = Utils.findRequiredViewAsType(source, R.id.rb_Male, "field 'rb_left'", RadioButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // image_right and image_left only get a listener; setOnClick handles them the same way as
        // right_image and left_image.
        view = Utils.findRequiredView(source, R.id.image_right, "method 'setOnClick'");
        imageRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_left, "method 'setOnClick'");
        imageLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // now_on leads, in setOnClick, to the ad check and then the result screen.
        view = Utils.findRequiredView(source, R.id.now_on, "method 'setOnClick'");
        nowOnView = view;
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
        ConstellationPairingActivity target = this.target;
        // A second unbind throws here instead of failing on the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call hit the check above.
        this.target = null;

        target.imageLeft = null;
        target.imageleftSmall = null;
        target.textleft = null;
        target.time_left = null;
        target.right_image = null;
        target.image_smali_right = null;
        target.text_right = null;
        target.time_right = null;
        target.rb_boy = null;
        target.rb_left = null;
        target.title = null;

        // Removing each listener drops its reference to target, so the views no longer keep the
        // activity alive.
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        rightImageView.setOnClickListener(null);
        rightImageView = null;
        imageRightView.setOnClickListener(null);
        imageRightView = null;
        imageLeftView.setOnClickListener(null);
        imageLeftView = null;
        nowOnView.setOnClickListener(null);
        nowOnView = null;
    }
}
