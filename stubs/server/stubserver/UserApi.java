package stubserver;

/** Server replacement, user/ and my/ account paths: login, codes, profile, password, phone, e-mail, version, messages. */

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.*;

class UserApi {

    static void register(StubServer s) {
        s.on("user/accountLogin", p -> {
            for (JsonObject u : s.rows("users")) {
                if (s(u, "userPhone").equals(p(p, "account")) && s(u, "pwd").equals(p(p, "pwd"))) {
                    JsonObject r = pick(u, "userId", "userName", "userPhone", "tags", "role");
                    r.addProperty("photoPath", s(u, "picpath"));
                    r.addProperty("userAccount", s(u, "userPhone"));
                    r.addProperty("token", "tk" + s(u, "userId") + "-" + s.code());
                    return r;
                }
            }
            throw new Fail("账号或密码错误");
        });
        s.on("user/getVaildateCode", p -> {
            String code = s.code();
            s.codes.put(p(p, "account"), code);
            System.out.println("[短信] 发往 " + p(p, "account") + "：您的验证码是" + code + "，请勿泄露。");
            return true;
        });
        s.on("developUser/my/sendBindEmail", p -> {
            String code = s.code();
            s.codes.put(p(p, "email"), code);
            System.out.println("[邮件] 发往 " + p(p, "email") + "：绑定邮箱验证码 " + code + "。");
            return true;
        });
        s.on("my/updateUserMobile", p -> {
            if (p(p, "code").isEmpty() || !p(p, "code").equals(s.codes.get(p(p, "mobile")))) {
                return false;
            }
            s.codes.remove(p(p, "mobile"));
            s.user(p(p, "userId")).addProperty("userPhone", p(p, "mobile"));
            return true;
        });
        s.on("developUser/my/saveBindEmail", p -> {
            if (p(p, "code").isEmpty() || !p(p, "code").equals(s.codes.get(p(p, "email")))) {
                return false;
            }
            s.codes.remove(p(p, "email"));
            s.user(p(p, "userId")).addProperty("email", p(p, "email"));
            return true;
        });
        s.on("user/thirdLogin", p -> {
            s.user(p(p, "userId"));
            s.add("binds", obj("userId", p(p, "userId"), "thirdUser", p(p, "thirdUser"), "openId", p(p, "openId"),
                    "nickName", p(p, "nickName"), "photoPath", p(p, "photoPath")));
            return true;
        });
        s.on("my/findMemberInfo", p -> {
            JsonObject u = s.user(p(p, "userId"));
            JsonObject r = pick(u, "nickName", "company", "groupName", "address", "picpath", "created", "isAudit",
                    "points", "balanceMoney", "roleName", "qrcode", "userName");
            r.addProperty("username", s(u, "userName"));
            r.addProperty("mobile", s(u, "userPhone"));
            r.addProperty("id", s(u, "userId"));
            List<JsonObject> cs = s.rows("commissions", c -> has(c, "userId", s(u, "userId")));
            r.addProperty("okMoney", amount(MeApi.sum(cs, "可提现")));
            r.addProperty("waitMoney", amount(MeApi.sum(cs, "不可提现")));
            r.addProperty("chengjiaoMoney", amount(MeApi.sum(cs, "全部")));
            return r;
        });
        s.on("my/updateMemberInfo", p -> {
            JsonObject u = s.user(p(p, "userId"));
            u.addProperty("nickName", p(p, "nickName"));
            u.addProperty("picpath", p(p, "picpath"));
            return true;
        });
        s.on("my/updateUserPwd", p -> {
            JsonObject u = s.user(p(p, "userId"));
            if (!s(u, "pwd").equals(p(p, "oldPwd"))) {
                return false;
            }
            u.addProperty("pwd", p(p, "newPwd"));
            return true;
        });
        s.on("my/checkAppVersion", p -> {
            JsonObject v = s.data.getAsJsonObject("version");
            if (Integer.parseInt(p(p, "version")) >= Integer.parseInt(s(v, "version"))) {
                throw new Fail("已是最新版本");
            }
            return v;
        });
        s.on("developUser/my/applyLeave", p -> {
            s.user(p(p, "userId"));
            s.add("leaves", obj("id", s.nextId("leaves", "id"), "userId", p(p, "userId"), "reason", p(p, "reason"),
                    "state", "申请中", "created", now()));
            return true;
        });
        s.on("my/findPushMsgs", p -> page(s.rows("messages",
                m -> has(m, "userId", p(p, "userId")) && s(m, "type").equals(p(p, "type"))),
                p, "title", "id", "pushPersion", "content", "created"));
    }
}
