/*
 * Shows a web page in a WebView for the /web/webActivity route, with a title bar, a progress bar
 * and back navigation through page history. onCreate binds the layout, then injects url, title,
 * mOpenType and mActionId from the intent. It then builds a WebViewHelper with the views and this
 * activity as callback, and finally calls initWebView to style the bars and load the page.
 * Injection must come before the builder and initWebView, since both read url.
 */
package com.obvadex.web.ui;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.web.R;
import com.obvadex.web.databinding.WebActivityWebViewBinding;
import com.obvadex.web.helper.AuthorizationParams;
import com.obvadex.web.helper.WebViewCallback;
import com.obvadex.web.helper.WebViewHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/web/webActivity")
public class WebViewActivity extends AppCompatActivity implements WebViewCallback {

  public WebActivityWebViewBinding binding;
  public WebViewHelper helper;
  @Autowired
  public String url = "";
  @Autowired
  public String title;
  @Autowired
  public int mOpenType;
  @Autowired
  public int mActionId;

  /**
   * 初始化 WebView
   */
  public void initWebView() {
    ImmersionBar mImmersionBar = ImmersionBar.with(this);
    mImmersionBar.statusBarColor(R.color.web_white);
    mImmersionBar.navigationBarColor(R.color.web_black);
    mImmersionBar.fitsSystemWindows(true);
    mImmersionBar.statusBarDarkFont(true);
    mImmersionBar.init();

    binding.webView.getSettings().setSupportMultipleWindows(false);
    binding.progressBar.setIndeterminate(false);
    binding.progressBar.setIndeterminateDrawable(getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
    // Blue fill clipped from the left edge; the progress bar sets the clip level, so the visible
    // width follows progress.
    Drawable drawable = new ClipDrawable(new ColorDrawable(Color.BLUE), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    binding.progressBar.setProgressDrawable(drawable);
    binding.progressBar.setMinimumHeight(20);

    // Any url containing authorization gets extra query parameters; hasQuery tells
    // AuthorizationParams.build whether the url already has a question mark.
    if (url.contains("authorization")) {
      boolean hasQuery = url.contains("?");
      String params = AuthorizationParams.build(hasQuery);
      binding.webView.loadUrl(url + params);
    } else {
      binding.webView.loadUrl(url);
    }

    binding.titleBar.setTitle(title);
    binding.titleBar.setBackOnClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Back steps through the WebView history first and only finishes the activity when no earlier
    // page remains.
    if (binding.webView.canGoBack()) {
      binding.webView.goBack();
    } else {
      finish();
    }

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.web_activity_web_view);
    ARouter.getInstance().inject(this);

    WebViewHelper.Builder builder = new WebViewHelper.Builder();
    builder.setWebView(binding.webView, binding.errorView);
    builder.setActivity(this);
    builder.setCache(false);
    builder.setUrl(url);
    builder.setProgressBar(binding.progressBar);
    builder.setLoadingView(binding.loadingView);
    builder.setCallback(this);
    helper = builder.build();
    initWebView();
  }


  @Override
  public void onDestroy() {
    if (helper != null) {
      helper.destroy(binding.webView);
    }
    super.onDestroy();
  }

  @Override
  public void onPageFinished() {
  }

  @Override
  public void onReceivedTitle(String title) {
    // Ignored while binding is not yet set, so an early callback cannot cause a
    // NullPointerException.
    if (binding == null) {
      return;
    }
    // Page titles fill the bar only when no title came in through the intent; an injected title
    // always wins.
    if (this.title == null || (TextUtils.isEmpty(this.title))) {
      binding.titleBar.setTitle(title);
    }

  }
}
