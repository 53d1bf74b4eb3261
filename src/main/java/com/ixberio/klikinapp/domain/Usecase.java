/*
 * Base for the use cases: each one wraps a single ApiService call and passes it through schedule,
 * so the request runs on the IO scheduler and results arrive on the Android main thread.
 */
package com.ixberio.klikinapp.domain;

import com.ixberio.klikinapp.model.rest.ApiService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class Usecase {

    protected final ApiService mApiService;

    protected Usecase(ApiService apiService) {
        mApiService = apiService;
    }

    protected <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
