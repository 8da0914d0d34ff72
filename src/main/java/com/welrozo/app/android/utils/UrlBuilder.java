package com.welrozo.app.android.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds the query string appended to an API module path such as "http://host/setting2017":
 * "?action=..[&page=..][&last_time=..][&id=..][&key=value..]". Zero or empty slots are left out
 * and every value is URL-encoded.
 */
public class UrlBuilder {

    /**
     * @param action   the server action, e.g. "collect_content"
     * @param page     page number, 0 for none
     * @param lastTime time stamp of the last loaded item for load-more, "" for none
     * @param id       addressed content id, 0 for none
     * @param params   extra pairs, may be null
     */
    public static String build(String action, int page, String lastTime, int id, Map<String, String> params) {
        // A null action is encoded as empty, giving "?action=".
        StringBuilder query = new StringBuilder("?action=").append(encode(action));
        // page and id are ints and need no encoding; negative values are sent as they are, e.g.
        // "-1".
        if (page != 0) {
            query.append("&page=").append(page);
        }
        if (lastTime != null && !lastTime.isEmpty()) {
            query.append("&last_time=").append(encode(lastTime));
        }
        if (id != 0) {
            query.append("&id=").append(id);
        }
        if (params != null) {
            // Pairs follow the map's iteration order, which a HashMap does not fix. A key named
            // page or id is added again, not replaced.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query.append('&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        return query.toString();
    }

    private static String encode(String value) {
        try {
            // URLEncoder does form encoding: "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this line is never reached.
            throw new IllegalStateException(e);
        }
    }
}
