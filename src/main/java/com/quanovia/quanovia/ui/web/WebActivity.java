/*
 * Shows a web page on an in-app browser screen with a toolbar title, a back button and an optional
 * share button. A caller builds the launching intent with one of the two getStartIntent overloads.
 * create reads those extras into fields, configures the WebView and loads the URL. Links with http
 * or https schemes stay in the WebView, and other schemes go to the system. The share button
 * reuses the stored URL and share fields to open ShareDialog, and back presses walk the page
 * history before leaving.
 */
package com.quanovia.quanovia.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanovia.quanovia.R;
import com.quanovia.quanovia.base.BaseTranslateActivity;
import com.quanovia.quanovia.custom.view.ToolbarSpaceView;
import com.quanovia.quanovia.util.CheckEmptyUtil;
import com.quanovia.quanovia.util.IntegerUtil;
import com.quanovia.quanovia.util.IntentUtil;
import com.quanovia.quanovia.view.dialog.ShareDialog;

public class WebActivity extends BaseTranslateActivity<WebPresenter> implements WebContract.WebView {
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String FLAG = "flag";
    public static final String SHARE_TITLE = "sharetitle";
    public static final String SHARE_DESC = "shareDesc";
    public static final String SHARE_IMG = "shareimg";
    public static final String LOCAL_IMG = "local";
    String flag="";
    String shareImg;
    String shareDesc;
    String shareTitle;
    boolean localImg;

    /**
     * Builds the intent for a shareable page; it leaves FLAG unset, so flag reads as null in
     * create.
     */
    public static Intent getStartIntent(String title,String url,String sharetitle,String shareDesc,String shareImg,boolean localImg) {
        Intent intent = IntentUtil.getIntent(WebActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(SHARE_TITLE, sharetitle);
        intent.putExtra(SHARE_DESC, shareDesc);
        intent.putExtra(SHARE_IMG, shareImg);
        intent.putExtra(LOCAL_IMG,localImg);
        return intent;
    }

    /**
     * Builds the intent for a page tagged with a flag; the share extras stay unset, so shareTitle,
     * shareDesc and shareImg read as null and localImg as false.
     */
    public static Intent getStartIntent(String title,String url,String flag) {
        Intent intent = IntentUtil.getIntent(WebActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(FLAG,flag);
        return intent;
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon_left)
    ImageView toolbarIconLeft;
    @BindView(R.id.toolbar_icon_right)
    ImageView toolbarIconRight;
    @BindView(R.id.toolbar_space)
    ToolbarSpaceView toolbarSpace;

    @BindView(R.id.web)
    WebView web;

    @Override
    public int provideContentView() {
        return R.layout.activity_web;
    }

    @Override
    public void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        shareTitle = getIntent().getStringExtra(SHARE_TITLE);
        shareDesc = getIntent().getStringExtra(SHARE_DESC);
        shareImg = getIntent().getStringExtra(SHARE_IMG);
        url = getIntent().getStringExtra(KEY_URL);
        localImg = getIntent().getBooleanExtra(LOCAL_IMG,false);
        flag = getIntent().getStringExtra(FLAG);
        // The share icon is set only when CheckEmptyUtil reports the flag empty; with a non-empty
        // flag the right icon keeps what the layout gives it, while its click handler stays bound.
        if (CheckEmptyUtil.isEmpty(flag)) {
            toolbarIconRight.setImageResource(R.drawable.ic_toolbar_share);
        }
        web.setWebChromeClient(new WebChromeClient());
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme other than http or https is handed to the system as a VIEW intent,
                // and returning true stops the WebView from loading it itself; returning false
                // lets http and https pages load in place.
                if (url == null || (!url.startsWith("http:") && !url.startsWith("https:"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // startActivity runs on the view's context rather than on this activity
                        // directly, so the intent carries NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP,
// 会导致crash)
                    }
                    return true;
                }
                return false;

            }
        });
        WebSettings webSettings = web.getSettings();
        // JavaScript and DOM storage are switched on so pages that rely on scripts and
        // localStorage work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21; compatibility mode lets an https page load
        // some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        web.loadUrl(getIntent().getStringExtra(KEY_URL));

    }

    @Override
    protected void onDestroy() {
        // The WebView is emptied and destroyed here, so it must not be used after this point.
        web.removeAllViews();
        web.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the screen only when no history is
        // left.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setPresenter(WebContract.Presenter presenter) {

    }

    @Override
    public WebPresenter getPresenter() {
        return null;
    }
    @OnClick(R.id.toolbar_icon_left)
    @Override
    public void clickBack(View view) {
        finish();
    }

    /**
     * Set in create from the KEY_URL extra and read by clickRight to build the shared link.
     */
    String url;

    @OnClick(R.id.toolbar_icon_right)
    @Override
    public void clickRight(View view) {
        // With localImg true, the image extra is parsed to an int and sent to the int overload of
        // ShareDialog.Show; otherwise the string is passed as it is. The link gets share=yes
        // appended, so a url ending in ?id=3 is shared ending in ?id=3&share=yes.
        if(localImg){
            ShareDialog.Show(view.getContext(),shareTitle,shareDesc,url+"&share=yes", IntegerUtil.parseInt(shareImg));
        }else{
            ShareDialog.Show(view.getContext(),shareTitle,shareDesc,url+"&share=yes",shareImg);
        }
    }
}
