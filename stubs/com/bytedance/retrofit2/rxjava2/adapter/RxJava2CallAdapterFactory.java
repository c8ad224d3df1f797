// Stand-in for the network SDK's RxJava2 adapter (com.bytedance.retrofit2.rxjava2.adapter), which no
// registry serves: a service method returning Observable, Flowable, Single, Maybe or Completable runs
// its Call when subscribed and emits the body; a failed status or error ends it with an error.
package com.bytedance.retrofit2.rxjava2.adapter;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.CallAdapter;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.SsResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {
    private RxJava2CallAdapterFactory() {
    }

    public static RxJava2CallAdapterFactory a() {
        return new RxJava2CallAdapterFactory();
    }

    public static RxJava2CallAdapterFactory create() {
        return a();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = returnType instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) returnType).getRawType() : (Class<?>) returnType;
        if (raw != Observable.class && raw != Flowable.class && raw != Single.class
                && raw != Maybe.class && raw != Completable.class) {
            return null;
        }
        Type bodyType = returnType instanceof ParameterizedType
                ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : Object.class;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                Observable<Object> observable = Observable.fromCallable(() -> {
                    SsResponse<Object> response = call.clone().execute();
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    return response.body();
                });
                if (raw == Flowable.class) {
                    return observable.toFlowable(BackpressureStrategy.LATEST);
                }
                if (raw == Single.class) {
                    return observable.singleOrError();
                }
                if (raw == Maybe.class) {
                    return observable.singleElement();
                }
                if (raw == Completable.class) {
                    return observable.ignoreElements();
                }
                return observable;
            }
        };
    }
}
