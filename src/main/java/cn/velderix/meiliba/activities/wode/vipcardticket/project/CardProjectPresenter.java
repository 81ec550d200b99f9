/*
 * Loads a card's projects for one shop from DataRepository into a list shared with the fragment's
 * adapter, then asks the view to redraw. Each success replaces the whole list, so there is no
 * paging state. A failure shows the error's localized message as a toast and does not call
 * errorData.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.project;

import cn.velderix.meiliba.base.contract.presenter.PresenterDataWrapper;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CardProject;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

public class CardProjectPresenter extends PresenterDataWrapper<ArrayList<CardProject>,CardProjectContract.View> implements CardProjectContract.Presenter<ArrayList<CardProject>> {
    public CardProjectPresenter(CardProjectContract.View view) {
        super(view);
        mData = new ArrayList<CardProject>();
    }

    @Override
    public void fetch(String cardID, String shopID) {
        DataRepository.getInstance().fetchCardProject(cardID, shopID, new DisposableSingleObserver<ArrayList<CardProject>>() {
            @Override
            public void onSuccess(ArrayList<CardProject> cardProjects) {
                ((ArrayList<CardProject>)mData).clear();
                ((ArrayList<CardProject>)mData).addAll(cardProjects);
                if(getView() != null){
                    getView().updateUI();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(getView() != null){
                    getView().showToast(e.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void fetch() {

    }

    @Override
    public ArrayList<CardProject> getData() {
        return (ArrayList<CardProject>)mData;
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void errorData(Throwable throwable) {
        super.errorData(throwable);
        if(getView() != null){
            getView().onError(throwable);
        }
    }

    @Override
    public void close() {
        if(getView() != null){
            mView.clear();
        }
    }
}
