// Part of the backend stand-in (see ApiServer): accounts, profile, collections list, linked social accounts.
package com.welrozo.app.android.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.welrozo.app.android.server.Store.num;
import static com.welrozo.app.android.server.Store.obj;
import static com.welrozo.app.android.server.Store.ok;
import static com.welrozo.app.android.server.Store.str;

/**
 * user2017 actions, /api/app2017/upload_avatar, and the linked-account calls of the missing
 * ThirdLoginListActivity (user2017 oauth_list, oauth_bind, oauth_unbind).
 */
final class UserActions {

    private final Store store;

    private UserActions(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Action> into, Store store) {
        UserActions a = new UserActions(store);
        into.put("user2017/login", a::login);
        into.put("user2017/check_oauth", a::checkOauth);
        into.put("user2017/get_userinfo", r -> ok(store.userJson(store.loggedIn(r))));
        into.put("user2017/check_mobile", a::checkMobile);
        into.put("user2017/mobile_register", a::mobileRegister);
        into.put("user2017/mobile_register_info", a::mobileRegisterInfo);
        into.put("user2017/repwd", a::repwd);
        into.put("user2017/repwd_new", a::repwdNew);
        into.put("user2017/update_pwd", a::updatePwd);
        into.put("user2017/oauth_info", a::oauthInfo);
        into.put("user2017/update_userinfo", a::updateUserinfo);
        into.put("user2017/my_collect_list", a::myCollectList);
        into.put("user2017/oauth_list", a::oauthList);
        into.put("user2017/oauth_bind", a::oauthBind);
        into.put("user2017/oauth_unbind", a::oauthUnbind);
        into.put("api/app2017/upload_avatar", a::uploadAvatar);
    }

