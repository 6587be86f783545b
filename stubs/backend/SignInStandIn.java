package backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

/**
 * Plain stand-in for the sign-in service (OKTA; it cannot be had), part of the backend stand-in (see
 * BackendStandIn) and served by the same server. It signs in the accounts the stand-in holds (the
 * seeded user) and issues tokens for them, in the paths and shapes of app.network.api.OktaAuthApi:
 * authn (username/password -> session token), the authorize page (a sign-in form, or a redirect
 * with a code when a session token is given), token (authorization code with PKCE, refresh token,
 * token exchange), userinfo, revoke and logout. Tokens live in memory ("tokens", "codes",
 * "sessions").
 */
public final class SignInStandIn {
    private static final int EXPIRES_IN = 3600;

    private SignInStandIn() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();

        backend.on("POST", "api/v1/authn", request -> {
            JsonObject body = request.json();
            JsonObject account = signIn(store, string(body, "username"), string(body, "password"));
            if (account == null) {
                return BackendStandIn.Reply.error(401, "E0000004", "Authentication failed");
            }
            String sessionToken = UUID.randomUUID().toString();
            store.put("sessions", sessionToken, account.get("sub").getAsString());
            JsonObject profile = new JsonObject();
            profile.addProperty("login", account.get("login").getAsString());
            profile.addProperty("firstName", account.get("given_name").getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("id", account.get("sub").getAsString());
            user.add("profile", profile);
            JsonObject embedded = new JsonObject();
            embedded.add("user", user);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "SUCCESS");
            reply.addProperty("sessionToken", sessionToken);
            reply.add("_embedded", embedded);
            return BackendStandIn.Reply.json(reply);
        });

        // password recovery: a code "e-mailed" for an account (kept in "recoveryCodes", field "code"),
        // the code exchanged for a recovery state, the new password set under that state
        backend.on("POST", "api/v1/authn/recovery/password", request -> {
            JsonObject account = store.find("accounts", "login", string(request.json(), "username"));
            if (account == null) {
                return BackendStandIn.Reply.error(400, "E0000001", "No such account");
            }
            sendRecoveryCode(store, account.get("login").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "RECOVERY_CHALLENGE");
            return BackendStandIn.Reply.json(reply);
        });

        backend.on("POST", "api/v1/authn/recovery/factors/EMAIL/verify", request -> {
            String code = string(request.json(), "passCode");
            JsonObject sent = code == null ? null : store.find("recoveryCodes", "code", code);
            if (sent == null) {
                return BackendStandIn.Reply.error(403, "E0000068", "Invalid Passcode/Answer");
            }
            store.remove("recoveryCodes", sent.get("login").getAsString());
            String stateToken = UUID.randomUUID().toString();
            store.put("recoveryStates", stateToken, sent.get("login").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "PASSWORD_RESET");
            reply.addProperty("stateToken", stateToken);
            return BackendStandIn.Reply.json(reply);
        });

