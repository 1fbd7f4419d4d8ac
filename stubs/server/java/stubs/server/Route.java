package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * One line of the server stand-in's route table: "METHOD path kind table token...".
 * Tokens that select and store: p=f (query/form parameter p is field f), p=f@t.k.v (field f is
 * one of the v values of the records of table t whose k is p), p~f (field f contains p), f:v
 * (field f is v: a filter on reads, a value set on writes), ?p=f (the key of a set/del), ^f
 * (highest number f first), now:f (a write sets f to the time), open (a write that needs no
 * sign-in). Parameters a route does not name filter a read when the table's records have a field
 * of that name. Tokens that shape the reply, which is otherwise {status, message, data: list or
 * record}: group:f:a,b (data is {a: [...], b: [...]}, the records parted by their field f),
 * top:k (the list under k instead of data), text:f (data is the text of field f), flat (the
 * record's fields beside status), then:t (a write answers with the records of t that its fields
 * select), with:k=t (a list also answers, under k, the records of t that its parameters select), -f (field f is
 * never sent), as:f:v (each record read is sent with field f set to v), in:k=t.f=g (each record of a list that holds no k of its own is sent with,
 * under k, the records of t whose field f is its field g).
 */
final class Route {

    /** Parameters that never filter or get stored. */
    static final Set<String> RESERVED = Set.of("start", "token", "page", "limit");

    final String method;
    final String path;
    final String kind;
    final String table;
    final boolean open;
    String sortField, nowField;
    /** The reply's shape when it is not {status, message, data: list or record}. */
    String groupField, topKey, textField, thenTable, withKey, withTable;
    String[] groupKeys = new String[0];
    /** The further with:k=t of the route, after the first (withKey, withTable). */
    final List<String[]> more = new ArrayList<>();
    boolean flat;
    private final List<String[]> tokens = new ArrayList<>();
    private final Set<String> hidden = new HashSet<>();
    private final List<String[]> shown = new ArrayList<>();
    private final List<String[]> nested = new ArrayList<>();

    Route(String line) {
        String[] parts = line.trim().split("\\s+");
        method = parts[0];
        path = parts[1];
        kind = parts[2];
        table = parts.length > 3 ? parts[3] : "";
        boolean isOpen = false;
        for (int i = 4; i < parts.length; i++) {
            String t = parts[i];
            if (t.equals("open")) isOpen = true;
            else if (t.equals("flat")) flat = true;
            else if (t.startsWith("top:")) topKey = after(t, ":");
            else if (t.startsWith("then:")) thenTable = after(t, ":");
            else if (t.startsWith("with:")) {
                if (withKey != null) more.add(new String[]{before(after(t, ":"), "="), after(t, "=")});
                else {
                    withKey = before(after(t, ":"), "=");
                    withTable = after(t, "=");
                }
            }
            else if (t.startsWith("now:")) nowField = after(t, ":");
            else if (t.startsWith("-")) hidden.add(t.substring(1));
            else if (t.startsWith("as:")) shown.add(after(t, ":").split(":", 2));
            else if (t.startsWith("in:")) nested.add(after(t, ":").split("[=.]"));
            else if (t.startsWith("text:")) textField = after(t, ":");
            else if (t.startsWith("group:")) {
                groupField = before(after(t, ":"), ":");
                groupKeys = after(after(t, ":"), ":").split(",");
            } else if (t.startsWith("^")) sortField = t.substring(1);
            else if (t.startsWith("?")) tokens.add(new String[]{"key", before(t.substring(1), "="), after(t.substring(1), "=")});
            else if (t.contains("~")) tokens.add(new String[]{"like", before(t, "~"), after(t, "~")});
            else if (t.contains("=")) tokens.add(new String[]{"eq", before(t, "="), after(t, "=")});
            else if (t.contains(":")) tokens.add(new String[]{"const", before(t, ":"), after(t, ":")});
        }
        open = isOpen;
    }

