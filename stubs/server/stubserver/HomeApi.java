package stubserver;

/** Server replacement, building paths: report/findUserBuilds, developUser/ counts and albums, house/ detail, markCtrl/ pickers and house log. */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.*;

class HomeApi {

    static void register(StubServer s) {
        s.on("report/findUserBuilds", p -> list(userBuilds(s, p(p, "userId")), "buildId", "buildName"));
        s.on("markCtrl/findBuildNames", p -> list(userBuilds(s, p(p, "userId")), "buildId", "buildName"));
        s.on("developUser/findBuildTongjiInfo", p -> {
            JsonObject b = build(s, p(p, "buildId"));
            JsonObject r = pick(b, "lunboPath", "hezuojjrNum", "nearbyUrl", "tixianInfo", "weiloushuUrl");
            long onSale = rooms(s, s(b, "buildId")).stream().filter(o -> s(o, "status").equals("在售")).count();
            r.addProperty("zaishouHouseNum", String.valueOf(onSale));
            r.addProperty("xixiangkehuNum", String.valueOf(s.rows("customers", c -> s(c, "buildId").equals(s(b, "buildId"))).size()));
            r.addProperty("zhiyetuanduiNum", String.valueOf(s.rows("users", u -> has(u, "buildIds", s(b, "buildId"))).size()));
            return r;
        });
        s.on("house/findHouseInfo", p -> build(s, p(p, "houseId")).get("info"));
        s.on("house/findHouseCarousel", p -> {
            JsonArray r = new JsonArray();
            for (JsonElement e : build(s, p(p, "houseId")).getAsJsonArray("carousel")) {
                if (p(p, "type").isEmpty() || s(e.getAsJsonObject(), "type").equals(p(p, "type"))) {
                    r.add(e);
                }
            }
            return r;
        });
        s.on("house/findLayouts", p -> build(s, p(p, "buildId")).get("layouts"));
        s.on("developUser/findBuildAlbums", p -> {
            JsonArray r = new JsonArray();
            for (JsonElement e : build(s, p(p, "buildId")).getAsJsonArray("albums")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("num", a.getAsJsonArray("picpaths").size());
                r.add(a);
            }
            return r;
        });
        s.on("house/findHouseVideos", p -> build(s, p(p, "houseId")).get("videos"));
        s.on("markCtrl/findBuildings", p -> list(s.rows("blocks", o -> s(o, "buildId").equals(p(p, "buildId"))), "id", "name"));
        s.on("markCtrl/findUnitNames", p -> list(s.rows("units", o -> s(o, "blockId").equals(p(p, "buildingId"))), "id", "name"));
        s.on("markCtrl/findHouseRooms", p -> list(s.rows("rooms", o -> s(o, "unitId").equals(p(p, "unitId"))), "id", "name", "status"));
        s.on("markCtrl/findHouseLog", p -> page(s.rows("houseLogs", o ->
                (p(p, "unitId").isEmpty() || s(o, "unitId").equals(p(p, "unitId")))
                        && (p(p, "buildId").isEmpty() || s(o, "buildId").equals(p(p, "buildId")))
                        && (Arrays.asList("", "0", "全部").contains(p(p, "type")) || s(o, "type").equals(p(p, "type")))
                        && contains(o, p(p, "key"), "houseName", "unitName", "buildingName", "updateUserName")),
                p, "id", "houseName", "unitName", "buildingName", "areaSize", "updated", "updateUserName", "price", "totalPrice"));
    }

    /** The buildings a user works on (users.buildIds), in that order. */
    static List<JsonObject> userBuilds(StubServer s, String userId) {
        List<JsonObject> r = new ArrayList<>();
        for (String id : s(s.user(userId), "buildIds").split(",")) {
            JsonObject b = s.find("buildings", "buildId", id);
            if (b != null) {
                r.add(b);
            }
        }
        return r;
    }

    static JsonObject build(StubServer s, String buildId) {
        return s.need("buildings", "buildId", buildId, "楼盘不存在");
    }

    /** The rooms of a building, through its building numbers (blocks) and units. */
    static List<JsonObject> rooms(StubServer s, String buildId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject block : s.rows("blocks", o -> s(o, "buildId").equals(buildId))) {
            for (JsonObject unit : s.rows("units", o -> s(o, "blockId").equals(s(block, "id")))) {
                r.addAll(s.rows("rooms", o -> s(o, "unitId").equals(s(unit, "id"))));
            }
        }
        return r;
    }

    /** "1号楼 1单元 101" for a room id, "" when none. */
    static String roomName(StubServer s, String roomId) {
        JsonObject room = s.find("rooms", "id", roomId);
        if (room == null) {
            return "";
        }
        JsonObject unit = s.find("units", "id", s(room, "unitId"));
        JsonObject block = s.find("blocks", "id", s(unit, "blockId"));
        return s(block, "name") + " " + s(unit, "name") + " " + s(room, "name");
    }
}
