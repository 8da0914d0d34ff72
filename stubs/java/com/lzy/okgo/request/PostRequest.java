// Stand-in for OkGo 3.0.x (not served): a POST whose parameters go into a form body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * POST request; params are sent as application/x-www-form-urlencoded.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value);
            }
        }
        return new okhttp3.Request.Builder().url(url).post(form.build());
    }
}
