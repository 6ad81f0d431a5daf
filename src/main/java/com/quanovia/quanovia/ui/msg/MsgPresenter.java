/*
 * Fetches pages of messages for the logged-in shop on an io thread and delivers them on the main
 * thread, appending each page to one list that the view displays. page holds the next page to
 * request. A refresh resets it to 1 and clears the list, and formatData advances it until it
 * equals the server's page count. Each load first clears any request still in flight.
 */
package com.quanovia.quanovia.ui.msg;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.MsgBean;
import com.quanovia.quanovia.data.bean.MsgItemBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MsgPresenter implements MsgContract.Presenter {
    CompositeDisposable compositeDisposable;
    MsgContract.MsgView view;
    LoginInfoDBHelper loginInfoDBHelper;
    List<MsgItemBean> items;
    /**
     * The next page to request. It is 1 right after a refresh and only grows through formatData.
     */
    int page;

    public MsgPresenter(MsgContract.MsgView view) {
        this.view = view;
        compositeDisposable=new CompositeDisposable();
        loginInfoDBHelper=LoginInfoDBHelper.newInstance();
        items=new ArrayList<>();
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // Disposes any request still running, so no callback reaches the view after the screen is
        // destroyed.
        compositeDisposable.clear();
    }

    @Override
    public void load(boolean isRefresh) {
        if(isRefresh){
            page=1;
            items.clear();
        }
        // Clearing disposes a previous request before the new one starts, so an older page cannot
        // arrive after a newer load has begun. The container stays usable for the next add.
        compositeDisposable.clear();
        // Login info must already be stored, because getShopId is called on it directly.
        Network.getInstance().msg("xiaoxiliebiao",loginInfoDBHelper.getLoginInfo().getShopId(),page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<MsgBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull MsgBean msgBean) {
                        // Resets the refresh and load-more indicators before the page is merged
                        // and shown.
                        view.loadComplete();
                        formatData(msgBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.loadComplete();
                        // On failure page and items stay as they were, so the next load asks for
                        // the same page again.
                        ToastUtil.showNetworkErrorToast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void formatData(MsgBean msgBean) {
        // A null response or a code other than 200 leaves items and page unchanged, but setItems
        // still runs and the view redraws its current state.
        if(msgBean!=null&&msgBean.getCode()==200){
            if(!CheckEmptyUtil.isEmpty(msgBean.getObj().getList())){
                items.addAll(msgBean.getObj().getList());
            }
            // Example: with a page count of 3, pages 1 and 2 each advance page. After page 3 the
            // view is told there is nothing more to load, and page stays at 3.
            if(page==msgBean.getObj().getZongyeshu()){
                view.loadAll();
            }else{
                page++;
            }
        }
        // Always passes the same list object that the adapter was built on.
        view.setItems(items);
    }

    @Override
    public List<MsgItemBean> getItems() {
        return items;
    }
}
