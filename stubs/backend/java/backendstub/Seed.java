/*
 * The backend stand-in's seed data: what other programs would create and the app only reads (job posts,
 * news, dictionaries, projects), from the plain JSON files in stubs/backend/seed.
 */
package backendstub;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

public final class Seed {
    /** The seed folder; the start command and the tests run from the project's root. */
    static Path dir = Paths.get(System.getProperty("backendstub.seed", "stubs/backend/seed"));

    private Seed() {
    }

    /** The rows of one seed file, each a JSON object, e.g. Seed.rows("worktypes"). */
    public static List<Map<String, Object>> rows(String name) {
        try (Reader in = new InputStreamReader(Files.newInputStream(dir.resolve(name + ".json")), StandardCharsets.UTF_8)) {
            return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(in, new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }
}
