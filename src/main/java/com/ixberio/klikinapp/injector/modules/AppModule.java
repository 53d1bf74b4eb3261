/*
 * Holds the app context and one ApiService built in the constructor, so every injection gets the
 * same Retrofit client.
 */
package com.ixberio.klikinapp.injector.modules;

import android.content.Context;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.rest.ApiService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    private final Context mContext;
    private final ApiService mApiService;

    public AppModule(Context context) {
        mContext = context;
        // The base URL comes from the api_url resource, and Retrofit accepts it only if it ends in
        // "/"; the RxJava adapter lets calls return Observables, and Gson maps JSON to DTO fields
        // by name.
        mApiService = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_url))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @Provides
    Context provideContext() {
        return mContext;
    }

    @Provides
    ApiService provideApiService() {
        return mApiService;
    }
}
