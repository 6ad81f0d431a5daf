/*
 * Shows the shop list for SelectDianpuActivity. Each row is a ChooseCompanyViewHolder filled from
 * one UserInfoItemBean's shop with its name, address and logo. A state icon marks the shop whose
 * id matches the saved login's shop id. Items and paging come from BaseLoadMoreAdapter, and this
 * class only creates and binds rows. A tap on a row passes the holder's adapter position to the
 * presenter's Click.
 */
package com.quanovia.quanovia.ui.selectdianpu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.UserInfoItemBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.model.LoginInfoModel;
import com.quanovia.quanovia.util.FrescoUtil;
import com.quanovia.quanovia.util.UIUtil;
import com.quanovia.quanovia.view.loadmore.BaseLoadMoreAdapter;
import com.quanovia.quanovia.view.loadmore.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SelectDianpuAdapter extends BaseLoadMoreAdapter<UserInfoItemBean> {

    SelectDianpuContract.Presenter presenter;

    public SelectDianpuAdapter(List<UserInfoItemBean> items, SelectDianpuContract.Presenter presenter) {
        super(items);
        this.presenter = presenter;
    }

    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        ChooseCompanyViewHolder vh = (ChooseCompanyViewHolder) holder;
        vh.setItem(getItem(position));
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseCompanyViewHolder(UIUtil.inflate(R.layout.item_choose_shop, parent), presenter);
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView reuses a holder only
     * for the same type, so a new holder, with its own login read, is made for each position.
     */
    @Override
    public int myGetItemViewType(int position) {
        return position;
    }

    public static class ChooseCompanyViewHolder extends BaseViewHolder {
        @BindView(R.id.choose_company_avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.choose_company_name)
        TextView name;
        @BindView(R.id.choose_company_location)
        TextView location;
        @BindView(R.id.iv_state)
        ImageView iv_state;
        UserInfoItemBean userInfo;
        SelectDianpuContract.Presenter presenter;
        LoginInfoModel loginInfo;

        public ChooseCompanyViewHolder(View itemView, SelectDianpuContract.Presenter presenter) {
            super(itemView);
            this.presenter = presenter;
            // The login is read once here, so a holder keeps marking the shop that was saved when
            // the holder was created.
            loginInfo = LoginInfoDBHelper.newInstance().getLoginInfo();
        }

        public void setItem(UserInfoItemBean userInfo) {
            this.userInfo = userInfo;
            name.setText(userInfo.getDianpu().getMingcheng());
            location.setText(userInfo.getDianpu().getDizhi());
            avatar.setImageURI(FrescoUtil.getShopLogoUri(userInfo.getDianpu().getLogo(),userInfo.getDianpu().getCover()));
            // equals is called on the row's id, so getId() must not be null. No saved login (the
            // first pick after a login) or a null login shop id only makes the check false.
            if (loginInfo != null && userInfo.getDianpu().getId().equals(loginInfo.getShopId())) {
                iv_state.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or
                // not they are marked.
                iv_state.setVisibility(View.INVISIBLE);
            }

        }

        @OnClick(R.id.choose_company_holder)
        void click(View v) {
            // getAdapterPosition gives the row's current place in the adapter, not the one from
            // bind time.
            presenter.Click(getAdapterPosition());
        }
    }
}