        backend.on("POST", "api/v1/authn/credentials/reset_password", request -> {
            JsonObject body = request.json();
            String stateToken = string(body, "stateToken");
            String login = stateToken == null ? null : stringOrNull(store.remove("recoveryStates", stateToken));
            if (login == null) {
                return BackendStandIn.Reply.error(403, "E0000011", "Invalid token provided");
            }
            store.find("accounts", "login", login).addProperty("password", string(body, "newPassword"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "SUCCESS");
            return BackendStandIn.Reply.json(reply);
        });

        backend.on("GET", "oauth2/default/v1/authorize", request -> {
            Map<String, String> query = request.query;
            String sub = query.containsKey("sessionToken") ? stringOrNull(store.remove("sessions", query.get("sessionToken"))) : null;
            return sub != null ? redirectWithCode(store, sub, query) : BackendStandIn.Reply.html(signInPage(query, null));
        });

        backend.on("POST", "oauth2/default/v1/authorize", request -> {
            Map<String, String> form = request.form();
            JsonObject account = signIn(store, form.get("username"), form.get("password"));
            return account == null ? BackendStandIn.Reply.html(signInPage(form, "Wrong e-mail or password."))
                    : redirectWithCode(store, account.get("sub").getAsString(), form);
        });

        backend.on("POST", "oauth2/default/v1/token", request -> {
            Map<String, String> form = request.form();
            String grantType = String.valueOf(form.get("grant_type"));
            String sub;
            if (grantType.equals("authorization_code")) {
                JsonObject code = store.getObject("codes", String.valueOf(form.get("code")));
                store.remove("codes", String.valueOf(form.get("code")));
                if (code == null || !verifierMatches(code, form.get("code_verifier"))) {
                    return BackendStandIn.Reply.error(400, "invalid_grant", "The authorization code is invalid or has expired.");
                }
                sub = code.get("sub").getAsString();
            } else if (grantType.equals("refresh_token")) {
                JsonObject refresh = store.getObject("refreshTokens", String.valueOf(form.get("refresh_token")));
                if (refresh == null) {
                    return BackendStandIn.Reply.error(400, "invalid_grant", "The refresh token is invalid or expired.");
                }
                store.remove("refreshTokens", String.valueOf(form.get("refresh_token")));
                sub = refresh.get("sub").getAsString();
            } else if (grantType.endsWith("token-exchange")) {
                JsonObject subject = store.getObject("tokens", String.valueOf(form.get("subject_token")));
                if (subject == null) {
                    return BackendStandIn.Reply.error(400, "invalid_grant", "The subject token is invalid.");
                }
                sub = subject.get("sub").getAsString();
            } else {
                return BackendStandIn.Reply.error(400, "unsupported_grant_type", "Unsupported grant type " + grantType);
            }
            return BackendStandIn.Reply.json(issueTokens(store, sub, form.get("scope")));
        });

        backend.on("GET", "oauth2/default/v1/userinfo", request -> {
            JsonObject token = request.bearer() == null ? null : store.getObject("tokens", request.bearer());
            if (token == null) {
                return BackendStandIn.Reply.error(401, "invalid_token", "The access token is invalid.");
            }
            JsonObject account = store.getObject("accounts", token.get("sub").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("sub", account.get("sub").getAsString());
            info.addProperty("name", account.get("name").getAsString());
            info.addProperty("given_name", account.get("given_name").getAsString());
            info.addProperty("email", account.get("login").getAsString());
            info.addProperty("email_verified", true);
            info.addProperty("preferred_username", account.get("login").getAsString());
            info.addProperty("zoneinfo", "Asia/Singapore");
            return BackendStandIn.Reply.json(info);
        });

        backend.on("POST", "oauth2/v1/revoke", request -> {
            String token = request.form().get("token");
            if (token != null) {
                store.remove("tokens", token);
                store.remove("refreshTokens", token);
            }
            return BackendStandIn.Reply.empty(200);
        });

        backend.on("GET", "oauth2/default/v1/logout", request -> {
            JsonObject idToken = store.getObject("idTokens", String.valueOf(request.query.get("id_token_hint")));
            if (idToken != null) {
                endSession(store, idToken.get("sub").getAsString());
            }
            String target = request.query.get("post_logout_redirect_uri");
            if (target == null) {
                return BackendStandIn.Reply.html("<html><body>Signed out.</body></html>");
            }
            String state = request.query.get("state");
            return BackendStandIn.Reply.redirect(state == null ? target : target + (target.contains("?") ? "&" : "?") + "state=" + encode(state));
        });

        backend.on("GET", "api-management/management/api/v2/users/logout", request -> {
            JsonObject token = request.bearer() == null ? null : store.getObject("tokens", request.bearer());
            if (token != null) {
                endSession(store, token.get("sub").getAsString());
            }
            return BackendStandIn.Reply.empty(200);
        });
    }

    /** "E-mails" a new recovery code to an account (what the forgotten-password page sends); answers the code. */
    public static String sendRecoveryCode(Store store, String login) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        JsonObject sent = new JsonObject();
        sent.addProperty("login", login);
        sent.addProperty("code", code);
        store.put("recoveryCodes", login, sent);
        return code;
    }

