package cn.velderix.librarybase.basemvp;

import cn.velderix.librarynetwork.utils.ServerSetting;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Model base: builds the Retrofit clients for getBaseUrl() over the client that
 * diyClientBuilder configures. mRetrofit's calls run on the io scheduler, mSingleRetrofit's on
 * RxJava's single scheduler.
 */
public abstract class BaseLibraryModel<T> {

    protected Retrofit mRetrofit;
    protected Retrofit mSingleRetrofit;
    protected T mServletApi;

    protected BaseLibraryModel() {
        OkHttpClient client = diyClientBuilder(new OkHttpClient.Builder())
                .addInterceptor(ServerSetting.interceptor())
                .build();
        mRetrofit = buildRetrofit(client, Schedulers.io());
        mSingleRetrofit = buildRetrofit(client, Schedulers.single());
        mServletApi = getServletApi();
    }

    private Retrofit buildRetrofit(OkHttpClient client, Scheduler scheduler) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
                .build();
    }

    protected abstract T getServletApi();

    protected abstract T getSingleServletApi();

    protected abstract String getBaseUrl();

    protected OkHttpClient.Builder diyClientBuilder(OkHttpClient.Builder builder) {
        return builder;
    }

    /**
     * Subscribes the observer on the main thread to the request running in the background.
     */
    protected <X> void toSubscribe(Observable<X> observable, Observer<X> observer) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
