/*
 * Provides RxJava transformers, meant to be applied with compose on request Observables. One moves
 * work to the IO scheduler and delivers results on the main thread. The others replace any error
 * with a ResponseThrowable, built by toResponseThrowable, that carries a code and a message the
 * user can read. The tagged variant also logs the error. An error that is already a
 * ResponseThrowable passes through unchanged, so applying the mapping twice does not wrap it
 * again.
 */
package com.misaza.basiclib.utils;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.misaza.basiclib.http.ResponseThrowable;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers for the request chains: threads, and errors turned into {@link ResponseThrowable}.
 */
public final class RxUtils {

    /**
     * {@link ResponseThrowable#code} of errors that are not HTTP statuses.
     */
    private static final int CODE_UNKNOWN = 1000;
    /**
     * Codes 1000 to 1004 lie outside the HTTP status range, so the code alone separates mapped
     * local failures from server statuses.
     */
    private static final int CODE_PARSE = 1001;
    private static final int CODE_NETWORK = 1002;
    private static final int CODE_TIMEOUT = 1003;
    private static final int CODE_SSL = 1004;

    private RxUtils() {
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // subscribeOn moves the upstream work, such as the request, onto the IO threads; observeOn
        // moves only what follows it in the chain onto the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns any error into a {@link ResponseThrowable} whose message can be shown to the user.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                // The stream still ends with an error; only the error's type and message change.
                return Observable.error(toResponseThrowable(throwable));
            }
        });
    }

    /**
     * Like {@link #exceptionTransformer()}, and logs the error under {@code tag}.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer(final String tag) {
        return upstream -> upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                ResponseThrowable error = toResponseThrowable(throwable);
                // The original throwable is logged so its stack trace survives, together with the
                // mapped message.
                Log.w(tag, error.message, throwable);
                return Observable.error(error);
            }
        });
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        // Errors that are already mapped are returned as they are, keeping the code and message
        // they were given.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable error;
        // The first matching branch wins; e.g. a retrofit HttpException with status 404 becomes
        // code 404 and the message "Network error (404)".
        if (e instanceof HttpException) {
            error = new ResponseThrowable(e, ((HttpException) e).code());
            error.message = "Network error (" + error.code + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            error = new ResponseThrowable(e, CODE_PARSE);
            error.message = "Data parsing error";
        } else if (e instanceof SocketTimeoutException) {
            error = new ResponseThrowable(e, CODE_TIMEOUT);
            error.message = "Connection timed out, please try again";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            error = new ResponseThrowable(e, CODE_NETWORK);
            error.message = "Network connection failed, please check your network";
        } else if (e instanceof SSLException) {
            error = new ResponseThrowable(e, CODE_SSL);
            error.message = "Secure connection failed";
        } else {
            // Anything unmatched, including runtime exceptions from the app's own operators, ends
            // up here with code 1000.
            error = new ResponseThrowable(e, CODE_UNKNOWN);
            error.message = "Unknown error";
        }
        return error;
    }
}
