/*
 * Carries the service id, city, shop, beautician and shop hours from the launching Intent's string
 * extras into a Serializable value. The shop finder receives this value and sends it back. from
 * reads each extra under its key constant, and withShop makes a copy that swaps in only the shop
 * fields. proName is outside the constructor and from, so it stays null until setProName is
 * called. withShop carries it over.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.content.Intent;

import java.io.Serializable;

/**
 * What the service detail screen is opened with (IntentHandler.goServiceDetail): the service id
 * and, when known, the shop and beautician to reserve with. It travels to the shop finder and back
 * as a Serializable extra.
 */
public class ServiceDetailIntentData implements Serializable {

    /**
     * Extra keys that both the launching Intent and from must use; renaming one breaks the match
     * between them.
     */
    public static final String CITY_CODE = "cityCode";
    public static final String ID = "id";
    public static final String SHOP_ID = "shopId";
    public static final String SHOP_NAME = "shopName";
    public static final String EMP_ID = "empId";
    public static final String EMP_NAME = "empName";
    public static final String SHOP_BEGIN_TIME = "shopBeginTime";
    public static final String SHOP_END_TIME = "shopEndTime";

    private String cityCode;
    private String id;
    private String shopId;
    private String shopName;
    private String empId;
    private String empName;
    private String shopBeginTime;
    private String shopEndTime;
    /**
     * The service name used in the reservation message; it is never read from an Intent and is
     * only set through setProName.
     */
    private String proName;

    public ServiceDetailIntentData(String cityCode, String id, String shopId, String shopName, String empId,
                                   String empName, String shopBeginTime, String shopEndTime) {
        this.cityCode = cityCode;
        this.id = id;
        this.shopId = shopId;
        this.shopName = shopName;
        this.empId = empId;
        this.empName = empName;
        this.shopBeginTime = shopBeginTime;
        this.shopEndTime = shopEndTime;
    }

    public static ServiceDetailIntentData from(Intent intent) {
        // An extra missing from the Intent leaves its field null; later, the booking URL's encode
        // turns such a null into an empty parameter.
        return new ServiceDetailIntentData(intent.getStringExtra(CITY_CODE), intent.getStringExtra(ID),
                intent.getStringExtra(SHOP_ID), intent.getStringExtra(SHOP_NAME), intent.getStringExtra(EMP_ID),
                intent.getStringExtra(EMP_NAME), intent.getStringExtra(SHOP_BEGIN_TIME),
                intent.getStringExtra(SHOP_END_TIME));
    }

    /**
     * The same service at another shop, as the shop finder hands it back.
     */
    public ServiceDetailIntentData withShop(String shopId, String shopName, String shopBeginTime, String shopEndTime) {
        // City, service id and beautician are kept, the four shop fields are replaced, and the
        // result is a new object, so the original is never changed.
        ServiceDetailIntentData data = new ServiceDetailIntentData(cityCode, id, shopId, shopName, empId, empName,
                shopBeginTime, shopEndTime);
        data.setProName(proName);
        return data;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getShopBeginTime() {
        return shopBeginTime;
    }

    public String getShopEndTime() {
        return shopEndTime;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }
}
