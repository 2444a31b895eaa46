// Stand-in for OkGo 3.x (com.lzy.okgo): request base with url, tag, params, headers; runs async with main-thread callbacks.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * isReplace is ignored here: putAll always overwrites earlier values of the same keys, whereas
     * OkGo keeps both values when false is passed.
     */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    /**
     * isReplace is ignored: a key keeps only its last value, whereas OkGo adds a second value for
     * the key when false is passed.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The OkHttp request this builder describes. */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder(String requestUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(requestUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    public Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Synchronous call. */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    /** Asynchronous call: onStart, then onSuccess or onError, then onFinish, all on the main thread. */
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final Request<T, R> self = this;
        okGo.getDelivery().post(() -> callback.onStart(self));
        final Call call;
        try {
            call = getRawCall();
        } catch (RuntimeException e) {
            deliverError(callback, Response.<T>error(false, null, null, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // No retry here; OkGo retries a failed call, three times by default, before it
                // reports the error.
                deliverError(callback, Response.<T>error(false, c, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(callback, Response.<T>error(false, c, response,
                            new IOException("network error! http response code is " + code)));
                    return;
                }
                try {
                    final Response<T> success = Response.success(false, callback.convertResponse(response), c, response);
                    okGo.getDelivery().post(() -> {
                        callback.onSuccess(success);
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(callback, Response.<T>error(false, c, response, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, final Response<T> error) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(error);
            callback.onFinish();
        });
    }
}