    /** Null when the request carries a live access token; else the gateway's 401 with code 7401. */
    public static BackendStandIn.Reply checkToken(Store store, BackendStandIn.Request request) {
        String token = request.bearer();
        if (token != null && store.get("tokens", token) != null) {
            return null;
        }
        return BackendStandIn.Reply.error(401, "7401", "Unauthorized");
    }

    /** The sign-in account the access token was issued to, or null. */
    public static String subjectOf(Store store, BackendStandIn.Request request) {
        JsonObject token = request.bearer() == null ? null : store.getObject("tokens", request.bearer());
        return token == null ? null : token.get("sub").getAsString();
    }

    /** Issues tokens for an account (what the token endpoint answers); tests may sign the user in with it. */
    public static JsonObject issueTokens(Store store, String sub, String scope) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        String idToken = UUID.randomUUID().toString();
        JsonObject owner = new JsonObject();
        owner.addProperty("sub", sub);
        store.put("tokens", accessToken, owner);
        store.put("refreshTokens", refreshToken, owner);
        store.put("idTokens", idToken, owner);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", EXPIRES_IN);
        tokens.addProperty("access_token", accessToken);
        tokens.addProperty("scope", scope == null ? "openid profile email offline_access" : scope);
        tokens.addProperty("refresh_token", refreshToken);
        tokens.addProperty("id_token", idToken);
        return tokens;
    }

    private static void endSession(Store store, String sub) {
        for (String collection : new String[]{"tokens", "refreshTokens", "idTokens"}) {
            for (Map.Entry<String, String> entry : ownersOf(store, collection).entrySet()) {
                if (entry.getValue().equals(sub)) {
                    store.remove(collection, entry.getKey());
                }
            }
        }
    }

    private static Map<String, String> ownersOf(Store store, String collection) {
        Map<String, String> owners = new java.util.LinkedHashMap<>();
        store.ids(collection).forEach(id -> owners.put(id, store.getObject(collection, id).get("sub").getAsString()));
        return owners;
    }

    private static JsonObject signIn(Store store, String login, String password) {
        JsonObject account = login == null ? null : store.find("accounts", "login", login);
        return account != null && account.get("password").getAsString().equals(password) ? account : null;
    }

    private static BackendStandIn.Reply redirectWithCode(Store store, String sub, Map<String, String> params) {
        String code = UUID.randomUUID().toString();
        JsonObject grant = new JsonObject();
        grant.addProperty("sub", sub);
        grant.addProperty("challenge", params.get("code_challenge"));
        grant.addProperty("method", params.get("code_challenge_method"));
        store.put("codes", code, grant);
        String target = params.get("redirect_uri");
        String state = params.get("state");
        return BackendStandIn.Reply.redirect(target + (target.contains("?") ? "&" : "?") + "code=" + encode(code)
                + (state == null ? "" : "&state=" + encode(state)));
    }

    private static boolean verifierMatches(JsonObject code, String verifier) throws Exception {
        if (!code.has("challenge") || code.get("challenge").isJsonNull()) {
            return true;
        }
        String challenge = code.get("challenge").getAsString();
        if (verifier == null) {
            return false;
        }
        if (code.has("method") && !code.get("method").isJsonNull() && code.get("method").getAsString().equals("S256")) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(challenge);
        }
        return verifier.equals(challenge);
    }

    private static String signInPage(Map<String, String> params, String error) {
        StringBuilder hidden = new StringBuilder();
        for (String name : new String[]{"client_id", "response_type", "scope", "redirect_uri", "state",
                "code_challenge_method", "code_challenge"}) {
            if (params.get(name) != null) {
                hidden.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                        .append(params.get(name).replace("&", "&amp;").replace("\"", "&quot;")).append("\"/>");
            }
        }
        return "<html><head><title>Sign in</title></head><body><h1>Sign in</h1>"
                + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"/oauth2/default/v1/authorize\">" + hidden
                + "<label>E-mail <input type=\"email\" name=\"username\"/></label>"
                + "<label>Password <input type=\"password\" name=\"password\"/></label>"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String stringOrNull(com.google.gson.JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
