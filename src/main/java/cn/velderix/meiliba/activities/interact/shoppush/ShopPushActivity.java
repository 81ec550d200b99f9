package cn.velderix.meiliba.activities.interact.shoppush;

import cn.velderix.meiliba.activities.BaseMVPActivity;
import cn.velderix.meiliba.data.model.HuDong;

/**
 * Hosts ShopPushFragment: what a followed shop pushed to the user, for the concern handed over by
 * the interaction list.
 */
public class ShopPushActivity extends BaseMVPActivity<ShopPushContract.Presenter, ShopPushFragment> {

    public static final String CONCERN = "concern";

    @Override
    protected ShopPushContract.Presenter createPresenter(ShopPushFragment view) {
        HuDong.Concern concern = getIntent().getParcelableExtra(CONCERN);
        return new ShopPushPresenter(view, getDataRepository(), concern);
    }

    @Override
    protected ShopPushFragment createView() {
        return new ShopPushFragment();
    }
}
