// Stand-in for the app's server: the user's own pages (profile, orders, addresses, messages, downloads, settings) endpoints.
package com.pririren.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MineApi {
    static void register(Backend b) {
        // handouts are stored objects the OkGo download fetches by GET
        for (Object o : b.table("handouts")) {
            JSONObject h = (JSONObject) o;
            b.objects.put("/" + h.getString("word_url"), ("讲义: " + schedule(b, h.getString("schedule_id")).getString("info")).getBytes(StandardCharsets.UTF_8));
        }
        JSONObject config = b.db.getJSONObject("mine_config");

        b.route("User/getMyClassSchedule", r -> {
            // the next lesson not yet ended of the courses the user has paid for
            JSONObject next = null;
            for (JSONObject c : paidCourses(b, r.needUser().getString("id")))
                for (JSONObject s : Backend.where(b.table("schedules"), "course_id", c.getString("id")))
                    if (s.getIntValue("status") != 3 && (next == null || start(b, s) < next.getLongValue("start_time"))) {
                        next = pick(s, "id", "status", "type", "video", "agora_id", "emchat_id");
                        next.put("course_category_id", s.getString("course_id"));
                        next.put("course_name", s.getString("info"));
                        next.put("start_time", start(b, s));
                        next.put("end_time", start(b, s) + LESSON_SECONDS);
                    }
            return next;
        });
        b.route("User/getMyAg", r -> {
            JSONObject a = Backend.find(b.table("agreements"), "uid", r.needUser().getString("id"));
            if (a == null) throw new Backend.Fail("暂无协议");
            return a;
        });
        b.route("User/getMyCourse", r -> {
            // tab 4: the paid courses given on site and on demand, tab 5: the live ones
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : paidCourses(b, r.needUser().getString("id")))
                if ((c.getIntValue("live") == 1 ? "5" : "4").equals(r.get("type"))) out.add(CourseApi.course(b, c));
            return Backend.page(out, r.page());
        });
        b.route("User/getMyCourseInfo", r -> {
            String uid = r.needUser().getString("id");
            if (!paidCourses(b, uid).contains(Backend.find(b.table("courses"), "id", r.get("course_id")))) throw new Backend.Fail("您未购买该课程");
            List<JSONObject> lessons = Backend.where(b.table("schedules"), "course_id", r.get("course_id"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : Backend.page(lessons, r.page())) out.add(lesson(b, uid, s).fluentPut("count", lessons.size()));
            return out;
        });
        b.route("User/getHistoryList", r -> {
            String uid = r.needUser().getString("id");
            List<JSONObject> rows = newestFirst(Backend.where(b.table("watch_history"), "uid", uid), "time");
            List<JSONObject> info = new ArrayList<>();
            for (JSONObject h : Backend.page(rows, r.page())) {
                JSONObject s = schedule(b, h.getString("schedule_id")), l = lesson(b, uid, s);
                info.add(pick(l, "teacher_name", "watch", "video", "word_url", "emchat_id").fluentPut("schedule_id", s.getString("id"))
                        .fluentPut("course_category_name", Backend.find(b.table("courses"), "id", s.getString("course_id")).getString("name")));
            }
            return new JSONObject(true).fluentPut("count", rows.size()).fluentPut("info", info);
        });
        b.route("User/setDownload", r -> {
            String uid = r.needUser().getString("id");
            JSONObject s = schedule(b, r.get("schedule_id"));
            if (s == null || !paidCourses(b, uid).contains(Backend.find(b.table("courses"), "id", s.getString("course_id")))) throw new Backend.Fail("课程不存在");
            JSONArray t = b.table("downloads");
            t.removeIf(o -> uid.equals(((JSONObject) o).getString("uid")) && s.getString("id").equals(((JSONObject) o).getString("schedule_id")));
            t.add(new JSONObject(true).fluentPut("uid", uid).fluentPut("schedule_id", s.getString("id")).fluentPut("time", now()));
            return Backend.ok("已加入缓存下载");
        });
        b.route("User/getDownload", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : Backend.page(newestFirst(Backend.where(b.table("downloads"), "uid", r.needUser().getString("id")), "time"), r.page()))
                out.add(new JSONObject(true).fluentPut("schedule_id", d.getString("schedule_id")).fluentPut("schedule_name", schedule(b, d.getString("schedule_id")).getString("info")));
            return out;
        });
        b.route("Publics/getDownQrCode", r -> new JSONObject().fluentPut("img", config.getString("qrcode")));
        b.route("User/getQQ", r -> config.getString("qq"));
        b.route("Config/getAboutUs", r -> config.getString("about"));
        b.route("Message/getMessage", r -> {
            String uid = r.needUser().getString("id");
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : b.table("messages")) {
                JSONObject m = (JSONObject) o;
                if ("0".equals(m.getString("uid")) || uid.equals(m.getString("uid"))) mine.add(pick(m, "id", "title", "message", "add_time"));
            }
            return Backend.page(newestFirst(mine, "add_time"), r.page());
        });
        b.route("Order/getOrderList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : Backend.page(newestFirst(Backend.where(b.table("orders"), "uid", r.needUser().getString("id")), "add_time"), r.page())) {
                JSONObject c = course(b, o);
                JSONObject row = pick(o, "id", "order_sn", "total_price", "order_status");
                row.putAll(pick(c, "name", "start_time", "end_time", "teacher"));
                row.put("logistics", o.containsKey("express") ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        b.route("Order/getOrderInfo", r -> {
            JSONObject o = order(b, r);
            JSONObject c = course(b, o);
            JSONObject row = pick(o, "id", "order_sn", "total_price", "goods_price", "discount", "order_status");
            row.put("course_category", pick(c, "id", "name", "countdown", "start_time", "end_time", "buy_number"));
            row.put("teacher", c.get("teacher"));
            return row;
        });
        b.route("Order/getExpress", r -> {
            JSONObject o = order(b, r);
            if (!o.containsKey("express")) throw new Backend.Fail("暂无物流信息");
            return o.get("express");
        });
        b.route("Exam/getUserWrongList", r -> {
            // papers whose latest submitted practice (practice area's reports) has questions not answered right,
            // as many as its wrong-question analysis shows; the paper practised last first
            Map<String, JSONObject> latest = new LinkedHashMap<>();
            for (JSONObject rep : Backend.where(b.table("reports"), "uid", r.needUser().getString("id"))) {
                latest.remove(rep.getString("exam_real_id"));
                latest.put(rep.getString("exam_real_id"), rep);
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rep : latest.values()) {
                int wrong = 0;
                for (Object a : rep.getJSONArray("answers")) if (((JSONObject) a).getIntValue("status") != 1) wrong++;
                if (wrong > 0) out.add(0, new JSONObject(true).fluentPut("exam_paper_id", rep.getIntValue("exam_real_id"))
                        .fluentPut("exam_name", rep.getString("name")).fluentPut("wrong", wrong));
            }
            return Backend.page(out, r.page());
        });
        b.route("User/setCoursePush", r -> {
            JSONObject u = r.needUser();
            u.put("is_push", u.getIntValue("is_push") == 1 ? 0 : 1);
            return Backend.ok(u.getIntValue("is_push") == 1 ? "已开启直播提醒" : "已关闭直播提醒");
        });
        b.route("User/setFeedBack", r -> {
            String uid = r.needUser().getString("id");
            if (r.get("content").trim().isEmpty()) throw new Backend.Fail("请输入反馈内容");
            b.table("feedback").add(new JSONObject(true).fluentPut("id", b.nextId("feedback")).fluentPut("uid", uid)
                    .fluentPut("content", r.get("content")).fluentPut("add_time", now()));
            return Backend.ok("感谢您的反馈");
        });
        b.route("User/saveUserImg", r -> {
            JSONObject u = r.needUser();
            byte[] img = r.files.get("image");
            if (img == null || img.length == 0) throw new Backend.Fail("请选择图片");
            String path = "/uploads/head/" + u.getString("id") + "_" + now() + ".jpg";
            b.objects.put(path, img);
            u.put("head_pic", path);
            return Backend.ok("头像修改成功");
        });
        b.route("User/saveNickName", r -> {
            JSONObject u = r.needUser();
            if (r.get("nick_name").trim().isEmpty()) throw new Backend.Fail("请输入昵称");
            u.put("nick_name", r.get("nick_name").trim());
            return Backend.ok("昵称修改成功");
        });
        b.route("User/changePassword", r -> {
            JSONObject u = r.needUser();
            if (!u.getString("password").equals(r.get("old_password"))) throw new Backend.Fail("原密码错误");
            if (r.get("new_password").length() < 6) throw new Backend.Fail("密码不能少于6位");
            if (!r.get("new_password").equals(r.get("new_password_confirm"))) throw new Backend.Fail("两次输入密码不一致");
            u.put("password", r.get("new_password"));
            return Backend.ok("密码修改成功");
        });
        b.route("User/checkOldMobile", r -> {
            JSONObject u = r.needUser();
            if (!u.getString("mobile").equals(r.get("mobile"))) throw new Backend.Fail("手机号不正确");
            AccountApi.checkCode(b, r.get("mobile"), r.get("code"));
            b.table("mobile_checked").add(u.getString("id"));
            return Backend.ok("验证成功");
        });
        b.route("User/saveMobile", r -> {
            JSONObject u = r.needUser();
            String mobile = r.get("new_mobile");
            if (!b.table("mobile_checked").contains(u.getString("id"))) throw new Backend.Fail("请先验证当前手机号");
            if (!mobile.matches("1\\d{10}")) throw new Backend.Fail("请输入正确的手机号");
            if (Backend.find(b.table("users"), "mobile", mobile) != null) throw new Backend.Fail("该手机号已注册");
            b.table("mobile_checked").remove(u.getString("id"));
            u.put("mobile", mobile);
            return Backend.ok("手机号修改成功");
        });
        b.route("User/getAddressList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Backend.page(Backend.where(b.table("addresses"), "uid", r.needUser().getString("id")), r.page()))
                out.add(pick(a, "id", "uid", "consignee", "mobile", "address", "is_default"));
            return out;
        });
        b.route("User/getAddressInfo", r -> address(b, r, r.get("id")));
        b.route("User/getDefaultAddress", r -> {
            for (JSONObject a : Backend.where(b.table("addresses"), "uid", r.needUser().getString("id")))
                if (a.getIntValue("is_default") == 1) return a;
            throw new Backend.Fail("暂无默认地址");
        });
        b.route("User/delAddress", r -> {
            b.table("addresses").remove(address(b, r, r.get("id")));
            return Backend.ok("删除成功");
        });
        b.route("User/setDefaultAddress", r -> {
            JSONObject a = address(b, r, r.get("id"));
            for (JSONObject o : Backend.where(b.table("addresses"), "uid", a.getString("uid"))) o.put("is_default", o == a ? 1 : 0);
            return Backend.ok("设置成功");
        });
        b.route("User/saveAddress", r -> {
            String uid = r.needUser().getString("id");
            for (String k : new String[]{"consignee", "province", "city", "district", "address"})
                if (r.get(k).trim().isEmpty()) throw new Backend.Fail("请填写完整的地址信息");
            if (!r.get("mobile").matches("1\\d{10}")) throw new Backend.Fail("请输入正确的手机号");
            JSONObject a = r.get("id").isEmpty() ? null : address(b, r, r.get("id"));
            if (a == null) {
                a = new JSONObject(true).fluentPut("id", b.nextId("addresses")).fluentPut("uid", uid)
                        .fluentPut("is_default", Backend.where(b.table("addresses"), "uid", uid).isEmpty() ? 1 : 0);
                b.table("addresses").add(a);
            }
            a.put("consignee", r.get("consignee").trim());
            a.put("mobile", r.get("mobile"));
            for (String k : new String[]{"province", "city", "district"}) a.put(k, r.getInt(k, 0));
            a.put("address", r.get("address").trim());
            return Backend.ok("保存成功");
        });
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, from.get(k));
        return o;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String key) {
        rows.sort((x, y) -> Long.compare(y.getLongValue(key), x.getLongValue(key)));
        return rows;
    }

    /** The courses (course area's table) of the user's paid orders (status 2 and later), latest purchase first. */
    private static List<JSONObject> paidCourses(Backend b, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : newestFirst(Backend.where(b.table("orders"), "uid", uid), "add_time")) {
            JSONObject c = Backend.find(b.table("courses"), "id", o.getString("course_id"));
            if (c != null && o.getIntValue("order_status") >= 2 && !out.contains(c)) out.add(c);
        }
        return out;
    }

    private static JSONObject schedule(Backend b, String id) {
        return Backend.find(b.table("schedules"), "id", id);
    }

    /** The share of the lesson the user has watched (percent). */
    private static String watched(Backend b, String uid, String scheduleId) {
        for (JSONObject h : Backend.where(b.table("watch_history"), "uid", uid))
            if (scheduleId.equals(h.getString("schedule_id"))) return h.getString("watch");
        return "0";
    }

    /** A lesson lasts two hours. */
    private static final long LESSON_SECONDS = 7200;

    /** A lesson's start in seconds: its "MM-dd HH:mm" time in the year its course starts. */
    private static long start(Backend b, JSONObject s) throws Exception {
        String year = Backend.find(b.table("courses"), "id", s.getString("course_id")).getString("start_time").substring(0, 4);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(year + "-" + s.getString("schedule_time")).getTime() / 1000;
    }

    /** A lesson (course area's schedule) as my course pages show it: its course's first teacher, watched share, handout. */
    private static JSONObject lesson(Backend b, String uid, JSONObject s) {
        JSONObject c = Backend.find(b.table("courses"), "id", s.getString("course_id"));
        JSONObject t = Backend.find(b.table("teachers"), "id", c.getJSONArray("teacher_ids").get(0));
        JSONObject h = Backend.find(b.table("handouts"), "schedule_id", s.getString("id"));
        JSONObject o = pick(s, "id", "video", "videoId", "emchat_id").fluentPut("course_name", s.getString("info")).fluentPut("time", s.getString("schedule_time"));
        o.put("teacher_name", t.getString("teacher_name"));
        o.put("teacher_head", t.getString("teacher_head"));
        o.put("score", Math.round(t.getFloatValue("score") / 2)); // the teacher's score out of 10, as 0..5 stars
        o.put("watch", watched(b, uid, s.getString("id")));
        o.put("word_url", h == null ? "" : h.getString("word_url"));
        return o;
    }

    /** The order (of the request's user) named by order_id. */
    private static JSONObject order(Backend b, Backend.Req r) {
        JSONObject o = Backend.find(b.table("orders"), "id", r.get("order_id"));
        if (o == null || !o.getString("uid").equals(r.needUser().getString("id"))) throw new Backend.Fail("订单不存在");
        return o;
    }

    /** The course an order is for, as the app reads it. */
    private static JSONObject course(Backend b, JSONObject order) {
        return CourseApi.course(b, Backend.find(b.table("courses"), "id", order.getString("course_id")));
    }

    /** The address (of the request's user) with this id. */
    private static JSONObject address(Backend b, Backend.Req r, String id) {
        JSONObject a = Backend.find(b.table("addresses"), "id", id);
        if (a == null || !a.getString("uid").equals(r.needUser().getString("id"))) throw new Backend.Fail("地址不存在");
        return a;
    }
}
