/*
 * Replacement of the message-center server: the four APIs that MsgServiceClient calls, over HTTP on
 * this machine's loopback. It keeps the messages it is given (in the APIs' own shape; "aggregateId"
 * puts a message under a multi message) and computes every answer from them, newest first.
 */
package msgcenter.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MessageCenterServer {

    public static final String API = "noah_msg_center.msg.";
    static final int STATUS_UNREAD = 1;
    static final int STATUS_READ = 2;

    private final List<JSONObject> messages = new ArrayList<>();
    private HttpServer server;

    public MessageCenterServer(List<JSONObject> messages) {
        this.messages.addAll(messages);
        this.messages.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("sendTime")).reversed());
    }

    public static List<JSONObject> load(File file) throws IOException {
        return JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), JSONObject.class);
    }

    /** Starts on the loopback address; port 0 takes a free one. Returns the server's address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(1);
        JSONObject data = api.startsWith(API)
                ? answer(api.substring(API.length()), JSON.parseObject(exchange.getRequestBody(), JSONObject.class)) : null;
        byte[] body = data == null ? new byte[0]
                : new JSONObject().fluentPut("result", new JSONObject().fluentPut("data", data)).toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(data == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized JSONObject answer(String method, JSONObject params) {
        JSONObject data = new JSONObject();
        switch (method) {
            case "getList": {
                List<JSONObject> list = listed(params.getIntValue("msgType"));
                String last = params.getString("lastRecordId");
                int start = 0;
                if (last != null && !last.isEmpty()) {
                    start = list.size();
                    for (int i = 0; i < list.size(); i++) {
                        if (last.equals(list.get(i).getString("msgId"))) {
                            start = i + 1;
                        }
                    }
                }
                List<JSONObject> page = page(list, start, params.getIntValue("pageSize"));
                data.put("msgList", page);
                data.put("lastRecordId", page.isEmpty() ? last : page.get(page.size() - 1).getString("msgId"));
                return data;
            }
            case "getAggregationList": {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject m : messages) {
                    if (params.getString("msgId").equals(m.getString("aggregateId"))) {
                        list.add(m);
                    }
                }
                int size = params.getIntValue("pageSize");
                data.put("msgList", page(list, params.getIntValue("pageIndex") * size, size));
                return data;
            }
            case "getUnReadCount": {
                JSONArray counts = new JSONArray();
                for (Object type : params.getJSONArray("msgTypes")) {
                    int unread = 0;
                    for (JSONObject m : listed((Integer) type)) {
                        unread += m.getIntValue("status") == STATUS_UNREAD ? 1 : 0;
                    }
                    counts.add(new JSONObject().fluentPut("msgType", type).fluentPut("unReadCount", unread));
                }
                data.put("msgTypeList", counts);
                return data;
            }
            case "finishRead": {
                // the message and every older one of its type are read
                JSONObject read = find(params.getString("msgId"));
                if (read != null) {
                    read.put("status", STATUS_READ);
                    for (JSONObject m : listed(params.getIntValue("msgType"))) {
                        if (m.getLongValue("sendTime") <= read.getLongValue("sendTime")) {
                            m.put("status", STATUS_READ);
                        }
                    }
                }
                return data;
            }
            default:
                return null;
        }
    }

    /** The messages of a type that the list shows: those not aggregated under another. */
    private List<JSONObject> listed(int msgType) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : messages) {
            if (m.getIntValue("msgType") == msgType && m.getString("aggregateId") == null) {
                list.add(m);
            }
        }
        return list;
    }

    private JSONObject find(String msgId) {
        for (JSONObject m : messages) {
            if (m.getString("msgId").equals(msgId)) {
                return m;
            }
        }
        return null;
    }

    private static List<JSONObject> page(List<JSONObject> list, int start, int size) {
        return new ArrayList<>(list.subList(Math.min(start, list.size()), Math.min(start + size, list.size())));
    }
}
