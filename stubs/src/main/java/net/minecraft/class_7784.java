// Stand-in for Minecraft 1.21.1 net.minecraft.data.DataOutput (class_7784): the folder generated data
// goes to, and paths in it.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) {
        this.path = path;
    }

    public Path method_45971() {
        return path;
    }

    public class_7489 method_45973(class_7490 type, String directory) {
        return new class_7489(path.resolve(type.folder), directory);
    }

    public static class class_7489 {
        private final Path root;
        private final String directory;

        class_7489(Path root, String directory) {
            this.root = root;
            this.directory = directory;
        }

        public Path method_44108(class_2960 id, String extension) {
            return root.resolve(id.method_12836()).resolve(directory).resolve(id.method_12832() + "." + extension);
        }

        public Path method_44107(class_2960 id) {
            return method_44108(id, "json");
        }
    }

    public enum class_7490 {
        field_39367("data"), field_39368("assets"), field_39369("reports");

        private final String folder;

        class_7490(String folder) {
            this.folder = folder;
        }
    }
}
