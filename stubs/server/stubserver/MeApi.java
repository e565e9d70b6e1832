package stubserver;

/** Server replacement, money paths: commissions and withdrawals, payout accounts, money movements, points, packages, payments, tools, posters. */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.*;

class MeApi {

    static void register(StubServer s) {
        s.on("developUser/my/findUserCommissions", p -> {
            List<JsonObject> r = s.rows("commissions", c -> has(c, "userId", p(p, "userId"))
                    && (p(p, "state").equals("全部") || s(c, "type").equals(p(p, "state")))
                    && (p(p, "type").isEmpty() || s(c, "moneyType").equals(p(p, "type"))));
            JsonArray a = page(r, p, "id", "username", "address", "mobile", "money", "moneyType", "created",
                    "customerId", "remark", "userId", "type");
            for (JsonElement e : a) {
                e.getAsJsonObject().addProperty("userId", p(p, "userId"));
            }
            return a;
        });
        s.on("developUser/my/saveUserCommision", p -> {
            JsonObject c = s.need("commissions", "id", p(p, "commisionId"), "佣金不存在");
            JsonObject card = s.need("cards", "id", p(p, "bankId"), "提现账户不存在");
            double amount = d(p(p, "money"));
            if (!s(c, "type").equals("可提现")) {
                throw new Fail("该佣金不可提现");
            }
            if (amount <= 0) {
                throw new Fail("请填写正确的提现金额");
            }
            if (amount > d(s(c, "money"))) {
                throw new Fail("可提现金额不足");
            }
            double left = d(s(c, "money")) - amount;
            if (left == 0) {
                c.addProperty("type", "已提现");
            } else {
                c.addProperty("money", amount(left));
                JsonObject out = c.deepCopy();
                out.addProperty("id", s.nextId("commissions", "id"));
                out.addProperty("userId", p(p, "userId"));
                out.addProperty("money", amount(amount));
                out.addProperty("type", "已提现");
                out.addProperty("created", now());
                s.add("commissions", out);
            }
            String no = s(card, "bankCard");
            s.moneyLog(p(p, "userId"), "-", amount, "佣金提现至" + s(card, "name")
                    + (s(card, "bankType").equals("储蓄卡") ? "(尾号" + no.substring(Math.max(0, no.length() - 4)) + ")" : ""), "申请中");
            return true;
        });
        s.on("developUser/my/findMoneyDetail", p -> {
            List<JsonObject> r = s.rows("moneyDetails", o -> has(o, "userId", p(p, "userId")));
            r.sort((a, b) -> s(b, "created").compareTo(s(a, "created")));
            return list(r, "id", "money", "remark", "flag", "state", "created");
        });
        s.on("developUser/my/findBanks", p -> list(s.rows("banks"), "id", "name"));
        s.on("developUser/my/findBankList", p -> list(s.rows("cards", o -> has(o, "userId", p(p, "userId"))),
                "id", "name", "picpath", "userName", "bankType", "bankCard", "userId"));
        s.on("developUser/my/saveBank", p -> {
            s.user(p(p, "userId"));
            String name = p(p, "bankType");
            String pic = p(p, "bankType").equals("微信") ? "wechat.png" : "alipay.png";
            if (p(p, "bankType").equals("储蓄卡")) {
                JsonObject bank = s.need("banks", "id", p(p, "bankId"), "请选择银行");
                name = s(bank, "name");
                pic = s(bank, "picpath");
            }
            s.add("cards", obj("id", s.nextId("cards", "id"), "userId", p(p, "userId"), "bankId", p(p, "bankId"),
                    "name", name, "picpath", pic, "userName", p(p, "userName"), "bankType", p(p, "bankType"),
                    "bankCard", p(p, "bankCard")));
            return true;
        });
        s.on("developUser/my/deleteBankCard", p -> {
            s.remove("cards", s.need("cards", "id", p(p, "id"), "账户不存在"));
            return true;
        });
        s.on("my/findUserPoints", p -> {
            List<JsonObject> r = s.rows("pointLogs", o -> has(o, "userId", p(p, "userId")));
            r.sort((a, b) -> s(b, "created").compareTo(s(a, "created")));
            return page(r, p, "id", "name", "points", "flag", "created");
        });
        s.on("my/findPointItems", p -> list(s.rows("pointItems"), "id", "vkey", "name"));
        s.on("my/payUserPoints", p -> {
            JsonObject u = s.user(p(p, "userId"));
            JsonObject item = s.need("pointItems", "id", p(p, "pointId"), "请选择要充值的客户币");
            long coins = Long.parseLong(s(item, "name"));
            double price = coins / 100.0;
            String subject = coins + "客户币";
            if (!p(p, "paymethod").equals("余额")) {
                return order(s, u, p(p, "paymethod"), price, subject);
            }
            if (d(s(u, "balanceMoney")) < price) {
                return payData("false");
            }
            u.addProperty("balanceMoney", money(d(s(u, "balanceMoney")) - price));
            u.addProperty("points", String.valueOf(Long.parseLong(s(u, "points")) + coins));
            s.moneyLog(s(u, "userId"), "-", price, "购买" + subject, "成功");
            s.pointLog(s(u, "userId"), "+", coins, "充值" + subject);
            return payData("true");
        });
        s.on("developUser/my/findMealList", p -> list(s.rows("meals", m -> p(p, "cityId").isEmpty() || has(m, "cityId", p(p, "cityId"))),
                "id", "mealName", "yuanPrice", "currentPrice", "userTime", "mealList"));
        s.on("developUser/my/payMealMoney", p -> {
            JsonObject u = s.user(p(p, "userId"));
            JsonObject meal = s.need("meals", "id", p(p, "mealId"), "套餐不存在");
            String method = p(p, "paymethod");
            if (method.equals("余额")) {
                double price = d(s(meal, "currentPrice"));
                if (d(s(u, "balanceMoney")) < price) {
                    return payData("false");
                }
                u.addProperty("balanceMoney", money(d(s(u, "balanceMoney")) - price));
                s.moneyLog(s(u, "userId"), "-", price, "购买套餐" + s(meal, "mealName"), "成功");
            } else if (method.equals("积分")) {
                long cost = Long.parseLong(s(meal, "pointPrice"));
                if (Long.parseLong(s(u, "points")) < cost) {
                    return payData("false");
                }
                u.addProperty("points", String.valueOf(Long.parseLong(s(u, "points")) - cost));
                s.pointLog(s(u, "userId"), "-", cost, "购买套餐" + s(meal, "mealName"));
            } else {
                return order(s, u, method, d(s(meal, "currentPrice")), s(meal, "mealName"));
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : meal.getAsJsonArray("mealList")) {
                items.add(obj("itemName", s(e.getAsJsonObject(), "protect_name"), "usedNum", "0",
                        "surplusNum", s(e.getAsJsonObject(), "num")));
            }
            JsonObject buy = obj("id", s.nextId("mealBuys", "id"), "userId", s(u, "userId"), "mealId", s(meal, "id"),
                    "mealName", s(meal, "mealName"), "buyDate", today());
            buy.add("meallist", items);
            s.add("mealBuys", buy);
            return payData("true");
        });
        s.on("developUser/my/findMealNum", p -> list(s.rows("mealBuys", o -> has(o, "userId", p(p, "userId"))),
                "mealName", "buyDate", "meallist"));
        s.on("my/findTools", p -> list(s.rows("tools"), "name", "picpath", "link"));
        s.on("developUser/my/findPosterList", p -> list(s.rows("posters", o -> has(o, "userId", p(p, "userId"))),
                "id", "name", "shareNum", "visitNum", "picpath", "posterLink"));
        s.on("developUser/my/findSelectPoster", p -> list(s.rows("posterTemplates"), "id", "name", "picpath", "posterLink"));
        s.on("developUser/my/updateSharePosterNum", p -> {
            JsonObject poster = s.need("posters", "id", p(p, "posterId"), "海报不存在");
            poster.addProperty("shareNum", String.valueOf(Long.parseLong(s(poster, "shareNum")) + 1));
            return true;
        });
    }