    private static String before(String s, String sep) {
        return s.substring(0, s.indexOf(sep));
    }

    private static String after(String s, String sep) {
        return s.substring(s.indexOf(sep) + sep.length());
    }

    /** A value the app sends for "none": it selects nothing. */
    static boolean blank(String v) {
        return v == null || v.isEmpty() || v.equals("0") || v.equals("-1") || v.equals("null");
    }

    /** The filter of a read (keysOnly: the ?-keys of a set/del only). */
    Predicate<JsonObject> filter(Store store, Map<String, String> params, boolean keysOnly) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        Set<String> named = new HashSet<>();
        for (String[] t : tokens) {
            if (keysOnly && !t[0].equals("key")) continue;
            if (t[0].equals("const")) {
                tests.add(row -> Store.text(row, t[1]).equals(t[2]));
                continue;
            }
            named.add(t[1]);
            String value = params.get(t[1]);
            if (blank(value)) continue;
            if (t[0].equals("like")) {
                String needle = value.toLowerCase(Locale.ROOT);
                tests.add(row -> Store.text(row, t[2]).toLowerCase(Locale.ROOT).contains(needle));
            } else if (t[2].contains("@")) {
                // field@table.key.value: the field is one of the values of the joined records
                String field = before(t[2], "@");
                String[] join = after(t[2], "@").split("\\.");
                Set<String> allowed = new HashSet<>();
                for (JsonObject r : store.select(join[0], r -> Store.text(r, join[1]).equals(value))) {
                    allowed.add(Store.text(r, join[2]));
                }
                tests.add(row -> allowed.contains(Store.text(row, field)));
            } else {
                tests.add(row -> Store.text(row, t[2]).equals(value));
            }
        }
        if (!keysOnly) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                String name = p.getKey();
                if (named.contains(name) || RESERVED.contains(name) || blank(p.getValue())) continue;
                if (store.hasField(table, name)) tests.add(row -> Store.text(row, name).equals(p.getValue()));
            }
        }
        return row -> tests.stream().allMatch(t -> t.test(row));
    }

    /** The record with the records of other tables the route sends in it (in:k=t.f=g). */
    JsonObject nest(Store store, JsonObject row) {
        for (String[] n : nested) {
            if (row.has(n[0])) continue; // a record that holds its own k keeps it
            com.google.gson.JsonArray in = new com.google.gson.JsonArray();
            for (JsonObject r : store.select(n[1], r -> Store.text(r, n[2]).equals(Store.text(row, n[3])))) in.add(r);
            row.add(n[0], in);
        }
        return row;
    }

    /** The record without the fields the route never sends, with those it always sends as set. */
    JsonObject hide(JsonObject row) {
        for (String f : hidden) row.remove(f);
        for (String[] f : shown) row.addProperty(f[0], f[1]);
        return row;
    }

    /** Whether the route names ?-keys (a set/del without them would touch every record). */
    boolean hasKeys(Map<String, String> params) {
        for (String[] t : tokens) if (t[0].equals("key") && !blank(params.get(t[1]))) return true;
        return false;
    }

    /** The record a write stores: the sent body, renamed by the p=f tokens, plus the f:v values. */
    JsonObject record(JsonObject body) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (RESERVED.contains(e.getKey()) || isKey(e.getKey())) continue;
            out.add(fieldOf(e.getKey()), e.getValue().deepCopy());
        }
        for (String[] t : tokens) if (t[0].equals("const")) out.addProperty(t[1], t[2]);
        return out;
    }

    private boolean isKey(String param) {
        for (String[] t : tokens) if (t[0].equals("key") && t[1].equals(param)) return true;
        return false;
    }

    private String fieldOf(String param) {
        for (String[] t : tokens) if (t[0].equals("eq") && t[1].equals(param) && !t[2].contains("@")) return t[2];
        return param;
    }
}
