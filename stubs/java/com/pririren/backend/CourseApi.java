// Stand-in for the app's server: courses, lessons, live sessions, interview items and course orders endpoints.
// Tables (seed-course.json): courses, teachers, schedules (sessions), ms_papers (interview items {id, mid, category 1 专项练习,
// 3 素材积累, 4 面试宝典, name, difficulty}). Rows that belong in shared tables are moved there at start: course_orders ->
// orders (the mine area's table: {id, uid, course_id, order_sn, total_price, order_status 1 unpaid/2 paid/..}), ms_questions ->
// questions (the practice area's table, so its getAnswerList/getExamContinue serve the interview items).
package com.pririren.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class CourseApi {
    static void register(Backend b) {
        b.table("orders").addAll((JSONArray) b.db.remove("course_orders"));
        b.table("questions").addAll((JSONArray) b.db.remove("ms_questions"));
        // On-demand (live 0) and live (live 1) courses of one menu (type = menu tag, type_id = its mid).
        b.route("CourseCategory/getdbCoursesList", r -> courses(b, c -> c.getIntValue("live") == 0 && ofMenu(c, r), r, false));
        b.route("CourseCategory/getzbCoursesList", r -> courses(b, c -> c.getIntValue("live") == 1 && ofMenu(c, r), r, false));
        // All live courses with their replays, paged.
        b.route("CourseCategory/getallzbCoursesList", r -> courses(b, c -> c.getIntValue("live") == 1, r, true));
        // On-demand courses by kind (type: 1 笔试, 2 面试) and/or menu (type_id); paged when p is sent.
        b.route("CourseCategory/getCoursesList", r -> courses(b, c -> c.getIntValue("live") == 0
                && (r.get("type").isEmpty() || r.get("type").equals(c.getString("cate")))
                && (r.get("type_id").isEmpty() || r.get("type_id").equals(c.getString("type_id"))), r, r.params.containsKey("p")));
        b.route("CourseCategory/getBannerCourses", r -> course(b, needCourse(b, r.get("id"))));
        // type 1: the introduction page (HTML, opened in a WebView); 2: sessions; 3: teachers.
        b.route("CourseCategory/getCoursesInfo", r -> {
            JSONObject c = needCourse(b, r.get("id"));
            int p = r.page();
            switch (r.getInt("type", 1)) {
                case 2: return Backend.page(Backend.where(b.table("schedules"), "course_id", c.getString("id")), p);
                case 3: return Backend.page(teachers(b, c), p);
                default: return new Backend.Raw("<html><head><meta charset=\"utf-8\"><title>" + c.getString("name")
                        + "</title></head><body>" + c.getString("intro") + "</body></html>");
            }
        });
        // A session's room or video: only for buyers of the course (or a free course).
        b.route("CourseCategory/getCourseVideo", r -> {
            JSONObject c = needCourse(b, r.get("course_category_id"));
            JSONObject s = Backend.find(b.table("schedules"), "id", r.get("schedule_id"));
            if (s == null || !c.getString("id").equals(s.getString("course_id"))) throw new Backend.Fail("课程安排不存在");
            if (Double.parseDouble(c.getString("price")) > 0 && paidOrder(b, r.needUser(), c) == null) throw new Backend.Fail("请先购买课程");
            JSONObject v = new JSONObject(true);
            for (String k : new String[]{"agora_id", "emchat_id", "videoId", "video"}) v.put(k, s.getString(k));
            return v;
        });
        // Buy-now check and the order to confirm. The app cuts this reply by hand: keys status, info, data in that order.
        b.route("Order/confirmOrder", r -> {
            JSONObject u = r.needUser(), c = needCourse(b, r.get("id"));
            if (paidOrder(b, u, c) != null) return new Backend.Raw("{\"status\":6,\"info\":\"您已购买过该课程\",\"data\":[]}");
            JSONObject o = new JSONObject(true), last = lastBuyer(b, u);
            for (String k : new String[]{"id", "name", "is_book", "protocol_type", "agreement", "price", "group_price", "is_group", "class_name"}) o.put(k, c.get(k));
            for (String k : new String[]{"real_name", "buy_mobile", "id_number"}) o.put(k, last == null ? "" : last.getString(k));
            return o;
        });
        // Places an unpaid order and returns the payment parameter for Alipay (1) or WeChat (2).
        b.route("Order/confirmPay", r -> {
            JSONObject u = r.needUser(), c = needCourse(b, r.get("class_id"));
            if (paidOrder(b, u, c) != null) throw new Backend.Fail("您已购买过该课程");
            if (c.getIntValue("is_book") == 1 && r.get("address_id").isEmpty()) throw new Backend.Fail("请选择地址");
            int payType = r.getInt("pay_type", 1);
            String price = "1".equals(r.get("is_group")) && c.getIntValue("is_group") == 1 ? c.getString("group_price") : c.getString("price");
            JSONObject o = new JSONObject(true);
            o.put("id", b.nextId("orders"));
            o.put("uid", u.getString("id"));
            o.put("course_id", c.getString("id"));
            o.put("order_sn", "KC" + System.currentTimeMillis() + o.getString("id"));
            o.put("total_price", price);
            o.put("goods_price", price);
            o.put("discount", "0.00");
            o.put("order_status", 1);
            o.put("pay_type", payType);
            o.put("is_group", r.get("is_group"));
            o.put("address_id", r.get("address_id"));
            o.put("real_name", r.get("name"));
            o.put("buy_mobile", r.get("phone"));
            o.put("id_number", r.get("id_num"));
            o.put("add_time", System.currentTimeMillis() / 1000);
            b.table("orders").add(o);
            JSONObject res = new JSONObject(true);
            res.put("order_sn", o.getString("order_sn"));
            if (payType == 1) {
                // The sign is the fixed text "unsigned", so the Alipay SDK cannot complete a
                // payment with this order string; a real server signs it with its private key.
                res.put("pay_param", "app_id=2016000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\""
                        + o.getString("order_sn") + "\",\"total_amount\":\"" + price + "\",\"subject\":\"" + c.getString("name") + "\"}&sign=unsigned");
            } else {
                JSONObject wx = new JSONObject(true);
                wx.put("appid", "wx0000000000000000");
                wx.put("partnerid", "1900000109");
                wx.put("prepayid", "wx" + o.getString("order_sn"));
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", Long.toHexString(System.nanoTime()));
                wx.put("timestamp", String.valueOf(o.getLongValue("add_time")));
                // The sign is likewise fixed to "unsigned", so the WeChat SDK cannot complete a
                // payment with these parameters, which a real server would sign.
                wx.put("sign", "unsigned");
                res.put("pay_param", wx.toJSONString());
            }
            res.put("pay_type", payType);
            return res;
        });
        // Interview items of a menu and category: a bare array (the app parses no envelope).
        b.route("Exam/getmsExam", r -> {
            String uid = r.needUser().getString("id");
            JSONArray out = new JSONArray();
            for (JSONObject p : Backend.where(b.table("ms_papers"), "mid", r.get("mid"))) {
                if (!p.getString("category").equals(r.get("category"))) continue;
                List<JSONObject> qs = PracticeApi.paperQuestions(b, p.getString("id"));
                int done = 0;
                for (JSONObject q : qs) if (PracticeApi.done(b, uid, q.getString("exam_id"))) done++;
                out.add(new JSONObject(true).fluentPut("id", p.getIntValue("id")).fluentPut("name", p.getString("name"))
                        .fluentPut("difficulty", p.getString("difficulty")).fluentPut("accomplish", done == 0 ? "" : "已完成" + done + "/" + qs.size())
                        .fluentPut("count", qs.size()).fluentPut("is_yes", PracticeApi.log(b, uid, p.getString("id")) == null ? 0 : 1));
            }
            return new Backend.Raw(out);
        });
    }

    private static boolean ofMenu(JSONObject c, Backend.Req r) {
        return c.getString("type").equals(r.get("type")) && c.getString("type_id").equals(r.get("type_id"));
    }

    private static List<JSONObject> courses(Backend b, Predicate<JSONObject> filter, Backend.Req r, boolean paged) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : Backend.where(b.table("courses"), "id", null)) if (filter.test(c)) out.add(course(b, c));
        return paged ? Backend.page(out, r.page()) : out;
    }

    /** The course as the app reads it (CourseModel): with its teachers' names and heads. */
    static JSONObject course(Backend b, JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.remove("intro");
        JSONArray t = new JSONArray();
        for (JSONObject te : teachers(b, c)) {
            JSONObject x = new JSONObject(true);
            x.put("teacher_name", te.getString("teacher_name"));
            x.put("teacher_head", te.getString("teacher_head"));
            t.add(x);
        }
        o.put("teacher", t);
        return o;
    }

    private static List<JSONObject> teachers(Backend b, JSONObject c) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : c.getJSONArray("teacher_ids")) {
            JSONObject te = Backend.find(b.table("teachers"), "id", id);
            if (te != null) out.add(te);
        }
        return out;
    }

    private static JSONObject needCourse(Backend b, String id) {
        JSONObject c = Backend.find(b.table("courses"), "id", id);
        if (c == null) throw new Backend.Fail("课程不存在");
        return c;
    }

    /** The user's paid order of the course (status 2 and later), or null. */
    static JSONObject paidOrder(Backend b, JSONObject u, JSONObject c) {
        for (JSONObject o : Backend.where(b.table("orders"), "uid", u.getString("id")))
            if (o.getString("course_id").equals(c.getString("id")) && o.getIntValue("order_status") >= 2) return o;
        return null;
    }

    /** The buyer details the user gave last (latest order with them, else the signed agreement), or null. */
    private static JSONObject lastBuyer(Backend b, JSONObject u) {
        JSONObject a = Backend.find(b.table("agreements"), "uid", u.getString("id")), last = a == null ? null
                : new JSONObject().fluentPut("real_name", a.getString("real_name")).fluentPut("buy_mobile", a.getString("buy_mobile")).fluentPut("id_number", a.getString("card_id"));
        for (JSONObject o : Backend.where(b.table("orders"), "uid", u.getString("id")))
            if (o.getString("real_name") != null && !o.getString("real_name").isEmpty()) last = o;
        return last;
    }
}