    /** Total money of the commissions in a state (全部: all of them). */
    static double sum(List<JsonObject> commissions, String state) {
        double total = 0;
        for (JsonObject c : commissions) {
            if (state.equals("全部") || s(c, "type").equals(state)) {
                total += d(s(c, "money"));
            }
        }
        return total;
    }

    static JsonObject payData(String isSuccess) {
        JsonObject r = obj("timestamp", "", "paySign", "", "noncestr", "", "partnerid", "", "prepayid", "",
                "package", "", "appid", "", "out_trade_no", "", "signType", "", "payInfo", "");
        r.addProperty("isSuccess", isSuccess);
        return r;
    }

    /** An unpaid order for Alipay or WeChat Pay, answered with what the app hands to that SDK. */
    static JsonObject order(StubServer s, JsonObject u, String method, double price, String subject) {
        if (!method.equals("支付宝") && !method.equals("微信")) {
            throw new Fail("不支持的支付方式");
        }
        String no = "P" + now().replaceAll("\\D", "") + s.nextId("orders", "id");
        s.add("orders", obj("id", s.nextId("orders", "id"), "out_trade_no", no, "userId", s(u, "userId"),
                "subject", subject, "money", money(price), "paymethod", method, "state", "未支付", "created", now()));
        JsonObject r = payData("false");
        r.addProperty("out_trade_no", no);
        // Here the order is only stored as 未支付, and the answer carries the literal value unsigned
        // as sign and paySign. A real payment backend signs these strings with the merchant key,
        // and Alipay and WeChat Pay check that signature before they take a payment.
        if (method.equals("支付宝")) {
            r.addProperty("payInfo", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                    + "&total_amount=" + money(price) + "&subject=" + subject + "&sign_type=RSA2&sign=unsigned");
        } else {
            r.addProperty("appid", "YOUR_WECHAT_APP_ID");
            r.addProperty("partnerid", "1900000109");
            r.addProperty("prepayid", "wx" + no);
            r.addProperty("noncestr", s.code() + s.code());
            r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.addProperty("package", "Sign=WXPay");
            r.addProperty("paySign", "unsigned");
            r.addProperty("signType", "MD5");
        }
        return r;
    }
}
