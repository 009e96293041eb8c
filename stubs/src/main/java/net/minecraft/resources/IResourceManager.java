// Stand-in for the game's IResourceManager: finds "assets/<namespace>/<path>" on the classpath, as the
// game finds it in the mod's jar.
package net.minecraft.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    IResource func_199002_a(ResourceLocation location) throws IOException;

    /**
     * Only the classpath is searched here; the game's manager layers resource packs, a later pack
     * winning.
     */
    IResourceManager CLASSPATH = location -> {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new FileNotFoundException(path);
        }
        return () -> stream;
    };

    static JsonObject readJson(IResourceManager manager, ResourceLocation location) {
        try (InputStream stream = manager.func_199002_a(location).func_199027_b()) {
            return JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Missing resource " + location, e);
        }
    }
}
