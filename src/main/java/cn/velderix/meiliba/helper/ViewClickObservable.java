/*
 * Turns clicks on one view into an RxJava stream: each subscription installs a click listener that
 * passes the clicked view to the observer, and disposing removes that listener.
 */
package cn.velderix.meiliba.helper;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits an item for each click on the view, until disposed.
 */
public class ViewClickObservable extends Observable<Object> {

    private final View mView;

    public ViewClickObservable(View view) {
        mView = view;
    }

    @Override
    protected void subscribeActual(final Observer<? super Object> observer) {
        MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                mView.setOnClickListener(null);
            }
        };
        // The disposable is handed over before the listener is set, so the observer can cancel;
        // later clicks are then dropped by the isDisposed check.
        observer.onSubscribe(disposable);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!disposable.isDisposed()) {
                    observer.onNext(v);
                }
            }
        });
    }
}
