package stubserver;

/** Server replacement, customer/ paths and customer allocation: lists by state, reports, profiles, follow-up logs, the pool. */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

class ClientApi {

    static final String[] STATES = {"来访", "小定", "大定", "签约", "全款到账"};
    static final String[] CUSTOMER = {"id", "userName", "mobile", "areaName", "state", "buildName", "isAlloc",
            "houseName", "fenpeiName", "fenpeiState", "zygwName", "jjrName"};
    /** addCustomerInfo keys and the ClientDetailData fields they fill. */
    static final String[][] INFO = {{"age", "age"}, {"sex", "sex"}, {"yxprovince", "provinceName"},
            {"yxcity", "cityName"}, {"yxarea", "areaName"}, {"yxlayout", "houseType"}, {"xlprice", "price"},
            {"totalyusuan", "totalPrice"}, {"gongjijin", "providentFund"}, {"shprovince", "lifeProname"},
            {"shcity", "lifeName"}, {"sharea", "lifeAreaname"}, {"workprovince", "workProName"},
            {"workcity", "workCityName"}, {"workarea", "workAreaName"}, {"gofangReason", "BuyReason"},
            {"xianju", "apartmentCase"}, {"familyJiegou", "structrue"}, {"workXingzhi", "jobCategory"},
            {"job", "jobLevel"}, {"fangType", "fangType"}, {"userType", "userType"}};

    static void register(StubServer s) {
        s.on("customer/findCustomers", p -> page(filter(customersOf(s, p(p, "userId")), p), p, CUSTOMER));
        s.on("customer/findMyGroupCustomers", p -> {
            List<JsonObject> r = s.rows("customers", c -> {
                JsonObject owner = s.find("users", "userId", s(c, "userId"));
                JsonObject consultant = s.find("users", "userId", s(c, "zhiyeId"));
                return owner != null && s(owner, "leaderId").equals(p(p, "userId"))
                        || consultant != null && s(consultant, "leaderId").equals(p(p, "userId"));
            });
            Collections.reverse(r);
            return page(filter(r, p), p, CUSTOMER);
        });
        s.on("customer/findCustomerStates", p -> {
            List<JsonObject> cs = customersOf(s, p(p, "userId"));
            JsonArray r = new JsonArray();
            r.add(obj("name", "全部", "state", "全部", "num", String.valueOf(cs.size())));
            r.addAll(stateNums(cs));
            return r;
        });
        s.on("customer/findCustomerStateNums", p -> stateNums(customersOf(s, p(p, "userId"))));
        s.on("customer/saveCustomer", p -> {
            JsonObject u = s.user(p(p, "userId"));
            JsonObject b = s.find("buildings", "buildId", p(p, "buildId"));
            JsonObject c = obj("id", s.nextId("customers", "id"), "userId", p(p, "userId"), "zhiyeId", "",
                    "userName", p(p, "customerName"), "mobile", p(p, "mobile"), "remark", p(p, "remark"),
                    "buildId", p(p, "buildId"), "buildName", p(p, "buildName"), "areaName", b == null ? "" : s(b, "areaName"),
                    "state", "来访", "houseName", "", "roomId", "", "isAlloc", "否", "fenpeiState", "未分配",
                    "fenpeiName", "", "zygwName", "", "jjrName", s(u, "userName"), "created", now());
            s.add("customers", c);
            s.add("customerLogs", obj("id", s.nextId("customerLogs", "id"), "customerId", s(c, "id"),
                    "userId", p(p, "userId"), "state", "来访", "remark", p(p, "remark"), "created", now()));
            return "报备成功";
        });
        s.on("customer/findCustomerInfo", p -> pick(customer(s, p(p, "customerId")), "id", "userName", "sex", "mobile",
                "areaName", "state", "buildName", "age", "customerRelations", "BuyReason", "workProName", "workAreaName",
                "workCityName", "provinceName", "cityName", "fangType", "houseName", "houseType", "structrue",
                "apartmentCase", "decorationStyle", "price", "lifeProname", "lifeAreaname", "lifeName", "floorSpace",
                "jobCategory", "jobLevel", "totalPrice", "intent", "providentFund", "community", "houseNum", "userType"));
        s.on("customer/addCustomerInfo", p -> {
            JsonObject c = customer(s, p(p, "customerId"));
            for (String[] kv : INFO) {
                c.addProperty(kv[1], p(p, kv[0]));
            }
            return true;
        });
        s.on("customer/findCustomerLog", p -> list(s.rows("customerLogs", o -> s(o, "customerId").equals(p(p, "customerId"))),
                "id", "remark", "state", "created"));
        s.on("customer/addCustomerLog", p -> {
            JsonObject c = customer(s, p(p, "customerId"));
            s.add("customerLogs", obj("id", s.nextId("customerLogs", "id"), "customerId", s(c, "id"), "userId", p(p, "userId"),
                    "state", p(p, "state"), "remark", p(p, "remark"), "roomId", p(p, "roomId"),
                    "created", day(p(p, "logTime")) + now().substring(10)));
            c.addProperty("state", p(p, "state"));
            JsonObject room = s.find("rooms", "id", p(p, "roomId"));
            if (room != null) {
                c.addProperty("roomId", p(p, "roomId"));
                c.addProperty("houseName", HomeApi.roomName(s, p(p, "roomId")));
                room.addProperty("status", p(p, "state").equals("签约") || p(p, "state").equals("全款到账") ? "已售" : "已定");
            }
            return true;
        });
        s.on("customer/deleteCustomerLog", p -> {
            s.remove("customerLogs", s.need("customerLogs", "id", p(p, "id"), "记录不存在"));
            return true;
        });
        s.on("customer/findCustomerPools", p -> page(s.rows("pool", o -> contains(o, p(p, "key"), "name", "mobile")),
                p, "id", "name", "mobile", "state", "areaName", "buildName", "POINT"));
        s.on("customer/duihuanCustomer", p -> {
            JsonObject u = s.user(p(p, "userId"));
            JsonObject o = s.need("pool", "id", p(p, "customerId"), "该客户已被兑换");
            long cost = Long.parseLong(s(o, "POINT"));
            long points = Long.parseLong(s(u, "points"));
            if (points < cost) {
                throw new Fail("客户币不足，当前" + points + "客户币，需要" + cost + "客户币");
            }
            u.addProperty("points", String.valueOf(points - cost));
            s.pointLog(s(u, "userId"), "-", cost, "兑换客户" + s(o, "name"));
            s.remove("pool", o);
            s.add("customers", obj("id", s.nextId("customers", "id"), "userId", s(u, "userId"), "zhiyeId", "",
                    "userName", s(o, "name"), "mobile", s(o, "mobile"), "state", s(o, "state"), "areaName", s(o, "areaName"),
                    "buildId", s(o, "buildId"), "buildName", s(o, "buildName"), "houseName", "", "roomId", "",
                    "isAlloc", "否", "fenpeiState", "未分配", "fenpeiName", "", "zygwName", "",
                    "jjrName", s(u, "userName"), "created", now()));
            return true;
        });
        s.on("developUser/my/allocCustomer", p -> {
            JsonObject boss = s.user(p(p, "userId"));
            JsonObject zy = s.user(p(p, "zhiyeId"));
            for (String id : p(p, "customerIds").split(",")) {
                if (!id.isEmpty()) {
                    JsonObject c = customer(s, id);
                    c.addProperty("zhiyeId", s(zy, "userId"));
                    c.addProperty("zygwName", s(zy, "userName"));
                    c.addProperty("fenpeiName", s(boss, "userName"));
                    c.addProperty("isAlloc", "是");
                    c.addProperty("fenpeiState", "已分配");
                }
            }
            return true;
        });
    }

