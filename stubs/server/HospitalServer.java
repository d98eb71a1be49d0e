// Stand-in for the hospital's server (not to be had): a small JDK HttpServer that answers the app's
// requests from the data file beside it (hospital.json), computing each reply from the request.
// A request is a POST of {"api_name": ..., "params": {...}}; the reply is
// {"return_code": 0 on success, "return_msg": ..., "return_params": {...}}.
// API names:
//   LB001   home header pages of a client_type (700 when there are none)
//   S001001 operation applications of a bed_number; S001003 the schedule of a schedule_id;
//   S001002 the progress of a bed_number and schedule_id
//   C001001 assay report and C001002 examination record of a name and barcode
//   Z011001 feedback (content, contact_way), kept; Z011002 the newest app version
//   U001001 sign-in (phone, password)
//   D001001 departments under a parent_id (paged); D001002 doctors of a depart_id or whose name
//   holds a keyword; D001003 one doctor (doctor_id)
//   A001001 articles; A001002 one article (article_id)
//   H001001 health categories; Q001001 queue numbers
//   Y001001 symptoms; Y001002 the questions of a symptom_id; Y001003 possible diseases scored for
//   symptom_id_list and question_option_id_list
// Lists are paged when page_no and page_size are sent: the reply's "total" counts them all.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HospitalServer {
    /** The records that the replies come from; feedback is added under "feedback". */
    public final JSONObject data;
    private final HttpServer http;

    public HospitalServer(int port) throws IOException, JSONException {
        String file = System.getProperty("hospital.data", "stubs/server/hospital.json");
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        HospitalServer server = new HospitalServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("hospital server on http://localhost:" + server.port() + "/api");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = answer(request.getString("api_name"), request.optJSONObject("params"));
            }
        } catch (JSONException e) {
            reply = error(400, "请求格式错误");
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JSONObject answer(String api, JSONObject p) throws JSONException {
        if (p == null) {
            p = new JSONObject();
        }
        switch (api) {
            case "LB001": {
                List<JSONObject> pages = where("pages", "client_type", p.opt("client_type"));
                return pages.isEmpty() ? error(700, "暂无首页配置") : list(pages, p);
            }
            case "S001001":
                return list(where("applications", "medical_number", p.opt("bed_number")), p);
            case "S001003":
                return list(where("schedules", "schedule_id", p.opt("schedule_id")), p);
            case "S001002": {
                List<JSONObject> progress = where("progress", "medical_number", p.opt("bed_number"));
                progress.retainAll(where("progress", "schedule_id", p.opt("schedule_id")));
                return list(progress, p);
            }
            case "C001001":
            case "C001002": {
                List<JSONObject> reports = where(api.equals("C001001") ? "assays" : "examinations", "barcode", p.opt("barcode"));
                reports.retainAll(where(api.equals("C001001") ? "assays" : "examinations", "patient_name", p.opt("name")));
                return reports.isEmpty() ? error(1, "未找到该报告，请核对姓名和条形码") : ok(reports.get(0));
            }
            case "Z011001":
                data.getJSONArray("feedback").put(new JSONObject().put("content", p.optString("content")).put("contact_way", p.optString("contact_way")));
                return ok(new JSONObject());
            case "Z011002":
                return ok(data.getJSONObject("version"));
            case "U001001": {
                List<JSONObject> users = where("users", "phone", p.opt("phone"));
                if (users.isEmpty()) {
                    return error(3, "该手机号尚未注册");
                }
                return users.get(0).optString("password").equals(p.optString("password"))
                        ? ok(new JSONObject().put("name", users.get(0).optString("name"))) : error(2, "密码错误");
            }
            case "D001001":
                return list(where("departments", "parent_id", p.opt("parent_id")), p);
            case "D001002": {
                List<JSONObject> doctors = p.has("depart_id") ? where("doctors", "depart_id", p.opt("depart_id")) : where("doctors", null, null);
                String keyword = p.optString("keyword");
                List<JSONObject> matches = new ArrayList<JSONObject>();
                for (JSONObject doctor : doctors) {
                    if (doctor.optString("name").contains(keyword)) {
                        matches.add(doctor);
                    }
                }
                return list(matches, p);
            }
            case "D001003":
                return one("doctors", p.opt("doctor_id"), "未找到该医生");
            case "A001001":
                return list(where("articles", null, null), p);
            case "A001002":
                return one("articles", p.opt("article_id"), "未找到该文章");
            case "H001001":
                return list(where("categories", null, null), p);
            case "Q001001":
                return list(where("queues", null, null), p);
            case "Y001001":
                return list(where("symptoms", null, null), p);
            case "Y001002":
                return list(where("questions", "symptom_id", p.opt("symptom_id")), p);
            case "Y001003":
                return list(diseases(new JSONArray(p.optString("symptom_id_list", "[]")), new JSONArray(p.optString("question_option_id_list", "[]"))), p);
            default:
                return error(404, "未知的接口：" + api);
        }
    }

    /** The diseases that share a symptom or an option with the request, most shared first. */
    private List<JSONObject> diseases(JSONArray symptomIds, JSONArray optionIds) throws JSONException {
        List<JSONObject> found = new ArrayList<JSONObject>();
        final List<Integer> scores = new ArrayList<Integer>();
        for (JSONObject disease : where("diseases", null, null)) {
            int score = shared(disease.getJSONArray("symptom_ids"), symptomIds) + shared(disease.getJSONArray("option_ids"), optionIds);
            if (score > 0) {
                found.add(new JSONObject().put("name", disease.getString("name")).put("description", disease.getString("description")).put("score", score));
            }
        }
        Collections.sort(found, Comparator.comparingInt((JSONObject disease) -> disease.optInt("score")).reversed());
        return found;
    }

    private static int shared(JSONArray a, JSONArray b) {
        int count = 0;
        for (int i = 0; i < a.length(); i++) {
            for (int j = 0; j < b.length(); j++) {
                if (String.valueOf(a.opt(i)).equals(String.valueOf(b.opt(j)))) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The records of a table whose key equals the value; with no key, all of them. */
    private List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> records = new ArrayList<JSONObject>();
        JSONArray all = data.optJSONArray(table);
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject record = all.optJSONObject(i);
            if (key == null || String.valueOf(record.opt(key)).equals(String.valueOf(value))) {
                records.add(record);
            }
        }
        return records;
    }

    private JSONObject one(String table, Object id, String missing) throws JSONException {
        List<JSONObject> records = where(table, "id", id);
        return records.isEmpty() ? error(1, missing) : ok(records.get(0));
    }

    private static JSONObject list(List<JSONObject> records, JSONObject p) throws JSONException {
        int from = 0;
        int to = records.size();
        if (p.has("page_no") && p.has("page_size")) {
            from = Math.min(to, (p.getInt("page_no") - 1) * p.getInt("page_size"));
            to = Math.min(to, from + p.getInt("page_size"));
        }
        return ok(new JSONObject().put("list", new JSONArray(records.subList(from, to))).put("total", records.size()));
    }

    private static JSONObject ok(JSONObject params) throws JSONException {
        return new JSONObject().put("return_code", 0).put("return_msg", "成功").put("return_params", params);
    }

    private static JSONObject error(int code, String message) {
        try {
            return new JSONObject().put("return_code", code).put("return_msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
