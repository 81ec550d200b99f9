/*
 * Lists the shops of the user's city, using the location in CacheData, and lets the user pick one.
 * What a pick does depends on how the screen was opened. If started for a result, it returns the
 * shop's id and name, and also the service data with the shop filled in when that data was passed.
 * If started with service data but not for a result, it opens that service at the picked shop. The
 * screen closes after every pick. Each successful load replaces the whole list, and the empty view
 * shows only when no shops came back.
 */
package cn.velderix.meiliba.activities.yueba.findshop;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceDetailIntentData;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * The shops of the city nearest first. Started for a result it hands the picked shop back; started
 * with a service (IntentHandler.goBespeakFindShop) it opens that service to reserve at the shop.
 */
public class FindShopActivity extends BaseActivity<BasePresenter> {

    /**
     * The service to reserve (ServiceDetailIntentData); handed back with the shop filled in.
     */
    public static final String EXTRA_DATA = "data";
    /**
     * The picked shop's id and name, for callers without a service.
     */
    public static final String EXTRA_SHOP_ID = "shopId";
    /**
     * Result key for the picked shop's name, set beside EXTRA_SHOP_ID.
     */
    public static final String EXTRA_SHOP_NAME = "shopName";

    /**
     * Read by the inner ShopAdapter; replaced in full by each successful load.
     */
    private final List<YueBaFindShop> mShops = new ArrayList<>();
    private RecyclerView mRvShops;
    private TextView mTvEmpty;

    @Override
    protected int layoutRes() {
        return R.layout.activity_find_shop;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "选择门店");
        mRvShops = findViewById(R.id.rv_shops);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRvShops.setLayoutManager(new LinearLayoutManager(this));
        mRvShops.setAdapter(new ShopAdapter());
        loadShops();
    }

    private void loadShops() {
        ShouYeCityInfo city = LocalDataSource.getmInstance().getCityByCode(SPUtils.getInstance().getStringValue("location_city_code"));
        // With no saved city match, an empty city code is sent.
        String cityCode = city == null ? "" : city.getCl_Code();
        // The city code, latitude, longitude and two fixed string arguments are passed as they
        // stand; only onSuccess is handled here.
        BaseNetModel.get().getYueBaApi().getFindShopList(cityCode, CacheData.getInstance().getLat(),
                CacheData.getInstance().getLng(), "20", "1", new RequestObserver<List<YueBaFindShop>>(this) {
                    @Override
                    public void onSuccess(List<YueBaFindShop> shops) {
                        // Clearing before adding keeps a repeated load from listing shops twice.
                        mShops.clear();
                        mShops.addAll(shops);
                        mRvShops.getAdapter().notifyDataSetChanged();
                        // The empty view follows the list after each load, so a non-empty result
                        // hides it again.
                        mTvEmpty.setVisibility(mShops.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void onShopPicked(YueBaFindShop shop) {
        // Null when the caller passed no service data; both branches below check for that.
        ServiceDetailIntentData data = (ServiceDetailIntentData) getIntent().getSerializableExtra(EXTRA_DATA);
        String shopId = String.valueOf(shop.getId());
        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult, so this is how the two uses are told apart.
        if (getCallingActivity() != null) {
            Intent result = new Intent()
                    .putExtra(EXTRA_SHOP_ID, shopId)
                    .putExtra(EXTRA_SHOP_NAME, shop.getCl_Name());
            if (data != null) {
                // The shop's opening hours go in with its id and name, so the returned service
                // data carries them too.
                result.putExtra(EXTRA_DATA, data.withShop(shopId, shop.getCl_Name(), shop.getCl_BeginTime(), shop.getCl_EndTime()));
            }
            setResult(RESULT_OK, result);
        } else if (data != null) {
            IntentHandler.goServiceDetail(this, data.getCityCode(), data.getId(), shopId, shop.getCl_Name(),
                    data.getEmpId(), data.getEmpName(), shop.getCl_BeginTime(), shop.getCl_EndTime());
        }
        // Runs in every case, including when there is no caller for a result and no service data,
        // where picking just closes the screen.
        finish();
    }

    /**
     * Not static, so it can read mShops and call getString and onShopPicked on the activity.
     */
    private class ShopAdapter extends RecyclerView.Adapter<ShopHolder> {

        @Override
        public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_shop, parent, false));
        }

        @Override
        public void onBindViewHolder(ShopHolder holder, int position) {
            final YueBaFindShop shop = mShops.get(position);
            holder.tvName.setText(shop.getCl_Name());
            // Distance is formatted through string_km using cl_JLValue as it comes from the
            // server.
            holder.tvDistance.setText(getString(R.string.string_km, shop.getCl_JLValue()));
            holder.tvAddress.setText(shop.getCl_Address());
            holder.tvTime.setText(getString(R.string.yueba_shop_hours, shop.getCl_BeginTime(), shop.getCl_EndTime()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShopPicked(shop);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mShops.size();
        }
    }

    private static class ShopHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDistance;
        final TextView tvAddress;
        final TextView tvTime;

        ShopHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_shop_name);
            tvDistance = itemView.findViewById(R.id.tv_shop_distance);
            tvAddress = itemView.findViewById(R.id.tv_shop_address);
            tvTime = itemView.findViewById(R.id.tv_shop_time);
        }
    }
}
