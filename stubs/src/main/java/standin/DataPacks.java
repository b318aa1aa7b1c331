// Part of the stand-in host (Minecraft's resource manager over packs): each mod's own resources and the
// data folder named at start (standing in for another mod's data, so also built in), later packs first.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

public final class DataPacks implements class_3300 {
    public record Pack(String name, Path root) {
    }

    private final List<Pack> packs;

    public DataPacks(List<Pack> packs) {
        this.packs = packs;
    }

    /** The root folder of a resource URL's folder or jar. */
    public static Path root(URL url) {
        try {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    return FileSystems.getFileSystem(uri).getPath("/");
                } catch (FileSystemNotFoundException e) {
                    return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
                }
            }
            return Path.of(uri);
        } catch (URISyntaxException | IOException e) {
            throw new IllegalStateException("Cannot read resources at " + url, e);
        }
    }

    private static Path file(Pack pack, class_2960 id) {
        return pack.root().resolve("data").resolve(id.method_12836()).resolve(id.method_12832());
    }

    public Optional<class_3298> method_14486(class_2960 id) {
        List<class_3298> all = method_14489(id);
        return all.isEmpty() ? Optional.empty() : Optional.of(all.get(all.size() - 1));
    }

    public List<class_3298> method_14489(class_2960 id) {
        List<class_3298> found = new ArrayList<>();
        for (Pack pack : packs) {
            if (Files.isRegularFile(file(pack, id))) found.add(new class_3298(pack.name(), file(pack, id), true));
        }
        return found;
    }

    /**
     * A later pack replaces an earlier one under the same id, but the map keeps first-found order
     * rather than the id-sorted order the game returns.
     */
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new LinkedHashMap<>();
        for (Pack pack : packs) {
            Path data = pack.root().resolve("data");
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> namespaces = Files.list(data)) {
                for (Path namespace : namespaces.sorted(Comparator.comparing(Path::toString)).toList()) {
                    Path start = namespace.resolve(startingPath);
                    if (!Files.isDirectory(start)) continue;
                    try (Stream<Path> files = Files.walk(start)) {
                        files.filter(Files::isRegularFile).sorted(Comparator.comparing(Path::toString)).forEach(path -> {
                            String ns = namespace.getFileName().toString().replace("/", "");
                            class_2960 id = class_2960.method_60655(ns, namespace.relativize(path).toString().replace('\\', '/'));
                            if (allowedPathPredicate.test(id)) found.put(id, new class_3298(pack.name(), path, true));
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
