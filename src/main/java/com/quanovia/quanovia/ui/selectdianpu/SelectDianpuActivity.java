/*
 * Lists the shops a user can pick from and lets them choose one. The list comes either from the
 * "users" intent extra set by getStartIntent or, when that is empty, from the presenter's own
 * load, which reports back through empty or loadAll. Rows send their position to the presenter.
 * The view methods startMainActivity, Finish and getcontext let the presenter leave the screen or
 * reach a Context.
 */
package com.quanovia.quanovia.ui.selectdianpu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.ui.main.MainActivity;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.IntentUtil;
import com.quanovia.quanovia.view.loadmore.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectDianpuActivity extends BaseTranslateActivity<SelectDianpuPresenter> implements SelectDianpuContract.View {
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.shop_rv)
    LoadMoreRecyclerView shoprv;
    SelectDianpuAdapter adapter;
    List<UserInfoItemBean> userinfos;
    @BindView(R.id.msg_empty)
    LinearLayout msgEmpty;


    public static Intent getStartIntent(ArrayList<UserInfoItemBean> userinfos) {
        Intent intent = IntentUtil.getIntent(SelectDianpuActivity.class);
        // The key must match the one create reads back.
        intent.putParcelableArrayListExtra("users", userinfos);
        return intent;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_select_shop;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("选择店铺");
        userinfos = getIntent().getParcelableArrayListExtra("users");
        // Both branches set up the list the same way and differ only in which list the adapter
        // holds.
        if (CheckEmptyUtil.isEmpty(userinfos)) {
            // The adapter holds whatever list getItems returns, and its rows show that list's
            // contents when loadAll calls notifyDataSetChanged.
            adapter = new SelectDianpuAdapter(presenter.getItems(), presenter);
            shoprv.setLayoutManager(new LinearLayoutManager(this));
            shoprv.setAdapter(adapter);
            presenter.load(true);
        } else {
            adapter = new SelectDianpuAdapter(userinfos, presenter);
            shoprv.setLayoutManager(new LinearLayoutManager(this));
            shoprv.setAdapter(adapter);
            // The presenter gets the same list the adapter shows, so the position a row reports
            // points to the same shop in both.
            presenter.setItems(userinfos);
        }
    }

    @Override
    public SelectDianpuPresenter getPresenter() {
        return new SelectDianpuPresenter(this);
    }

    @Override
    public void setPresenter(SelectDianpuContract.Presenter presenter) {

    }

    @Override
    public void empty() {
        // Hides the list and shows the msg_empty layout in its place.
        shoprv.setVisibility(View.GONE);
        msgEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadAll() {
        shoprv.setVisibility(View.VISIBLE);
        // Marks the load-more list as done, per the contract, then redraws every row from the
        // adapter's list.
        shoprv.setLoadComplete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startMainActivity() {
        IntentUtil.startActivity(this, MainActivity.class);
        // Finishing removes the picker from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    @OnClick(R.id.toolbar_icon_left)
    public void clickFinish(View view) {
        finish();
    }

    @Override
    public void Finish() {
        finish();
    }

    @Override
    public Context getcontext() {
        return this;
    }
}
