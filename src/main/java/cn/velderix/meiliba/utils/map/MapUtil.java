/*
 * Opens a driving route in one of three map apps through ACTION_VIEW intents built from URI
 * strings. showMapSelect lists the apps in a dialog, checks the chosen package with the package
 * manager, and then either calls the matching open method or shows a toast if that app is missing.
 * Each open method adds start fields only when the start latitude is non-zero, then adds the
 * destination fields, and limits the intent to that app's package. The Baidu path first passes its
 * coordinates through gaoDeToBaidu. bdToGaoDe applies the opposite offsets and is not called from
 * this class.
 */
package cn.velderix.meiliba.utils.map;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.APP;

public class MapUtil {
    /**
     * These package names are used both for the install checks and for Intent.setPackage, so a
     * wrong value breaks both.
     */
    public final static String PN_GAODE_MAP = "com.autonavi.minimap";//高德包名
    public final static String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度包名
    public final static String PN_TENCENT_MAP = "com.tencent.map";//腾讯地图包名
    /**
     * Scales the coordinate inside the sine and cosine correction terms of the two coordinate
     * transforms.
     */
    public static final double PI = 3.14159265358979324;

    public static void showMapSelect(final Context context, final double destinationLat, final double destinationLng, final String name) {

        // The order of these labels must match the switch cases below: index 0 opens Gaode, 1
        // opens Tencent and 2 opens Baidu.
        final String[] items = {"高德地图", "腾讯地图", "百度地图"};
        new android.support.v7.app.AlertDialog.Builder(context).setTitle("选择地图")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0://高德
                                if (isGdMapInstalled()) {
                                    // A start latitude and longitude of 0 with a null source name
                                    // make the open method leave out the start section of the URI.
                                    MapUtil.openGaoDeNavi(context, 0, 0, null, destinationLat, destinationLng, name);
                                } else {
                                    ToastUtil.getInstance().showToast("尚未安装高德地图");
                                }
                                break;
                            case 1://腾讯
                                if (isTencentMapInstalled()) {
                                    MapUtil.openTencentMap(context, 0, 0, null, destinationLat, destinationLng, name);
                                } else {
                                    ToastUtil.getInstance().showToast("尚未安装腾讯地图");
                                }
                                break;
                            case 2://百度
                                if (isBaiduMapInstalled()) {
                                    MapUtil.openBaiDuNavi(context, 0, 0, null, destinationLat, destinationLng, name);
                                } else {
                                    ToastUtil.getInstance().showToast("尚未安装百度地图");
                                }
                                break;
                        }
                    }
                }).show();
    }

    /**
     * 判断是否安装了高德地图
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * 判断是否安装了百度地图
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * 判断是否安装了腾讯地图
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 判断地图是否安装
     */
    private static boolean isInstallPackage(String packageName) {
        // Other apps' data directories cannot be seen, so the package manager is asked.
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that becomes false. The application context is used, so no caller context is needed.
            APP.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 百度坐标转换成高德坐标
     *
     * @param bd_lat bd_lat
     * @param bd_lon bd_lon
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        // Removes fixed offsets of 0.0065 from the longitude and 0.006 from the latitude. It then
        // rebuilds the point from its radius z and angle theta, each with a small sine or cosine
        // correction.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        // Element 0 holds the x component, which comes from the longitude, and element 1 holds the
        // y component, both computed from z and theta.
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }


    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        double[] bd_lat_lon = new double[2];
        // Computes the radius and angle of the input pair and adds the small corrections. After
        // converting back, it adds 0.0065 to element 0 and 0.006 to element 1.
        double z = Math.sqrt(gg_lon * gg_lon + gg_lat * gg_lat) + 0.00002 * Math.sin(gg_lon * PI);
        double theta = Math.atan2(gg_lon, gg_lat) + 0.000003 * Math.cos(gg_lat * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * 使用高德地图路径规划
     *
     * @param context   上下文
     * @param sLat      start纬度
     * @param sLng      start经度
     * @param sourceApp 起点名称
     * @param dLat      终点纬度
     * @param dLng      终点经度
     * @param dName     终点名称
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sourceApp, double dLat, double dLng, String dName) {
        StringBuilder builder = new StringBuilder("amapuri://route/plan?sourceApplication=maxuslife");
        // A start latitude of exactly 0 means no start is given, so sname, slat and slon are left
        // out. showMapSelect always takes this path.
        if (sLat != 0) {
            builder.append("&sname=").append(sourceApp)
                    .append("&slat=").append(sLat)
                    .append("&slon=").append(sLng);
        }
        // Coordinates are appended through Java's double formatting, e.g. 31.2 and 121.5 give
        // "&dlat=31.2&dlon=121.5". dName is URI-encoded before it is appended.
        builder
                .append("&dlat=").append(dLat)
                .append("&dlon=").append(dLng)
                .append("&dname=").append(Uri.encode(dName))
                .append("&dev=0")
                .append("&t=0");

        // setPackage restricts the view intent to the Gaode app. startActivity is called without a
        // check, so callers check installation first, as showMapSelect does.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /**
     * 使用腾讯地图路径规划
     *
     * @param context   上下文
     * @param sLat      start纬度
     * @param sLng      start经度
     * @param sourceApp 起点名称
     * @param dLat      终点纬度
     * @param dLng      终点经度
     * @param dName     终点名称
     */
    public static void openTencentMap(Context context, double sLat, double sLng, String sourceApp, double dLat, double dLng, String dName) {
        StringBuilder builder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_TENCENT_MAP_REFERER");
        // Uses the same zero-latitude rule as the Gaode method. When a start is present, it is
        // written to fromcoord as "lat,lng".
        if (sLat != 0) {
            builder.append("&from=").append(sourceApp)
                    .append("&fromcoord=")
                    .append(sLat).append(",").append(sLng);
        }
        // For dLat 31.2 and dLng 121.5, this appends "&tocoord=31.2,121.5" after the encoded
        // destination name.
        builder
                .append("&to=").append(Uri.encode(dName))
                .append("&tocoord=").append(dLat).append(",").append(dLng);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /**
     * 使用百度地图路径规划
     *
     * @param context   上下文
     * @param sLat      start纬度
     * @param sLng      start经度
     * @param sourceApp 起点名称
     * @param dLatG     终点纬度
     * @param dLngG     终点经度
     * @param dName     终点名称
     */
    public static void openBaiDuNavi(Context context, double sLat, double sLng, String sourceApp, double dLatG, double dLngG, String dName) {
        // The destination coordinates pass through gaoDeToBaidu before the URI is built. Element 0
        // is then written as the latitude and element 1 as the longitude.
        double[] doubles = gaoDeToBaidu(dLatG, dLngG);
        double dlatBd = doubles[0];
        double dlngBd = doubles[1];

        StringBuilder builder = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (sLat != 0) {//假如起点是当前位置则不用赋值
            // The start is converted the same way as the destination, so both points in the URI go
            // through gaoDeToBaidu.
            double[] doublesS = gaoDeToBaidu(sLat, sLng);
            double slatBd = doublesS[0];
            double slngBd = doublesS[1];
            builder
                    .append("origin=latlng:")
                    .append(slatBd).append(",")
                    .append(slngBd).append("|name:").append(sourceApp);
        }
        // The destination is appended as "latlng:lat,lng|name:" followed by the URI-encoded name.
        builder
                .append("&destination=latlng:")
                .append(dlatBd).append(",")
                .append(dlngBd).append("|name:").append(Uri.encode(dName));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

}
