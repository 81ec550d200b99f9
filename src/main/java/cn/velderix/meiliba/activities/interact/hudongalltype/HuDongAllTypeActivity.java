package cn.velderix.meiliba.activities.interact.hudongalltype;

import cn.velderix.meiliba.activities.BaseMVPActivity;
import cn.velderix.meiliba.data.model.HuDong;

/**
 * Hosts HuDongAllTypeFragment: the cards, vouchers and reminders of the concern handed over by the
 * interaction list.
 */
public class HuDongAllTypeActivity extends BaseMVPActivity<HuDongAllTypeContract.Presenter, HuDongAllTypeFragment> {

    public static final String CONCERN = "concern";

    @Override
    protected HuDongAllTypeContract.Presenter createPresenter(HuDongAllTypeFragment view) {
        HuDong.Concern concern = getIntent().getParcelableExtra(CONCERN);
        return new HuDongAllTypePresenter(view, getDataRepository(), concern);
    }

    @Override
    protected HuDongAllTypeFragment createView() {
        return new HuDongAllTypeFragment();
    }
}
