// Stand-in for the app's server: practice (questions, papers, reports, mock and past exams) endpoints.
// Tables (seed-practice.json; used by both register methods, rows keyed by string ids):
//   menus       {id, mid, type, menuname}             every category (type "ms" = interview); user_menus {uid, menu_id} = a user's tabs
//   chapters    {id, mtype, mid, zname}               chapters of a category (mtype = menu type, mid = menu mid)
//   papers      {id, zhang_id, mtype, mid, name, time} sections/papers (time = seconds allowed, 0 = no limit)
//   questions   {exam_id, exam_paper_id, type(3 multi), type_name("判断题" = true/false), tag,
//                exam_title, img_src, options[titles; sort = A,B,...], answer("A" / "A,C"), analysis}
//   answers     {uid, exam_paper_id, exam_id, answer}  saved, not yet submitted progress (setUserExamOut); exam_logs {uid, exam_paper_id, sort}
//   reports     {id, uid, exam_real_id, name, mtype, mid, time, right, answers[{exam_id, answer, status}]} submitted practice
//               (exam_real_id = the paper id of the first question, as the app sends it; answers = the attempt's questions in order,
//               status 1 right, 0 wrong, -1 unanswered; the newest report of a paper is the last row)
//   collects    {uid, exam_id, exam_paper_id}          collected questions; banners {path}; share_times {uid, last_share_time}; vip_orders
// Mock and past papers and their questions live in "b_papers"/"b_questions" (same shapes): paper(),
// question() and paperQuestions() read both, so getAnswerList/getExamContinue/getPracticeReport serve them too.
// Helpers for reuse: paper(b,id), paperQuestions(b,paperId), question(b,examId), questionModel(b,row,uid,num,total,userAnswer)
// builds the app's QuestionModel JSON, correct(row,answer) checks an answer, uid(b,r) = user from token or "uid".
package com.pririren.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves practice routes from Backend's in-memory JSON tables. Answers saved through
 * setUserExamOut build up with an exam log until getPracticeReport scores the attempt. That step
 * appends a report and removes the user's saved answers and log for that paper. Progress counts,
 * analysis, history and statistics routes then read those reports back.
 */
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
            return new JSONObject(true).fluentPut("isvip", u.getIntValue("isvip")).fluentPut("start_time", u.getOrDefault("vip_start_time", "")).fluentPut("end_time", u.getOrDefault("vip_end_time", ""))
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
                List<JSONObject> qs = paperQuestions(b, id);
                int done = 0;
                for (JSONObject q : qs) if (done(b, uid, q.getString("exam_id"))) done++;
                out.add(new JSONObject(true).fluentPut("id", p.getIntValue("id")).fluentPut("name", p.getString("name"))
                        .fluentPut("exam_log", log(b, uid, id) == null ? 0 : 1).fluentPut("exam_count", done).fluentPut("count", qs.size()));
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
                return Backend.ok("收藏成功");
            }
            b.table("collects").remove(c);
            return Backend.ok("取消收藏");
        });
        b.route("Exam/setUserExamOut", r -> {
            String uid = r.needUser().getString("id"), id = r.get("exam_paper_id");
            JSONArray given = JSON.parseArray(r.get("exam_answer").isEmpty() ? "[]" : r.get("exam_answer"));
            for (int i = 0; i < given.size(); i++) { // pages never opened send no answer: earlier saved ones stay
                JSONObject g = given.getJSONObject(i);
                if (norm(g.getString("answer")).isEmpty()) continue;
                b.table("answers").removeIf(o -> uid.equals(((JSONObject) o).getString("uid")) && g.getString("exam_id").equals(((JSONObject) o).getString("exam_id")));
                b.table("answers").add(new JSONObject(true).fluentPut("uid", uid)
                        .fluentPut("exam_paper_id", id).fluentPut("exam_id", g.getString("exam_id")).fluentPut("answer", norm(g.getString("answer"))));
            }
            JSONObject log = log(b, uid, id);
            if (log == null) b.table("exam_logs").add(log = new JSONObject(true).fluentPut("uid", uid).fluentPut("exam_paper_id", id));
            log.put("sort", r.getInt("sort", 0));
            return null;
        });
        b.route("Exam/getPracticeReport", r -> {
            Object robot = DiscoverApi.robotReport(b, r); // the man-machine exam's papers
            if (robot != null) return robot;
            String uid = r.needUser().getString("id"), id = r.get("exam_real_id");
            JSONArray given = JSON.parseArray(r.get("exam_info").isEmpty() ? "[]" : r.get("exam_info"));
            JSONObject p = paper(b, id);
            JSONArray answers = new JSONArray(), grid = new JSONArray();
            JSONObject tags = new JSONObject(true);
            int right = 0;
            for (int i = 0; i < given.size(); i++) {
                JSONObject g = given.getJSONObject(i), q = question(b, g.getString("exam_id"));
                if (q == null) continue;
                String a = norm(g.getString("answer")).isEmpty() ? saved(b, uid, q.getString("exam_id")) : norm(g.getString("answer"));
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
                    .fluentPut("right", right).fluentPut("answers", answers);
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
            // Unlike a WeChat Pay prepay result, which carries a real prepay id, timestamp and
            // merchant signature, this stub builds fixed parameters (partnerid "1", timestamp "0",
            // sign "-", prepayid and noncestr set to the order number) that a payment SDK would
            // reject. No route here ever moves the saved order off status 0.
            return new JSONObject(true).fluentPut("order_sn", sn).fluentPut("pay_param", type == 1 ? "out_trade_no=" + sn + "&subject=VIP"
                    : "{\"appid\":\"wx-stand-in\",\"partnerid\":\"1\",\"prepayid\":\"" + sn + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"" + sn + "\",\"timestamp\":\"0\",\"sign\":\"-\"}").fluentPut("pay_type", type);
        });
        registerReviewAndPapers(b);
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
        for (JSONObject rep : Backend.where(b.table("reports"), "uid", uid)) {
            JSONObject a = Backend.find(rep.getJSONArray("answers"), "exam_id", examId);
            if (a != null && a.getIntValue("status") != -1) return true;
        }
        return false;
    }

    static JSONObject paper(Backend b, String id) {
        JSONObject p = Backend.find(b.table("papers"), "id", id);
        return p != null ? p : Backend.find(b.table("b_papers"), "id", id);
    }

    static JSONObject question(Backend b, String examId) {
        JSONObject q = Backend.find(b.table("questions"), "exam_id", examId);
        return q != null ? q : Backend.find(b.table("b_questions"), "exam_id", examId);
    }

    static List<JSONObject> paperQuestions(Backend b, String paperId) {
        List<JSONObject> qs = Backend.where(b.table("questions"), "exam_paper_id", paperId);
        qs.addAll(Backend.where(b.table("b_questions"), "exam_paper_id", paperId));
        return qs;
    }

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
        for (int i = 0; i < qs.size(); i++) out.add(questionModel(b, qs.get(i), uid, i, qs.size(), withSaved ? saved(b, uid, qs.get(i).getString("exam_id")) : ""));
        return out;
    }

    /** One question as the app's QuestionModel reads it. */
    static JSONObject questionModel(Backend b, JSONObject row, String uid, int num, int total, String userAnswer) {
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

    // Analysis, review hub, mock exams and their history, collections, practice history, past
    // papers. Tables: b_papers {id, mtype, mid, type (1 mock exam, 2 past real paper), name, difficulty, time; mocks also
    // exam_time, practice_content, start, end (unix seconds)}, b_questions (shape of "questions"), b_applies {uid,
    // exam_paper_id} mock sign-ups. An exam_real_id is a paper id: its analysis is the user's newest report of it.
    // Exam/getExamPracticeInfo (mock exam info for a category) is served here.
    static void registerReviewAndPapers(Backend b) {
        b.route("Exam/getWrongParsing", r -> parsing(b, r.needUser().getString("id"), report(b, r.needUser().getString("id"), r.get("exam_real_id")), r.get("exam_real_id"), true));
        b.route("Exam/getAllParsing", r -> {
            Object robot = DiscoverApi.robotParsing(b, r);
            return robot != null ? robot : parsing(b, r.needUser().getString("id"), report(b, r.needUser().getString("id"), r.get("exam_real_id")), r.get("exam_real_id"), false);
        });
        b.route("Exam/getHistoryExam", r -> {
            JSONObject rep = Backend.find(b.table("reports"), "id", r.get("exam_log_id"));
            if (rep == null || !rep.getString("uid").equals(r.needUser().getString("id"))) throw new Backend.Fail("没有该练习记录");
            return parsing(b, rep.getString("uid"), rep, rep.getString("exam_real_id"), false);
        });
        b.route("Exam/getHistoryExamPaper", r -> {
            List<JSONObject> reps = Backend.where(b.table("reports"), "uid", r.needUser().getString("id")), out = new ArrayList<>();
            for (int i = reps.size() - 1; i >= 0; i--) out.add(new JSONObject(true).fluentPut("id", reps.get(i).getString("id"))
                    .fluentPut("exam_paper_id", reps.get(i).getString("exam_real_id")).fluentPut("title", reps.get(i).getString("name") + " ("
                            + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(reps.get(i).getLongValue("time") * 1000)) + ")"));
            return Backend.page(out, r.page());
        });
        b.route("Exam/getExamCollectList", r -> {
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JSONObject c : Backend.where(b.table("collects"), "uid", r.needUser().getString("id")))
                counts.merge(question(b, c.getString("exam_id")).getString("exam_paper_id"), 1, Integer::sum);
            List<JSONObject> out = new ArrayList<>();
            for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) out.add(new JSONObject(true).fluentPut("exam_paper_id", e.getKey())
                    .fluentPut("exam_name", paper(b, e.getKey()) == null ? "快速练习" : paper(b, e.getKey()).getString("name")).fluentPut("count", "" + e.getValue()));
            return Backend.page(out, r.page());
        });
        b.route("Exam/getExamCollectInfo", r -> {
            String uid = r.needUser().getString("id");
            JSONObject rep = report(b, uid, r.get("exam_paper_id"));
            JSONArray answers = new JSONArray();
            for (JSONObject c : Backend.where(b.table("collects"), "uid", uid)) {
                if (!question(b, c.getString("exam_id")).getString("exam_paper_id").equals(r.get("exam_paper_id"))) continue;
                JSONObject a = rep == null ? null : Backend.find(rep.getJSONArray("answers"), "exam_id", c.getString("exam_id"));
                answers.add(a != null ? a : new JSONObject().fluentPut("exam_id", c.getString("exam_id")));
            }
            return parsing(b, uid, new JSONObject().fluentPut("answers", answers), r.get("exam_paper_id"), false);
        });
        b.route("Exam/getExamPracticeInfo", r -> {
            String uid = r.needUser().getString("id"), mtype = r.params.containsKey("mtype") ? r.get("mtype") : r.get("type");
            long now = System.currentTimeMillis() / 1000;
            for (JSONObject p : mocks(b, mtype, r.params.containsKey("mid") ? r.get("mid") : null)) {
                if (p.getLongValue("end") < now) continue;
                int status = !applied(b, uid, p.getString("id")) ? 0 : now < p.getLongValue("start") ? 1 : 2;
                return new JSONObject(true).fluentPut("id", p.getString("id")).fluentPut("name", p.getString("name")).fluentPut("count", paperQuestions(b, p.getString("id")).size())
                        .fluentPut("exam_time", p.getString("exam_time")).fluentPut("practice_content", p.getString("practice_content")).fluentPut("status", status);
            }
            return new JSONObject(true).fluentPut("id", "").fluentPut("name", "").fluentPut("count", 0).fluentPut("exam_time", "").fluentPut("practice_content", "").fluentPut("status", -1);
        });
        b.route("Exam/setPracticeApply", r -> {
            String uid = r.needUser().getString("id"), id = r.get("exam_paper_id");
            JSONObject p = paper(b, id);
            if (p == null || p.getIntValue("type") != 1) throw new Backend.Fail("没有该模拟考试");
            if (p.getLongValue("end") < System.currentTimeMillis() / 1000) throw new Backend.Fail("模拟考试已结束");
            if (applied(b, uid, id)) throw new Backend.Fail("您已报名");
            b.table("b_applies").add(new JSONObject(true).fluentPut("uid", uid).fluentPut("exam_paper_id", id));
            return Backend.ok("报名成功");
        });
        b.route("Exam/getExamPracticeList", r -> {
            List<JSONObject> reps = Backend.where(b.table("reports"), "uid", r.needUser().getString("id"));
            java.util.Map<String, JSONObject> out = new java.util.LinkedHashMap<>();
            for (int i = reps.size() - 1; i >= 0; i--) {
                JSONObject p = paper(b, reps.get(i).getString("exam_real_id"));
                if (p != null && p.getIntValue("type") == 1) out.putIfAbsent(p.getString("id"), new JSONObject(true).fluentPut("id", p.getString("id")).fluentPut("name", p.getString("name")));
            }
            return Backend.page(new ArrayList<>(out.values()), r.page());
        });
        b.route("Exam/getPreviousExam", r -> {
            String uid = r.needUser().getString("id"), mtype = r.params.containsKey("mtype") ? r.get("mtype") : r.get("category");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : Backend.where(b.table("b_papers"), "type", r.get("type"))) {
                if (!p.getString("mtype").equals(mtype) || r.params.containsKey("mid") && !p.getString("mid").equals(r.get("mid"))) continue;
                String id = p.getString("id");
                List<JSONObject> qs = paperQuestions(b, id);
                int done = 0, count = qs.size();
                for (JSONObject q : qs) if (done(b, uid, q.getString("exam_id"))) done++;
                int log = log(b, uid, id) == null ? 0 : 1;
                out.add(new JSONObject(true).fluentPut("id", id).fluentPut("name", p.getString("name")).fluentPut("difficulty", p.getString("difficulty"))
                        .fluentPut("accomplish", "已完成" + done + "/" + count).fluentPut("is_yes", log).fluentPut("count", "" + count)
                        .fluentPut("exam_count", "" + done).fluentPut("exam_log", log));
            }
            return Backend.page(out, r.page());
        });
    }

    static List<JSONObject> mocks(Backend b, String mtype, String mid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : Backend.where(b.table("b_papers"), "type", 1)) if (p.getString("mtype").equals(mtype) && (mid == null || p.getString("mid").equals(mid))) out.add(p);
        return out;
    }

    static boolean applied(Backend b, String uid, String paperId) {
        for (JSONObject a : Backend.where(b.table("b_applies"), "uid", uid)) if (paperId.equals(a.getString("exam_paper_id"))) return true;
        return false;
    }

    /** The user's newest report of a paper, or null. */
    static JSONObject report(Backend b, String uid, String paperId) {
        JSONObject last = null;
        for (JSONObject rep : Backend.where(b.table("reports"), "uid", uid)) if (paperId.equals(rep.getString("exam_real_id"))) last = rep;
        return last;
    }

    /** The questions of a report (all questions of the paper, unanswered, when there is none) as the analysis reads them. */
    static List<JSONObject> parsing(Backend b, String uid, JSONObject rep, String paperId, boolean wrongOnly) {
        List<JSONObject> rows = new ArrayList<>();
        if (rep != null) for (int i = 0; i < rep.getJSONArray("answers").size(); i++) rows.add(rep.getJSONArray("answers").getJSONObject(i));
        else for (JSONObject q : paperQuestions(b, paperId)) rows.add(new JSONObject().fluentPut("exam_id", q.getString("exam_id")));
        if (wrongOnly) rows.removeIf(a -> a.getIntValue("status") == 1 || !a.containsKey("status"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : rows) {
            JSONObject q = question(b, a.getString("exam_id")), p = paper(b, q.getString("exam_paper_id"));
            String given = a.getString("answer") == null ? "" : a.getString("answer");
            JSONObject base = questionModel(b, q, uid, out.size(), rows.size(), given);
            int answered = 0, right = 0;
            for (Object o : b.table("reports")) {
                JSONObject ra = Backend.find(((JSONObject) o).getJSONArray("answers"), "exam_id", q.getString("exam_id"));
                if (ra != null && ra.getIntValue("status") != -1) { answered++; if (ra.getIntValue("status") == 1) right++; }
            }
            String shown = given.isEmpty() ? "未作答" : "判断题".equals(q.getString("type_name")) ? q.getJSONArray("options").getString(given.charAt(0) - 'A') : given.replace(",", "");
            out.add(new JSONObject(true).fluentPut("exam_real_id", paperId).fluentPut("exam_id", q.getString("exam_id")).fluentPut("exam_num", "" + rows.size())
                    .fluentPut("num", out.size()).fluentPut("user_answer", shown).fluentPut("user_answer_sort", given)
                    .fluentPut("answer_rate", "" + (answered == 0 ? 0 : right * 100 / answered)).fluentPut("answer_time", "0")
                    .fluentPut("exam_info", base.getJSONObject("exam_info")).fluentPut("exam_answer", new JSONObject(true).fluentPut("type", q.getString("type"))
                            .fluentPut("right_key", q.getString("answer")).fluentPut("analysis", q.getString("analysis")).fluentPut("source", p == null ? "" : p.getString("name"))
                            .fluentPut("answer_name", base.getJSONObject("exam_answer").getString("answer_name")).fluentPut("knowledge_point", Arrays.asList(q.getString("tag")))));
        }
        return out;
    }
}
