/*
 * Renders message rows and opens each message's detail web page when a row is tapped. The adapter
 * has a single view type and hands each row's bean to its holder. In setItem the holder picks
 * icons and images from the bean's getLeixing code and keeps the bean, so that click can build the
 * page address and share data from it. Codes "1" and "3" open a report page with a time shifted
 * back from the message time; any other code opens a page keyed by the message id.
 */
package com.quanovia.quanovia.ui.msg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.data.bean.MsgItemBean;
import com.quanovia.quanovia.ui.web.WebActivity;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.DateUtil;
import com.quanovia.quanovia.util.FrescoUtil;
import com.quanovia.quanovia.util.IntentUtil;
import com.quanovia.quanovia.util.LongUtil;
import com.quanovia.quanovia.util.UIUtil;
import com.quanovia.quanovia.view.loadmore.BaseLoadMoreAdapter;
import com.quanovia.quanovia.view.loadmore.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MsgAdapter extends BaseLoadMoreAdapter<MsgItemBean> {
    /**
     * The list goes to the load-more base class, which supplies getItem and the row count.
     */
    public MsgAdapter(List<MsgItemBean> items) {
        super(items);
    }

    @Override
    public void myOnBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because myOnCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder h= (ViewHolder) holder;
        h.setItem(getItem(position));
    }

    @Override
    public BaseViewHolder myOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(UIUtil.inflate(R.layout.item_msg,parent));
    }

    @Override
    public int myGetItemViewType(int position) {
        // Every row uses the same layout, so there is one type, 0.
        return 0;
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.msg_image)
        SimpleDraweeView msgImage;
        @BindView(R.id.msg_title)
        TextView msgTitle;
        @BindView(R.id.msg_desc)
        TextView msgDesc;
        @BindView(R.id.msg_time)
        TextView msgTime;
        @BindView(R.id.msg_mark)
        ImageView msgMark;
        @BindView(R.id.msg_image_school_cover)
        SimpleDraweeView msgSchoolCover;
        /**
         * Set in setItem and read in click, so after a holder is recycled a tap acts on the bean
         * it currently shows.
         */
        MsgItemBean itemBean;
        private static final String DAY_DESC="日报";
        private static final String MONTH_DESC="月报";
        private static final String DAY_TITLE="老板，快查看昨天的日报吧";
        private static final String MONTH_TITLE="老板，快查看上个月的月报吧";
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setItem(MsgItemBean itemBean) {
            this.itemBean=itemBean;
            msgTitle.setText(itemBean.getTitle());
            msgDesc.setText(itemBean.getMiaoshu());
            // getAddtime is a string, so it is parsed to a long before being formatted as month,
            // day, hour and minute.
            msgTime.setText(DateUtil.formatMDHM(LongUtil.parseLong(itemBean.getAddtime())));

            // Code "1" gets the daily icon and bundled image, and code "2" gets the news icon. Any
            // other code, "3" included, falls to the monthly branch.
            if("1".equals(itemBean.getLeixing())){
                msgMark.setImageResource(R.drawable.ic_msg_daily);
                msgImage.setImageURI(FrescoUtil.getResImage(R.drawable.img_msg_day));
                // Every branch sets the cover's visibility because a recycled holder still shows
                // whatever the previous row left.
                msgSchoolCover.setVisibility(View.GONE);
            }else if("2".equals(itemBean.getLeixing())){
                msgMark.setImageResource(R.drawable.ic_msg_news);
                // Only a news message that has a photo shows the cover view and loads the photo
                // through FrescoUtil. Without a photo, it falls back to the bundled news image.
                if(!CheckEmptyUtil.isEmpty(itemBean.getPhoto())) {
                    msgSchoolCover.setVisibility(View.VISIBLE);
                    msgImage.setImageURI(FrescoUtil.getMsgPhoto(itemBean.getPhoto()));
                }else{
                    msgImage.setImageURI(FrescoUtil.getResImage(R.drawable.img_msg_news));
                    msgSchoolCover.setVisibility(View.GONE);
                }
            }else {
                msgMark.setImageResource(R.drawable.ic_msg_month);
                msgImage.setImageURI(FrescoUtil.getResImage(R.drawable.img_msg_month));
                msgSchoolCover.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.msg_holder)
        public void click(View v){
            String title="详情";
            String url;
            String shareTitle;
            String shareDesc;
            String shareImg;
            // Report time: one day before the message for daily reports, fifteen days before for monthly reports
            if("1".equals(itemBean.getLeixing())){
                // Example: an addtime of 1700086400 sends shijian=1700000000 and leixing=1.
                url="http://www.report-host.example/m/activity/app101/revenue/report.html?shanghuid="+itemBean.getShanghuid()+"&shijian="+(LongUtil.parseLong(itemBean.getAddtime())-86400l)+"&leixing=1";
                shareTitle=DAY_TITLE;
                shareDesc=DAY_DESC;
                // The share image is passed as the drawable's resource id written as decimal text,
                // not as an address.
                shareImg=String.valueOf(R.drawable.img_msg_day);
                IntentUtil.startActivity(v, WebActivity.getStartIntent(title,url,shareTitle,shareDesc,shareImg,true));
            }else if("3".equals(itemBean.getLeixing())){
                // Here a bean code of "3" is sent as leixing=2. 86400l*15 is 1296000, so an
                // addtime of 1701296000 sends shijian=1700000000. The l suffix keeps the product
                // in long arithmetic.
                url="http://www.report-host.example/m/activity/app101/revenue/report.html?shanghuid="+itemBean.getShanghuid()+"&shijian="+(LongUtil.parseLong(itemBean.getAddtime())-86400l*15)+"&leixing=2";
                shareTitle=MONTH_TITLE;
                shareDesc=MONTH_DESC;
                shareImg=String.valueOf(R.drawable.img_msg_month);
                IntentUtil.startActivity(v, WebActivity.getStartIntent(title,url,shareTitle,shareDesc,shareImg,true));
            }else {
                url="http://www.report-host.example/m/activity/app101/revenue/manager.html?id="+itemBean.getXinxiid();
                IntentUtil.startActivity(v, WebActivity.getStartIntent(title,url,"flag"));
            }
        }
    }
}
