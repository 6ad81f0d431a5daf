/*
 * Fragment that shows the service ranking. It supplies its title, layout and a ServicePresenter to
 * BaseChartFragment and sets up a vertical list with a ServiceAdapter once the view exists. Each
 * list the presenter delivers is handed to that adapter.
 */
package com.quanovia.quanovia.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.ServiceItemBean;

import java.util.List;

public class ServiceFragment extends BaseChartFragment<ServicePresenter> implements ServiceView {

    @BindView(R.id.service_rv)
    RecyclerView serviceRv;

    /**
     * Created in onViewCreated, so setAnalyze must not be called before the view is created.
     */
    ServiceAdapter serviceAdapter;


    @Override
    public String provideToolbarTitle() {
        return "项目热度";
    }

    @Override
    public int provideContentView() {
        return R.layout.fragment_service;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made each time the view is created, so data pushed earlier is not
        // carried over.
        serviceAdapter = new ServiceAdapter();
        serviceRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        serviceRv.setAdapter(serviceAdapter);
    }

    @Override
    public ServicePresenter providePresenter() {
        return new ServicePresenter(this);
    }

    @Override
    public void setAnalyze(List<ServiceItemBean> list) {
        // Null or empty lists clear the rows, because ServiceAdapter.setItems handles both cases.
        serviceAdapter.setItems(list);
    }
}
