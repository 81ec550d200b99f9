package cn.velderix.meiliba.activities.others.web;

import cn.velderix.meiliba.utils.web.UrlUtil;
import cn.velderix.meiliba.view.ShareBottomSheetDialogFragment;

/**
 * A web page of the app's own H5 pages under a toolbar with a share button; the page gets the
 * login in its URL.
 */
public class ShouyeWebActivity extends BaseWebActivity2 {

    private String mUrl;

    @Override
    protected String buildUrl(String url) {
        mUrl = url;
        return UrlUtil.addUserLoginInfo(url);
    }

    @Override
    protected void showShareDialog() {
        ShareBottomSheetDialogFragment.newInstance(mWebView.getTitle(), "", "", mUrl)
                .show(getSupportFragmentManager(), "ShareBottomSheetDialogFragment");
    }

    @Override
    protected String setTitle() {
        return "";
    }
}
