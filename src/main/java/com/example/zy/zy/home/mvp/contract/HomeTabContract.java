/*
 * Empty contract: the tab host neither requests data nor receives any.
 */
package com.example.zy.zy.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The tab host.
 */
public interface HomeTabContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
