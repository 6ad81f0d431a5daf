/*
 * Shows a shop's mobile micro-site screen: a transparent toolbar with back and share icons, the
 * shop logo or cover, its QR code image, its name and an underlined save link. Text and image URLs
 * come from MicroPresenter, which reads them from stored login info. The activity forwards clicks
 * to the presenter and shows the progress dialog and toasts the presenter asks for while the QR
 * image is saved to the device.
 */
package com.quanovia.quanovia.ui.micro;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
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
import com.quanovia.quanovia.util.ToastUtil;
import com.quanovia.quanovia.view.dialog.NormalProgressDialog;
import com.quanovia.quanovia.view.dialog.ShareDialog;
import com.facebook.drawee.view.SimpleDraweeView;

public class MicroActivity extends BaseTranslateActivity<MicroPresenter>
        implements MicroContract.MicroView {

    /*
    工具栏,
     */
    @BindView(R.id.micro_toolbar)
    View toolbar;
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;

    @BindView(R.id.micro_logo)
    SimpleDraweeView microLogo;
    @BindView(R.id.micro_divider_logo)
    ImageView microDividerLogo;
    @BindView(R.id.micro_qr)
    SimpleDraweeView microQr;
    @BindView(R.id.micro_tips1)
    TextView microTips1;
    @BindView(R.id.micro_tips2)
    TextView microTips2;
    @BindView(R.id.micro_save)
    TextView microSave;
    @BindView(R.id.micro_shop_name)
    TextView shopName;

    /**
     * Created on the first showSavingDialog and reused for later saves; it stays null until then,
     * which dismissSavingDialog checks.
     */
    NormalProgressDialog savingDialog;

    @Override
    public int provideContentView() {
        return R.layout.activity_micro;
    }

    @Override
    public void setPresenter(MicroContract.Presenter presenter) {
        /*
        do nothing
         */
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("手机微站");
        // mutate() gives this toolbar its own drawable state, so alpha 0 makes only this toolbar's
        // background transparent and leaves other views that share the drawable resource
        // unchanged.
        toolbar.getBackground().mutate().setAlpha(0);
        toolbarIconRight.setImageResource(R.drawable.ic_toolbar_share);
        // Fresco loads both images from URLs built by the presenter; the logo slot falls back to
        // the cover when the shop has no logo.
        microLogo.setImageURI(Uri.parse(presenter.getLogoOrCover()));
        microQr.setImageURI(Uri.parse(presenter.getQR()));
        shopName.setText(presenter.getShopName());
        // setFlags replaces the paint's whole flag set, so anti-aliasing is listed again next to
        // underline to keep the text smooth.
        microSave.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public MicroPresenter getPresenter() {
        // Returns a new presenter bound to this view on every call.
        return new MicroPresenter(this);
    }

    @OnClick(R.id.toolbar_icon_left)
    @Override
    public void clickBack(View v) {
        finish();
    }

    @OnClick(R.id.toolbar_icon_right)
    @Override
    public void clickShare(View v) {
        // Shares the shop name, description and share link, with the logo or cover URL as the
        // image.
        ShareDialog.Show(this, presenter.getShopName(), presenter.getShopDesc(), presenter
                .getShareUrl(), presenter.getLogoOrCover());
    }

    @OnClick(R.id.micro_save)
    @Override
    public void clickSaveQR(View v) {
        // The presenter runs the save and reports back through showSavingDialog,
        // dismissSavingDialog and the two toast methods.
        presenter.saveQRToLocal();
    }

    @Override
    public Context getContext() {
        // The presenter uses this context for the Fresco fetch, the content resolver and the
        // media-scan broadcast.
        return MicroActivity.this;
    }

    @Override
    public void showSavingDialog() {
        if (savingDialog == null)
            savingDialog = NormalProgressDialog.newInstance("正在保存二维码,请稍候...");
        savingDialog.showDialog(getFragmentManager(), "dialog");
    }

    @Override
    public void dismissSavingDialog() {
        // dismissAllowingStateLoss does not throw when the result arrives after the activity's
        // state was saved, for example when the user leaves mid-download; nothing happens if the
        // dialog was never shown.
        if (savingDialog != null)
            savingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showSaveFailedToast() {
        // runOnUiThread runs the toast at once when already on the main thread and posts it
        // otherwise, so callers may invoke these methods from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast("二维码保存失败");
            }
        });
    }

    @Override
    public void showSaveSucceedToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast("二维码保存成功");
            }
        });
    }
}
