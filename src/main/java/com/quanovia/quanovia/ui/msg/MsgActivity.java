/*
 * Shows a pull-to-refresh, load-more list of messages and passes every load request to the
 * presenter, which calls back into the view methods below. The adapter is built on the list that
 * the presenter's getItems returns. setItems therefore never hands a new list on; it only switches
 * between the empty view and the list and notifies the adapter. Creating the screen or pulling
 * down loads page one, and reaching the end of the list asks for the next page.
 */
package com.quanovia.quanovia.ui.msg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.data.bean.MsgItemBean;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.view.loadmore.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class MsgActivity extends BaseTranslateActivity<MsgContract.Presenter>implements MsgContract.MsgView ,PtrHandler{


    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.msg_rv)
    LoadMoreRecyclerView msgRv;
    @BindView(R.id.msg_empty)
    View empty;
    @BindView(R.id.msg_ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    MsgAdapter adapter;

    @Override
    public int provideContentView() {
        return R.layout.activity_msg;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        setTitle("消息");
        ptr.setPtrHandler(this);
        // The adapter gets the same list object that the presenter appends to, so later changes
        // only need notifyDataSetChanged rather than a new adapter.
        adapter=new MsgAdapter(presenter.getItems());
        msgRv.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.load(false);
            }
        });
        msgRv.setLayoutManager(new LinearLayoutManager(this));
        msgRv.setAdapter(adapter);
        // The first load is a refresh, so the presenter resets to page one and clears any items
        // before the request.
        presenter.load(true);
    }

    @Override
    public MsgContract.Presenter getPresenter() {

        // Builds a new presenter bound to this view each time it is called.
        return new MsgPresenter(this);
    }

    @Override
    public void setPresenter(MsgContract.Presenter presenter) {

    }

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @OnClick(R.id.toolbar_icon_left)
    @Override
    public void clickBack(View v) {
        finish();
    }

    @Override
    public void showEmpty() {
        empty.setVisibility(View.VISIBLE);
        ptr.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        empty.setVisibility(View.GONE);
        ptr.setVisibility(View.VISIBLE);
    }

    @Override
    public void loading() {

    }

    @Override
    public void loadAll() {
        // Called once the last page has arrived: it marks the list as ended so it stops firing
        // onLoadMore, and it ends any running pull refresh.
        msgRv.setIsEnd();
        ptr.refreshComplete();
    }

    @Override
    public void loadComplete() {
        ptr.refreshComplete();
        msgRv.setLoadComplete();
    }

    @Override
    public void empty() {

    }

    @Override
    public void setItems(List<MsgItemBean> items) {
        // Chooses between the empty view and the list by whatever CheckEmptyUtil reports for the
        // list. Either way the adapter is then notified.
        if(CheckEmptyUtil.isEmpty(items)){
         showEmpty();
        }else{
            showContent();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the library's default check finds the content can be pulled
        // down, that is, scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resets the list's load-more state first, so paging can start again after loadAll has
        // marked it as ended.
        msgRv.refresh();
        presenter.load(true);
    }
}
