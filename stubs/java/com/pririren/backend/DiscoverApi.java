// Stand-in for the app's server: discover (articles, circle posts, comments, likes, publishing) and the man-machine exam endpoints.
// Tables (seed-discover.json): articles {id, name, click_count, cover_id, content}; posts {id, uid, content, type 1 pictures|2 video,
// photo[urls], video, create_time, look_number}; notices {id, title, is_top, introduction, sign_up_status, content};
// materials {id, title, is_top, introduction, picture, browse_volume, content}; likes {uid, type, resources_id} (type 2 post,
// 3 notice, 4 material); comments {id, uid, type (1 article..4), article_id, content}; replies {uid, comment_id, reply_type, content};
// robot_papers {id, name, exam_time (minutes)}; robot_questions {exam_id, exam_paper_id, exam_title, type, options, answer (sorts
// "1,3"), analysis, score}; robot_reports {uid, exam_real_id, answers {exam_id: "1,3"}}.
// Exam/getPracticeReport and Exam/getAllParsing belong to PracticeApi, which asks robotReport/robotParsing first.
package com.pririren.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class DiscoverApi {
    static void register(Backend b) {
        b.route("Article/getDiscoverList", r -> Backend.page(all(b, "articles"), r.page()));
        b.route("Find/getQzList", r -> {
            List<JSONObject> posts = "2".equals(r.get("request_type")) ? Backend.where(b.table("posts"), "uid", r.needUser().getString("id")) : all(b, "posts");
            Collections.reverse(posts);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : Backend.page(posts, r.page())) out.add(post(b, r, o));
            return out;
        });
        b.route("Find/getQzInfo", r -> post(b, r, need(b, "posts", r.get("id"))));
        b.route("Find/addQz", r -> {
            JSONObject o = new JSONObject(true);
            o.put("id", b.nextId("posts"));
            o.put("uid", r.needUser().getString("id"));
            o.put("content", r.get("content"));
            o.put("type", r.getInt("type", 1));
            o.put("photo", r.get("photo").isEmpty() ? new JSONArray() : JSON.toJSON(r.get("photo").split(",")));
            o.put("video", r.get("video"));
            o.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            o.put("look_number", 0);
            b.table("posts").add(o);
            return null;
        });
        b.route("Find/delQz", r -> {
            JSONObject o = need(b, "posts", r.get("id"));
            if (!o.getString("uid").equals(r.needUser().getString("id"))) throw new Backend.Fail("只能删除自己的发布");
            b.table("posts").remove(o);
            return Backend.ok("删除成功");
        });
        b.route("Find/toDz", r -> {
            String uid = r.needUser().getString("id");
            JSONObject like = like(b, uid, r.get("type"), r.get("resources_id"));
            if (like != null) b.table("likes").remove(like);
            else b.table("likes").add(new JSONObject().fluentPut("uid", uid).fluentPut("type", r.get("type")).fluentPut("resources_id", r.get("resources_id")));
            return Backend.ok(like != null ? "已取消点赞" : "点赞成功");
        });
        b.route("Find/getZkList", r -> Backend.page(all(b, "notices"), r.page()));
        b.route("Find/getGhList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : Backend.page(all(b, "materials"), r.page())) out.add(counts(b, r, "4", o, copy(o)));
            return out;
        });
        b.route("Find/getInfoMessage", r -> {
            JSONObject o = need(b, r.getInt("type", 2) == 2 ? "posts" : r.getInt("type", 2) == 3 ? "notices" : "materials", r.get("article_id"));
            JSONObject m = counts(b, r, r.get("type"), o, new JSONObject(true));
            m.put("browse_volume", String.valueOf(o.getIntValue(o.containsKey("look_number") ? "look_number" : "browse_volume")));
            return m;
        });
        b.route("Article/getArticleInfo", r -> htmlPage(need(b, "articles", r.get("article_id")), "name"));
        b.route("Find/getZkInfo", r -> htmlPage(need(b, "notices", r.get("article_id")), "title"));
        b.route("Find/getGhInfo", r -> htmlPage(need(b, "materials", r.get("article_id")), "title"));
        b.route("Comment/getArticleCommentList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : Backend.page(comments(b, r.get("type"), r.get("article_id")), r.page())) {
                JSONObject u = Backend.find(b.table("users"), "id", c.getString("uid"));
                out.add(new JSONObject(true).fluentPut("id", c.getIntValue("id")).fluentPut("content", c.getString("content"))
                        .fluentPut("thumb_img", u.getString("head_pic")).fluentPut("nick_name", u.getString("nick_name")));
            }
            return out;
        });
        b.route("Comment/setArticleComment", r -> {
            JSONObject c = new JSONObject(true).fluentPut("id", b.nextId("comments")).fluentPut("uid", r.needUser().getString("id"))
                    .fluentPut("type", r.get("type")).fluentPut("article_id", r.get("article_id")).fluentPut("content", text(r));
            b.table("comments").add(c);
            return Backend.ok("评论成功");
        });
        b.route("Comment/getCommentReply", r -> {
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> replies = Backend.where(b.table("replies"), "comment_id", r.get("comment_id"));
            Collections.reverse(replies);
            for (JSONObject c : Backend.page(replies, r.page()))
                out.add(new JSONObject(true).fluentPut("from_user_name", Backend.find(b.table("users"), "id", c.getString("uid")).getString("nick_name"))
                        .fluentPut("reply_comment", c.getString("content")));
            return out;
        });
        b.route("Comment/setCommentReply", r -> {
            need(b, "comments", r.get("comment_id"));
            b.table("replies").add(new JSONObject(true).fluentPut("uid", r.needUser().getString("id")).fluentPut("comment_id", r.get("comment_id"))
                    .fluentPut("reply_type", r.get("reply_type")).fluentPut("content", text(r)));
            return Backend.ok("回复成功");
        });

        b.route("Exam/getrobotTalk", r -> b.table("robot_papers"));
        b.route("Exam/getAnswerInfo", r -> {
            List<JSONObject> qs = questions(b, r.get("exam_paper_id"));
            int num = r.getInt("num", -1);
            if (num < 0 || num >= qs.size()) throw new Backend.Fail("没有该题");
            JSONObject q = qs.get(num);
            return new JSONObject(true).fluentPut("exam_id", q.getIntValue("exam_id")).fluentPut("exam_paper_id", r.get("exam_paper_id"))
                    .fluentPut("exam_title", q.getString("exam_title")).fluentPut("type", q.getIntValue("type"))
                    .fluentPut("exam_num", qs.size()).fluentPut("num", String.valueOf(num)).fluentPut("exam_answer", options(q));
        });
        b.route("Exam/getAnswerSheet", r -> {
            List<JSONObject> out = new ArrayList<>();
            List<JSONObject> qs = questions(b, r.get("exam_real_id"));
            for (int i = 0; i < qs.size(); i++)
                out.add(new JSONObject(true).fluentPut("exam_id", qs.get(i).getIntValue("exam_id")).fluentPut("num", i + 1)
                        .fluentPut("exam_real_id", r.get("exam_real_id")).fluentPut("is_answer", 0));
            return out;
        });
    }

    /** Exam/getPracticeReport for a man-machine paper (null for any other id): scores the answers against the stored ones and keeps them. */
    static Object robotReport(Backend b, Backend.Req r) {
        JSONObject paper = Backend.find(b.table("robot_papers"), "id", r.get("exam_real_id"));
        if (paper == null) return null;
        String uid = r.needUser().getString("id");
        JSONObject answers = new JSONObject();
        for (Object o : JSON.parseArray(r.get("exam_info"))) answers.put(((JSONObject) o).getString("exam_id"), ((JSONObject) o).getString("answer"));
        JSONArray sheet = new JSONArray();
        int score = 0;
        List<JSONObject> qs = questions(b, paper.getString("id"));
        for (int i = 0; i < qs.size(); i++) {
            String a = answers.getString(qs.get(i).getString("exam_id"));
            int status = a == null || a.isEmpty() ? -1 : a.equals(qs.get(i).getString("answer")) ? 1 : 0;
            if (status == 1) score += qs.get(i).getIntValue("score");
            sheet.add(new JSONObject(true).fluentPut("num", i + 1).fluentPut("status", status));
        }
        b.table("robot_reports").removeAll(Backend.where(b.table("robot_reports"), "uid", uid));
        b.table("robot_reports").add(new JSONObject().fluentPut("uid", uid).fluentPut("exam_real_id", paper.getString("id")).fluentPut("answers", answers));
        return new JSONObject(true).fluentPut("exam_real_id", paper.getString("id")).fluentPut("name", paper.getString("name"))
                .fluentPut("count", String.valueOf(score)).fluentPut("exam_tag_info", new JSONArray()).fluentPut("exam_answer", sheet);
    }

    /** Exam/getAllParsing for a man-machine paper (null for any other id): each question with the user's last answers as letters. */
    static Object robotParsing(Backend b, Backend.Req r) {
        if (Backend.find(b.table("robot_papers"), "id", r.get("exam_real_id")) == null) return null;
        JSONObject report = Backend.find(b.table("robot_reports"), "uid", r.needUser().getString("id"));
        List<JSONObject> qs = questions(b, r.get("exam_real_id")), out = new ArrayList<>();
        for (int i = 0; i < qs.size(); i++) {
            JSONObject q = qs.get(i);
            String a = report == null ? null : report.getJSONObject("answers").getString(q.getString("exam_id"));
            out.add(new JSONObject(true).fluentPut("exam_id", q.getIntValue("exam_id")).fluentPut("exam_real_id", r.get("exam_real_id"))
                    .fluentPut("exam_num", qs.size()).fluentPut("num", i).fluentPut("user_answer", letters(a == null ? "" : a))
                    .fluentPut("exam_info", new JSONObject(true).fluentPut("exam_title", q.getString("exam_title")).fluentPut("type", q.getIntValue("type"))
                            .fluentPut("exam_answer", options(q)))
                    .fluentPut("exam_answer", new JSONObject(true).fluentPut("type", q.getIntValue("type")).fluentPut("right_key", letters(q.getString("answer")))
                            .fluentPut("answer_name", letters(q.getString("answer"))).fluentPut("analysis", q.getString("analysis"))
                            .fluentPut("knowledge_point", new JSONArray())));
        }
        return out;
    }

    private static List<JSONObject> all(Backend b, String table) { return Backend.where(b.table(table), "id", null); }

    private static JSONObject need(Backend b, String table, String id) {
        JSONObject o = Backend.find(b.table(table), "id", id);
        if (o == null) throw new Backend.Fail("内容不存在");
        return o;
    }

    private static String text(Backend.Req r) {
        if (r.get("content").trim().isEmpty()) throw new Backend.Fail("请输入评论内容");
        return r.get("content").trim();
    }

    private static JSONObject like(Backend b, String uid, String type, String id) {
        for (JSONObject l : Backend.where(b.table("likes"), "uid", uid))
            if (l.getString("type").equals(type) && l.getString("resources_id").equals(id)) return l;
        return null;
    }

    /** The comments on one item, newest first. */
    private static List<JSONObject> comments(Backend b, String type, String id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : Backend.where(b.table("comments"), "article_id", id)) if (c.getString("type").equals(type)) out.add(0, c);
        return out;
    }

    /** Puts the like count (click_count), the user's like (is_dz) and the comment count of item o into out. */
    private static JSONObject counts(Backend b, Backend.Req r, String type, JSONObject o, JSONObject out) {
        int likes = 0;
        for (JSONObject l : Backend.where(b.table("likes"), "type", type)) if (l.getString("resources_id").equals(o.getString("id"))) likes++;
        JSONObject u = r.user();
        out.put("click_count", likes);
        out.put("is_dz", u != null && like(b, u.getString("id"), type, o.getString("id")) != null ? 1 : 0);
        out.put("comment_count", String.valueOf(comments(b, type, o.getString("id")).size()));
        return out;
    }

    /** A circle post as the app reads it (CircleBean). */
    private static JSONObject post(Backend b, Backend.Req r, JSONObject o) {
        JSONObject out = copy(o), user = Backend.find(b.table("users"), "id", o.getString("uid"));
        counts(b, r, "2", o, out);
        out.put("dz_number", out.remove("click_count"));
        out.put("look_number", String.valueOf(o.getIntValue("look_number")));
        out.put("head_pic", user.getString("head_pic"));
        out.put("nick_name", user.getString("nick_name"));
        return out;
    }

    private static JSONObject copy(JSONObject o) { return new JSONObject(true).fluentPutAll(o); }

    private static Backend.Raw htmlPage(JSONObject o, String title) {
        return new Backend.Raw("<html><body><h1>" + o.getString(title) + "</h1>" + o.getString("content") + "</body></html>");
    }

    private static List<JSONObject> questions(Backend b, String paperId) { return Backend.where(b.table("robot_questions"), "exam_paper_id", paperId); }

    private static JSONArray options(JSONObject q) {
        JSONArray out = new JSONArray();
        JSONArray titles = q.getJSONArray("options");
        for (int i = 0; i < titles.size(); i++)
            out.add(new JSONObject(true).fluentPut("id", q.getIntValue("exam_id") * 10 + i + 1).fluentPut("sort", i + 1).fluentPut("title", titles.getString(i)));
        return out;
    }

    /** Option sorts "1,3" as letters "A,C". */
    private static String letters(String sorts) {
        StringBuilder sb = new StringBuilder();
        for (String s : sorts.split(",")) if (!s.isEmpty()) sb.append(sb.length() > 0 ? "," : "").append((char) ('A' + Integer.parseInt(s.trim()) - 1));
        return sb.toString();
    }
}
