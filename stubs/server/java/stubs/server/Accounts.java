package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-in, OTP and sign-up of the server stand-in, over the "users" table. A user in the store
 * signs in (password, OTP or social e-mail) and gets a token that later calls carry; a wrong OTP,
 * a wrong password or an unknown user is refused. An OTP goes to the "otps" table and to the
 * console, which stand in for the SMS.
 */
final class Accounts {

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Accounts(Store store) {
        this.store = store;
    }

    /** The signed-in user a token belongs to (not a disabled one), or null. */
    JsonObject userFor(String token) {
        if (Route.blank(token)) return null;
        List<JsonObject> t = store.select("tokens", r -> Store.text(r, "token").equals(token));
        JsonObject user = t.isEmpty() ? null : user(Store.text(t.get(0), "user_id"));
        return user == null || Store.text(user, "disabled").equals("1") ? null : user;
    }

    private JsonObject user(String id) {
        List<JsonObject> u = store.select("users", r -> Store.text(r, "id").equals(id));
        return u.isEmpty() ? null : u.get(0);
    }

    /** The user whose e-mail or phone is the given text. */
    JsonObject find(String emailOrPhone) {
        if (Route.blank(emailOrPhone)) return null;
        List<JsonObject> u = store.select("users",
                r -> Store.text(r, "email").equalsIgnoreCase(emailOrPhone) || Store.text(r, "phone").equals(emailOrPhone));
        return u.isEmpty() ? null : u.get(0);
    }

    /** Answers one of the account kinds of the route table. */
    Reply handle(String kind, Map<String, String> p, JsonObject body, JsonObject me) {
        switch (kind) {
            case "otp": {
                String to = first(p, "phone", "mobile", "useremail");
                if (Route.blank(to)) return Reply.of(400, "Phone number is required", null);
                sendOtp(to);
                return Reply.of(200, "OTP sent", null);
            }
            case "verify": {
                String who = first(p, "useremail", "phone");
                // refused with a body: the app reads the body's status and shows its message
                if (!takeOtp(who, p.get("otp"))) return Reply.raw(Reply.of(400, "Invalid OTP", null).body);
                if (p.containsKey("useremail")) keep("reset_otps", who, p.get("otp")); // a reset OTP then sets the new password
                JsonObject user = find(who);
                if (user == null) {
                    // a phone checked before sign-up has no user yet; signing in needs one
                    return p.containsKey("useremail") ? Reply.of(404, "User not found", null) : Reply.of(200, "OTP verified", null);
                }
                return signedIn(user, p);
            }
            case "login": {
                JsonObject user = find(p.get("email"));
                if (user == null) return Reply.of(404, "User not found", null);
                if (!Store.text(user, "password").equals(p.get("password"))) return Reply.of(400, "Wrong password", null);
                return signedIn(user, p);
            }
            case "social": {
                JsonObject user = find(p.get("email"));
                if (user == null) user = find(p.get("phone"));
                if (user == null) return Reply.of(404, "User not found", null);
                return signedIn(user, p);
            }
            case "signup": {
                if (find(p.get("email")) != null || find(p.get("phone")) != null) {
                    return Reply.of(400, "A user with this e-mail or phone exists", null);
                }
                if (Route.blank(p.get("phone")) && Route.blank(p.get("email"))) {
                    return Reply.of(400, "E-mail or phone is required", null);
                }
                JsonObject user = body.deepCopy();
                user.remove("id");
                return signedIn(store.insert("users", user), p);
            }
            case "exists": // answered with a body either way: the app reads the body's status
                return find(first(p, "email_or_phone", "useremail")) == null
                        ? Reply.raw(Reply.of(404, "User not found", null).body) : Reply.of(200, "User exists", null);
            case "reset": {
                String who = p.get("useremail");
                if (find(who) == null) return Reply.of(404, "User not found", null);
                sendOtp(who);
                return Reply.of(200, "OTP sent", null);
            }
            case "newpassword": {
                JsonObject user = find(p.get("useremail"));
                if (user == null) return Reply.of(404, "User not found", null);
                if (!takeOtp(p.get("useremail"), p.get("otp"))
                        && store.delete("reset_otps", r -> Store.text(r, "to").equals(p.get("useremail")) && Store.text(r, "otp").equals(p.get("otp"))) == 0) {
                    return Reply.of(400, "Invalid OTP", null);
                }
                return setPassword(user, p.get("newpassword"));
            }
            default: { // "password": the signed-in user changes the password
                JsonObject user = me != null ? me : user(p.get("userid"));
                if (user == null) return Reply.of(404, "User not found", null);
                if (!Store.text(user, "password").equals(p.get("currentpassword"))) return Reply.of(400, "Wrong password", null);
                if (!String.valueOf(p.get("newpassword")).equals(p.get("confirmpassword"))) {
                    return Reply.of(400, "Passwords do not match", null);
                }
                return setPassword(user, p.get("newpassword"));
            }
        }
    }

    private static String first(Map<String, String> p, String... names) {
        for (String n : names) if (!Route.blank(p.get(n))) return p.get(n);
        return null;
    }

    private void sendOtp(String to) {
        String otp = String.format("%04d", random.nextInt(10000));
        keep("otps", to, otp);
        System.out.println("[server stand-in] OTP for " + to + ": " + otp);
    }

    private void keep(String table, String to, String otp) {
        store.delete(table, r -> Store.text(r, "to").equals(to));
        JsonObject r = new JsonObject();
        r.addProperty("to", to);
        r.addProperty("otp", otp);
        store.insert(table, r);
    }

    /** Whether the OTP is the one last sent to that phone or e-mail; a right one is used up. */
    private boolean takeOtp(String to, String otp) {
        if (Route.blank(to) || otp == null) return false;
        return store.delete("otps", r -> Store.text(r, "to").equals(to) && Store.text(r, "otp").equals(otp)) > 0;
    }

    private Reply setPassword(JsonObject user, String password) {
        if (Route.blank(password)) return Reply.of(400, "Password is required", null);
        JsonObject change = new JsonObject();
        change.addProperty("password", password);
        String id = Store.text(user, "id");
        store.update("users", r -> Store.text(r, "id").equals(id), change);
        // data as the app waits for it (the security screen closes its dialog on it)
        return Reply.of(200, "Password changed", new com.google.gson.JsonPrimitive(id));
    }

    private Reply signedIn(JsonObject user, Map<String, String> p) {
        if (Store.text(user, "disabled").equals("1")) return Reply.of(403, "This account is disabled", null);
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("user_id", Store.text(user, "id"));
        if (p.get("devicetoken") != null) t.addProperty("device_token", p.get("devicetoken"));
        store.insert("tokens", t);
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.addProperty("token", token);
        return Reply.of(200, "Signed in", data);
    }
}
