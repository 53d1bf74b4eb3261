/*
 * Each request goes through the synchronized handle, which parses the query string and, for a
 * POST, the JSON body, and then passes the path segments to route. Route builds each answer from
 * mData, and a check-in adds to the customer's points object inside mData itself, so points carry
 * over to later requests while the process runs. Bookings depend on freeTimes: book accepts a time
 * only if freeTimes still lists it for that commerce, resource and day. It then records a
 * "commerce resource day time" key in mBooked, and later freeTimes calls skip that key. An
 * IllegalStateException becomes a 409, and any other RuntimeException becomes a 400; in both cases
 * the body is the exception text as a JSON string.
 */
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;

/**
 * Stand-in for the app's server API, which is not available here. A small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers the calls of the app's ApiService from a JSON data file,
 * computing each answer from the data; bookings and check-ins are kept in memory while it runs.
 *
 * Started at 127.0.0.1:8089 with the data of stubs/api/data.json by main (see the README).
 */
public class ApiStandIn {

    private final JsonObject mData;
    private final Set<String> mBooked = new HashSet<>();

    public static void main(String[] args) throws IOException {
        start("stubs/api/data.json", 8089);
        System.out.println("API stand-in listening");
    }

    public static ApiStandIn start(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
            return new ApiStandIn(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    private ApiStandIn(JsonObject data, int port) throws IOException {
        mData = data;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Answers 409 to a refused booking and 400 to a call it can't serve. */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            JsonElement body = "POST".equals(exchange.getRequestMethod())
                    ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) : null;
            answer = route(exchange.getRequestURI().getPath().substring(1).split("/"), query, body);
        } catch (RuntimeException refused) {
            status = refused instanceof IllegalStateException ? 409 : 400;
            answer = new JsonPrimitive(String.valueOf(refused));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String[] path, Map<String, String> query, JsonElement body) {
        JsonArray commerces = mData.getAsJsonArray("commerces");
        JsonObject customer = find(mData.getAsJsonArray("customers"), query.get("customer"));
        JsonArray answer = new JsonArray();
        if (path[0].equals("bookings")) return book(body.getAsJsonObject());
        if (path[0].equals("categories")) {
            // A category's products, priced for the order type where the product has a price for it.
            for (JsonElement commerce : commerces) {
                for (JsonElement element : commerce.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject product = element.getAsJsonObject().deepCopy();
                    JsonObject prices = product.getAsJsonObject("prices");
                    if (prices != null && prices.has(String.valueOf(query.get("type")))) product.add("price", prices.get(query.get("type")));
                    if (product.getAsJsonArray("categories").contains(new JsonPrimitive(path[1]))) answer.add(product);
                }
            }
            return answer;
        }
        if (path.length == 1) {
            for (JsonElement commerce : commerces) answer.add(view(commerce.getAsJsonObject(), customer));
            return answer;
        }
        JsonObject commerce = find(commerces, path[1]);
        switch (path.length > 2 ? path[2] : "") {
            case "":
                return view(commerce, customer);
            case "checkin":
                customer.getAsJsonObject("points").addProperty(path[1], pointsAt(customer, path[1]) + commerce.get("checkinPoints").getAsInt());
                return view(commerce, customer);
            case "promotions":
                return activeToday(commerce.getAsJsonArray("promotions"));
            case "order-promotions":
                // A first-order promotion is offered only to a customer who never ordered there.
                boolean ordered = customer.getAsJsonArray("orderedAt").contains(commerce.get("id"));
                for (JsonElement promotion : activeToday(commerce.getAsJsonArray("orderPromotions"))) {
                    if (!ordered || !promotion.getAsJsonObject().get("type").getAsString().equals("FIRST_ORDER")) answer.add(promotion);
                }
                return answer;
            case "order-slots":
                return orderSlots(commerce.getAsJsonObject("orderConfig"), query.get("type"));
            case "categories":
                return commerce.get("categories");
            case "free-days":
                // The days of the booking window, from today on, that have a free time.
                JsonObject config = commerce.getAsJsonObject("bookingConfig");
                LocalDate today = LocalDate.now(ZoneId.of(config.get("timezone").getAsString()));
                for (int i = 0; i < config.get("maxDays").getAsInt(); i++) {
                    if (freeTimes(commerce, query.get("service"), query.get("resource"), today.plusDays(i)).size() > 0) {
                        answer.add(today.plusDays(i).toString());
                    }
                }
                return answer;
            default:
                return freeTimes(commerce, query.get("service"), query.get("resource"), LocalDate.parse(query.get("date")));
        }
    }

    /** The commerce as the customer sees it: points and today's promotions. */
    private static JsonObject view(JsonObject commerce, JsonObject customer) {
        JsonObject view = commerce.deepCopy();
        view.add("promotions", activeToday(commerce.getAsJsonArray("promotions")));
        view.addProperty("points", pointsAt(customer, commerce.get("id").getAsString()));
        return view;
    }

    private static int pointsAt(JsonObject customer, String commerceId) {
        JsonElement points = customer.getAsJsonObject("points").get(commerceId);
        return points == null ? 0 : points.getAsInt();
    }

    /** The promotions whose optional "from" and "to" days hold today. */
    private static JsonArray activeToday(JsonArray promotions) {
        String today = LocalDate.now().toString();
        JsonArray active = new JsonArray();
        for (JsonElement element : promotions) {
            JsonObject promotion = element.getAsJsonObject();
            if ((!promotion.has("from") || promotion.get("from").getAsString().compareTo(today) <= 0)
                    && (!promotion.has("to") || promotion.get("to").getAsString().compareTo(today) >= 0)) {
                active.add(promotion);
            }
        }
        return active;
    }

    /** An enabled order type's slots; it is available while one of today's slots has not ended. */
    private static JsonObject orderSlots(JsonObject config, String type) {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(config.get("timezone").getAsString()));
        String time = now.toLocalTime().toString().substring(0, 5);
        JsonArray slots = new JsonArray();
        boolean available = false;
        for (JsonElement element : config.getAsJsonArray("slots")) {
            JsonObject slot = element.getAsJsonObject();
            if (!slot.get("type").getAsString().equals(type)) continue;
            slots.add(slot);
            available |= slot.get("day").getAsInt() == now.getDayOfWeek().getValue() % 7 + 1 && slot.get("to").getAsString().compareTo(time) > 0;
        }
        String enabled = type.equals("DELIVERY") ? "deliveryEnabled" : type.equals("TAKE_AWAY") ? "takeAwayEnabled" : "onSiteEnabled";
        JsonObject answer = new JsonObject();
        answer.addProperty("available", available && config.get(enabled).getAsBoolean());
        answer.add("slots", slots);
        return answer;
    }

