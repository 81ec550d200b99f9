package cn.velderix.meiliba.mall;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.view.HenMeiWebView;

/**
 * 申请退款: the mall's refund page for one goods of an order, opened with the user's login and the
 * goods and order ids. The page files the refund itself and then tells the app through
 * DrawbackJavaScript ("android"), after which back leaves the page instead of going back to the
 * form.
 */
public class DrawbackWebActivity extends BaseActivity<BasePresenter> {

    public static final String TOKEN = "token";
    public static final String GOODS_ID = "goodsId";
    public static final String ORDER_ID = "orderId";
    public static final String USER_NAME = "userName";
    public static final String ORDER_EXT_ID = "orderExtId";
    private static final String PAGE = "https://api.shop.example/mlbApp/page/vue/index.html#/mall/drawback";

    HenMeiWebView web_view;
    ImageView iv_back;

    @Override
    protected int layoutRes() {
        return R.layout.activity_drawback_web;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_drawback_title);
        iv_back = findViewById(R.id.iv_back);
        web_view = findViewById(R.id.web_view);
        iv_back.setOnClickListener(v -> {
            if (web_view.canGoBack()) {
                web_view.goBack();
            } else {
                finish();
            }
        });
        web_view.addJavascriptInterface(new DrawbackJavaScript(), "android");
        web_view.loadUrl(PAGE + "?token=" + Uri.encode(getIntent().getStringExtra(TOKEN))
                + "&goodsId=" + Uri.encode(getIntent().getStringExtra(GOODS_ID))
                + "&orderId=" + Uri.encode(getIntent().getStringExtra(ORDER_ID))
                + "&userName=" + Uri.encode(getIntent().getStringExtra(USER_NAME))
                + "&orderExtId=" + Uri.encode(getIntent().getStringExtra(ORDER_EXT_ID)));
    }

    /** What the refund page calls. */
    class DrawbackJavaScript {

        /** The refund was filed: from now on back closes the page. */
        @JavascriptInterface
        public void drawbackSuccess() {
            runOnUiThread(new DrawbackSuccessRunnable(DrawbackWebActivity.this));
        }
    }
}
