/*
 * Shows the shop's account balance. On creation it titles the toolbar and asks its presenter to
 * load the balance. The presenter answers through setBalance with SMS and card counts, or through
 * showErrorToast on failure, and the left toolbar icon closes the screen.
 */
package com.quanovia.quanovia.ui.balance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.data.bean.BalanceObjBean;
import com.quanovia.quanovia.util.ToastUtil;

public class BalanceActivity extends BaseTranslateActivity<BalancePresenter> implements BalanceContract.BalanceView {
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.balance_sms)
    TextView balanceSms;
    @BindView(R.id.balance_cards)
    TextView balanceCards;

    @Override
    public void setPresenter(BalanceContract.Presenter presenter) {

    }

    @Override
    public int provideContentView() {
        return R.layout.activity_balance;
    }

    @Override
    public void create(@Nullable Bundle saveInstanceState) {
        toolbarTitle.setText("账户余额");
        // Starts the network request; the result comes back asynchronously through setBalance or
        // showErrorToast.
        presenter.getBalance();
    }

    @Override
    public BalancePresenter getPresenter() {
        // Builds a fresh presenter bound to this view on each call.
        return new BalancePresenter(this);
    }

    @Override
    @OnClick(R.id.toolbar_icon_left)
    public void clickBack(View view) {
        finish();
    }

    @Override
    public void setBalance(BalanceObjBean bean) {
        // Counts are shown with a unit suffix, e.g. 12 becomes "12 条".
        balanceSms.setText(bean.getDuanxinshuliang() + " 条");
        balanceCards.setText(bean.getJicikashuliang() + " 张");
    }

    @Override
    public void showErrorToast() {
        ToastUtil.showShortToast("网络连接出错，请稍候重试");
    }
}
