/*
 * Base presenter that holds its view and the data repository and keeps RxJava observers by string
 * key, so they can be disposed when the view is destroyed.
 */
package cn.velderix.meiliba.activities;

import cn.velderix.meiliba.data.DataRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    protected final V mView;
    protected DataRepository mDataRepository;
    private Map<String, Disposable> mDataObservers;


    protected BasePresenterImpl(V view, DataRepository dataRepository) {
        mView = view;
        mDataRepository = dataRepository;
        mDataObservers = new HashMap<>();
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onViewStart() {
    }

    @Override
    public void onViewDestroy() {
        // Disposes every tracked observer that is still live. Entries stay in the map.
        for (Disposable disposable : mDataObservers.values()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    protected <T> DisposableSingleObserver<T> newSingleObserver(String key, DisposableSingleObserver<T> observer) {
        // If the key already holds a live observer, it is disposed before the new one replaces it.
        // A repeated request under the same key therefore cancels the older one, and only the
        // latest observer per key is kept.
        Disposable disposable = mDataObservers.get(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        mDataObservers.put(key, observer);
        return observer;
    }


}