    static JsonObject customer(StubServer s, String id) {
        return s.need("customers", "id", id, "客户不存在");
    }

    static boolean manager(JsonObject user) {
        return !s(user, "role").equals("9") && !s(user, "role").equals("10");
    }

    /**
     * Newest first: a consultant's customers are those reported by or allocated to them; a manager
     * (roles other than 9 and 10) sees every customer of the buildings they work on.
     */
    static List<JsonObject> customersOf(StubServer s, String userId) {
        JsonObject u = s.user(userId);
        List<JsonObject> r = s.rows("customers", c -> manager(u) ? has(u, "buildIds", s(c, "buildId"))
                : s(c, "userId").equals(userId) || s(c, "zhiyeId").equals(userId));
        Collections.reverse(r);
        return r;
    }

    /** By state ("" or 全部: any), fenpeiState ("" or 全部: any) and key (name or phone). */
    static List<JsonObject> filter(List<JsonObject> list, Map<String, String> p) {
        list.removeIf(c -> !(p(p, "state").isEmpty() || p(p, "state").equals("全部") || s(c, "state").equals(p(p, "state")))
                || !(p(p, "fenpeiState").isEmpty() || p(p, "fenpeiState").equals("全部") || s(c, "fenpeiState").equals(p(p, "fenpeiState")))
                || !contains(c, p(p, "key"), "userName", "mobile"));
        return list;
    }

    static JsonArray stateNums(List<JsonObject> cs) {
        JsonArray r = new JsonArray();
        for (String state : STATES) {
            long n = cs.stream().filter(c -> s(c, "state").equals(state)).count();
            r.add(obj("state", state, "name", state, "num", String.valueOf(n)));
        }
        return r;
    }

    /** "2024-3-5" or "2024-03-05" as "2024-03-05". */
    static String day(String logTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("y-M-d").parse(logTime));
        } catch (ParseException e) {
            return today();
        }
    }
}
