// Stand-in for the network SDK's CallAdapter (com.bytedance.retrofit2), which no registry serves:
// turns a Call into what a service method returns (an Observable, ...).
package com.bytedance.retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    Type responseType();

    T adapt(Call<R> call);

    abstract class Factory {
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);
    }
}
