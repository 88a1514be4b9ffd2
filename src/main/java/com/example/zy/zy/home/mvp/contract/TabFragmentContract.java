/*
 * Empty contract: this tab page neither requests data nor receives any.
 */
package com.example.zy.zy.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * One period's sign reading.
 */
public interface TabFragmentContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
