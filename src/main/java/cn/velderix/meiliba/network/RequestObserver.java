/*
 * Base observer for API calls. It maps any failure to a readable log message, pulls the code and
 * key out of server errors, and passes each failure to three onFailure callbacks. The constructors
 * chain down to the four-argument one, which by default shows the loading dialog and uses
 * LoadingDialog as its class. An expired-token ApiException posts an EventBus message instead of
 * adding error text.
 */
package cn.velderix.meiliba.network;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ParseException;

import cn.velderix.librarynetwork.dialog.BaseLoadingDialog;
import cn.velderix.librarynetwork.observer.BaseRequestObserver;
import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.network.dialog.LoadingDialog;
import cn.velderix.meiliba.network.exceptions.ApiException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * http请求观察者
 */
public abstract class RequestObserver<T> extends BaseRequestObserver<T> {

    /**
     * Cancelable defaults to true here, and the chain then continues with showLoading set to true.
     */
    protected RequestObserver(Context context) {
        this(context, true);
    }

    protected RequestObserver(Context context, boolean isCancelable) {
        this(context, true, isCancelable);
    }

    /**
     * Resolves to the (context, isCancelable, cls) overload, so the dialog is both shown and
     * cancelable.
     */
    protected RequestObserver(Context context, Class<? extends BaseLoadingDialog> cls) {
        this(context, true, cls);
    }

    protected RequestObserver(Context context, boolean showLoading, boolean isCancelable) {
        this(context, showLoading, isCancelable, LoadingDialog.class);
    }

    protected RequestObserver(Context context, boolean isCancelable, Class<? extends BaseLoadingDialog> cls) {
        this(context, true, isCancelable, cls);
    }

    protected RequestObserver(Context context, boolean showLoading, boolean isCancelable, Class<? extends BaseLoadingDialog> cls) {
        super(context, showLoading, isCancelable, cls);
    }

    @Override
    protected void onBaseError(Throwable e) {
        super.onBaseError(e);

        // The message is built only for the log lines below; the callbacks receive the throwable,
        // code and key instead.
        StringBuffer errorMsg = new StringBuffer();
        // These stay 0 and empty unless the failure is an ApiException.
        int code = 0;
        String key = "";
        if (e instanceof android.accounts.NetworkErrorException
                || e instanceof java.net.UnknownHostException
                || e instanceof ConnectException) {
            errorMsg.append("网络异常");
        } else if (e instanceof java.net.SocketTimeoutException
                || e instanceof InterruptedIOException
                || e instanceof TimeoutException) {
            errorMsg.append("请求超时");
        } else if (e instanceof JsonSyntaxException) {
            errorMsg.append("类型转化错误");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg.append("解析错误");
        } else if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            code = exception.getErrorCode();
            key = exception.getErrorKey();
            // An expired token posts event 22 and leaves the message empty.
            if (exception.checkToken()) {
                EventBus.getDefault().post(new EventBusMsgBase<>(22, "您的账号已被登录！"));
            } else {
                errorMsg.append(e.getMessage());
            }
        } else {
            errorMsg.append(e.getMessage());
        }

        LogUtil.e("onBaseError: Throwable=" + e.getMessage());
        LogUtil.e("onBaseError: " + errorMsg.toString());

        // All three overloads run in this order on every failure, so a subclass can override
        // whichever signature it needs.
        onFailure(e, code, key);
        onFailure(e, code);
        onFailure(e, key);
    }
}
