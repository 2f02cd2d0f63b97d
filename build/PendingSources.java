import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Mirrors src/main/java into the folder that kotlinc and javac compile, leaving out the files named
 * in the pending list (one path a line, relative to the repository; blank lines and # comments are
 * skipped). Unchanged files keep their time stamps, so incremental compilation still works.
 * Usage: java PendingSources.java sourceDir pendingList targetDir repoRoot
 */
public class PendingSources {
  public static void main(String[] a) throws IOException {
    Path src = Path.of(a[0]), pending = Path.of(a[1]), target = Path.of(a[2]), root = Path.of(a[3]);
    Set<Path> left = new HashSet<>();
    if (Files.exists(pending))
      for (String line : Files.readAllLines(pending)) {
        line = line.strip();
        if (!line.isEmpty() && !line.startsWith("#")) left.add(root.resolve(line).normalize());
      }
    Set<Path> wanted = new HashSet<>();
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
        if (left.contains(f.toAbsolutePath().normalize())) continue;
        Path out = target.resolve(src.relativize(f));
        wanted.add(out);
        if (Files.exists(out) && Files.mismatch(f, out) == -1) continue;
        Files.createDirectories(out.getParent());
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (Files.exists(target))
      try (Stream<Path> files = Files.walk(target)) {
        for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList()))
          if (!wanted.contains(f)) Files.delete(f);
      }
    System.out.println("[pending-sources] " + wanted.size() + " files built, " + left.size() + " pending");
  }
}
