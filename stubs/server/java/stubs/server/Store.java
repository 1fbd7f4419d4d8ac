package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The data of the server stand-in: named tables of JSON records, loaded from the data file
 * shipped with it (stubs/server/data.json) and changed by the writes the app makes.
 * A table nobody has written to is empty. Each new record gets the next free "id".
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** Reads the tables of a data file: one JSON object whose members are arrays of records. */
    public static Store load(InputStream in) {
        Store store = new Store();
        JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            if (!table.getValue().isJsonArray()) continue;
            List<JsonObject> rows = store.table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
        return store;
    }

    /** The data file on the class path (stubs/server/data.json). */
    public static Store loadDefault() {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("stubs/server/data.json");
        if (in == null) throw new IllegalStateException("stubs/server/data.json is not on the class path");
        return load(in);
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Copies of the records of a table that the filter accepts, in table order. */
    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (filter.test(row)) out.add(row.deepCopy());
        return out;
    }

    /** Whether any record of the table has the field. */
    public synchronized boolean hasField(String table, String field) {
        for (JsonObject row : table(table)) if (row.has(field)) return true;
        return false;
    }

    /** Adds a record, giving it the next id when it has none, and returns a copy of it. */
    public synchronized JsonObject insert(String table, JsonObject record) {
        List<JsonObject> rows = table(table);
        if (!record.has("id")) {
            long max = 0;
            for (JsonObject row : rows) max = Math.max(max, asLong(row.get("id")));
            record.addProperty("id", String.valueOf(max + 1));
        }
        rows.add(record);
        return record.deepCopy();
    }

    /** Sets the given fields on every record the filter accepts; returns copies of those records. */
    public synchronized List<JsonObject> update(String table, Predicate<JsonObject> filter, JsonObject changes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (!filter.test(row)) continue;
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) row.add(e.getKey(), e.getValue().deepCopy());
            out.add(row.deepCopy());
        }
        return out;
    }

    /** Removes the records the filter accepts; returns how many went. */
    public synchronized int delete(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(filter);
        return before - rows.size();
    }

    /** The text of a field ("" when absent or null), numbers without a trailing ".0". */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        String s = e.getAsString();
        return s.endsWith(".0") && e.getAsJsonPrimitive().isNumber() ? s.substring(0, s.length() - 2) : s;
    }

    static long asLong(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : (long) Double.parseDouble(e.getAsString());
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }
}
