package com.garralin.fsll_owner.HttpUtils;

import com.google.gson.Gson;

/**
 * A server reply read by Gson into T. onSuccess gets every reply the server answered, whatever its
 * code; onError gets a transport failure or a reply that is not T's JSON. Both run on the main
 * thread.
 */
public abstract class BaseCallback<T> {
    private static final Gson GSON = new Gson();
    private final Class<T> type;

    public BaseCallback(Class<T> type) {
        this.type = type;
    }

    T parse(String json) {
        return GSON.fromJson(json, type);
    }

    protected abstract void onError(Exception e);

    protected abstract void onSuccess(T t);
}
