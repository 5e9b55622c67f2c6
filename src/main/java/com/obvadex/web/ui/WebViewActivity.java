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

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import f.h.k.a.c;
import f.h.k.a.e_2;

@Route(path = "/web/webActivity")
public class WebViewActivity extends AppCompatActivity implements c {

  public WebActivityWebViewBinding binding;
  public e_2 helper;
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
    Drawable drawable = new ClipDrawable(new ColorDrawable(Color.BLUE), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    binding.progressBar.setProgressDrawable(drawable);
    binding.progressBar.setMinimumHeight(20);

    if (url.contains("authorization")) {
      boolean ret = url.contains("?");
      String mParam = f.h.d.k.c.a.a(ret);
      binding.webView.loadUrl(url + mParam);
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

    e_2.b builder = new e_2.b();
    builder.o(binding.webView, binding.errorView);
    builder.j(this);
    builder.m(false);
    builder.p(url);
    builder.n(binding.progressBar);
    builder.l(binding.loadingView);
    builder.k(this);
    helper = builder.i();
    initWebView();
  }


  @Override
  public void onDestroy() {
    if (helper != null) {
      helper.e(binding.webView);
    }
    super.onDestroy();
  }

  @Override
  public void a() {
  }

  @Override
  public void b(String title) {
    if (binding == null) {
      return;
    }
    if (this.title == null || (TextUtils.isEmpty(this.title))) {
      binding.titleBar.setTitle(title);
    }

  }
}
