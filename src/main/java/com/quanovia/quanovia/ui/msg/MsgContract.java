/*
 * Declares the two sides of the message screen. The view side holds the calls the presenter makes
 * to show states and items; the presenter side holds the calls the view makes to load pages and to
 * reach the shared item list.
 */
package com.quanovia.quanovia.ui.msg;

import android.view.View;

import com.quanovia.quanovia.base.BasePresenter;
import com.quanovia.quanovia.base.BaseView;
import com.quanovia.quanovia.data.bean.MsgBean;
import com.quanovia.quanovia.data.bean.MsgItemBean;

import java.util.List;

public interface MsgContract {
    interface MsgView extends BaseView<Presenter>{
        void clickBack(View v);
        void loading();
        void showContent();
        void loadAll();
        void loadComplete();
        void setTitle(String title);
        void empty();
        void showEmpty();
        void setItems(List<MsgItemBean> items);
    }
    interface Presenter extends BasePresenter{
        void load(boolean isRefresh);
        void formatData(MsgBean msgBean);
        List<MsgItemBean> getItems();
    }
}