    /** Issues a random six-digit code for a mobile number and "sends" it to standard output. */
    static JsonObject sendSms(Store store, ApiServer.Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.ApiError("请输入正确的手机号");
        }
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        store.smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    private void checkSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(mobile))) {
            throw new ApiServer.ApiError("验证码错误");
        }
        store.smsCodes.remove(mobile);
    }

    private static void checkPasswords(String password, String again) {
        if (password.length() < 6 || password.length() > 16) {
            throw new ApiServer.ApiError("密码长度为6-16位");
        }
        if (!password.equals(again)) {
            throw new ApiServer.ApiError("两次输入的密码不一致");
        }
    }

    private void checkNewName(String username) {
        if (username.isEmpty() || username.length() > 16) {
            throw new ApiServer.ApiError("用户名长度为1-16位");
        }
        if (store.userByName(username) != null) {
            throw new ApiServer.ApiError("用户名已存在");
        }
    }

    private JsonObject verified(ApiServer.Req r) {
        JsonObject u = store.user(r.uid());
        if (u == null || !str(u, "callback_verify").equals(r.s("callback_verify"))) {
            throw new ApiServer.ApiError("验证信息已失效，请重新操作");
        }
        return u;
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = obj("uid", store.nextId("users", "uid"), "username", "", "password", "", "mobile", mobile,
                "avatar", store.base + "/img/avatar/default.png", "gender", "", "birthday", "", "province", "",
                "city", "", "callback_verify", UUID.randomUUID().toString().replace("-", ""), "home_team", 0,
                "follow_teams", new JsonArray(), "oauth", new JsonObject(), "score_total", 0, "score_available", 0,
                "score_season", 0, "sign_continu_days", 0, "last_sign", "", "daily", new JsonObject(),
                "newbie_done", new JsonArray());
        store.table("users").add(u);
        return u;
    }

    static String oauthType(String type) {
        switch (type.toLowerCase()) {
            case "weixin":
            case "wechat":
                return "weixin";
            case "qq":
                return "qq";
            case "sina":
            case "weibo":
                return "weibo";
            default:
                throw new ApiServer.ApiError("不支持的登录方式");
        }
    }

    private JsonObject userByOauth(String type, String openid) {
        for (JsonObject u : store.rows("users")) {
            JsonObject o = u.getAsJsonObject("oauth").getAsJsonObject(type);
            if (o != null && str(o, "openid").equals(openid)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject login(ApiServer.Req r) {
        String name = r.s("username");
        String password = r.s("password");
        if (name.isEmpty() || password.isEmpty()) {
            throw new ApiServer.ApiError("请输入用户名和密码");
        }
        JsonObject u = store.userByName(name);
        if (u == null) {
            u = store.userByMobile(name);
        }
        if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(password)) {
            throw new ApiServer.ApiError("用户名或密码错误");
        }
        return ok(store.userJson(u));
    }

    private JsonObject checkOauth(ApiServer.Req r) {
        JsonObject u = userByOauth(oauthType(r.s("type")), r.s("openid"));
        if (r.s("openid").isEmpty() || u == null) {
            throw new ApiServer.ApiError("该账号尚未注册，请完善资料");
        }
        return ok(store.userJson(u));
    }

    private JsonObject checkMobile(ApiServer.Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.ApiError("请输入正确的手机号");
        }
        JsonObject u = store.userByMobile(mobile);
        if (u != null && !str(u, "username").isEmpty()) {
            throw new ApiServer.ApiError("该手机号已注册");
        }
        return ok("");
    }

    private JsonObject mobileRegister(ApiServer.Req r) {
        String mobile = r.s("mobile");
        checkSms(mobile, r.s("authcode"));
        JsonObject u = store.userByMobile(mobile);
        if (u != null && !str(u, "username").isEmpty()) {
            throw new ApiServer.ApiError("该手机号已注册");
        }
        if (u == null) {
            u = newUser(mobile);
        }
        JsonObject out = ok("");
        out.add("data", obj("uid", num(u, "uid"), "callback_verify", str(u, "callback_verify")));
        return out;
    }

    private JsonObject mobileRegisterInfo(ApiServer.Req r) {
        JsonObject u = verified(r);
        if (!str(u, "username").isEmpty()) {
            throw new ApiServer.ApiError("该账号已完成注册");
        }
        checkNewName(r.s("username"));
        checkPasswords(r.s("password"), r.s("re_password"));
        u.addProperty("username", r.s("username"));
        u.addProperty("password", r.s("password"));
        return ok("注册成功");
    }

    private JsonObject repwd(ApiServer.Req r) {
        String mobile = r.s("mobile");
        JsonObject u = store.userByMobile(mobile);
        if (u == null || str(u, "username").isEmpty()) {
            throw new ApiServer.ApiError("该手机号未注册");
        }
        checkSms(mobile, r.s("authcode"));
        JsonObject out = ok("");
        out.add("data", obj("uid", num(u, "uid"), "callback_verify", str(u, "callback_verify")));
        return out;
    }

    private JsonObject repwdNew(ApiServer.Req r) {
        JsonObject u = verified(r);
        checkPasswords(r.s("password"), r.s("re_password"));
        u.addProperty("password", r.s("password"));
        return ok("密码已重置");
    }

    private JsonObject updatePwd(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        if (!str(u, "password").equals(r.s("old_password"))) {
            throw new ApiServer.ApiError("原密码错误");
        }
        checkPasswords(r.s("password"), r.s("re_password"));
        u.addProperty("password", r.s("password"));
        return ok("密码修改成功，请重新登录");
    }

    private JsonObject oauthInfo(ApiServer.Req r) {
        String type = oauthType(r.s("type"));
        String openid = r.s("openid");
        if (openid.isEmpty()) {
            throw new ApiServer.ApiError("授权信息缺失");
        }
        if (userByOauth(type, openid) != null) {
            throw new ApiServer.ApiError("该账号已绑定");
        }
        String mobile = r.s("mobile");
        checkSms(mobile, r.s("authcode"));
        JsonObject u = store.userByMobile(mobile);
        if (u != null && !str(u, "username").isEmpty()) {
            // The number already has an account: link the social account to it.
            if (!str(u, "password").equals(r.s("password"))) {
                throw new ApiServer.ApiError("该手机号已注册，密码错误");
            }
        } else {
            checkNewName(r.s("username"));
            checkPasswords(r.s("password"), r.s("re_password"));
            if (u == null) {
                u = newUser(mobile);
            }
            u.addProperty("username", r.s("username"));
            u.addProperty("password", r.s("password"));
            if (!r.s("o_avatar").isEmpty()) {
                u.addProperty("avatar", r.s("o_avatar"));
            }
        }
        u.getAsJsonObject("oauth").add(type, obj("openid", openid, "name", r.s("o_name"), "avatar", r.s("o_avatar")));
        store.completeNewbie(u, "oauth_login");
        return ok(store.userJson(u));
    }

    private JsonObject updateUserinfo(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        String gender = r.s("gender");
        if (!gender.isEmpty()) {
            if (!gender.equals("男") && !gender.equals("女")) {
                throw new ApiServer.ApiError("性别有误");
            }
            u.addProperty("gender", gender);
        }
        String birthday = r.s("birthday");
        if (!birthday.isEmpty()) {
            if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new ApiServer.ApiError("生日格式有误");
            }
            u.addProperty("birthday", birthday);
        }
        if (!r.s("city").isEmpty() && !r.s("city").equals(str(u, "city"))) {
            // The profile screen sends back the stored city alone when it is unchanged, which keeps the stored
            // province; a picked place comes as province and city in one name ("广东省广州市"), stored apart.
            Matcher place = Pattern.compile("(.+?(?:省|自治区|特别行政区|市))(.+)").matcher(r.s("city"));
            u.addProperty("province", place.matches() ? place.group(1) : "");
            u.addProperty("city", place.matches() ? place.group(2) : r.s("city"));
        }
        if (!r.s("home_team").isEmpty()) {
            if (store.team(r.i("home_team")) == null) {
                throw new ApiServer.ApiError("球队不存在");
            }
            u.addProperty("home_team", r.i("home_team"));
            store.completeNewbie(u, "home_team");
        }
        return ok("保存成功");
    }

    private JsonObject myCollectList(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        int uid = num(u, "uid");
        int lastCid = r.i("last_cid");
        List<JsonObject> rows = store.rows("collections",
                c -> num(c, "uid") == uid && (lastCid <= 0 || num(c, "cid") < lastCid));
        rows.sort((a, b) -> num(b, "cid") - num(a, "cid"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject content = store.content(num(c, "id"));
            if (content == null) {
                continue;
            }
            JsonObject item = store.item(content, uid);
            item.addProperty("cid", num(c, "cid"));
            if (!item.has("num")) {
                item.addProperty("num", 0);
            }
            if (!item.has("src")) {
                item.addProperty("src", "");
            }
            list.add(item);
            if (list.size() == Store.PAGE) {
                break;
            }
        }
        return ok(obj("list", Store.array(list)));
    }

    private JsonObject oauthList(ApiServer.Req r) {
        JsonObject oauth = store.loggedIn(r).getAsJsonObject("oauth");
        JsonObject data = new JsonObject();
        for (String type : new String[] {"weixin", "qq", "weibo"}) {
            JsonObject o = oauth.getAsJsonObject(type);
            data.add(type, obj("binded", o != null, "info",
                    o == null ? new JsonObject() : obj("name", str(o, "name"), "avatar", str(o, "avatar"))));
        }
        return ok(data);
    }

    private JsonObject oauthBind(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        String type = oauthType(r.s("type"));
        String openid = r.s("openid");
        if (openid.isEmpty()) {
            throw new ApiServer.ApiError(1, "授权信息缺失", obj("msg", "授权信息缺失"));
        }
        JsonObject other = userByOauth(type, openid);
        if (other != null) {
            String msg = other == u ? "已绑定该账号" : "该账号已绑定其他用户";
            throw new ApiServer.ApiError(1, msg, obj("msg", msg));
        }
        u.getAsJsonObject("oauth").add(type, obj("openid", openid, "name", r.s("name"), "avatar", r.s("avatar")));
        store.completeNewbie(u, "oauth_login");
        JsonObject out = ok("绑定成功");
        out.add("data", obj("msg", "绑定成功"));
        return out;
    }

    private JsonObject oauthUnbind(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        String type = oauthType(r.s("type"));
        JsonObject oauth = u.getAsJsonObject("oauth");
        if (!oauth.has(type)) {
            throw new ApiServer.ApiError(1, "未绑定该账号", obj("msg", "未绑定该账号"));
        }
        oauth.remove(type);
        JsonObject out = ok("解绑成功");
        out.add("data", obj("msg", "解绑成功"));
        return out;
    }

    private JsonObject uploadAvatar(ApiServer.Req r) {
        JsonObject u = verified(r);
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(r.s("avatar"));
        } catch (IllegalArgumentException e) {
            throw new ApiServer.ApiError("图片数据有误");
        }
        if (image.length == 0) {
            throw new ApiServer.ApiError("请选择图片");
        }
        String path = "/img/avatar/" + num(u, "uid") + "-" + (store.uploads.size() + 1) + ".jpg";
        store.uploads.put(path, image);
        u.addProperty("avatar", store.base + path);
        store.completeNewbie(u, "change_avatar");
        JsonObject out = ok("上传成功");
        out.addProperty("avatar", store.base + path);
        return out;
    }
}
