/*
 * Performs no fetching: loadData hands the given list directly to the view stored by the base
 * class, even when it is null. FaceFragment then replaces a null list with an empty one.
 */
package cn.velderix.meiliba.fragment;

import cn.velderix.meiliba.activities.BasePresenterImpl;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.ShouyeMessage;

import java.util.List;

public class FacePressenter extends BasePresenterImpl<FaceFragmentContract.View> implements FaceFragmentContract.Presenter{

    public FacePressenter(FaceFragmentContract.View view, DataRepository repository) {
        super(view, repository);
    }

    @Override
    public void loadData(List<ShouyeMessage> message) {
        mView.bindData(message);
    }

}
