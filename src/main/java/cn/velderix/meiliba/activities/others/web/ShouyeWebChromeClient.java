/*
 * A WebChromeClient that keeps a reference to its owning activity and overrides no callbacks.
 */
package cn.velderix.meiliba.activities.others.web;

import android.webkit.WebChromeClient;

class ShouyeWebChromeClient extends WebChromeClient {
    final ShouyeWebActivityNoToolBar activity;

    ShouyeWebChromeClient(ShouyeWebActivityNoToolBar activity) {
        super();
        this.activity = activity;
    }
}