    /**
     * The start times of a day's opening hours, a service's duration apart (the form's interval
     * without a service), that are still to come and not booked with the same professional.
     */
    private JsonArray freeTimes(JsonObject commerce, String service, String resource, LocalDate day) {
        JsonObject config = commerce.getAsJsonObject("bookingConfig");
        ZoneId zone = ZoneId.of(config.get("timezone").getAsString());
        int step = (service == null ? config : find(config.getAsJsonArray("services"), service)).get(service == null ? "interval" : "duration").getAsInt();
        JsonArray times = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("openingHours")) {
            JsonObject hours = element.getAsJsonObject();
            if (!hours.getAsJsonArray("days").contains(new JsonPrimitive(day.getDayOfWeek().getValue() % 7 + 1))) continue;
            LocalTime end = LocalTime.parse(hours.get("to").getAsString());
            for (LocalTime t = LocalTime.parse(hours.get("from").getAsString()); !t.plusMinutes(step).isAfter(end); t = t.plusMinutes(step)) {
                ZonedDateTime start = ZonedDateTime.of(day, t, zone);
                if (start.isBefore(ZonedDateTime.now(zone)) || mBooked.contains(commerce.get("id").getAsString() + " " + resource + " " + day + " " + t)) continue;
                JsonObject time = new JsonObject();
                time.addProperty("time", t.toString());
                time.addProperty("value", start.toInstant().toEpochMilli());
                times.add(time);
            }
        }
        return times;
    }

    /** A booking is taken only at a free time of its day; it gets an id. */
    private JsonObject book(JsonObject booking) {
        String service = booking.has("serviceId") ? booking.get("serviceId").getAsString() : null;
        String resource = booking.has("resourceId") ? booking.get("resourceId").getAsString() : null;
        String day = booking.get("date").getAsString();
        JsonArray free = freeTimes(find(mData.getAsJsonArray("commerces"), booking.get("commerceId").getAsString()), service, resource, LocalDate.parse(day));
        boolean taken = true;
        for (JsonElement time : free) taken &= !time.getAsJsonObject().get("time").equals(booking.get("time"));
        if (taken) throw new IllegalStateException("that time is taken");
        mBooked.add(booking.get("commerceId").getAsString() + " " + resource + " " + day + " " + booking.get("time").getAsString());
        booking.addProperty("id", "b" + mBooked.size());
        return booking;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }
}
