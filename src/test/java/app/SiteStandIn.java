package app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Runs the site server stand-in (stubs/SiteServer.java) for a test, on a free port, with a copy
 * of the default site description that the test may change (the server re-reads it on each
 * request).
 */
public final class SiteStandIn implements AutoCloseable {
    public final Path siteFile;
    /** The requests the stand-in logged, one "METHOD /path" line each. */
    public final Path log;
    public final String url;
    private final Process process;

    public SiteStandIn() throws IOException {
        siteFile = Files.createTempFile("site", ".properties");
        log = Files.createTempFile("site", ".log");
        Files.copy(Path.of("stubs/site.properties"), siteFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        process = new ProcessBuilder(java, "stubs/SiteServer.java", "0", siteFile.toString())
                .redirectError(log.toFile()).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        if (line == null || !line.startsWith("listening on ")) throw new IOException("stand-in did not start: " + line);
        url = line.substring("listening on ".length());
    }

    /** How many times the stand-in was asked for path (by GET). */
    public long requests(String path) {
        try {
            return Files.readAllLines(log).stream().filter(("GET " + path)::equals).count();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Adds or replaces one line of the site description. */
    public void set(String key, String value) throws IOException {
        Files.writeString(siteFile, Files.readString(siteFile) + "\n" + key + "=" + value + "\n");
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        process.waitFor(5, TimeUnit.SECONDS);
        Files.deleteIfExists(siteFile);
        Files.deleteIfExists(log);
    }
}
