/*
 * Shows a staff performance ranking in a RecyclerView that mixes ranked staff rows with share
 * rows. Each item's own view type picks the row kind. Type 0 builds a StaffViewHolder on the
 * service row layout; any other type builds a StaffShareViewHolder whose button text depends on
 * whether the type is the week one. setItems stores the list together with a time range, and
 * binding passes that range to share rows, which combine it with the logged-in shop's data to
 * build a link and open a share dialog.
 */
package com.quanovia.quanovia.ui.main;

import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.StaffItemBean;
import com.quanovia.quanovia.data.db.LoginInfoDBHelper;
import com.quanovia.quanovia.data.model.LoginInfoModel;
import com.quanovia.quanovia.util.UIUtil;
import com.quanovia.quanovia.view.dialog.ShareDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class StaffAdapter extends RecyclerView.Adapter {

    /**
     * The values returned by getItemViewType come straight from StaffItemBean.getViewType, so
     * items must carry one of these.
     */
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_WEEK = 1;
    public static final int VIEW_TYPE_MONTH = 2;


    List<StaffItemBean> items = new ArrayList<>();

    /**
     * The range supplied with the latest list, handed to every share row when it is bound.
     */
    private long startTime;
    private long endTime;

    /**
     * list must be non-null because addAll is called on it directly; its elements are copied in
     * after the old ones are cleared.
     */
    public void setItems(List<StaffItemBean> list, long startTime, long endTime) {
        items.clear();
        items.addAll(list);

        this.startTime = startTime;
        this.endTime = endTime;

        // Rebinds every row, so share rows pick up the new range too.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_NORMAL, including an unexpected value, gets a share row;
        // the viewType is passed on so the button label can be chosen.
        return viewType == VIEW_TYPE_NORMAL
                ? new StaffViewHolder(UIUtil.inflate(R.layout.item_service, parent))
                : new StaffShareViewHolder(UIUtil.inflate(R.layout.item_staff_share, parent), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is re-read from the item, so the cast matches the holder that
        // onCreateViewHolder made for the same type.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            StaffViewHolder h = (StaffViewHolder) holder;
            h.setItem(items.get(position));
        } else {
            StaffShareViewHolder v = (StaffShareViewHolder) holder;
            // Share rows ignore their item's fields and only take the adapter's range.
            v.setTime(startTime, endTime);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, so the same position always maps to the same kind of row.
        return items.get(position).getViewType();
    }


    public static class StaffViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.service_logo)
        SimpleDraweeView serviceLogo;
        @BindView(R.id.service_title)
        TextView serviceTitle;
        @BindView(R.id.service_times)
        TextView serviceTimes;
        @BindView(R.id.service_percent)
        TextView servicePercent;
        @BindView(R.id.service_medal_ic)
        ImageView serviceMedalIc;
        @BindView(R.id.service_medal_text)
        TextView serviceMedalText;
        @BindView(R.id.service_card)
        ConstraintLayout serviceCard;

        public StaffViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rank and styling use getAdapterPosition, which counts share rows too; a staff item
         * placed after a share row at position 0 is styled as position 1, with the silver medal.
         */
        public void setItem(StaffItemBean bean) {
            setBackgroundAndColor();

            serviceMedalText.setText(String.valueOf((getAdapterPosition() + 1)));
            serviceTitle.setText(bean.getShanghunicheng());
            // Each line shows two values: the formatted count, two spaces, then the amount with a
            // fixed suffix.
            serviceTimes.setText(String.format("服务：%s次",bean.getFuwushu()) + "  " + bean.getYingyejine() + "元");
            servicePercent.setText(String.format("销售：%s次",bean.getXiaoshoushu()) + "  " + bean.getXiaoshoujine() + "元");

            // The photo address is the bean's getZhiyezhao value appended to a fixed base address.
            serviceLogo.setImageURI(Uri.parse("http://www.store-portal.example/photo/zhiyezhao/" + bean.getZhiyezhao()));
        }

        /**
         * 设置1，2，3的背景和金银钢的颜色
         */
        private void setBackgroundAndColor() {
            serviceMedalIc.setImageResource(getMedalResource());
            // The first three rows show only their medal; from the fourth on the one-based rank
            // text is shown, so position 3 shows "4".
            if (getAdapterPosition() < 3) {
                serviceMedalText.setVisibility(View.GONE);
            } else {
                serviceMedalText.setVisibility(View.VISIBLE);
            }
            // Both branches set all three colors and the card background, because reused holders
            // would otherwise keep the first row's white-on-top look.
            if (getAdapterPosition() == 0) {
                serviceTitle.setTextColor(UIUtil.getColor(R.color.text_white));
                serviceTimes.setTextColor(UIUtil.getColor(R.color.text_white));
                servicePercent.setTextColor(UIUtil.getColor(R.color.text_white));
                serviceCard.setBackgroundResource(R.drawable.bg_service_top);
            } else {
                serviceTitle.setTextColor(UIUtil.getColor(R.color.text_content_title));
                serviceTimes.setTextColor(UIUtil.getColor(R.color.text_content_title));
                servicePercent.setTextColor(UIUtil.getColor(R.color.text_content_title));
                serviceCard.setBackgroundResource(R.drawable.bg_service_white);
            }
        }

        /**
         * 获得金银铜这些圈圈
         */
        private int getMedalResource() {
            int medalResource;
            // Positions 0, 1 and 2 select gold, silver and copper.
            switch (getAdapterPosition()) {
                case 0:
                    medalResource = R.drawable.ic_service_gold;
                    break;
                case 1:
                    medalResource = R.drawable.ic_service_silver;
                    break;
                case 2:
                    medalResource = R.drawable.ic_service_copper;
                    break;
                default:
                    medalResource = UIUtil.getColor(R.color.translate);
                    break;
            }
            return medalResource;
        }
    }


    public static class StaffShareViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_share)
        Button share;

        /**
         * Filled by setTime on each bind and read when the button is clicked; both stay 0 until
         * then.
         */
        private long startTime;
        private long endTime;

        int viewType;

        public StaffShareViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;
            // VIEW_TYPE_WEEK gets the weekly label; VIEW_TYPE_MONTH and any other non-normal type
            // get the monthly one.
            if (viewType == VIEW_TYPE_WEEK) share.setText("分享本周排行");
            else share.setText("分享本月排行");
        }

        /**
         * The boxed parameters are unboxed on assignment; the adapter passes its primitive longs,
         * which are boxed on the way in.
         */
        public void setTime(Long startTime, Long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }


        @OnClick(R.id.staff_share)
        void share(View v) {

            // Login info is read from the local database at click time, so the link uses whichever
            // shop is current at that moment.
            LoginInfoModel loginInfoModel = LoginInfoDBHelper.newInstance().getLoginInfo();

            // The query carries the shop id and the bound start and end values; a range of 100 to
            // 200 gives kaishishijian=100&jieshushijian=200.
            String url = "http://www.store-portal.example/m/activity/revenue/clerkshare.html"
                    + "?shanghuid=" + loginInfoModel.getShopId() + "&kaishishijian="
                    + startTime + "&jieshushijian=" + endTime;

            // The title is a fixed string, the description puts the shop name before that same
            // text, and the image is the shop logo or cover.
            ShareDialog.Show(v.getContext(), "员工业绩排行", loginInfoModel.getShopName()+"员工业绩排行", url, getLogoOrCover(loginInfoModel));
        }

        /**
         * Returns the logo address when the shop logo is non-empty (TextUtils treats null as
         * empty); otherwise it returns the cover address, which is built even if the cover value
         * is empty.
         */
        public String getLogoOrCover(LoginInfoModel loginInfoModel) {
            return !TextUtils.isEmpty(loginInfoModel.getShopLogo()) ?
                    "http://www.store-portal.example/photo/shanghu/"
                            + loginInfoModel.getShopLogo() :
                    "http://www.store-portal.example/photo/shanghu/"
                            + loginInfoModel.getShopCover();
        }
    }
}
