/*
 * Loads LiveItems from the DataRepository and hands each successful result to a
 * KamenglailiContract view. The superclass holds the constructor's view and repository as mView
 * and mDataRepository. loadData sends the request, and onSuccess stores the returned list and then
 * calls bindData.
 */
package cn.velderix.meiliba.fragment.shengsidanya;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.LiveItems;
import cn.velderix.meiliba.fragment.live.KamenglailiContract;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class ShengsidanyaPressenter extends BasePresenterImpl<KamenglailiContract.View> implements KamenglailiContract.Presenter {

    private List<LiveItems.LiveDataBean> dataList = new ArrayList<>();
    public ShengsidanyaPressenter(KamenglailiContract.View view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    @Override
    public void loadData() {
        // Matches the other presenters' call except for the first argument, "03".
        mDataRepository.getLiveItems("03",
                "0",
                "10", new DisposableSingleObserver<LiveItems>() {
                    @Override
                    public void onSuccess(LiveItems data) {
                        // Overwrites the list from any earlier load rather than appending to it.
                        dataList = data.getLiveData();
                        mView.bindData(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
