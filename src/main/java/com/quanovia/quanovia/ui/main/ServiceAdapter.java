/*
 * Shows a ranked list of service entries in a RecyclerView. The adapter keeps its own list, which
 * setItems replaces wholesale, and each bound row gets its bean through ServiceViewHolder.setItem.
 * The holder styles a row by its adapter position. The first three rows get medal icons, the first
 * row also gets a highlighted card with white text, and rows from the fourth on show their rank
 * number instead.
 */
package com.quanovia.quanovia.ui.main;

import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.ServiceItemBean;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.UIUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    /**
     * The passed list's elements are copied into this list, so adding to or removing from the
     * caller's list later does not change what is shown.
     */
    private List<ServiceItemBean> items = new ArrayList<>();

    public void setItems(List<ServiceItemBean> list) {
        // Clearing first means a null or empty argument leaves the adapter with zero rows instead
        // of keeping stale ones.
        items.clear();
        if (!CheckEmptyUtil.isEmpty(list))
            items.addAll(list);
        // This is a full refresh, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(UIUtil.inflate(R.layout.item_service, parent));
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // Position indexes straight into items, so it stays within the count returned by
        // getItemCount.
        holder.setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {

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

        public ServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Styling runs before the texts are set, and both read getAdapterPosition, so rank and
         * look follow the row's place in the list; for position 4 the medal text becomes "5" and
         * is visible.
         */
        public void setItem(ServiceItemBean bean) {
            setBackgroundAndColor();

            // The rank is one-based, so position 0 shows 1, though rows 0 to 2 hide this text.
            serviceMedalText.setText(String.valueOf((getAdapterPosition() + 1)));
            serviceTitle.setText(bean.getFuwumingcheng());
            serviceTimes.setText(String.format("服务次数：%s次", bean.getFuwushu()));
            servicePercent.setText(String.format("占比：%s", bean.getFuwushuzhanbi()));

            // The logo address is the bean's getPhoto value appended to a fixed base address, and
            // the image view loads it from that URI.
            serviceLogo.setImageURI(Uri.parse("http://www.store-portal.example/photo/fuwu/" + bean.getPhoto()));
        }

        /**
         * 设置1，2，3的背景和金银钢的颜色
         */
        private void setBackgroundAndColor() {
            serviceMedalIc.setImageResource(getMedalResource());
            // The top three rows hide the number because the medal icon already marks their rank.
            if (getAdapterPosition() < 3) {
                serviceMedalText.setVisibility(View.GONE);
            } else {
                serviceMedalText.setVisibility(View.VISIBLE);
            }
            // Only the first row gets the top background and white text. Every other row is reset
            // to the title color and the white card, which matters because holders are reused
            // across positions.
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
            // Positions 0, 1 and 2 map to the gold, silver and copper drawables in that order.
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

}
