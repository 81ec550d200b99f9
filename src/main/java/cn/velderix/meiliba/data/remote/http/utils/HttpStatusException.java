/*
 * Turns an HTTP status code into an exception that carries a short Chinese message for the user.
 * The constructor is private, so getExceptionByCode is the only way to make one, and the factory
 * returns it typed as Throwable.
 */
package cn.velderix.meiliba.data.remote.http.utils;

/**
 * 非 2xx 的 HTTP 响应对应的异常，message 是给用户看的中文提示
 */
public class HttpStatusException extends Exception {

    private HttpStatusException(int code, String message) {
        // Adds the code in parentheses, so two codes that share a fallback text, such as 501 and
        // 505, still give different messages.
        super(message + "(" + code + ")");
    }

    /**
     * Maps an HTTP status code to an exception whose message ends with the code, e.g. 404 gives
     * "请求的地址不存在(404)".
     */
    public static Throwable getExceptionByCode(int code) {
        String message;
        switch (code) {
            case 400:
                message = "请求参数错误";
                break;
            case 401:
                message = "未授权，请重新登录";
                break;
            case 403:
                message = "服务器拒绝访问";
                break;
            case 404:
                message = "请求的地址不存在";
                break;
            case 405:
                message = "请求方法不被允许";
                break;
            case 408:
                message = "请求超时";
                break;
            case 500:
                message = "服务器内部错误";
                break;
            case 502:
                message = "网关错误";
                break;
            case 503:
                message = "服务暂不可用";
                break;
            case 504:
                message = "网关超时";
                break;
            default:
                // Codes without their own case fall back by range: 501 gives 服务器异常(501), 429 gives
                // 请求失败(429), and any code below 400, such as 302 or 0, gives 网络异常.
                if (code >= 500) {
                    message = "服务器异常";
                } else if (code >= 400) {
                    message = "请求失败";
                } else {
                    message = "网络异常";
                }
                break;
        }
        return new HttpStatusException(code, message);
    }
}
