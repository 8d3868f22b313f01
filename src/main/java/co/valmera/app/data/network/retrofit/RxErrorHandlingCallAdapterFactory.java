/*
 * Plugs into Retrofit as a call adapter factory that first delegates to the standard RxJava 2
 * factory and then reroutes errors. For an Observable return type, every error is replaced by the
 * matching RetrofitException, so subscribers handle one exception type. This covers an
 * HttpException for a non-2xx status, an IOException, and anything else. Every other return type
 * is handed back exactly as the delegate built it.
 */
package co.valmera.app.data.network.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapter whose Observables fail with a RetrofitException, whatever went wrong.
 * Calls that return Call are left to Retrofit.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The delegate returns null for return types it cannot adapt, and passing that null on
        // lets Retrofit try its next factory.
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        if (wrapped == null) {
            return null;
        }
        return new RxCallAdapterWrapper<>(retrofit, wrapped);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            // Delegated, so Retrofit picks the body converter for the same type the delegate
            // expects.
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            // Only an Observable gets the error mapping; a Single, Flowable, Maybe or Completable
            // from the delegate is returned untouched.
            if (adapted instanceof Observable) {
                return ((Observable<?>) adapted).onErrorResumeNext(
                        (Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
            }
            return adapted;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // An error that is already a RetrofitException passes through as is, so it is never
            // wrapped twice.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                HttpException http = (HttpException) throwable;
                return RetrofitException.httpError(
                        http.response().raw().request().url().toString(), http.response(), retrofit);
            }
            // Any IOException becomes NETWORK, and that includes a timeout.
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            // Anything else becomes UNEXPECTED, for example a converter that fails to parse a
            // body.
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
