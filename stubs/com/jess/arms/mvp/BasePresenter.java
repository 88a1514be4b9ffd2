// Stand-in for MVPArms (com.jess.arms): base presenter holding model and view.
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = Preconditions.checkNotNull(model);
        this.mRootView = Preconditions.checkNotNull(rootView);
        onStart();
    }

    @Override
    public void onStart() {
    }

    /**
     * Unlike MVPArms, this leaves mRootView set and unregisters no event bus.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
        mModel = null;
    }
}
