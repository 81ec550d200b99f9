/*
 * Loads a card's consumption records from DataRepository and keeps them as one flat list of detail
 * rows shared with the fragment's adapter. A first fetch passes an empty date and replaces the
 * list, while fetchMore passes the date of the last row and appends. Each response record holds a
 * date and several details. onChangeData copies every detail into a new row stamped with its
 * record's date, then asks the view to redraw. Failures go through errorData to the view's
 * onError.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consumption;

import cn.velderix.meiliba.base.contract.presenter.PresenterDataWrapper;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CardExpensesRecordConsumption;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

public class CardExpensesRecordConsumptionPresenter extends PresenterDataWrapper<ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail>,CardExpensesRecordConsumptionContract.View> implements CardExpensesRecordConsumptionContract.Presenter<ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail>> {
    public CardExpensesRecordConsumptionPresenter(CardExpensesRecordConsumptionContract.View view) {
        super(view);
        mData = new ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail>();
    }

    @Override
    public void fetch(String cardID, String shopID) {
        fetch(cardID,shopID,"",false);
    }

    @Override
    public void fetchMore(String cardID, String shopID) {
        // with nothing loaded yet there is no last date to page from
        String lastDateTime = mData.isEmpty() ? "" : ((ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail>)mData).get(mData.size()-1).getClDateTime();
        fetch(cardID,shopID,lastDateTime,true);
    }

    /**
     * isMore decides in onChangeData whether the list is cleared first; clDateTiem is sent as
     * given, with an empty string for a first page.
     */
    public void fetch(String cardID, String shopID,String clDateTiem,Boolean isMore) {
        DataRepository.getInstance().fetchCardExpensesRecordConsumption(cardID, shopID,clDateTiem, new DisposableSingleObserver<ArrayList<CardExpensesRecordConsumption>>() {
            @Override
            public void onSuccess(ArrayList<CardExpensesRecordConsumption> cardExpensesRecordConsumptions) {
                onChangeData(isMore,cardExpensesRecordConsumptions);
            }

            @Override
            public void onError(Throwable e) {
                errorData(e);
            }
        });
    }


    @Override
    public void fetch() {

    }

    @Override
    public ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail> getData() {
        return (ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail>)mData;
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
    /**
     * Example: a response of two records, the first with two details and the second with one, adds
     * three rows. The first two rows carry the first record's date and the third carries the
     * second's. A refresh clears the list before adding, so a refresh that returns nothing leaves
     * it empty.
     */
    private void onChangeData(Boolean isMore,ArrayList<CardExpensesRecordConsumption> data){
        if(!isMore) {
            mData.clear();
        }
            for (int i = 0; i < data.size(); i++) {
                CardExpensesRecordConsumption dataTemp = data.get(i);
                for (int j = 0; j < dataTemp.getClDetailList().size(); j++) {
                    CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail detailTemp = new CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail(dataTemp.getClDetailList().get(j).getClName(), dataTemp.getClDetailList().get(j).getClAmount(), dataTemp.getClDetailList().get(j).getClEmployeeName(), dataTemp.getClDetailList().get(j).getClPrice(), dataTemp.getClDateTime());
                    mData.add(detailTemp);
                }
            }
            if (getView() != null) {
                getView().updateUI();
            }
    }
}
