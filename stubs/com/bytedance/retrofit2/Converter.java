// Stand-in for the network SDK's Converter (com.bytedance.retrofit2), which no registry serves:
// turns a response body into a value, or a value into a request body.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        public Converter<TypedInput, ?> responseBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            return null;
        }

        public Converter<?, TypedOutput> requestBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            return null;
        }
    }
}
