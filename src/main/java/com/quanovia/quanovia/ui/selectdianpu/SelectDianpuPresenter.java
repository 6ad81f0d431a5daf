/*
 * Keeps a list of UserInfoItemBean entries for a selection screen, filled either by setItems from
 * a caller or by load, which fetches the shop list from the network using the stored open id.
 * Click saves the chosen entry as the login info. It then either opens the main activity and binds
 * the push alias, when the list came through setItems, or posts a MainRefreshEvent and finishes
 * the view. Network replies are delivered on the main thread and tracked in compositeDisposable,
 * which onDestroy clears.
 */
package com.quanovia.quanovia.ui.selectdianpu;

import com.quanovia.quanovia.api.Network;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.bean.UserInfoListBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.event.MainRefreshEvent;
import com.igexin.sdk.PushManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectDianpuPresenter implements SelectDianpuContract.Presenter {
    /**
     * Never reassigned after construction, so the list returned by getItems stays the same object
     * that load and setItems change in place.
     */
    List<UserInfoItemBean> items;
    /**
     * Holds at most the current ShopList subscription, because load clears it before subscribing
     * again.
     */
    CompositeDisposable compositeDisposable;
    SelectDianpuContract.View view;
    // true when the shop list was handed over via setItems (first login)
    boolean itemsFromLogin=false;
    public SelectDianpuPresenter(SelectDianpuContract.View view) {
        items = new ArrayList<>();
        this.view = view;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {


    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }

    @Override
    public void Click(int position) {

        // position must be a valid index into items. The entry is saved before the branch, so it
        // is stored on both paths.
        LoginInfoDBHelper.newInstance().saveLoginInfo(items.get(position));
        if(itemsFromLogin){
            view.startMainActivity();
            // The alias is the chosen entry's open id, bound after the main activity has been
            // asked to start.
            PushManager.getInstance().bindAlias(view.getcontext(),items.get(position).getOpenid());
        }else {    EventBus.getDefault().post(new MainRefreshEvent());
            view.Finish();

    }
    }

    @Override
    public void load(boolean isRefresh) {
        if (isRefresh) {

            // Without refresh, results are appended: 3 entries plus a reply of 2 gives 5.
            items.clear();
        }

        // Disposes an earlier request still in flight, so two replies cannot both append to items.
        compositeDisposable.clear();
        Network.getInstance().ShopList("userinfo", LoginInfoDBHelper.newInstance().getLoginInfo().getOpenId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<UserInfoListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull UserInfoListBean baseBean) {

                        // Only code 200 adds entries; any other code, or an error, shows the empty
                        // state and leaves items as they were.
                        if (baseBean.getCode() == 200) {

                            items.addAll(baseBean.getObj().getList());
                            view.loadAll();
                        } else {
                            view.empty();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.empty();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public List<UserInfoItemBean> getItems() {
        return items;
    }

    @Override
    public void setItems(List<UserInfoItemBean> items) {
        // Set here and never reset, so every later Click takes the first-login branch.
        itemsFromLogin=true;
        this.items.clear();
        this.items.addAll(items);
    }
}
