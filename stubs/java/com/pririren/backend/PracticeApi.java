// Stand-in for the app's server: practice (questions, papers, reports, mock and past exams) endpoints.
// Tables (seed-practice.json; shared by both practice helpers, rows keyed by string ids):
//   menus       {id, mid, type, menuname}             every category (type "ms" = interview); user_menus {uid, menu_id} = a user's tabs
//   chapters    {id, mtype, mid, zname}               chapters of a category (mtype = menu type, mid = menu mid)
//   papers      {id, zhang_id, mtype, mid, name, time} sections/papers (time = seconds allowed, 0 = no limit)
//   questions   {exam_id, exam_paper_id, num(0-based), type(3 multi), type_name("判断题" = true/false), tag,
//                exam_title, img_src, options[titles; sort = A,B,...], answer("A" / "A,C"), analysis}
//   answers     {uid, exam_paper_id, exam_id, answer}  saved, not yet submitted progress (setUserExamOut); exam_logs {uid, exam_paper_id, sort}
//   reports     {id, uid, exam_real_id, name, mtype, mid, time, right, total, answers[{exam_id, answer, status}]} submitted practice
//   collects    {uid, exam_id, exam_paper_id}          collected questions; banners {path}; share_times {uid, last_share_time}; vip_orders
// Helpers for reuse: paper(b,id), paperQuestions(b,paperId), question(b,examId), q(b,row,uid,num,total,userAnswer)
// builds the app's QuestionModel JSON, correct(row,answer) checks an answer, uid(b,r) = user from token or "uid".
package com.pririren.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PracticeApi {
    static void register(Backend b) {
        b.route("Exam/toplist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject um : Backend.where(b.table("user_menus"), "uid", uid(b, r))) out.add(Backend.find(b.table("menus"), "id", um.getString("menu_id")));
            return out;
        });
        b.route("Exam/usermenuList", r -> b.table("menus"));
        b.route("Exam/addusermenu", r -> {
            String uid = uid(b, r);
            if (Backend.find(b.table("menus"), "id", r.get("id")) == null) throw new Backend.Fail("没有该科目");
            if (menu(b, uid, r.get("id")) == null) b.table("user_menus").add(new JSONObject().fluentPut("uid", uid).fluentPut("menu_id", r.get("id")));
            return null;
        });
        b.route("Exam/dellist", r -> {
            b.table("user_menus").remove(menu(b, uid(b, r), r.get("id")));
            return null;
        });
        b.route("Exam/isvip", r -> {
            JSONObject u = r.needUser(), s = Backend.find(b.table("share_times"), "uid", u.getString("id"));
            return new JSONObject(true).fluentPut("isvip", u.getIntValue("isvip")).fluentPut("start_time", "").fluentPut("end_time", "")
                    .fluentPut("last_share_time", s == null ? 0 : s.getIntValue("last_share_time"));
        });
        b.route("Exam/upsharetime", r -> {
            String uid = r.needUser().getString("id");
            JSONObject s = Backend.find(b.table("share_times"), "uid", uid);
            if (s == null) b.table("share_times").add(s = new JSONObject().fluentPut("uid", uid));
            s.put("last_share_time", (int) (System.currentTimeMillis() / 1000));
            return null;
        });
        b.route("Banner/getBannerList", r -> b.table("banners"));
        b.route("Exam/getExamZhang", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : Backend.where(b.table("chapters"), "mtype", r.get("mtype")))
                if (c.getString("mid").equals(r.get("mid"))) out.add(new JSONObject(true).fluentPut("id", c.getIntValue("id")).fluentPut("zname", c.getString("zname")));
            return out;
        });
        b.route("Exam/getExamZhangjie", r -> {
            String uid = r.needUser().getString("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : Backend.where(b.table("papers"), "zhang_id", r.get("zhang_id"))) {
                String id = p.getString("id");
                int done = 0;
                for (JSONObject q : paperQuestions(b, id)) if (done(b, uid, q.getString("exam_id"))) done++;
                out.add(new JSONObject(true).fluentPut("id", p.getIntValue("id")).fluentPut("name", p.getString("name"))
                        .fluentPut("exam_log", log(b, uid, id) == null ? 0 : 1).fluentPut("exam_count", done).fluentPut("count", paperQuestions(b, id).size()));
            }
            return out;
        });
        b.route("Exam/getAnswerList", r -> list(b, r.needUser().getString("id"), paperQuestions(b, r.get("exam_paper_id")), false));
        b.route("Exam/getExamContinue", r -> list(b, r.needUser().getString("id"), paperQuestions(b, r.get("exam_paper_id")), true));
        b.route("Exam/getnowPractice", r -> {
            String mtype = r.params.containsKey("mtype") ? r.get("mtype") : r.get("category");
            List<JSONObject> qs = new ArrayList<>();
            for (JSONObject p : Backend.where(b.table("papers"), "mtype", mtype))
                if (!r.params.containsKey("mid") || p.getString("mid").equals(r.get("mid"))) qs.addAll(paperQuestions(b, p.getString("id")));
            return list(b, r.needUser().getString("id"), qs.subList(0, Math.min(10, qs.size())), false);
        });
        b.route("Exam/getAnswerTime", r -> {
            String uid = r.needUser().getString("id"), id = r.get("exam_real_id");
            JSONObject p = paper(b, id);
            int answered = 0;
            for (JSONObject a : Backend.where(b.table("answers"), "uid", uid)) if (id.equals(a.getString("exam_paper_id"))) answered++;
            return new JSONObject(true).fluentPut("exam_num", "" + paperQuestions(b, id).size()).fluentPut("exam_answer_num", "" + answered)
                    .fluentPut("remaining_time", p == null ? 0 : p.getIntValue("time"));
        });
        b.route("Exam/setExamCollect", r -> {
            String uid = r.needUser().getString("id");
            JSONObject c = collect(b, uid, r.get("exam_id"));
            if ("1".equals(r.get("type"))) {
                if (c == null) b.table("collects").add(new JSONObject(true).fluentPut("uid", uid).fluentPut("exam_id", r.get("exam_id")).fluentPut("exam_paper_id", r.get("exam_paper_id")));
                return new Backend.Raw(Backend.envelope(1, "收藏成功", null));
            }
            b.table("collects").remove(c);
            return new Backend.Raw(Backend.envelope(1, "取消收藏", null));
        });
        b.route("Exam/setUserExamOut", r -> {
            String uid = r.needUser().getString("id"), id = r.get("exam_paper_id");
            JSONArray given = JSON.parseArray(r.get("exam_answer").isEmpty() ? "[]" : r.get("exam_answer"));
            b.table("answers").removeIf(o -> uid.equals(((JSONObject) o).getString("uid")) && id.equals(((JSONObject) o).getString("exam_paper_id")));
            for (int i = 0; i < given.size(); i++) {
                JSONObject g = given.getJSONObject(i);
                if (!norm(g.getString("answer")).isEmpty()) b.table("answers").add(new JSONObject(true).fluentPut("uid", uid)
                        .fluentPut("exam_paper_id", id).fluentPut("exam_id", g.getString("exam_id")).fluentPut("answer", norm(g.getString("answer"))));
            }
            JSONObject log = log(b, uid, id);
            if (log == null) b.table("exam_logs").add(log = new JSONObject(true).fluentPut("uid", uid).fluentPut("exam_paper_id", id));
            log.put("sort", r.getInt("sort", 0));
            return null;
        });
        b.route("Exam/getPracticeReport", r -> {
            String uid = r.needUser().getString("id"), id = r.get("exam_real_id");
            JSONArray given = JSON.parseArray(r.get("exam_info").isEmpty() ? "[]" : r.get("exam_info"));
            JSONObject p = paper(b, id);
            JSONArray answers = new JSONArray(), grid = new JSONArray();
            JSONObject tags = new JSONObject(true);
            int right = 0;
            for (int i = 0; i < given.size(); i++) {
                JSONObject g = given.getJSONObject(i), q = question(b, g.getString("exam_id"));
                if (q == null) continue;
                String a = norm(g.getString("answer"));
                int status = a.isEmpty() ? -1 : correct(q, a) ? 1 : 0;
                if (status == 1) right++;
                answers.add(new JSONObject(true).fluentPut("exam_id", q.getString("exam_id")).fluentPut("answer", a).fluentPut("status", status));
                grid.add(new JSONObject(true).fluentPut("num", grid.size() + 1).fluentPut("status", status));
                int[] t = (int[]) tags.computeIfAbsent(q.getString("tag"), k -> new int[2]);
                t[0]++;
                if (status == 1) t[1]++;
            }
            JSONObject rep = new JSONObject(true).fluentPut("id", b.nextId("reports")).fluentPut("uid", uid).fluentPut("exam_real_id", id)
                    .fluentPut("name", p == null ? "快速练习" : p.getString("name")).fluentPut("mtype", p == null ? "" : p.getString("mtype"))
                    .fluentPut("mid", p == null ? "" : p.getString("mid")).fluentPut("time", System.currentTimeMillis() / 1000)
                    .fluentPut("right", right).fluentPut("total", answers.size()).fluentPut("answers", answers);
            b.table("reports").add(rep);
            b.table("answers").removeIf(o -> uid.equals(((JSONObject) o).getString("uid")) && id.equals(((JSONObject) o).getString("exam_paper_id")));
            b.table("exam_logs").remove(log(b, uid, id));
            JSONArray tagInfo = new JSONArray();
            for (String k : tags.keySet()) tagInfo.add(tag(k, ((int[]) tags.get(k))[0], ((int[]) tags.get(k))[1]));
            return new JSONObject(true).fluentPut("exam_real_id", id).fluentPut("name", rep.getString("name")).fluentPut("count", "" + right)
                    .fluentPut("exam_tag_info", tagInfo).fluentPut("exam_answer", grid);
        });
        b.route("Exam/getDataReport", r -> {
            String uid = r.needUser().getString("id");
            JSONObject tags = new JSONObject(true);
            int total = 0, right = 0;
            for (JSONObject rep : Backend.where(b.table("reports"), "uid", uid)) {
                if (!rep.getString("mtype").equals(r.get("mtype")) || !rep.getString("mid").equals(r.get("mid"))) continue;
                for (int i = 0; i < rep.getJSONArray("answers").size(); i++) {
                    JSONObject a = rep.getJSONArray("answers").getJSONObject(i), q = question(b, a.getString("exam_id"));
                    int[] t = (int[]) tags.computeIfAbsent(q.getString("tag"), k -> new int[2]);
                    t[0]++;
                    total++;
                    if (a.getIntValue("status") == 1) { t[1]++; right++; }
                }
            }
            JSONObject m = Backend.find(b.table("menus"), "type", r.get("mtype"));
            JSONArray tagInfo = new JSONArray();
            for (String k : tags.keySet()) tagInfo.add(tag(k, ((int[]) tags.get(k))[0], ((int[]) tags.get(k))[1]));
            return tag(m == null ? "" : m.getString("menuname"), total, right).fluentPut("exam_tag_info", tagInfo);
        });
        b.route("Order/vipPay", r -> {
            String uid = r.needUser().getString("id"), sn = "VIP" + System.currentTimeMillis() + b.nextId("vip_orders");
            int type = r.getInt("type", 1);
            b.table("vip_orders").add(new JSONObject(true).fluentPut("id", b.nextId("vip_orders")).fluentPut("uid", uid)
                    .fluentPut("order_sn", sn).fluentPut("pay_type", type).fluentPut("status", 0));
            return new JSONObject(true).fluentPut("order_sn", sn).fluentPut("pay_param", type == 1 ? "order_sn=" + sn : "{\"prepayid\":\"" + sn + "\"}").fluentPut("pay_type", type);
        });
        // --- practice B --- (the other practice helper's routes go below this line)
    }

    static String uid(Backend b, Backend.Req r) {
        return r.params.containsKey("uid") ? r.get("uid") : r.needUser().getString("id");
    }

    static JSONObject menu(Backend b, String uid, String menuId) {
        for (JSONObject um : Backend.where(b.table("user_menus"), "uid", uid)) if (menuId.equals(um.getString("menu_id"))) return um;
        return null;
    }

    static JSONObject log(Backend b, String uid, String paperId) {
        for (JSONObject l : Backend.where(b.table("exam_logs"), "uid", uid)) if (paperId.equals(l.getString("exam_paper_id"))) return l;
        return null;
    }

    static JSONObject collect(Backend b, String uid, String examId) {
        for (JSONObject c : Backend.where(b.table("collects"), "uid", uid)) if (examId.equals(c.getString("exam_id"))) return c;
        return null;
    }

    static String saved(Backend b, String uid, String examId) {
        for (JSONObject a : Backend.where(b.table("answers"), "uid", uid)) if (examId.equals(a.getString("exam_id"))) return a.getString("answer");
        return "";
    }

    /** Whether the user has answered the question (saved progress or a submitted report). */
    static boolean done(Backend b, String uid, String examId) {
        if (!saved(b, uid, examId).isEmpty()) return true;
        for (JSONObject rep : Backend.where(b.table("reports"), "uid", uid))
            if (Backend.find(rep.getJSONArray("answers"), "exam_id", examId) != null && Backend.find(rep.getJSONArray("answers"), "exam_id", examId).getIntValue("status") != -1) return true;
        return false;
    }

    static JSONObject paper(Backend b, String id) { return Backend.find(b.table("papers"), "id", id); }

    static JSONObject question(Backend b, String examId) { return Backend.find(b.table("questions"), "exam_id", examId); }

    static List<JSONObject> paperQuestions(Backend b, String paperId) { return Backend.where(b.table("questions"), "exam_paper_id", paperId); }

    /** "C,A" -> "A,C" (sorted option letters). */
    static String norm(String answer) {
        if (answer == null) return "";
        String[] s = answer.replace(" ", "").split(",");
        Arrays.sort(s);
        return String.join(",", s).replaceAll("^,+", "");
    }

    static boolean correct(JSONObject q, String answer) { return norm(q.getString("answer")).equals(norm(answer)); }

    static JSONObject tag(String name, int count, int right) {
        return new JSONObject(true).fluentPut("name", name).fluentPut("count", "" + count).fluentPut("answer_count", "" + right)
                .fluentPut("answer_rate", "" + (count == 0 ? 0 : right * 100 / count));
    }

    static List<JSONObject> list(Backend b, String uid, List<JSONObject> qs, boolean withSaved) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < qs.size(); i++) out.add(q(b, qs.get(i), uid, i, qs.size(), withSaved ? saved(b, uid, qs.get(i).getString("exam_id")) : ""));
        return out;
    }

    /** One question as the app's QuestionModel reads it. */
    static JSONObject q(Backend b, JSONObject row, String uid, int num, int total, String userAnswer) {
        JSONArray opts = new JSONArray();
        List<Object> titles = row.getJSONArray("options");
        for (int i = 0; i < titles.size(); i++) opts.add(new JSONObject(true).fluentPut("sort", "" + (char) ('A' + i)).fluentPut("title", titles.get(i)));
        String answer = row.getString("answer");
        String name = "判断题".equals(row.getString("type_name")) ? (String) titles.get(answer.charAt(0) - 'A') : answer.replace(",", "");
        JSONObject p = paper(b, row.getString("exam_paper_id"));
        JSONObject info = new JSONObject(true).fluentPut("exam_id", row.getString("exam_id")).fluentPut("exam_paper_id", row.getString("exam_paper_id"))
                .fluentPut("exam_paper_name", p == null ? "" : p.getString("name")).fluentPut("exam_title", row.getString("exam_title"))
                .fluentPut("type_name", row.getString("type_name")).fluentPut("type", row.getIntValue("type")).fluentPut("num", "" + num)
                .fluentPut("exam_num", "" + total).fluentPut("img_src", row.getString("img_src")).fluentPut("analysis", row.getString("analysis"))
                .fluentPut("is_collect", collect(b, uid, row.getString("exam_id")) == null ? 0 : 1).fluentPut("exam_answer", opts);
        return new JSONObject(true).fluentPut("exam_info", info).fluentPut("exam_answer", new JSONObject().fluentPut("answer_name", name))
                .fluentPut("answer_name1", new JSONObject(true).fluentPut("answer_name", name).fluentPut("analysis", row.getString("analysis")))
                .fluentPut("user_answer", userAnswer).fluentPut("is_analysis_show", 0);
    }
}
