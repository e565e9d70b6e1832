package stubserver;

/** Server replacement, team paths: help projects and their invitations, sales team, consultants, company members. */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import static stubserver.StubServer.*;

class TeamApi {

    static final String[] PROJECT = {"id", "customerName", "buildName", "roomName", "state", "ishelp", "helpName",
            "money", "inviterName"};

    static void register(StubServer s) {
        s.on("developUser/my/findHelpProjects", p -> {
            List<JsonObject> r = s.rows("projects", o -> s(o, "userId").equals(p(p, "userId")) || s(o, "helperId").equals(p(p, "userId")));
            Collections.reverse(r);
            return withIshelp(page(r, p, PROJECT), s, p(p, "userId"));
        });
        s.on("developUser/my/findhelpMsgs", p -> list(s.rows("projects", o -> s(o, "helperId").equals(p(p, "userId"))
                && s(o, "state").equals("发起邀请")), "id", "customerName", "buildName", "roomName", "state", "helpName", "money"));
        s.on("developUser/my/findHelpDetail", p -> {
            JsonObject o = project(s, p(p, "id"));
            JsonObject r = pick(o, "id", "customerName", "content", "state", "buildName", "roomName", "helpName", "helpDate",
                    "finishDate", "cancelReason", "cancelDate", "endState", "money");
            r.addProperty("ishelp", s(o, "helperId").equals(p(p, "userId")) ? "1" : "0");
            return r;
        });
        s.on("developUser/my/updateHelpState", p -> {
            JsonObject o = project(s, p(p, "id"));
            o.addProperty("state", p(p, "state").equals("1") ? "同意帮办" : "拒绝帮办");
            o.addProperty("helpDate", today());
            return true;
        });
        s.on("developUser/my/cancelHelpPro", p -> {
            JsonObject o = project(s, p(p, "id"));
            o.addProperty("state", "已取消");
            o.addProperty("cancelReason", p(p, "remark"));
            o.addProperty("cancelDate", today());
            return true;
        });
        s.on("developUser/my/saveHelpRoom", p -> {
            JsonObject u = s.user(p(p, "userId"));
            JsonObject b = HomeApi.build(s, p(p, "buildId"));
            JsonObject c = ClientApi.customer(s, p(p, "customerId"));
            JsonObject helper = s.find("users", "userPhone", p(p, "helpMobile"));
            s.add("projects", obj("id", s.nextId("projects", "id"), "userId", s(u, "userId"), "inviterName", s(u, "userName"),
                    "helperId", helper == null ? "" : s(helper, "userId"),
                    "helpName", helper == null ? p(p, "helpMobile") : s(helper, "userName"), "helpMobile", p(p, "helpMobile"),
                    "customerId", s(c, "id"), "customerName", s(c, "userName"), "buildId", s(b, "buildId"),
                    "buildName", s(b, "buildName"), "roomId", p(p, "roomId"), "roomName", HomeApi.roomName(s, p(p, "roomId")),
                    "money", p(p, "money"), "state", "发起邀请", "endState", p(p, "endState"), "content", p(p, "content"),
                    "helpDate", "", "finishDate", "", "cancelReason", "", "cancelDate", "", "created", now()));
            return true;
        });
        s.on("developUser/my/findSaleMembers", p -> list(s.rows("saleMembers", o -> has(o, "userId", p(p, "userId"))
                && s(o, "type").equals(p(p, "type"))), "id", "depth", "name", "mobile", "parentName", "picpath"));
        s.on("developUser/my/findConsultants", p -> {
            JsonArray r = new JsonArray();
            for (JsonObject u : s.rows("users", o -> !ClientApi.manager(o) && has(o, "managerId", p(p, "userId"))
                    && contains(o, p(p, "key"), "userName", "userPhone"))) {
                r.add(member(s, u));
            }
            return r;
        });
        s.on("developUser/my/findCompanyMembers", p -> {
            List<JsonObject> r = s.rows("users", o -> has(o, "buildIds", p(p, "buildId")) && !s(o, "userId").equals(p(p, "userId"))
                    && contains(o, p(p, "key"), "userName", "userPhone"));
            JsonArray a = new JsonArray();
            for (JsonObject u : slice(r, p)) {
                a.add(member(s, u));
            }
            return a;
        });
    }

    static JsonObject project(StubServer s, String id) {
        return s.need("projects", "id", id, "帮办项目不存在");
    }

    static JsonArray withIshelp(JsonArray rows, StubServer s, String userId) {
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            r.addProperty("ishelp", s(project(s, s(r, "id")), "helperId").equals(userId) ? "1" : "0");
        }
        return rows;
    }

    /** A user as ConsultantData / CompanyMemberData, with counts of their customers and deals. */
    static JsonObject member(StubServer s, JsonObject u) {
        List<JsonObject> cs = ClientApi.customersOf(s, s(u, "userId"));
        long ok = cs.stream().filter(c -> s(c, "state").equals("签约") || s(c, "state").equals("全款到账")).count();
        return obj("id", s(u, "userId"), "name", s(u, "userName"), "mobile", s(u, "userPhone"), "picpath", s(u, "picpath"),
                "state", s(u, "workState"), "roleName", s(u, "roleName"), "customerNum", String.valueOf(cs.size()),
                "customerOkNum", String.valueOf(ok));
    }
}
