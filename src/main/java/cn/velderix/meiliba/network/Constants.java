/*
 * Holds the base addresses for API requests and for the https addresses that the server returns.
 */
package cn.velderix.meiliba.network;

public class Constants {

    /**
     * 现网请求地址
     */
    public static final String BASE_URL_JAVA = "https://mallnewapi.shop.example/mall/api/";

    /**
     * 现网返回的 https 请求地址
     */
    public static final String BASE_URL_NET = "https://api.shop.example";

}
