// Stand-in for the game's JSONUtils: typed reads from a JSON object, failing on a missing or wrong member.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    public static JsonObject func_152754_s(JsonObject json, String key) {
        JsonElement element = member(json, key);
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + key + " to be a JsonObject");
        }
        return element.getAsJsonObject();
    }

    public static JsonArray func_151214_t(JsonObject json, String key) {
        JsonElement element = member(json, key);
        if (!element.isJsonArray()) {
            throw new JsonSyntaxException("Expected " + key + " to be a JsonArray");
        }
        return element.getAsJsonArray();
    }

    public static String func_151200_h(JsonObject json, String key) {
        // A member that is an object or an array gets Gson's own handling here; the game throws
        // JsonSyntaxException for it.
        return member(json, key).getAsString();
    }

    public static int func_151208_a(JsonObject json, String key, int fallback) {
        // A numeric string is accepted here; the game wants a number.
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }

    private static JsonElement member(JsonObject json, String key) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key);
        }
        return json.get(key);
    }
}
