// Stand-in for the Tingyun (networkbench) agent: instrumented WebViewClient; behaves as a plain WebViewClient.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
