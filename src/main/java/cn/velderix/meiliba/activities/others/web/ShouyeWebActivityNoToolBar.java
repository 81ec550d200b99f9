package cn.velderix.meiliba.activities.others.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.utils.web.UrlUtil;

/**
 * A web page of the app's own H5 pages without the toolbar; the page gets the login in its URL.
 */
public class ShouyeWebActivityNoToolBar extends BaseWebActivityNoToolBar {

    @Override
    protected String buildUrl(String url) {
        return UrlUtil.addUserLoginInfo(url);
    }

    @Override
    protected void setTitle(TextView title) {
        title.setText("");
    }

    @Override
    protected void setShare(ImageView share) {
        share.setVisibility(View.GONE);
    }
}
