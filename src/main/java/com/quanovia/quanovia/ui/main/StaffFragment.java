/*
 * Fragment that shows the staff ranking. It gives BaseChartFragment its title, the shared service
 * list layout and a StaffPresenter, and installs a vertical StaffAdapter when the view is created.
 * Each list is forwarded to that adapter with its time range, so share rows know which period to
 * link.
 */
package com.quanovia.quanovia.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.StaffItemBean;

import java.util.List;

public class StaffFragment extends BaseChartFragment<StaffPresenter> implements StaffView {

    /**
     * The staff screen reuses the service layout, so the list keeps the service_rv id.
     */
    @BindView(R.id.service_rv)
    RecyclerView serviceRv;

    StaffAdapter staffAdapter;

    @Override
    public String provideToolbarTitle() {
        return "员工业绩排行";
    }

    @Override
    public int provideContentView() {
        return R.layout.fragment_service;
    }

    @Override
    public StaffPresenter providePresenter() {
        return new StaffPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        staffAdapter = new StaffAdapter();
        serviceRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        serviceRv.setAdapter(staffAdapter);
    }

    @Override
    public void setAnalyze(List<StaffItemBean> list, long startTime, long endTime) {
        // The range travels with the list because share rows need it; staffAdapter exists only
        // after onViewCreated.
        staffAdapter.setItems(list, startTime, endTime);
    }
}
